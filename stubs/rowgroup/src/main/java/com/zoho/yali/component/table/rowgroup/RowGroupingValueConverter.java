// Stand-in for the application runtime's row grouping converter, which is not in this repo: it makes a
// RowGroupConfig from the configured map.
package com.zoho.yali.component.table.rowgroup;

import com.zoho.yali.config.base.ValueConverter;
import com.zoho.yali.component.table.rowgroup.config.RowGroupConfig;

import java.util.Map;

public class RowGroupingValueConverter implements ValueConverter<Map<String, Object>, RowGroupConfig> {

    @Override
    public RowGroupConfig convert(Map<String, Object> originalValue) {
        return new RowGroupConfig(originalValue);
    }
}
