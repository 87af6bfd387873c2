/*
 * Describes the chart's X axis as an immutable value: tooltip flag and name, data type, source
 * column, caption and axis properties. The tooltip name is kept in a SupplierDataType wrapper. The
 * public tooltipName() accessor returns the wrapper's supplied value, not the raw string that was
 * set. build() turns tooltips on by default and fills in null instances for the caption and
 * properties, while buildNullInstance() applies none of these defaults. So a default-built XConfig
 * is not equal to the _NULL sentinel, and isNull() on it is false.
 */
package com.zoho.yali.config.view.chart.axes;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.AxisProperties;
import com.zoho.yali.config.internal.SupplierDataType;
import com.zoho.yali.config.view.chart.axes.x.DataTypeConfig;
import com.zoho.yali.config.view.chart.axes.x.DisplayTextConfig;

import java.util.Map;
import java.util.Objects;

/**
 * To define X-axis related configurations within a chart.
 *
 */
public final class XConfig implements YaliConfig {
  private static final long serialVersionUID = 1L;

  // --- Null Instance
  private static final XConfig _NULL =
      XConfig.builder().displayText(DisplayTextConfig.getNullInstance()).buildNullInstance();

  public static XConfig getNullInstance() {
    return _NULL;
  }

  public boolean isNull() {
    // Compares every field, including the tooltipName wrapper, so the outcome also depends on how
    // SupplierDataType defines equality.
    return this.equals(XConfig._NULL);
  }

  public boolean isNotNull() {
    return !this.equals(XConfig._NULL);
  }

  private final Boolean showInTooltip;

  /**
   * The public builder methods never leave this null, because the builder starts from a non-null
   * wrapper and each setter derives a new one from it.
   */
  private final SupplierDataType<String, String> tooltipName;

  public String tooltipName() {
    // Returns the wrapper's getSuppliedValue(), not the originalValue that the builder stored.
    return this.tooltipName.getSuppliedValue();
  }

  /**
   * Configuration related to chart axis data type.
   */
  private final DataTypeConfig dataType;

  /**
   * The column name which is used to provide data values for the chart axis.
   */
  private final String dsColumn;

  /**
   * Configurations related to chart axis caption
   */
  private final DisplayTextConfig displayText;

  /**
   * Left null in the sentinel, but build() replaces a null value with
   * AxisProperties.getNullInstance().
   */
  private final AxisProperties properties;

  public XConfig(Boolean showInTooltip, SupplierDataType<String, String> tooltipName, DataTypeConfig dataType,
      String dsColumn, DisplayTextConfig displayText, AxisProperties properties) {
    this.showInTooltip = showInTooltip;
    this.tooltipName = tooltipName;
    this.dataType = dataType;
    this.dsColumn = dsColumn;
    this.displayText = displayText;
    this.properties = properties;
  }

  public static XConfigBuilder builder() {
    return new XConfigBuilder();
  }

  public XConfigBuilder toBuilder() {
    // Hands over the whole tooltipName wrapper through the package-private overload. The public
    // accessor exposes only the supplied String, which would drop the params.
    return new XConfigBuilder().showInTooltip(showInTooltip).tooltipName(tooltipName).dataType(dataType)
        .dsColumn(dsColumn).displayText(displayText).properties(properties);
  }

  public Boolean showInTooltip() {
    return showInTooltip;
  }

  public DataTypeConfig dataType() {
    return dataType;
  }

  public String dsColumn() {
    return dsColumn;
  }

  public DisplayTextConfig displayText() {
    return displayText;
  }

  public AxisProperties properties() {
    return properties;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof XConfig)) {
      return false;
    }
    XConfig other = (XConfig) o;
    // Uses the same six fields as hashCode, keeping equal objects' hashes equal.
    return Objects.equals(showInTooltip, other.showInTooltip) && Objects.equals(tooltipName, other.tooltipName)
        && Objects.equals(dataType, other.dataType) && Objects.equals(dsColumn, other.dsColumn)
        && Objects.equals(displayText, other.displayText) && Objects.equals(properties, other.properties);
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + (showInTooltip == null ? 43 : showInTooltip.hashCode());
    result = result * PRIME + (tooltipName == null ? 43 : tooltipName.hashCode());
    result = result * PRIME + (dataType == null ? 43 : dataType.hashCode());
    result = result * PRIME + (dsColumn == null ? 43 : dsColumn.hashCode());
    result = result * PRIME + (displayText == null ? 43 : displayText.hashCode());
    result = result * PRIME + (properties == null ? 43 : properties.hashCode());
    return result;
  }

  public static final class XConfigBuilder {
    private Boolean showInTooltip;
    private DataTypeConfig dataType;
    private String dsColumn;
    private DisplayTextConfig displayText;
    private AxisProperties properties;
    /**
     * Starting value for every builder, with only the middle constructor argument set. Each
     * tooltipName setter derives its wrapper from this one through toBuilder, changing only
     * originalValue and/or params.
     */
    private SupplierDataType<String, String> tooltipName =
        new SupplierDataType<>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null);

    XConfigBuilder() {}

    public XConfigBuilder tooltipName(String tooltipName) {
      // Replaces only originalValue, so passing null clears a previously set name.
      this.tooltipName = this.tooltipName.toBuilder().originalValue(tooltipName).build();
      return this;
    }

    public XConfigBuilder tooltipName(String tooltipName, Map<String, Object> params) {
      // A null name keeps the previously set one and swaps only the params. For example,
      // tooltipName("Sales") followed by tooltipName(null, p) leaves "Sales" with params p.
      this.tooltipName =
          (tooltipName != null ? this.tooltipName.toBuilder().originalValue(tooltipName).params(params).build()
              : this.tooltipName.toBuilder().params(params).build());
      return this;
    }

    /**
     * Package-private, and used by toBuilder to copy an existing wrapper as is.
     */
    XConfigBuilder tooltipName(SupplierDataType<String, String> tooltipName) {
      this.tooltipName = tooltipName;
      return this;
    }

    public XConfigBuilder showInTooltip(Boolean showInTooltip) {
      this.showInTooltip = showInTooltip;
      return this;
    }

    public XConfigBuilder dataType(DataTypeConfig dataType) {
      this.dataType = dataType;
      return this;
    }

    public XConfigBuilder dsColumn(String dsColumn) {
      this.dsColumn = dsColumn;
      return this;
    }

    public XConfigBuilder displayText(DisplayTextConfig displayText) {
      this.displayText = displayText;
      return this;
    }

    public XConfigBuilder properties(AxisProperties properties) {
      this.properties = properties;
      return this;
    }

    // Tooltips are shown by default; unset parts fall back to their null instances.
    public XConfig build() {
      // Defaults are written back into the builder, so repeated build() calls agree. dataType and
      // dsColumn get no default and may stay null.
      showInTooltip = showInTooltip != null ? showInTooltip : Boolean.TRUE;
      displayText = displayText != null ? displayText : DisplayTextConfig.getNullInstance();
      properties = properties != null ? properties : AxisProperties.getNullInstance();
      return new XConfig(showInTooltip, tooltipName, dataType, dsColumn, displayText, properties);
    }

    // Builds without applying defaults; used for the null instance.
    XConfig buildNullInstance() {
      // Leaves showInTooltip and properties null, which is why the sentinel differs from
      // builder().build().
      return new XConfig(showInTooltip, tooltipName, dataType, dsColumn, displayText, properties);
    }

    @Override
    public String toString() {
      return "XConfig.XConfigBuilder(showInTooltip=" + showInTooltip + ", tooltipName=" + tooltipName
          + ", dataType=" + dataType + ", dsColumn=" + dsColumn + ", displayText=" + displayText
          + ", properties=" + properties + ")";
    }
  }
}
