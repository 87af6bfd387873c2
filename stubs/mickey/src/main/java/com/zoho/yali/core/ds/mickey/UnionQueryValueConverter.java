// Stand-in for the application runtime's union query converter, which is not in this repo: it makes a
// UnionQueryConfig from the configured map.
package com.zoho.yali.core.ds.mickey;

import com.zoho.yali.config.base.ValueConverter;
import com.zoho.yali.core.ds.mickey.config.UnionQueryConfig;

import java.util.Map;

public class UnionQueryValueConverter implements ValueConverter<Map<String, Object>, UnionQueryConfig> {

    @Override
    public UnionQueryConfig convert(Map<String, Object> originalValue) {
        return new UnionQueryConfig(originalValue);
    }
}
