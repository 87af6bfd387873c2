// Stand-in for the application runtime's SQL supplier, which is not in this repo: it has no
// database dialect, so it gives the default database's query.
package com.zoho.yali.core.ds.jooq;

import com.zoho.yali.config.base.ValueSupplier;
import com.zoho.yali.config.defs.single_ds.jooq_query.SqlConfig;

import java.util.Map;

public class JooqSQLValueSupplier implements ValueSupplier<SqlConfig, String> {

    @Override
    public String supply(SqlConfig sql, Map<String, Object> params) {
        return sql != null ? sql.defaultDb() : null;
    }
}
