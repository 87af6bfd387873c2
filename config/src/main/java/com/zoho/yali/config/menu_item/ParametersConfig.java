package com.zoho.yali.config.menu_item;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.menu_item.parameters.ScopeConfig;

/**
 * Groups a scope, a name and a value into one immutable object that a builder or the
 * three-argument constructor creates. toBuilder copies all three fields back out for changes. The
 * shared null instance has all three fields null, and isNull and isNotNull compare field by field
 * against it. equals and hashCode both cover scope, name and value, so the two stay consistent.
 */
public final class ParametersConfig implements YaliConfig {

    private static final long serialVersionUID = 1L;

    /**
     * Built with scope, name and value all unset, so each field of the null instance is null.
     */
    private static final ParametersConfig _NULL = ParametersConfig.builder().buildNullInstance();

    private final ScopeConfig scope;
    private final String name;
    private final String value;

    public ParametersConfig(ScopeConfig scope, String name, String value) {
        this.scope = scope;
        this.name = name;
        this.value = value;
    }

    public static ParametersConfig getNullInstance(){
        return _NULL;
    }

    @Override
    public boolean isNull() {
        // True for any instance whose three fields are all null, not only the shared instance
        // itself.
        return equals(_NULL);
    }

    @Override
    public boolean isNotNull() {
        return !equals(_NULL);
    }

    public ParametersConfigBuilder toBuilder() {
        return new ParametersConfigBuilder().scope(scope).name(name).value(value);
    }

    public static ParametersConfigBuilder builder() {
        return new ParametersConfigBuilder();
    }

    public ScopeConfig scope() {
        return scope;
    }

    public String name() {
        return name;
    }

    public String value() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ParametersConfig)) {
            return false;
        }
        ParametersConfig other = (ParametersConfig) o;
        // Fields are checked in the order scope, name, value, and the method returns false at the
        // first one that differs; null matches only null.
        if (scope == null ? other.scope != null : !scope.equals(other.scope)) {
            return false;
        }
        if (name == null ? other.name != null : !name.equals(other.name)) {
            return false;
        }
        return value == null ? other.value == null : value.equals(other.value);
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Each null field adds 43 after the running total is multiplied by 59. With all three
        // null: (1*59+43)=102, 102*59+43=6061, 6061*59+43=357642.
        result = result * PRIME + (scope == null ? 43 : scope.hashCode());
        result = result * PRIME + (name == null ? 43 : name.hashCode());
        result = result * PRIME + (value == null ? 43 : value.hashCode());
        return result;
    }

    public static final class ParametersConfigBuilder {

        private ScopeConfig scope;
        private String name;
        private String value;

        ParametersConfigBuilder() {}

        public ParametersConfigBuilder scope(ScopeConfig scope) {
            this.scope = scope;
            return this;
        }

        public ParametersConfigBuilder name(String name) {
            this.name = name;
            return this;
        }

        public ParametersConfigBuilder value(String value) {
            this.value = value;
            return this;
        }

        /**
         * No check or default is applied, so any field left unset stays null in the result.
         */
        public ParametersConfig build() {
            return new ParametersConfig(scope, name, value);
        }

        ParametersConfig buildNullInstance() {
            return new ParametersConfig(scope, name, value);
        }

        @Override
        public String toString() {
            // Prints each field through string concatenation, so a null field shows as the text
            // null.
            return "ParametersConfig.ParametersConfigBuilder(scope=" + scope + ", name=" + name + ", value=" + value
                    + ")";
        }
    }

}
