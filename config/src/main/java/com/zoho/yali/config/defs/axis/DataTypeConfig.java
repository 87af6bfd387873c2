/*
 * Enumerates three data kinds: ordinal, numeric and time.
 */
package com.zoho.yali.config.defs.axis;

public enum DataTypeConfig {
	ordinal, numeric, time
}
