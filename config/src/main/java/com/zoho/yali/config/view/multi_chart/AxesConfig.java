/*
 * Groups one x axis, a list of y axes and one z axis for a multi-chart. A shared sentinel holds
 * the axes' own null instances and an empty y list. build fills any unset part with those same
 * defaults and freezes a copy of y.
 */
package com.zoho.yali.config.view.multi_chart;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.view.multi_chart.axes.XConfig;
import com.zoho.yali.config.view.multi_chart.axes.YConfig;
import com.zoho.yali.config.view.multi_chart.axes.ZConfig;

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
public final class AxesConfig implements YaliConfig {
  private static final long serialVersionUID = 1L;

  private static final AxesConfig _NULL = builder()
      .x(XConfig.getNullInstance())
      .y(Collections.emptyList())
      .z(ZConfig.getNullInstance())
      .buildNullInstance();

  private final XConfig x;
  private final List<YConfig> y;
  private final ZConfig z;

  public static AxesConfig getNullInstance() {
    return _NULL;
  }

  public boolean isNull() {
    return this.equals(_NULL);
  }

  public boolean isNotNull() {
    return !this.equals(_NULL);
  }

  /**
   * Hands the builder its own mutable copy of y, since the list inside an instance made by build
   * is unmodifiable.
   */
  public AxesConfigBuilder toBuilder() {
    return new AxesConfigBuilder().x(x).y(new ArrayList<YConfig>(y)).z(z);
  }

  public static final class AxesConfigBuilder {
    private XConfig x;
    private List<YConfig> y;
    private ZConfig z;

    public AxesConfig build() {
      x = x != null ? x : XConfig.getNullInstance();
      // The list is copied before wrapping, so later changes to the caller's list do not show
      // through the built config.
      y = y != null ? Collections.unmodifiableList(new ArrayList<YConfig>(y)) : Collections.emptyList();
      z = z != null ? z : ZConfig.getNullInstance();
      return new AxesConfig(x, y, z);
    }

    AxesConfig buildNullInstance() {
      return new AxesConfig(x, y, z);
    }
  }
}
