// Stand-in for the application runtime's table columns supplier, which is not in this repo: the runtime
// would apply the user's saved preferences; this stand-in stores none and returns the configured
// value as it is.
package com.zoho.yali.component.table.personalization;

import com.zoho.yali.config.base.ValueSupplier;
import com.zoho.yali.config.view.table.ColumnsConfig;

import java.util.List;
import java.util.Map;

public class ColumnsPersValueSupplier implements ValueSupplier<List<ColumnsConfig>, List<ColumnsConfig>> {

    @Override
    public List<ColumnsConfig> supply(List<ColumnsConfig> originalValue, Map<String, Object> params) {
        return originalValue;
    }
}
