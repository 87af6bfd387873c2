/*
 * Lets config objects compare by content and go through Java serialization. equals defers to
 * JSONObject.similar and accepts any JSONObject. The hash covers only the key set, so {a: 1} and
 * {a: 2} collide but stay unequal. writeObject stores the JSON text and readObject parses it back.
 */
package com.zoho.yali.config.base;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;

import org.json.JSONObject;

/**
 * A JSONObject with value equality: two with the same content are equal and hash alike.
 * NULL is an empty one. It serializes as its JSON text, since JSONObject is not Serializable.
 */
public class YCJSONObject extends JSONObject implements Serializable {

    private static final long serialVersionUID = 1L;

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
        // similar holds 1 and 1.0 alike, so the hash reads only what similar always compares
        return keySet().hashCode();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // JSONObject is not Serializable, so deserialization runs its no-arg constructor, which
        // leaves this map empty until every parsed key is copied in.
        JSONObject read = new JSONObject((String) in.readObject());
        for (String key : read.keySet()) {
            put(key, read.get(key));
        }
    }
}
