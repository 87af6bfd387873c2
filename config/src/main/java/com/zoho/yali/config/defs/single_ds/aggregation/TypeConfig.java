package com.zoho.yali.config.defs.single_ds.aggregation;

/**
 * (enum) Type of aggregation.
 */
public enum TypeConfig {

   /**
    * A simple aggregation, that calculates the  number of items within the given column or columns.
    */
    count,

    /**
     * An aggregation, that extracts the min of items within the given column or columns.
     */
    min,

    /**
     * An aggregation, that extracts the max of items within the given column or columns.
     */
    max,

    /**
     * An aggregation, that extracts the avg of items within the given column or columns.
     */
    avg,
    /**
     * A simple aggregation, that calculates the sum of the items within the given column or columns.
     */
    sum;

}
