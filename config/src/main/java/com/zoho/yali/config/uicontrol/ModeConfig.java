/*
 * Pairs an immutable controller string with a YCMap from string keys to FormatConfig values, built
 * through a nested builder or the public constructor. build() fills in an empty map when none was
 * given, so built instances always carry a map that format(key) can query. The shared null
 * instance has a null controller and an empty map made with FormatConfig's null instance. isNull
 * and isNotNull compare against it by value.
 */
package com.zoho.yali.config.uicontrol;

import com.zoho.yali.config.base.YCMap;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.uicontrol.mode.FormatConfig;

public final class ModeConfig implements YaliConfig {

    private static final long serialVersionUID = 1L;

    /**
     * Sets format explicitly because buildNullInstance, unlike build(), supplies no fallback map.
     */
    private static final ModeConfig _NULL = ModeConfig.builder().format(YCMap.<String,FormatConfig>emptyMap(FormatConfig.getNullInstance())).buildNullInstance();

    private final String controller;
    private final YCMap<String,FormatConfig> format;

    public ModeConfig(String controller, YCMap<String,FormatConfig> format) {
        this.controller = controller;
        this.format = format;
    }

    /**
     * Passes the key straight to the map's get. This requires format to be non-null: build() and
     * the null instance guarantee that, but the public constructor does not check.
     */
    public FormatConfig format(String key){
        return this.format.get(key);
    }

    public static ModeConfig getNullInstance(){
        return _NULL;
    }

    @Override
    public boolean isNull() {
        // Value comparison against the null instance; whether another empty map matches depends on
        // YCMap's equals.
        return equals(_NULL);
    }

    @Override
    public boolean isNotNull() {
        return !equals(_NULL);
    }

    public ModeConfigBuilder toBuilder() {
        return new ModeConfigBuilder().controller(controller).format(format);
    }

    public static ModeConfigBuilder builder() {
        return new ModeConfigBuilder();
    }

    public String controller() {
        return controller;
    }

    public YCMap<String,FormatConfig> format() {
        return format;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ModeConfig)) {
            return false;
        }
        ModeConfig other = (ModeConfig) o;
        // controller is compared first, and the map is compared only when the controllers match.
        if (controller == null ? other.controller != null : !controller.equals(other.controller)) {
            return false;
        }
        return format == null ? other.format == null : format.equals(other.format);
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (controller == null ? 43 : controller.hashCode());
        // With a null controller and a null map the result is (1*59+43)*59+43 = 6061; a non-null
        // map adds its own hash instead of 43.
        result = result * PRIME + (format == null ? 43 : format.hashCode());
        return result;
    }

    public static final class ModeConfigBuilder {

        private String controller;
        private YCMap<String,FormatConfig> format;

        ModeConfigBuilder() {}

        public ModeConfigBuilder controller(String controller) {
            this.controller = controller;
            return this;
        }

        public ModeConfigBuilder format(YCMap<String,FormatConfig> format) {
            this.format = format;
            return this;
        }

        public ModeConfig build() {
            // an unset format map falls back to an empty map with null-instance defaults
            format = format != null ? format : YCMap.emptyMap(FormatConfig.getNullInstance());
            // The fallback map is also written into the builder's field, so later build() calls on
            // the same builder reuse that same map object.
            return new ModeConfig(controller, format);
        }

        /**
         * Applies no fallback and passes a null format through unchanged.
         */
        ModeConfig buildNullInstance() {
            return new ModeConfig(controller, format);
        }

        @Override
        public String toString() {
            return "ModeConfig.ModeConfigBuilder(controller=" + controller + ", format=" + format + ")";
        }
    }

}
