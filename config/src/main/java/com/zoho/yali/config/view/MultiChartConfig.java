/*
 * Holds a view that shows several charts: the list of charts plus shared title, axes, additional
 * properties and combination settings. The builder collects these, and build() copies the chart
 * list into an unmodifiable list and puts the null instance of each section type in place of any
 * section left unset. A shared _NULL instance backs isNull() and isNotNull() through value
 * equality, and toBuilder() returns a builder seeded with this instance's parts and its own copy
 * of the chart list.
 */
package com.zoho.yali.config.view;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.AdditionalProperties;
import com.zoho.yali.config.defs.ChartTitleConfig;
import com.zoho.yali.config.view.multi_chart.AxesConfig;
import com.zoho.yali.config.view.multi_chart.ChartsConfig;
import com.zoho.yali.config.view.multi_chart.CombinationConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MultiChartConfig implements YaliConfig {

  private static final long serialVersionUID = 1;
  /**
   * Sets charts to an empty list and axes and combination to their null instances; chartTitle and
   * properties are never set here, so buildNullInstance() leaves them null.
   */
  private static final MultiChartConfig _NULL = MultiChartConfig.builder().charts(Collections.emptyList()).axes(AxesConfig.getNullInstance()).combination(CombinationConfig.getNullInstance()).buildNullInstance();

  public static MultiChartConfig getNullInstance() {
    return _NULL;
  }

  /**
   * Compares by value with equals(), so any instance whose five fields equal those of _NULL counts
   * as null, not only _NULL itself.
   */
  public boolean isNull() {
    return this.equals(_NULL);
  }

  public boolean isNotNull() {
    return !this.equals(_NULL);
  }

  public MultiChartConfigBuilder toBuilder() {
    // The chart list is copied into a new ArrayList so builder edits stay off this instance; the
    // ChartsConfig elements and the other four sections are passed on as the same objects.
    return new MultiChartConfigBuilder().charts(new ArrayList<>(this.charts)).chartTitle(this.chartTitle).axes(this.axes).properties(this.properties).combination(this.combination);
  }

  public static MultiChartConfigBuilder builder() {
    return new MultiChartConfigBuilder();
  }

  /**
   * List of charts to be displayed. This option holds the list of charts to be displayed in the view. The properties available are documented in ChartsConfig
   *
   * @return charts
   */
  public List<ChartsConfig> charts() {
    return this.charts;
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

  /**
   * Configure the behaviour of combination chart. Other combination of charts may be enabled in this option. For this, the key should hold the combination chart and the value should provide the
   * properties of the charts considered.
   *
   * @return combination
   */
  public CombinationConfig combination() {
    return this.combination;
  }

  @Override
  public boolean equals(final Object o) {
    // Checks each of the five fields in turn with null-safe equality and stops at the first that
    // differs; two nulls count as equal.
    if (o == this) return true;
    if (!(o instanceof MultiChartConfig)) return false;
    final MultiChartConfig other = (MultiChartConfig) o;
    if (this.charts == null ? other.charts != null : !this.charts.equals(other.charts)) return false;
    if (this.chartTitle == null ? other.chartTitle != null : !this.chartTitle.equals(other.chartTitle)) return false;
    if (this.axes == null ? other.axes != null : !this.axes.equals(other.axes)) return false;
    if (this.properties == null ? other.properties != null : !this.properties.equals(other.properties)) return false;
    if (this.combination == null ? other.combination != null : !this.combination.equals(other.combination)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    // For _NULL the empty chart list hashes to 1, giving 1*59+1 = 60, then the null chartTitle
    // adds 43 to 60*59 for 3583; each further field multiplies by 59 and adds its hash, or 43 when
    // null.
    result = result * PRIME + (this.charts == null ? 43 : this.charts.hashCode());
    result = result * PRIME + (this.chartTitle == null ? 43 : this.chartTitle.hashCode());
    result = result * PRIME + (this.axes == null ? 43 : this.axes.hashCode());
    result = result * PRIME + (this.properties == null ? 43 : this.properties.hashCode());
    result = result * PRIME + (this.combination == null ? 43 : this.combination.hashCode());
    return result;
  }

  private final List<ChartsConfig> charts;
  private final ChartTitleConfig chartTitle;
  private final AxesConfig axes;
  private final AdditionalProperties properties;
  private final CombinationConfig combination;

  /**
   * Keeps each argument as passed, with no copy or default; a list given here stays modifiable by
   * whoever holds it.
   */
  public MultiChartConfig(final List<ChartsConfig> charts, final ChartTitleConfig chartTitle, final AxesConfig axes, final AdditionalProperties properties, final CombinationConfig combination) {
    this.charts = charts;
    this.chartTitle = chartTitle;
    this.axes = axes;
    this.properties = properties;
    this.combination = combination;
  }

  public static final class MultiChartConfigBuilder {

    private List<ChartsConfig> charts;
    private ChartTitleConfig chartTitle;
    private AxesConfig axes;
    private AdditionalProperties properties;
    private CombinationConfig combination;

    public MultiChartConfig build() {
      // Copying before wrapping keeps later changes to the caller's list out of the built
      // instance; a null list becomes the shared empty list.
      this.charts = this.charts != null ? Collections.unmodifiableList(new ArrayList<>(this.charts)) : Collections.emptyList();
      // Each unset section is replaced by its type's getNullInstance() result, and the results are
      // stored back in the builder, which keeps them for any further build() call.
      this.chartTitle = this.chartTitle != null ? this.chartTitle : ChartTitleConfig.getNullInstance();
      this.axes = this.axes != null ? this.axes : AxesConfig.getNullInstance();
      this.properties = this.properties != null ? this.properties : AdditionalProperties.getNullInstance();
      this.combination = this.combination != null ? this.combination : CombinationConfig.getNullInstance();
      return new MultiChartConfig(this.charts, this.chartTitle, this.axes, this.properties, this.combination);
    }

    /**
     * Builds with the fields exactly as set, nulls included; this is how _NULL keeps chartTitle
     * and properties null.
     */
    MultiChartConfig buildNullInstance() {
      return new MultiChartConfig(this.charts, this.chartTitle, this.axes, this.properties, this.combination);
    }

    MultiChartConfigBuilder() {
    }

    /**
     * Stores the caller's list itself; copying happens only in build(), so edits made before that
     * call still show.
     */
    public MultiChartConfigBuilder charts(final List<ChartsConfig> charts) {
      this.charts = charts;
      return this;
    }

    public MultiChartConfigBuilder chartTitle(final ChartTitleConfig chartTitle) {
      this.chartTitle = chartTitle;
      return this;
    }

    public MultiChartConfigBuilder axes(final AxesConfig axes) {
      this.axes = axes;
      return this;
    }

    public MultiChartConfigBuilder properties(final AdditionalProperties properties) {
      this.properties = properties;
      return this;
    }

    public MultiChartConfigBuilder combination(final CombinationConfig combination) {
      this.combination = combination;
      return this;
    }

    @Override
    public String toString() {
      return "MultiChartConfig.MultiChartConfigBuilder(charts=" + this.charts + ", chartTitle=" + this.chartTitle + ", axes=" + this.axes + ", properties=" + this.properties + ", combination="
          + this.combination + ")";
    }
  }
}
