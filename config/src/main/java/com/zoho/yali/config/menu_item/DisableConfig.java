/*
 * Holds one immutable image source string, made through the public constructor or the nested
 * builder, with toBuilder copying the value back into a fresh builder. A shared null instance,
 * made from an empty builder, marks the unset case. isNull and isNotNull compare against that
 * instance by value, not by identity.
 */
package com.zoho.yali.config.menu_item;

import com.zoho.yali.config.base.YaliConfig;

public final class DisableConfig implements YaliConfig {

    private static final long serialVersionUID = 1L;

    /**
     * Made from a builder with no field set, so its imageSource is null.
     */
    private static final DisableConfig _NULL = DisableConfig.builder().buildNullInstance();

    private final String imageSource;

    public DisableConfig(String imageSource) {
        this.imageSource = imageSource;
    }

    public static DisableConfig getNullInstance(){
        return _NULL;
    }

    @Override
    public boolean isNull() {
        // Any instance whose imageSource is null counts as null here, including one that an empty
        // builder's build() returns.
        return equals(_NULL);
    }

    @Override
    public boolean isNotNull() {
        return !equals(_NULL);
    }

    public DisableConfigBuilder toBuilder() {
        return new DisableConfigBuilder().imageSource(imageSource);
    }

    public static DisableConfigBuilder builder() {
        return new DisableConfigBuilder();
    }

    public String imageSource() {
        return imageSource;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DisableConfig)) {
            return false;
        }
        DisableConfig other = (DisableConfig) o;
        return imageSource == null ? other.imageSource == null : imageSource.equals(other.imageSource);
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // A null source adds 43 in place of a hash, so the null instance hashes to 1 * 59 + 43 =
        // 102; the same value equals() accepts always gives the same hash.
        result = result * PRIME + (imageSource == null ? 43 : imageSource.hashCode());
        return result;
    }

    public static final class DisableConfigBuilder {

        private String imageSource;

        /**
         * Package-private, so outside code gets builders only from builder() or toBuilder().
         */
        DisableConfigBuilder() {}

        public DisableConfigBuilder imageSource(String imageSource) {
            this.imageSource = imageSource;
            return this;
        }

        public DisableConfig build() {
            return new DisableConfig(imageSource);
        }

        DisableConfig buildNullInstance() {
            return new DisableConfig(imageSource);
        }

        @Override
        public String toString() {
            return "DisableConfig.DisableConfigBuilder(imageSource=" + imageSource + ")";
        }
    }

}
