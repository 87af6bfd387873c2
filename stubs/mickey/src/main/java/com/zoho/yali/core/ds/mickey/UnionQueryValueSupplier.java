// Stand-in for the application runtime's union query supplier, which is not in this repo: the runtime
// would bind the query's parameters; this stand-in binds none and returns the configured query as
// it is.
package com.zoho.yali.core.ds.mickey;

import com.zoho.yali.config.base.ValueSupplier;
import com.zoho.yali.core.ds.mickey.config.UnionQueryConfig;

import java.util.Map;

public class UnionQueryValueSupplier implements ValueSupplier<UnionQueryConfig, UnionQueryConfig> {

    @Override
    public UnionQueryConfig supply(UnionQueryConfig originalValue, Map<String, Object> params) {
        return originalValue;
    }
}
