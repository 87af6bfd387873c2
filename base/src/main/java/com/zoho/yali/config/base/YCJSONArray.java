package com.zoho.yali.config.base;

import java.util.Collection;

import org.json.JSONArray;

/**
 * A JSONArray with value equality: two with the same content are equal and hash alike.
 * NULL is an empty one.
 */
public class YCJSONArray extends JSONArray {

    public static final YCJSONArray NULL = new YCJSONArray();

    public YCJSONArray() {
        super();
    }

    public YCJSONArray(Collection<?> list) {
        super(list);
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof JSONArray && similar(o));
    }

    @Override
    public int hashCode() {
        return toList().hashCode();
    }
}
