// Stand-in for the application runtime's page length supplier, which is not in this repo: the runtime
// would apply the user's saved preferences; this stand-in stores none and returns the configured
// value as it is.
package com.zoho.yali.component.table.personalization.navig;

import com.zoho.yali.config.base.ValueSupplier;

import java.util.Map;

public class PageLengthPersValueSupplier implements ValueSupplier<Integer, Integer> {

    @Override
    public Integer supply(Integer originalValue, Map<String, Object> params) {
        return originalValue;
    }
}
