/*
 * Backs config maps whose absent entries read as a placeholder instead of null;
 * YConfigInstantiator builds one through emptyMap, passing the result of the value type's
 * getNullInstance.
 */
package com.zoho.yali.config.base;

import java.util.HashMap;
import java.util.Map;

/**
 * A HashMap whose get of an absent key returns the null instance it was made with, so callers
 * can read any entry without a null check. Equality is the map's content.
 */
public class YCMap<K, V> extends HashMap<K, V> {

    private static final long serialVersionUID = 1L;

    private final V nullInstance;

    private YCMap(V nullInstance) {
        this.nullInstance = nullInstance;
    }

    public static <K, V> YCMap<K, V> emptyMap(V nullInstance) {
        return new YCMap<>(nullInstance);
    }

    @Override
    public V get(Object key) {
        // containsKey is checked first, so a key stored with a null value still returns null; only
        // a missing key gives nullInstance.
        return containsKey(key) ? super.get(key) : nullInstance;
    }

    /** Only a map with the same keys: get gives the null instance for a key this map lacks. */
    @Override
    public boolean equals(Object o) {
        return o instanceof Map && keySet().equals(((Map<?, ?>) o).keySet()) && super.equals(o);
    }
}
