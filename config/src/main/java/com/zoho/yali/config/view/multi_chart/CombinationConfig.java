/*
 * Holds the settings for combining charts: whether to show in the tooltip, whether to merge axes,
 * and a tooltip name. The name is kept as a SupplierDataType wrapper resolved through a preset
 * supplier class, and tooltipName() returns the wrapper's supplied value. Equality compares fields
 * directly, not through that accessor.
 */
package com.zoho.yali.config.view.multi_chart;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

@Builder(toBuilder = true)
@AllArgsConstructor
@EqualsAndHashCode(doNotUseGetters = true)
@Getter
@Accessors(fluent = true)
public final class CombinationConfig implements YaliConfig {
  private static final long serialVersionUID = 1L;

  private static final CombinationConfig _NULL = builder()
      .buildNullInstance();

  private final Boolean showInTooltip;
  private final Boolean axesMerge;
  private final SupplierDataType<String, String> tooltipName;

  public String tooltipName() {
    return tooltipName.getSuppliedValue();
  }

  public static CombinationConfig getNullInstance() {
    return _NULL;
  }

  public boolean isNull() {
    return this.equals(_NULL);
  }

  public boolean isNotNull() {
    return !this.equals(_NULL);
  }

  public static final class CombinationConfigBuilder {
    private SupplierDataType<String, String> tooltipName = new SupplierDataType<>(null,
        "com.zoho.yali.core.i18n.I18NValueSupplier", null);

    public CombinationConfigBuilder tooltipName(String tooltipName) {
      this.tooltipName = this.tooltipName.toBuilder().originalValue(tooltipName).build();
      return this;
    }

    public CombinationConfigBuilder tooltipName(String tooltipName, Map<String, Object> params) {
      // A null name keeps the current raw value and replaces only the params.
      this.tooltipName = tooltipName != null ? this.tooltipName.toBuilder().originalValue(tooltipName).params(params).build()
              : this.tooltipName.toBuilder().params(params).build();
      return this;
    }

    CombinationConfigBuilder tooltipName(SupplierDataType<String, String> tooltipName) {
      this.tooltipName = tooltipName;
      return this;
    }

    public CombinationConfig build() {
      // Because axesMerge is defaulted to false here, build never leaves it null, while the
      // sentinel's axesMerge is null. An instance from build, even from an empty builder,
      // therefore never equals the sentinel, and isNull is false for it. showInTooltip gets no
      // default and may stay null.
      this.axesMerge = this.axesMerge != null ? this.axesMerge : false;
      return new CombinationConfig(showInTooltip, axesMerge, tooltipName);
    }

    CombinationConfig buildNullInstance() {
      return new CombinationConfig(showInTooltip, axesMerge, tooltipName);
    }
  }
}
