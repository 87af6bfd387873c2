/*
 * Three constants, spelled in lowercase, so valueOf and name() match only these exact lowercase
 * spellings.
 */
package com.zoho.yali.config.view.chart.axes.x;

public enum DataTypeConfig {
    ordinal,
    numeric,
    time;
}
