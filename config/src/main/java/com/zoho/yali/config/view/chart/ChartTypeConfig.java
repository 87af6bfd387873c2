package com.zoho.yali.config.view.chart;

/**
 * To define the supported chart types within the system.
 *
 */
public enum ChartTypeConfig {
  /**
   * Renaming a constant changes its name(), and reordering changes every ordinal().
   */
  bar,
  line,
  area,
  pie,
  dial,
  radar,
  scatter,
  bubble,
  stackedBar,
  wordCloud,
  pyramid,
  packedBubble,
  funnel,
}
