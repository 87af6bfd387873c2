package com.zoho.yali.config.view.chart.axes.y;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;

import java.util.Map;

/**
 * Defines the structure of display text for y axis. <br>
 * <br>
 */
public final class DisplayTextConfig implements YaliConfig {
    private static final long serialVersionUID = 1L;
    /**
     * The null instance's text has a null original value, while the builder default is a single
     * space. So builder().build() alone does not give the null instance.
     */
    private static final DisplayTextConfig _NULL = DisplayTextConfig.builder().text(new SupplierDataType<String, String>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null)).buildNullInstance();

    /**
     * y axis's display text. This field may require localization, hence we are defining it
     * with {@link SupplierDataType} <br>
     * <br>
     */
    private final SupplierDataType<String, String> text;

    public String text() {
        // Throws NullPointerException if text is null, which the public constructor allows; equals
        // and hashCode do accept a null text.
        return this.text.getSuppliedValue();
    }

    public static DisplayTextConfig getNullInstance() {
        return _NULL;
    }

    /**
     * Checks whether this object is the null object of this type
     */
    public boolean isNull() {
        // This compares values, so any instance whose text equals the null instance's text counts
        // as null.
        return this.equals(_NULL);
    }

    /**
     * Checks whether this object is not the null object of this type
     */
    public boolean isNotNull() {
        return !this.equals(_NULL);
    }

    public DisplayTextConfig.DisplayTextConfigBuilder toBuilder() {
        // The existing supplier object is passed as is, so its params survive toBuilder().
        return new DisplayTextConfig.DisplayTextConfigBuilder().text(this.text);
    }

    public static DisplayTextConfig.DisplayTextConfigBuilder builder() {
        return new DisplayTextConfig.DisplayTextConfigBuilder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DisplayTextConfig)) {
            return false;
        }
        DisplayTextConfig other = (DisplayTextConfig) o;
        return this.text == null ? other.text == null : this.text.equals(other.text);
    }

    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        result = result * prime + (this.text == null ? 43 : this.text.hashCode());
        return result;
    }

    public DisplayTextConfig(SupplierDataType<String, String> text) {
        this.text = text;
    }


    /**
     * This is the custom builder class for {@link DisplayTextConfig}. <br>
     * defines the builder for this object, so that we can append additional functionality like
     * handling textual values.
     * <br>
     */
    public static final class DisplayTextConfigBuilder {
        /**
         * A single space, not null, so text() has an original value to supply unless one is set.
         */
        private SupplierDataType<String, String> text = new SupplierDataType<>(" ", "com.zoho.yali.core.i18n.I18NValueSupplier", null); // Blank text is the default value

        DisplayTextConfigBuilder() {
        }

        public DisplayTextConfig.DisplayTextConfigBuilder text(String value) {
            this.text = this.text.toBuilder().originalValue(value).build();
            return this;
        }

        public DisplayTextConfig.DisplayTextConfigBuilder text(String value, Map<String, Object> params) {
            // A null value keeps the current text and replaces only the params.
            this.text =
                    value != null ? this.text.toBuilder().originalValue(value).params(params).build() : this.text.toBuilder().params(params).build();
            return this;
        }

        /**
         * Internal method used by the builder, hence it is package-private.
         */
        DisplayTextConfig.DisplayTextConfigBuilder text(SupplierDataType<String, String> value) {
            this.text = value;
            return this;
        }

        /**
         * Applies no defaults; it gives the same result as buildNullInstance.
         */
        public DisplayTextConfig build() {
            return new DisplayTextConfig(this.text);
        }

        DisplayTextConfig buildNullInstance() {

            return new DisplayTextConfig(this.text);
        }

        @Override
        public String toString() {
            return "DisplayTextConfig.DisplayTextConfigBuilder(text=" + this.text + ")";
        }
    }
}
