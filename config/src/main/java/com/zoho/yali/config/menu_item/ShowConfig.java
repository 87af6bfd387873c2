package com.zoho.yali.config.menu_item;

import com.zoho.yali.config.base.YaliConfig;

/**
 * Keeps one immutable image source string and offers a builder for creating it plus toBuilder for
 * copying it. A static null instance with a null source marks "not set". isNull and isNotNull
 * check value equality with that instance, not reference equality.
 */
public final class ShowConfig implements YaliConfig {

    private static final long serialVersionUID = 1L;

    /**
     * The builder has no fields set at this point, so the null instance's imageSource is null.
     */
    private static final ShowConfig _NULL = ShowConfig.builder().buildNullInstance();

    private final String imageSource;

    public ShowConfig(String imageSource) {
        this.imageSource = imageSource;
    }

    public static ShowConfig getNullInstance(){
        return _NULL;
    }

    @Override
    public boolean isNull() {
        return equals(_NULL);
    }

    @Override
    public boolean isNotNull() {
        return !equals(_NULL);
    }

    public ShowConfigBuilder toBuilder() {
        return new ShowConfigBuilder().imageSource(imageSource);
    }

    public static ShowConfigBuilder builder() {
        return new ShowConfigBuilder();
    }

    public String imageSource() {
        return imageSource;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShowConfig)) {
            return false;
        }
        ShowConfig other = (ShowConfig) o;
        // Two null sources match; otherwise String.equals decides, so the comparison is
        // case-sensitive.
        return imageSource == null ? other.imageSource == null : imageSource.equals(other.imageSource);
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // For a null source the result is 1 * 59 + 43 = 102; otherwise it is 59 plus the string's
        // hash.
        result = result * PRIME + (imageSource == null ? 43 : imageSource.hashCode());
        return result;
    }

    public static final class ShowConfigBuilder {

        private String imageSource;

        ShowConfigBuilder() {}

        public ShowConfigBuilder imageSource(String imageSource) {
            this.imageSource = imageSource;
            return this;
        }

        public ShowConfig build() {
            return new ShowConfig(imageSource);
        }

        ShowConfig buildNullInstance() {
            return new ShowConfig(imageSource);
        }

        @Override
        public String toString() {
            return "ShowConfig.ShowConfigBuilder(imageSource=" + imageSource + ")";
        }
    }

}
