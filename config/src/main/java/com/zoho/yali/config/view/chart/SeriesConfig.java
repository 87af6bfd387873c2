/*
 * Describes one chart series as an immutable value: whether it appears in the tooltip, the data
 * column feeding it and its caption settings. The builder's build() fills in only the caption,
 * substituting the shared DisplayTextConfig null instance. It leaves showInTooltip and dsColumn
 * null when they are unset. As a result builder().build() equals the _NULL sentinel, which holds
 * exactly that null caption, and isNull() stays true until a flag or column is set.
 */
package com.zoho.yali.config.view.chart;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.view.chart.series.DisplayTextConfig;

import java.util.Objects;

/**
 * To define series related configurations within a chart.
 *
 */
public final class SeriesConfig implements YaliConfig {
  private static final long serialVersionUID = 1L;

  // --- Null Instance
  private static final SeriesConfig _NULL =
      SeriesConfig.builder().displayText(DisplayTextConfig.getNullInstance()).buildNullInstance();

  public static SeriesConfig getNullInstance() {
    return _NULL;
  }

  public boolean isNull() {
    // Compares by value through equals. For example, builder().dsColumn("sales").build() differs
    // from the sentinel in dsColumn and is not null, while a series built with nothing set is
    // null.
    return this.equals(SeriesConfig._NULL);
  }

  public boolean isNotNull() {
    return !this.equals(SeriesConfig._NULL);
  }

  /**
   * Boxed so that null can mean unset. Unlike the axis builders, build() supplies no default for
   * it.
   */
  private final Boolean showInTooltip;

  /**
   * The column name which used to provide data values for series.
   */
  private final String dsColumn;

  /**
   * Configurations related to series display caption
   */
  private final DisplayTextConfig displayText;

  public SeriesConfig(Boolean showInTooltip, String dsColumn, DisplayTextConfig displayText) {
    this.showInTooltip = showInTooltip;
    this.dsColumn = dsColumn;
    this.displayText = displayText;
  }

  public static SeriesConfigBuilder builder() {
    return new SeriesConfigBuilder();
  }

  public SeriesConfigBuilder toBuilder() {
    // Passes the stored values through unchanged, so a null showInTooltip or dsColumn stays null
    // in the copy.
    return new SeriesConfigBuilder().showInTooltip(showInTooltip).dsColumn(dsColumn).displayText(displayText);
  }

  public Boolean showInTooltip() {
    return showInTooltip;
  }

  public String dsColumn() {
    return dsColumn;
  }

  public DisplayTextConfig displayText() {
    return displayText;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SeriesConfig)) {
      return false;
    }
    SeriesConfig other = (SeriesConfig) o;
    // Covers all three fields, matching hashCode, so equal series hash alike. The caption
    // comparison depends on DisplayTextConfig's own equals.
    return Objects.equals(showInTooltip, other.showInTooltip) && Objects.equals(dsColumn, other.dsColumn)
        && Objects.equals(displayText, other.displayText);
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    // Null fields add 43, and each step multiplies the running result by 59. Int overflow simply
    // wraps around, which still gives a valid hash.
    result = result * PRIME + (showInTooltip == null ? 43 : showInTooltip.hashCode());
    result = result * PRIME + (dsColumn == null ? 43 : dsColumn.hashCode());
    result = result * PRIME + (displayText == null ? 43 : displayText.hashCode());
    return result;
  }

  public static final class SeriesConfigBuilder {
    private Boolean showInTooltip;
    private String dsColumn;
    private DisplayTextConfig displayText;

    SeriesConfigBuilder() {}

    public SeriesConfigBuilder showInTooltip(Boolean showInTooltip) {
      this.showInTooltip = showInTooltip;
      return this;
    }

    public SeriesConfigBuilder dsColumn(String dsColumn) {
      this.dsColumn = dsColumn;
      return this;
    }

    public SeriesConfigBuilder displayText(DisplayTextConfig displayText) {
      this.displayText = displayText;
      return this;
    }

    public SeriesConfig build() {
      // Writes the default back into the builder, so building twice gives equal results.
      displayText = displayText != null ? displayText : DisplayTextConfig.getNullInstance();
      return new SeriesConfig(showInTooltip, dsColumn, displayText);
    }

    // Builds without applying defaults; used for the null instance.
    SeriesConfig buildNullInstance() {
      // Unlike build(), keeps displayText null if none was set.
      return new SeriesConfig(showInTooltip, dsColumn, displayText);
    }

    @Override
    public String toString() {
      return "SeriesConfig.SeriesConfigBuilder(showInTooltip=" + showInTooltip + ", dsColumn=" + dsColumn
          + ", displayText=" + displayText + ")";
    }
  }
}
