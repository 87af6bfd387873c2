// Stand-in for the application runtime's select query supplier, which is not in this repo: the runtime
// would bind the query's parameters; this stand-in binds none and returns the configured query as
// it is.
package com.zoho.yali.core.ds.mickey;

import com.zoho.yali.config.base.ValueSupplier;
import com.zoho.yali.core.ds.mickey.config.SelectQueryConfig;

import java.util.Map;

public class SelectQueryValueSupplier implements ValueSupplier<SelectQueryConfig, SelectQueryConfig> {

    @Override
    public SelectQueryConfig supply(SelectQueryConfig originalValue, Map<String, Object> params) {
        return originalValue;
    }
}
