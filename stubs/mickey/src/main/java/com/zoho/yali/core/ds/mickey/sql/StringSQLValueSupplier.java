// Stand-in for the application runtime's SQL string supplier, which is not in this repo: it has no
// database dialect, so it gives the default database's query (the default-db entry).
package com.zoho.yali.core.ds.mickey.sql;

import com.zoho.yali.config.base.ValueSupplier;

import java.util.Map;

public class StringSQLValueSupplier implements ValueSupplier<Map<String, String>, String> {

    @Override
    public String supply(Map<String, String> sql, Map<String, Object> params) {
        return sql != null ? sql.get("default-db") : null;
    }
}
