/*
 * YConfigInstantiator reads these from a one-of class in list order and builds the first whose
 * keys contain every key of the configured object, loading className with Class.forName.
 */
package com.zoho.yali.config.internal;

import java.io.Serializable;
import java.util.List;

/**
 * One choice of a one-of field: the config keys that belong to it and the class that holds them.
 */
public final class OneOfMeta implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List<String> keys;
    private final String className;

    public OneOfMeta(List<String> keys, String className) {
        this.keys = keys;
        this.className = className;
    }

    public List<String> keys() {
        return keys;
    }

    public String className() {
        return className;
    }
}
