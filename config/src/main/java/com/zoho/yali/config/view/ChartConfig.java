package com.zoho.yali.config.view;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.AdditionalProperties;
import com.zoho.yali.config.defs.ChartTitleConfig;
import com.zoho.yali.config.view.chart.AxesConfig;
import com.zoho.yali.config.view.chart.ChartTypeConfig;
import com.zoho.yali.config.view.chart.SeriesConfig;

/**
 * Immutable holder of the chart sections. equals and hashCode cover all five fields in declaration
 * order, so a new field must be added to both.
 */
public final class ChartConfig implements YaliConfig {

  private static final long serialVersionUID = 1;
  /**
   * Holds the null instances that build() puts in place of unset sections. Only chartType stays
   * null, as build() leaves it.
   */
  private static final ChartConfig _NULL = ChartConfig.builder().chartTitle(ChartTitleConfig.getNullInstance()).series(SeriesConfig.getNullInstance()).axes(AxesConfig.getNullInstance()).properties(AdditionalProperties.getNullInstance()).buildNullInstance();

  public static ChartConfig getNullInstance() {
    return _NULL;
  }

  /**
   * Compares by value against _NULL, so an instance from build() with nothing set reports isNull().
   */
  public boolean isNull() {
    return this.equals(_NULL);
  }

  public boolean isNotNull() {
    return !this.equals(_NULL);
  }

  public ChartConfigBuilder toBuilder() {
    // Copies references only, so the builder and this instance share the nested config objects.
    return new ChartConfigBuilder().chartTitle(this.chartTitle).chartType(this.chartType).series(this.series).axes(this.axes).properties(this.properties);
  }

  public static ChartConfigBuilder builder() {
    return new ChartConfigBuilder();
  }

  /**
   * Configure the chart title. This option is used to configure the chart title. The properties available for this option are documented in ChartTitleConfig.
   *
   * @return chartTitle
   */
  public ChartTitleConfig chartTitle() {
    return this.chartTitle;
  }

  /**
   * Configure the chart type based on the data source mapped. The properties available for this option are documented in ChartTypeConfig.
   *
   * @return chartType
   */
  public ChartTypeConfig chartType() {
    return this.chartType;
  }

  /**
   * Configure the series applicable in the multi metric. This is applicable for multi metric charts only. The series options allows to configure series in all chart type.
   *
   * @return series
   */
  public SeriesConfig series() {
    return this.series;
  }

  /**
   * Configure the chart axes
   *
   * @return axes
   */
  public AxesConfig axes() {
    return this.axes;
  }

  /**
   * Additional Configurations. Additional configuration options for the chart.
   *
   * @return properties
   */
  public AdditionalProperties properties() {
    return this.properties;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof ChartConfig)) return false;
    final ChartConfig other = (ChartConfig) o;
    if (this.chartTitle == null ? other.chartTitle != null : !this.chartTitle.equals(other.chartTitle)) return false;
    if (this.chartType == null ? other.chartType != null : !this.chartType.equals(other.chartType)) return false;
    if (this.series == null ? other.series != null : !this.series.equals(other.series)) return false;
    if (this.axes == null ? other.axes != null : !this.axes.equals(other.axes)) return false;
    if (this.properties == null ? other.properties != null : !this.properties.equals(other.properties)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + (this.chartTitle == null ? 43 : this.chartTitle.hashCode());
    result = result * PRIME + (this.chartType == null ? 43 : this.chartType.hashCode());
    result = result * PRIME + (this.series == null ? 43 : this.series.hashCode());
    result = result * PRIME + (this.axes == null ? 43 : this.axes.hashCode());
    result = result * PRIME + (this.properties == null ? 43 : this.properties.hashCode());
    return result;
  }

  private final ChartTitleConfig chartTitle;
  private final ChartTypeConfig chartType;
  private final SeriesConfig series;
  private final AxesConfig axes;
  private final AdditionalProperties properties;

  public ChartConfig(final ChartTitleConfig chartTitle, final ChartTypeConfig chartType, final SeriesConfig series, final AxesConfig axes, final AdditionalProperties properties) {
    this.chartTitle = chartTitle;
    this.chartType = chartType;
    this.series = series;
    this.axes = axes;
    this.properties = properties;
  }

  public static final class ChartConfigBuilder {

    private ChartTitleConfig chartTitle;
    private ChartTypeConfig chartType;
    private SeriesConfig series;
    private AxesConfig axes;
    private AdditionalProperties properties;

    /**
     * Writes the defaults back into the builder's own fields. After the first call the builder
     * holds the null instances, and later calls reuse them.
     */
    public ChartConfig build() {
      this.chartTitle = this.chartTitle != null ? this.chartTitle : ChartTitleConfig.getNullInstance();
      this.series = this.series != null ? this.series : SeriesConfig.getNullInstance();
      this.axes = this.axes != null ? this.axes : AxesConfig.getNullInstance();
      this.properties = this.properties != null ? this.properties : AdditionalProperties.getNullInstance();
      // chartType is the only field left as given, so it may still be null here.
      return new ChartConfig(this.chartTitle, this.chartType, this.series, this.axes, this.properties);
    }

    /**
     * Package-private. It builds with every field exactly as set, nulls included, which is how
     * _NULL keeps chartType null.
     */
    ChartConfig buildNullInstance() {
      return new ChartConfig(this.chartTitle, this.chartType, this.series, this.axes, this.properties);
    }

    ChartConfigBuilder() {
    }

    public ChartConfigBuilder chartTitle(final ChartTitleConfig chartTitle) {
      this.chartTitle = chartTitle;
      return this;
    }

    public ChartConfigBuilder chartType(final ChartTypeConfig chartType) {
      this.chartType = chartType;
      return this;
    }

    public ChartConfigBuilder series(final SeriesConfig series) {
      this.series = series;
      return this;
    }

    public ChartConfigBuilder axes(final AxesConfig axes) {
      this.axes = axes;
      return this;
    }

    public ChartConfigBuilder properties(final AdditionalProperties properties) {
      this.properties = properties;
      return this;
    }

    @Override
    public String toString() {
      return "ChartConfig.ChartConfigBuilder(chartTitle=" + this.chartTitle + ", chartType=" + this.chartType + ", series=" + this.series + ", axes=" + this.axes + ", properties=" + this.properties + ")";
    }
  }
}
