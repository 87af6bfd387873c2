/*
 * Holds immutable settings for one X axis of a multi-chart view, built through a customised Lombok
 * builder. The builder's build() fills in defaults, while buildNullInstance() skips them to make
 * the shared null object. isNull() and isNotNull() compare an instance with that object field by
 * field. The tooltip name is kept as a supplier wrapper and resolved only when read.
 */
package com.zoho.yali.config.view.multi_chart.axes;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.AxisProperties;
import com.zoho.yali.config.internal.SupplierDataType;
import com.zoho.yali.config.view.multi_chart.axes.x.DataTypeConfig;
import com.zoho.yali.config.view.multi_chart.axes.x.DisplayTextConfig;

import java.util.Map;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

@EqualsAndHashCode(doNotUseGetters = true)
@Getter
@Accessors(fluent = true)
public final class XConfig implements YaliConfig {

  private static final long serialVersionUID = 1L;

  /**
   * Built with buildNullInstance, so showInTooltip and properties stay null. Because build()
   * always sets showInTooltip, no instance made by build() equals this object.
   */
  private static final XConfig _NULL =
      XConfig.builder().displayText(DisplayTextConfig.getNullInstance()).buildNullInstance();

  private final Boolean showInTooltip;

  /**
   * Replaces the Lombok getter for this field and returns the wrapper's supplied value rather than
   * the wrapper itself.
   */
  public String tooltipName() {
    return this.tooltipName.getSuppliedValue();
  }

  private final SupplierDataType<String, String> tooltipName;

  private final DataTypeConfig dataType;

  private final String id;

  private final DisplayTextConfig displayText;

  private final AxisProperties properties;

  public static XConfig getNullInstance() {
    return _NULL;
  }

  public boolean isNull() {
    return this.equals(_NULL);
  }

  public boolean isNotNull() {
    return !this.equals(_NULL);
  }

  @Builder(toBuilder = true)
  public XConfig(Boolean showInTooltip, SupplierDataType<String, String> tooltipName,
      DataTypeConfig dataType, String id, DisplayTextConfig displayText,
      AxisProperties properties) {
    this.showInTooltip = showInTooltip;
    this.tooltipName = tooltipName;
    this.dataType = dataType;
    this.id = id;
    this.displayText = displayText;
    this.properties = properties;
  }

  public static final class XConfigBuilder {
    XConfig buildNullInstance() {
      return new XConfig(showInTooltip, tooltipName, dataType, id, displayText, properties);
    }

    private SupplierDataType<String, String> tooltipName =
        new SupplierDataType<>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null);

    public XConfigBuilder tooltipName(String tooltipName) {
      // Derives from the current wrapper, so the supplier class name and any params set earlier
      // are kept and only the original value changes.
      this.tooltipName = this.tooltipName.toBuilder().originalValue(tooltipName).build();
      return this;
    }

    public XConfigBuilder tooltipName(String tooltipName, Map<String, Object> params) {
      // A null name leaves the existing original value in place and changes only the params.
      this.tooltipName =
          tooltipName != null
          ? this.tooltipName.toBuilder().originalValue(tooltipName).params(params).build()
          : this.tooltipName.toBuilder().params(params).build();
      return this;
    }

    XConfigBuilder tooltipName(SupplierDataType<String, String> tooltipName) {
      this.tooltipName = tooltipName;
      return this;
    }

    public XConfig build() {
      // Only showInTooltip, displayText and properties get defaults; dataType and id stay null if
      // unset. The defaults are written back into the builder's fields, so a later build() on the
      // same builder reuses them.
      showInTooltip = showInTooltip != null ? showInTooltip : true;
      displayText = displayText != null ? displayText : DisplayTextConfig.getNullInstance();
      properties = properties != null ? properties : AxisProperties.getNullInstance();
      return new XConfig(showInTooltip, tooltipName, dataType, id, displayText, properties);
    }
  }
}
