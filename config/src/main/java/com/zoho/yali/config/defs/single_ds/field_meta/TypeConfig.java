/*
 * Constant names are lower-case; YConfigInstantiator matches config text to them with
 * case-sensitive Enum.valueOf.
 */
package com.zoho.yali.config.defs.single_ds.field_meta;

/**
 * (enum) Type of a field's value, as the sibling data-type enums name them.
 */
public enum TypeConfig {
    ordinal, numeric, time
}
