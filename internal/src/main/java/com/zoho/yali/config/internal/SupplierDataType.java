/*
 * Keeps a configured value unresolved until it is read. getSuppliedValue loads the named
 * ValueSupplier, creates it through its no-arg constructor on every call, and hands it the stored
 * value and params. Nothing is cached, and a class that cannot load fails only at read time.
 * toBuilder copies the three fields into a builder that can change the value and params but keeps
 * the supplier class. equals and hashCode cover all three fields.
 */
package com.zoho.yali.config.internal;

import com.zoho.yali.config.base.ValueSupplier;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.Objects;

/**
 * A configured value with the name of the ValueSupplier that resolves it, and the params handed
 * to that supplier. The value read back is the supplier's, made anew at each call.
 */
public final class SupplierDataType<O, S> implements Serializable {

    private static final long serialVersionUID = 1L;

    private final O originalValue;
    private final String supplierClassName;
    private final Map<String, Object> params;

    public SupplierDataType(O originalValue, String supplierClassName, Map<String, Object> params) {
        this.originalValue = originalValue;
        this.supplierClassName = supplierClassName;
        this.params = params;
    }

    /**
     * Loads the supplier class through the context class loader and makes a new instance on every
     * call. Any reflective failure is rethrown as a RuntimeException that wraps the cause.
     */
    @SuppressWarnings("unchecked")
    public S getSuppliedValue() {
        final ValueSupplier<O, S> supplier;
        try {
            // getDeclaredConstructor also finds a non-public no-arg constructor, but newInstance
            // then throws IllegalAccessException unless that constructor is accessible. A loaded
            // class that is not a ValueSupplier fails the cast with a ClassCastException, which is
            // not wrapped.
            supplier = (ValueSupplier<O, S>) Thread.currentThread().getContextClassLoader()
                    .loadClass(supplierClassName).getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException | InvocationTargetException | InstantiationException
                 | IllegalAccessException | ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        // This call is outside the try, so exceptions from supply propagate unwrapped.
        return supplier.supply(originalValue, params);
    }

    public SupplierDataTypeBuilder<O, S> toBuilder() {
        return new SupplierDataTypeBuilder<>(originalValue, supplierClassName, params);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SupplierDataType)) {
            return false;
        }
        SupplierDataType<?, ?> other = (SupplierDataType<?, ?>) o;
        return Objects.equals(originalValue, other.originalValue)
                && Objects.equals(supplierClassName, other.supplierClassName)
                && Objects.equals(params, other.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(originalValue, supplierClassName, params);
    }

    @Override
    public String toString() {
        return "SupplierDataType(originalValue=" + originalValue + ", supplierClassName=" + supplierClassName
                + ", params=" + params + ")";
    }

    /**
     * Its constructor is package-private, so outside this package a builder comes only from
     * toBuilder.
     */
    public static final class SupplierDataTypeBuilder<O, S> {
        private O originalValue;
        /**
         * The field is final and has no setter, so a rebuilt instance keeps the original supplier
         * class.
         */
        private final String supplierClassName;
        private Map<String, Object> params;

        SupplierDataTypeBuilder(O originalValue, String supplierClassName, Map<String, Object> params) {
            this.originalValue = originalValue;
            this.supplierClassName = supplierClassName;
            this.params = params;
        }

        public SupplierDataTypeBuilder<O, S> originalValue(O originalValue) {
            this.originalValue = originalValue;
            return this;
        }

        public SupplierDataTypeBuilder<O, S> params(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        /**
         * Each build returns a new instance; the instance toBuilder was called on is unchanged.
         */
        public SupplierDataType<O, S> build() {
            return new SupplierDataType<>(originalValue, supplierClassName, params);
        }
    }
}
