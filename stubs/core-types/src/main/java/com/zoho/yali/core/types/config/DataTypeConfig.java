// Stand-in for the application runtime's data type definition, which is not in this repo: it
// keeps the raw map it was made from.
package com.zoho.yali.core.types.config;

import java.io.Serializable;
import java.util.Map;

public final class DataTypeConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<String, Object> definition;

    public DataTypeConfig(Map<String, Object> definition) {
        this.definition = definition;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataTypeConfig && definition.equals(((DataTypeConfig) o).definition);
    }

    @Override
    public int hashCode() {
        return definition.hashCode();
    }

    @Override
    public String toString() {
        return "DataTypeConfig" + definition;
    }
}
