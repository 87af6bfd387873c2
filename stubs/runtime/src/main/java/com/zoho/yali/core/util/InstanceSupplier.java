// Stand-in for the application runtime's instance supplier, which is not in this repo: it makes a
// new instance of the named class through the context class loader.
package com.zoho.yali.core.util;

import com.zoho.yali.config.base.ValueSupplier;

import java.util.Map;

public class InstanceSupplier implements ValueSupplier<String, Object> {

    @Override
    public Object supply(String className, Map<String, Object> params) {
        if (className == null) {
            return null;
        }
        try {
            return Thread.currentThread().getContextClassLoader().loadClass(className).getDeclaredConstructor()
                    .newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
