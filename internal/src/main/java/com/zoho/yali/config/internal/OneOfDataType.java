/*
 * Base of one-of fields. YConfigInstantiator builds a subclass through its public Object
 * constructor and reads the subclass's public static ONE_OF_METADATA. Equality needs the same
 * concrete class and equal values. The hash mixes in the class name, so equal values in sibling
 * subclasses usually hash apart.
 */
package com.zoho.yali.config.internal;

import java.io.Serializable;
import java.util.Objects;

/**
 * A field that holds one of several shapes: a config object of one of the classes its subclass
 * lists in ONE_OF_METADATA, or a plain value such as a name.
 */
public class OneOfDataType implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Object value;

    public OneOfDataType(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o != null && o.getClass() == getClass()
                && Objects.equals(value, ((OneOfDataType) o).value));
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass().getName(), value);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + value + ")";
    }
}
