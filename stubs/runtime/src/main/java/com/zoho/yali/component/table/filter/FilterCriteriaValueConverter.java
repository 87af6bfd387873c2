// Stand-in for the application runtime's filter criteria converter, which is not in this repo: it
// gives the criteria map as configured.
package com.zoho.yali.component.table.filter;

import com.zoho.yali.config.base.ValueConverter;

import java.util.Map;

public class FilterCriteriaValueConverter implements ValueConverter<Map<String, Object>, Map<String, Object>> {

    @Override
    public Map<String, Object> convert(Map<String, Object> criteria) {
        return criteria;
    }
}
