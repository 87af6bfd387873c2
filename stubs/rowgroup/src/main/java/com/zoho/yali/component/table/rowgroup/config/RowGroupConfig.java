// Stand-in for the application runtime's row grouping definition, which is not in this repo: it keeps the raw map it
// was made from.
package com.zoho.yali.component.table.rowgroup.config;

import java.io.Serializable;
import java.util.Map;

public final class RowGroupConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<String, Object> definition;

    public RowGroupConfig(Map<String, Object> definition) {
        this.definition = definition;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RowGroupConfig && definition.equals(((RowGroupConfig) o).definition);
    }

    @Override
    public int hashCode() {
        return definition.hashCode();
    }

    @Override
    public String toString() {
        return "RowGroupConfig" + definition;
    }
}
