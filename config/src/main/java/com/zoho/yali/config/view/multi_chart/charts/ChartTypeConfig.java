/*
 * Defines five lowercase chart kinds, so valueOf needs exact names such as "bar" or "bubble".
 */
package com.zoho.yali.config.view.multi_chart.charts;

public enum ChartTypeConfig {
  bar,
  line,
  area,
  scatter,
  bubble;
}
