// Stand-in for the application runtime's group-by columns supplier, which is not in this repo: the runtime
// would apply the user's saved preferences; this stand-in stores none and returns the configured
// value as it is.
package com.zoho.yali.component.table.rowgroup.personalization;

import com.zoho.yali.config.base.ValueSupplier;
import com.zoho.yali.component.table.rowgroup.config.RowGroupConfig;

import java.util.Map;

public class GroupByColumnsValueSupplier implements ValueSupplier<RowGroupConfig, RowGroupConfig> {

    @Override
    public RowGroupConfig supply(RowGroupConfig originalValue, Map<String, Object> params) {
        return originalValue;
    }
}
