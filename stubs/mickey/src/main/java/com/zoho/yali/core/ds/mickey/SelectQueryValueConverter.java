// Stand-in for the application runtime's select query converter, which is not in this repo: it makes a
// SelectQueryConfig from the configured map.
package com.zoho.yali.core.ds.mickey;

import com.zoho.yali.config.base.ValueConverter;
import com.zoho.yali.core.ds.mickey.config.SelectQueryConfig;

import java.util.Map;

public class SelectQueryValueConverter implements ValueConverter<Map<String, Object>, SelectQueryConfig> {

    @Override
    public SelectQueryConfig convert(Map<String, Object> originalValue) {
        return new SelectQueryConfig(originalValue);
    }
}
