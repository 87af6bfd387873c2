package com.zoho.yali.config.base;

import java.util.Map;

import org.json.JSONObject;

/**
 * A JSONObject with value equality: two with the same content are equal and hash alike.
 * NULL is an empty one.
 */
public class YCJSONObject extends JSONObject {

    public static final YCJSONObject NULL = new YCJSONObject();

    public YCJSONObject() {
        super();
    }

    public YCJSONObject(Map<?, ?> map) {
        super(map);
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof JSONObject && similar(o));
    }

    @Override
    public int hashCode() {
        return toMap().hashCode();
    }
}
