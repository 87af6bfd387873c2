// Stand-in for the application runtime's sort column supplier, which is not in this repo: the runtime
// would apply the user's saved preferences; this stand-in stores none and returns the configured
// value as it is.
package com.zoho.yali.component.table.personalization.sort;

import com.zoho.yali.config.base.ValueSupplier;

import java.util.Map;

public class SortColumnPersValueSupplier implements ValueSupplier<String, String> {

    @Override
    public String supply(String originalValue, Map<String, Object> params) {
        return originalValue;
    }
}
