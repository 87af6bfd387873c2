/*
 * Carries the Y-axis settings of a chart as an immutable value: tooltip visibility and label, data
 * type, source column, caption and axis properties, using the y-specific DataTypeConfig and
 * DisplayTextConfig. The tooltip label lives in a SupplierDataType that the builder creates up
 * front and rebuilds on each name or params change, and tooltipName() reads back its supplied
 * value. build() defaults showInTooltip to TRUE and sets a null caption and null properties to
 * their null instances. buildNullInstance(), which is used for _NULL, skips those defaults, so
 * YConfig.builder().build() never equals the sentinel.
 */
package com.zoho.yali.config.view.chart.axes;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.AxisProperties;
import com.zoho.yali.config.internal.SupplierDataType;
import com.zoho.yali.config.view.chart.axes.y.DataTypeConfig;
import com.zoho.yali.config.view.chart.axes.y.DisplayTextConfig;

import java.util.Map;
import java.util.Objects;

/**
 * To define Y-axis related configurations within a chart.
 *
 */
public final class YConfig implements YaliConfig {
  private static final long serialVersionUID = 1L;

  // --- Null Instance
  private static final YConfig _NULL =
      YConfig.builder().displayText(DisplayTextConfig.getNullInstance()).buildNullInstance();

  /**
   * Returns the shared sentinel. Its showInTooltip, dataType, dsColumn and properties are null,
   * and its caption is the y DisplayTextConfig null instance.
   */
  public static YConfig getNullInstance() {
    return _NULL;
  }

  public boolean isNull() {
    return this.equals(YConfig._NULL);
  }

  public boolean isNotNull() {
    // Negates value equality with the sentinel. Calling toBuilder() on the sentinel and then
    // build() sets showInTooltip to TRUE, so the result reports isNotNull() true.
    return !this.equals(YConfig._NULL);
  }

  private final Boolean showInTooltip;

  /**
   * Holds the label together with its params. The builder leaves it null only if the
   * package-private setter is given null.
   */
  private final SupplierDataType<String, String> tooltipName;

  public String tooltipName() {
    // Reads the wrapper's supplied value rather than the originalValue recorded by the builder.
    return this.tooltipName.getSuppliedValue();
  }

  private final DataTypeConfig dataType;

  /**
   * The column name which is used to provide data values for the chart axis.
   */
  private final String dsColumn;

  /**
   * Configurations related to chart axis caption
   */
  private final DisplayTextConfig displayText;

  private final AxisProperties properties;

  public YConfig(Boolean showInTooltip, SupplierDataType<String, String> tooltipName, DataTypeConfig dataType,
      String dsColumn, DisplayTextConfig displayText, AxisProperties properties) {
    this.showInTooltip = showInTooltip;
    this.tooltipName = tooltipName;
    this.dataType = dataType;
    this.dsColumn = dsColumn;
    this.displayText = displayText;
    this.properties = properties;
  }

  public static YConfigBuilder builder() {
    return new YConfigBuilder();
  }

  public YConfigBuilder toBuilder() {
    // Copies the wrapper itself through the package-private overload. Going through
    // tooltipName(String) would lose its params.
    return new YConfigBuilder().showInTooltip(showInTooltip).tooltipName(tooltipName).dataType(dataType)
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
    if (!(o instanceof YConfig)) {
      return false;
    }
    YConfig other = (YConfig) o;
    // Compares field by field over the same six fields that hashCode folds in.
    return Objects.equals(showInTooltip, other.showInTooltip) && Objects.equals(tooltipName, other.tooltipName)
        && Objects.equals(dataType, other.dataType) && Objects.equals(dsColumn, other.dsColumn)
        && Objects.equals(displayText, other.displayText) && Objects.equals(properties, other.properties);
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    // Each field folds in as result*59 plus its hash, or 43 when null. A non-null field whose hash
    // is 0 therefore still gives a different result than a null one.
    result = result * PRIME + (showInTooltip == null ? 43 : showInTooltip.hashCode());
    result = result * PRIME + (tooltipName == null ? 43 : tooltipName.hashCode());
    result = result * PRIME + (dataType == null ? 43 : dataType.hashCode());
    result = result * PRIME + (dsColumn == null ? 43 : dsColumn.hashCode());
    result = result * PRIME + (displayText == null ? 43 : displayText.hashCode());
    result = result * PRIME + (properties == null ? 43 : properties.hashCode());
    return result;
  }

  public static final class YConfigBuilder {
    private Boolean showInTooltip;
    private DataTypeConfig dataType;
    private String dsColumn;
    private DisplayTextConfig displayText;
    private AxisProperties properties;
    /**
     * Initial wrapper with only its middle constructor argument set. The string setters build on
     * top of it.
     */
    private SupplierDataType<String, String> tooltipName =
        new SupplierDataType<>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null);

    YConfigBuilder() {}

    public YConfigBuilder tooltipName(String tooltipName) {
      // Sets only originalValue and keeps the current params. Passing null erases any earlier
      // name.
      this.tooltipName = this.tooltipName.toBuilder().originalValue(tooltipName).build();
      return this;
    }

    public YConfigBuilder tooltipName(String tooltipName, Map<String, Object> params) {
      this.tooltipName =
          (tooltipName != null ? this.tooltipName.toBuilder().originalValue(tooltipName).params(params).build()
              : this.tooltipName.toBuilder().params(params).build());
      return this;
    }

    YConfigBuilder tooltipName(SupplierDataType<String, String> tooltipName) {
      this.tooltipName = tooltipName;
      return this;
    }

    public YConfigBuilder showInTooltip(Boolean showInTooltip) {
      this.showInTooltip = showInTooltip;
      return this;
    }

    public YConfigBuilder dataType(DataTypeConfig dataType) {
      this.dataType = dataType;
      return this;
    }

    public YConfigBuilder dsColumn(String dsColumn) {
      this.dsColumn = dsColumn;
      return this;
    }

    public YConfigBuilder displayText(DisplayTextConfig displayText) {
      this.displayText = displayText;
      return this;
    }

    public YConfigBuilder properties(AxisProperties properties) {
      this.properties = properties;
      return this;
    }

    // Tooltips are shown by default; unset parts fall back to their null instances.
    public YConfig build() {
      // An unset tooltip flag becomes TRUE, and an explicit FALSE is kept. These assignments
      // update the builder, so a second build() returns an equal YConfig.
      showInTooltip = showInTooltip != null ? showInTooltip : Boolean.TRUE;
      displayText = displayText != null ? displayText : DisplayTextConfig.getNullInstance();
      properties = properties != null ? properties : AxisProperties.getNullInstance();
      return new YConfig(showInTooltip, tooltipName, dataType, dsColumn, displayText, properties);
    }

    // Builds without applying defaults; used for the null instance.
    YConfig buildNullInstance() {
      return new YConfig(showInTooltip, tooltipName, dataType, dsColumn, displayText, properties);
    }

    @Override
    public String toString() {
      return "YConfig.YConfigBuilder(showInTooltip=" + showInTooltip + ", tooltipName=" + tooltipName
          + ", dataType=" + dataType + ", dsColumn=" + dsColumn + ", displayText=" + displayText
          + ", properties=" + properties + ")";
    }
  }
}
