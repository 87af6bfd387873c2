/*
 * Holds immutable settings for one Z axis of a multi-chart view. Instances come from a Lombok
 * builder whose build() fills in defaults, and a separate buildNullInstance() produces the shared
 * null object without them. isNull() and isNotNull() compare against that object. The tooltip name
 * is kept as a supplier wrapper that is resolved when the name is read.
 */
package com.zoho.yali.config.view.multi_chart.axes;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.AxisProperties;
import com.zoho.yali.config.internal.SupplierDataType;
import com.zoho.yali.config.view.multi_chart.axes.z.DataTypeConfig;
import com.zoho.yali.config.view.multi_chart.axes.z.DisplayTextConfig;

import java.util.Map;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * equals and hashCode read the fields directly, so tooltipName is compared as the wrapper, not as
 * the resolved string.
 */
@EqualsAndHashCode(doNotUseGetters = true)
@Getter
@Accessors(fluent = true)
public final class ZConfig implements YaliConfig {

  private static final long serialVersionUID = 1L;

  /**
   * Has null showInTooltip and properties. Any instance from build() has showInTooltip set, so it
   * never equals this object.
   */
  private static final ZConfig _NULL =
      ZConfig.builder().displayText(DisplayTextConfig.getNullInstance()).buildNullInstance();

  private final Boolean showInTooltip;

  /**
   * Takes the place of the generated getter, so callers receive the supplied string instead of the
   * wrapper.
   */
  public String tooltipName() {
    return this.tooltipName.getSuppliedValue();
  }

  private final SupplierDataType<String, String> tooltipName;

  private final DataTypeConfig dataType;

  private final String id;

  private final DisplayTextConfig displayText;

  private final AxisProperties properties;

  public static ZConfig getNullInstance() {
    return _NULL;
  }

  public boolean isNull() {
    return this.equals(_NULL);
  }

  public boolean isNotNull() {
    return !this.equals(_NULL);
  }

  @Builder(toBuilder = true)
  public ZConfig(Boolean showInTooltip, SupplierDataType<String, String> tooltipName,
      DataTypeConfig dataType, String id, DisplayTextConfig displayText,
      AxisProperties properties) {
    this.showInTooltip = showInTooltip;
    this.tooltipName = tooltipName;
    this.dataType = dataType;
    this.id = id;
    this.displayText = displayText;
    this.properties = properties;
  }

  public static final class ZConfigBuilder {
    ZConfig buildNullInstance() {
      return new ZConfig(showInTooltip, tooltipName, dataType, id, displayText, properties);
    }

    private SupplierDataType<String, String> tooltipName =
        new SupplierDataType<>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null);

    public ZConfigBuilder tooltipName(String tooltipName) {
      // Rebuilds from the current wrapper, keeping its supplier class and params and replacing
      // only the original value.
      this.tooltipName = this.tooltipName.toBuilder().originalValue(tooltipName).build();
      return this;
    }

    public ZConfigBuilder tooltipName(String tooltipName, Map<String, Object> params) {
      this.tooltipName =
          tooltipName != null
          ? this.tooltipName.toBuilder().originalValue(tooltipName).params(params).build()
          : this.tooltipName.toBuilder().params(params).build();
      return this;
    }

    /**
     * Package-private; it swaps in the given wrapper as is, dropping the default supplier class
     * name and any earlier params.
     */
    ZConfigBuilder tooltipName(SupplierDataType<String, String> tooltipName) {
      this.tooltipName = tooltipName;
      return this;
    }

    public ZConfig build() {
      // Missing values are filled in the builder itself before construction, so dataType and id
      // are the only fields left null when unset.
      showInTooltip = showInTooltip != null ? showInTooltip : true;
      displayText = displayText != null ? displayText : DisplayTextConfig.getNullInstance();
      properties = properties != null ? properties : AxisProperties.getNullInstance();
      return new ZConfig(showInTooltip, tooltipName, dataType, id, displayText, properties);
    }
  }
}
