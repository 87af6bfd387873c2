/*
 * Describes one chart within a multi-chart: its chart type, a list of field configs and a title. A
 * shared sentinel holds no chart type, an empty field list and the title's null instance. build
 * defaults fields and title the same way but leaves chartType as given, so a config built without
 * a chart type keeps it null.
 */
package com.zoho.yali.config.view.multi_chart;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.view.multi_chart.charts.ChartTypeConfig;
import com.zoho.yali.config.view.multi_chart.charts.FieldsConfig;
import com.zoho.yali.config.view.multi_chart.charts.TitleConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

@Builder
@AllArgsConstructor
@EqualsAndHashCode
@Getter
@Accessors(fluent = true)
public final class ChartsConfig implements YaliConfig {
  private static final long serialVersionUID = 1L;

  private static final ChartsConfig _NULL = builder()
      .fields(Collections.emptyList())
      .title(TitleConfig.getNullInstance())
      .buildNullInstance();

  private final ChartTypeConfig chartType;
  private final List<FieldsConfig> fields;
  private final TitleConfig title;

  public static ChartsConfig getNullInstance() {
    return _NULL;
  }

  public boolean isNull() {
    return this.equals(_NULL);
  }

  public boolean isNotNull() {
    return !this.equals(_NULL);
  }

  public ChartsConfigBuilder toBuilder() {
    // The field list is copied into a new ArrayList so the builder can change it without touching
    // this instance's unmodifiable list.
    return new ChartsConfigBuilder().chartType(chartType).fields(new ArrayList<FieldsConfig>(fields)).title(title);
  }

  public static final class ChartsConfigBuilder {
    private List<FieldsConfig> fields;
    private TitleConfig title;

    public ChartsConfig build() {
      // Copying before wrapping keeps the built list from reflecting later edits to the list
      // handed to the builder.
      this.fields = this.fields != null ? Collections.unmodifiableList(new ArrayList<FieldsConfig>(this.fields)) : Collections.emptyList();
      this.title = this.title != null ? this.title : TitleConfig.getNullInstance();
      return new ChartsConfig(chartType, fields, title);
    }

    ChartsConfig buildNullInstance() {
      return new ChartsConfig(chartType, fields, title);
    }
  }
}
