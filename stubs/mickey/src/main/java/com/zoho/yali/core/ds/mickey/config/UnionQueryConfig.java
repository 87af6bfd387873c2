// Stand-in for the application runtime's union query definition, which is not in this repo: it keeps the raw map it
// was made from.
package com.zoho.yali.core.ds.mickey.config;

import java.io.Serializable;
import java.util.Map;

public final class UnionQueryConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<String, Object> definition;

    public UnionQueryConfig(Map<String, Object> definition) {
        this.definition = definition;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UnionQueryConfig && definition.equals(((UnionQueryConfig) o).definition);
    }

    @Override
    public int hashCode() {
        return definition.hashCode();
    }

    @Override
    public String toString() {
        return "UnionQueryConfig" + definition;
    }
}
