// Stand-in for the application runtime's data type converter, which is not in this repo: it makes
// a DataTypeConfig from the configured definition.
package com.zoho.yali.core.types;

import com.zoho.yali.config.base.ValueConverter;
import com.zoho.yali.core.types.config.DataTypeConfig;

import java.util.Map;

public class DataTypeValueConverter implements ValueConverter<Object, DataTypeConfig> {

    @Override
    @SuppressWarnings("unchecked")
    public DataTypeConfig convert(Object originalValue) {
        return new DataTypeConfig((Map<String, Object>) originalValue);
    }
}
