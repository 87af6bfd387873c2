// Stand-in for the application runtime's filter criteria supplier, which is not in this repo: it
// binds no query parameters and gives the configured criteria as a JSONObject.
package com.zoho.yali.component.table.filter;

import com.zoho.yali.config.base.ValueSupplier;

import java.util.Map;

import org.json.JSONObject;

public class FilterCriteriaValueSupplier implements ValueSupplier<Map<String, Object>, JSONObject> {

    @Override
    public JSONObject supply(Map<String, Object> criteria, Map<String, Object> params) {
        return criteria != null ? new JSONObject(criteria) : null;
    }
}
