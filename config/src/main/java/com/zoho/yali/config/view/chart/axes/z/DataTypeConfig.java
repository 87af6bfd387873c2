package com.zoho.yali.config.view.chart.axes.z;

/**
 * Specifies what type of data is contained within a column/axes.
 */
public enum DataTypeConfig { 
	
	/**
	 * Specifies that the data is categorically ordinal.
	 * ex,
	 * red, blue, green, red
	 */
	ordinal,
	
	/**
	 * Specifies that the data is categorically numeric.
	 * ex,
	 * 10, 20, 30, 40, 50
	 */
	numeric,
	
	/**
	 * Specifies that the data is categorically time.
	 * ex,
	 * 2016-07-20-18, 2016-05-10-09
	 */
	time;

}
