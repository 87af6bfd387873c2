// Stand-in for the application runtime's sort order supplier, which is not in this repo: the runtime
// would apply the user's saved preferences; this stand-in stores none and returns the configured
// value as it is.
package com.zoho.yali.component.table.personalization.sort;

import com.zoho.yali.config.base.ValueSupplier;

import java.util.Map;

public class SortOrderPersValueSupplier implements ValueSupplier<Boolean, Boolean> {

    @Override
    public Boolean supply(Boolean originalValue, Map<String, Object> params) {
        return originalValue;
    }
}
