package com.zoho.yali.config.view.chart.axes.z;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;

import java.util.Map;

public final class DisplayTextConfig implements YaliConfig {

	private static final long serialVersionUID = 1L;

	private final SupplierDataType<String, String> text;

    /**
     * Text at axis
     */
    public String text() {
        return text.getSuppliedValue();
    }

    public static DisplayTextConfig getNullInstance() {
        return _NULL;
    }

    public boolean isNull() {
        return this.equals(_NULL);
    }

    public boolean isNotNull() {
        return !this.equals(_NULL);
    }

    public DisplayTextConfigBuilder toBuilder() {
        return new DisplayTextConfigBuilder().text(this.text);
    }

    public static DisplayTextConfigBuilder builder() {
        return new DisplayTextConfigBuilder();
    }

    private static final DisplayTextConfig _NULL = DisplayTextConfig.builder()
                .text(new SupplierDataType<String, String>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null))
                .buildNullInstance();

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    @lombok.Generated
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof DisplayTextConfig)) return false;
        final DisplayTextConfig other = (DisplayTextConfig) o;
        if(this.text == null ? other.text != null : !this.text.equals(other.text)) return false;
        return true;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    @lombok.Generated
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.text == null ? 43 : this.text.hashCode());
        return result;
    }

    @java.lang.SuppressWarnings("all")
    @lombok.Generated
    public DisplayTextConfig(final SupplierDataType<String, String> text) {
        this.text = text;
    }

    @java.lang.SuppressWarnings("all")
    public static final class DisplayTextConfigBuilder {
        private SupplierDataType<String, String> text;

        public DisplayTextConfigBuilder text(String text){
            this.text = this.text.toBuilder().originalValue(text).build();
            return this;
        }

        /**
         * Sets text at axis to default supplier.
         * This is the recommended method as it handles i18n of the axis text.
         *
         * @param text The key for the text to be showed at axis in the i18n map; when null the current text is kept.
         * @param params Optional substitutions for the given text. Substitutions are replaced
         *               when "{key}" is found in the text.
         */
        public DisplayTextConfigBuilder text(String text, Map<String, Object> params) {
            this.text = (text != null) ? this.text.toBuilder().originalValue(text).params(params).build() : this.text.toBuilder().params(params).build();
            return this;
        }

        /**
         * Sets the supplier that generates the text at axis.
         *
         * @param text The supplier to generate text for axis.
         */
        DisplayTextConfigBuilder text(SupplierDataType<String, String> text) {
            this.text = text;
            return this;
        }


        public DisplayTextConfig build() {
            return new DisplayTextConfig(this.text);
        }

        DisplayTextConfig buildNullInstance() {
            return new DisplayTextConfig(this.text);
        }

        @java.lang.SuppressWarnings("all")
        DisplayTextConfigBuilder() {
            this.text = new SupplierDataType<String, String>(" ", "com.zoho.yali.core.i18n.I18NValueSupplier", null);
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public java.lang.String toString() {
            return "DisplayTextConfig.DisplayTextConfigBuilder(text=" + this.text + ")";
        }
    }


}
