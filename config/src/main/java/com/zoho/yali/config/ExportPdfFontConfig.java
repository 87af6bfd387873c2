/*
 * Immutable PDF-export font settings: a map from language to a list of font names, and a YCMap of
 * FontConfig entries by name. build() replaces missing maps with empty ones and wraps a copy of
 * the language map as read-only. buildNullInstance skips those steps and builds the shared null
 * object from whatever was set on the builder. toBuilder hands back a mutable copy of the language
 * map, so adding or removing languages in the builder leaves this instance untouched.
 */
package com.zoho.yali.config;

import com.zoho.yali.config.base.YCMap;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.export_pdf_font.FontConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

@Getter
@Accessors(fluent = true)
@EqualsAndHashCode
@AllArgsConstructor
@Builder
public final class ExportPdfFontConfig implements YaliConfig {

    private static final long serialVersionUID = 1L;

    private static final ExportPdfFontConfig _NULL = ExportPdfFontConfig.builder().languageToFont(Collections.emptyMap())
                                                                                  .font(YCMap.emptyMap(FontConfig.getNullInstance()))
                                                                                  .buildNullInstance();

    private final Map<String, List<String>> languageToFont;
    private final YCMap<String, FontConfig> font;

    /**
     * Looks up one font by name in the YCMap, while the no-argument font() getter still returns
     * the whole map.
     */
    public FontConfig font (final String name) {
        return font.get(name);
    }

    public static ExportPdfFontConfig getNullInstance() {
        return _NULL;
    }

    public boolean isNull() {
        return equals(_NULL);
    }

    public boolean isNotNull() {
        return !equals(_NULL);
    }

    public ExportPdfFontConfigBuilder toBuilder() {
        // The font YCMap is passed on as the same reference.
        return new ExportPdfFontConfigBuilder().languageToFont(new HashMap<>(languageToFont)).font(font);
    }

    public static final class ExportPdfFontConfigBuilder {

        public ExportPdfFontConfig build() {
            // Missing values become empty; the language map is copied and made read-only
            languageToFont = languageToFont != null ? Collections.unmodifiableMap(new HashMap<>(languageToFont))
                    : Collections.emptyMap();
            font = font != null ? font : YCMap.emptyMap(FontConfig.getNullInstance());
            return new ExportPdfFontConfig(languageToFont, font);
        }

        // Builds without applying defaults
        ExportPdfFontConfig buildNullInstance() {
            return new ExportPdfFontConfig(languageToFont, font);
        }

    }

}
