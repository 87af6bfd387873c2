/*
 * Defines three lowercase data kinds, so valueOf only accepts "ordinal", "numeric" or "time".
 */
package com.zoho.yali.config.view.multi_chart.axes.y;

public enum DataTypeConfig {
  ordinal,
  numeric,
  time;
}
