/*
 * Carries a single immutable class name string, built either directly or through the nested
 * builder, and toBuilder seeds a new builder with the current name. A shared null instance, built
 * with nothing set, stands for "no handler". isNull and isNotNull test value equality against it.
 */
package com.zoho.yali.config.menu_item;

import com.zoho.yali.config.base.YaliConfig;

public final class HandlerConfig implements YaliConfig {

    private static final long serialVersionUID = 1L;

    /**
     * The builder is empty here, so the shared instance has a null className.
     */
    private static final HandlerConfig _NULL = HandlerConfig.builder().buildNullInstance();

    private final String className;

    public HandlerConfig(String className) {
        this.className = className;
    }

    public static HandlerConfig getNullInstance(){
        return _NULL;
    }

    @Override
    public boolean isNull() {
        // Uses equals, so a separately built HandlerConfig with a null className also reports
        // true.
        return equals(_NULL);
    }

    @Override
    public boolean isNotNull() {
        return !equals(_NULL);
    }

    public HandlerConfigBuilder toBuilder() {
        return new HandlerConfigBuilder().className(className);
    }

    public static HandlerConfigBuilder builder() {
        return new HandlerConfigBuilder();
    }

    public String className() {
        return className;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HandlerConfig)) {
            return false;
        }
        HandlerConfig other = (HandlerConfig) o;
        // Null-safe comparison: two null names are equal, while a null and a non-null name never
        // are.
        return className == null ? other.className == null : className.equals(other.className);
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // 43 stands in for a null name, giving 102 for the null instance; a name "X" gives 59 +
        // "X".hashCode().
        result = result * PRIME + (className == null ? 43 : className.hashCode());
        return result;
    }

    public static final class HandlerConfigBuilder {

        private String className;

        HandlerConfigBuilder() {}

        public HandlerConfigBuilder className(String className) {
            this.className = className;
            return this;
        }

        public HandlerConfig build() {
            return new HandlerConfig(className);
        }

        HandlerConfig buildNullInstance() {
            return new HandlerConfig(className);
        }

        @Override
        public String toString() {
            return "HandlerConfig.HandlerConfigBuilder(className=" + className + ")";
        }
    }

}
