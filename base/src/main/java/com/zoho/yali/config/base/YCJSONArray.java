/*
 * Lets config arrays compare by content and go through Java serialization. equals defers to
 * JSONArray.similar and accepts any JSONArray. hashCode is just the length, so [1, 2] and [3, 4]
 * both hash to 2 but stay unequal. writeObject stores the JSON text and readObject parses it back.
 */
package com.zoho.yali.config.base;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;

import org.json.JSONArray;

/**
 * A JSONArray with value equality: two with the same content are equal and hash alike.
 * NULL is an empty one. It serializes as its JSON text, since JSONArray is not Serializable.
 */
public class YCJSONArray extends JSONArray implements Serializable {

    private static final long serialVersionUID = 1L;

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
        // similar holds 1 and 1.0 alike, so the hash reads only what similar always compares
        return length();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // JSONArray is not Serializable, so deserialization runs its no-arg constructor and the
        // list starts empty; each parsed element is then appended in order.
        for (Object value : new JSONArray((String) in.readObject())) {
            put(value);
        }
    }
}
