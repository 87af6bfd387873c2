/*
 * SupplierDataType makes a new implementation on each read and calls supply with its stored value
 * and params.
 */
package com.zoho.yali.config.base;

import java.util.Map;

/**
 * Resolves a configured value, with its params, into the value a config accessor returns. The
 * classes that a SupplierDataType names implement it.
 */
public interface ValueSupplier<O, S> {

    S supply(O originalValue, Map<String, Object> params);
}
