/*
 * Holds immutable settings for one Y axis of a multi-chart view, made through a Lombok builder
 * with hand-written overrides. Its build() method supplies defaults, while buildNullInstance()
 * creates the shared null object without them. Null checks compare against that object field by
 * field. The tooltip name is stored as a supplier wrapper and resolved whenever it is read.
 */
package com.zoho.yali.config.view.multi_chart.axes;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.AxisProperties;
import com.zoho.yali.config.internal.SupplierDataType;
import com.zoho.yali.config.view.multi_chart.axes.y.DataTypeConfig;
import com.zoho.yali.config.view.multi_chart.axes.y.DisplayTextConfig;

import java.util.Map;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

@EqualsAndHashCode(doNotUseGetters = true)
@Getter
@Accessors(fluent = true)
public final class YConfig implements YaliConfig {

  private static final long serialVersionUID = 1L;

  /**
   * Since buildNullInstance applies no defaults, showInTooltip and properties are null here, and
   * displayText is the only field set explicitly.
   */
  private static final YConfig _NULL =
      YConfig.builder().displayText(DisplayTextConfig.getNullInstance()).buildNullInstance();

  private final Boolean showInTooltip;

  public String tooltipName() {
    return this.tooltipName.getSuppliedValue();
  }

  private final SupplierDataType<String, String> tooltipName;

  private final DataTypeConfig dataType;

  private final String id;

  private final DisplayTextConfig displayText;

  private final AxisProperties properties;

  public static YConfig getNullInstance() {
    return _NULL;
  }

  /**
   * Equality compares fields, so any instance whose field values all match the null object counts
   * as null, not only this exact object.
   */
  public boolean isNull() {
    return this.equals(_NULL);
  }

  public boolean isNotNull() {
    return !this.equals(_NULL);
  }

  @Builder(toBuilder = true)
  public YConfig(Boolean showInTooltip, SupplierDataType<String, String> tooltipName,
      DataTypeConfig dataType, String id, DisplayTextConfig displayText,
      AxisProperties properties) {
    this.showInTooltip = showInTooltip;
    this.tooltipName = tooltipName;
    this.dataType = dataType;
    this.id = id;
    this.displayText = displayText;
    this.properties = properties;
  }

  public static final class YConfigBuilder {
    YConfig buildNullInstance() {
      return new YConfig(showInTooltip, tooltipName, dataType, id, displayText, properties);
    }

    /**
     * Each builder starts from this wrapper naming a supplier class. The String setters below
     * derive from it, so that class name survives unless the package-private setter replaces the
     * whole wrapper.
     */
    private SupplierDataType<String, String> tooltipName =
        new SupplierDataType<>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null);

    public YConfigBuilder tooltipName(String tooltipName) {
      this.tooltipName = this.tooltipName.toBuilder().originalValue(tooltipName).build();
      return this;
    }

    public YConfigBuilder tooltipName(String tooltipName, Map<String, Object> params) {
      // With a null name, only the params are replaced and the original value already set is kept.
      this.tooltipName =
          tooltipName != null
          ? this.tooltipName.toBuilder().originalValue(tooltipName).params(params).build()
          : this.tooltipName.toBuilder().params(params).build();
      return this;
    }

    YConfigBuilder tooltipName(SupplierDataType<String, String> tooltipName) {
      this.tooltipName = tooltipName;
      return this;
    }

    public YConfig build() {
      // Example: a builder given only an id yields showInTooltip true, the null display text and
      // properties instances, and a null dataType.
      showInTooltip = showInTooltip != null ? showInTooltip : true;
      displayText = displayText != null ? displayText : DisplayTextConfig.getNullInstance();
      properties = properties != null ? properties : AxisProperties.getNullInstance();
      return new YConfig(showInTooltip, tooltipName, dataType, id, displayText, properties);
    }
  }
}
