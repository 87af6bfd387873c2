package com.zoho.yali.config.view.filter;

import com.zoho.yali.config.base.YCJSONArray;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;
import com.zoho.yali.config.view.filter.custom_filter_options.AllowedValuesProviderConfig;

import java.util.Map;

public final class CustomFilterOptionsConfig implements YaliConfig {

    private static final long serialVersionUID = 1L;

    private final YCJSONArray allowedValues;

    private final SupplierDataType<String, String> displayName;

    private final AllowedValuesProviderConfig allowedValuesProvider;

    private final String columnAlias;

    /**
     * Display name of the custom filter option, resolved through its supplier.
     *
     * @return the displayName
     */
    public String displayName() {
        return displayName.getSuppliedValue();
    }

    public static CustomFilterOptionsConfig getNullInstance() {
        return _NULL;
    }

    public boolean isNull() {
        return this.equals(_NULL);
    }

    public boolean isNotNull() {
        return !this.equals(_NULL);
    }

    public CustomFilterOptionsConfigBuilder toBuilder() {
        return new CustomFilterOptionsConfigBuilder().allowedValues(this.allowedValues).displayName(this.displayName).allowedValuesProvider(this.allowedValuesProvider).columnAlias(this.columnAlias);
    }

    public static CustomFilterOptionsConfigBuilder builder() {
        return new CustomFilterOptionsConfigBuilder();
    }

    private static final CustomFilterOptionsConfig _NULL = CustomFilterOptionsConfig.builder()
                .allowedValues(YCJSONArray.NULL)
                .allowedValuesProvider(AllowedValuesProviderConfig.getNullInstance())
                .buildNullInstance();

    @java.lang.SuppressWarnings("all")
    public YCJSONArray allowedValues() {
        return this.allowedValues;
    }

    @java.lang.SuppressWarnings("all")
    public AllowedValuesProviderConfig allowedValuesProvider() {
        return this.allowedValuesProvider;
    }

    @java.lang.SuppressWarnings("all")
    public String columnAlias() {
        return this.columnAlias;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    @lombok.Generated
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof CustomFilterOptionsConfig)) return false;
        final CustomFilterOptionsConfig other = (CustomFilterOptionsConfig) o;
        if(this.allowedValues == null ? other.allowedValues != null : !this.allowedValues.equals(other.allowedValues)) return false;
        if(this.displayName == null ? other.displayName != null : !this.displayName.equals(other.displayName)) return false;
        if(this.allowedValuesProvider == null ? other.allowedValuesProvider != null : !this.allowedValuesProvider.equals(other.allowedValuesProvider)) return false;
        if(this.columnAlias == null ? other.columnAlias != null : !this.columnAlias.equals(other.columnAlias)) return false;
        return true;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    @lombok.Generated
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.allowedValues == null ? 43 : this.allowedValues.hashCode());
        result = result * PRIME + (this.displayName == null ? 43 : this.displayName.hashCode());
        result = result * PRIME + (this.allowedValuesProvider == null ? 43 : this.allowedValuesProvider.hashCode());
        result = result * PRIME + (this.columnAlias == null ? 43 : this.columnAlias.hashCode());
        return result;
    }

    @java.lang.SuppressWarnings("all")
    public CustomFilterOptionsConfig(final YCJSONArray allowedValues, final SupplierDataType<String, String> displayName, final AllowedValuesProviderConfig allowedValuesProvider, final String columnAlias) {
        this.allowedValues = allowedValues;
        this.displayName = displayName;
        this.allowedValuesProvider = allowedValuesProvider;
        this.columnAlias = columnAlias;
    }

    @java.lang.SuppressWarnings("all")
    public static final class CustomFilterOptionsConfigBuilder {
        private YCJSONArray allowedValues;
        private SupplierDataType<String, String> displayName;
        private AllowedValuesProviderConfig allowedValuesProvider;
        private String columnAlias;

        /**
         * Sets the display name of the custom filter option.
         *
         * @param displayName the displayName to set
         */
        public CustomFilterOptionsConfigBuilder displayName(String displayName){
            this.displayName = this.displayName.toBuilder().originalValue(displayName).build();
            return this;
        }

        /**
         * Sets displayName to default supplier.
         * This is the recommended method as it handles i18n of the displayName.
         *
         * @param displayName The key for the text to be showed as displayName in the i18n map; when null the current text is kept.
         * @param params Optional substitutions for the given text. Substitutions are replaced
         *               when "{key}" is found in the text.
         */
        public CustomFilterOptionsConfigBuilder displayName(String displayName, Map<String, Object> params) {
            this.displayName = (displayName != null) ? this.displayName.toBuilder().originalValue(displayName).params(params).build() : this.displayName.toBuilder().params(params).build();
            return this;
        }

        /**
         * Sets the supplier that generates the displayName.
         *
         * @param displayName The supplier to generate text for displayName.
         */
        CustomFilterOptionsConfigBuilder displayName(SupplierDataType<String, String> displayName) {
            this.displayName = displayName;
            return this;
        }


        public CustomFilterOptionsConfig build() {
            this.allowedValues = this.allowedValues != null ? this.allowedValues : YCJSONArray.NULL;
            this.allowedValuesProvider = this.allowedValuesProvider != null ? this.allowedValuesProvider : AllowedValuesProviderConfig.getNullInstance();
            return new CustomFilterOptionsConfig(this.allowedValues, this.displayName, this.allowedValuesProvider, this.columnAlias);
        }

        CustomFilterOptionsConfig buildNullInstance() {
            return new CustomFilterOptionsConfig(this.allowedValues, this.displayName, this.allowedValuesProvider, this.columnAlias);
        }

        @java.lang.SuppressWarnings("all")
        CustomFilterOptionsConfigBuilder() {
            this.displayName = new SupplierDataType<String, String>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null);
        }

        @java.lang.SuppressWarnings("all")
        public CustomFilterOptionsConfigBuilder allowedValues(final YCJSONArray allowedValues) {
            this.allowedValues = allowedValues;
            return this;
        }

        @java.lang.SuppressWarnings("all")
        public CustomFilterOptionsConfigBuilder allowedValuesProvider(final AllowedValuesProviderConfig allowedValuesProvider) {
            this.allowedValuesProvider = allowedValuesProvider;
            return this;
        }

        @java.lang.SuppressWarnings("all")
        public CustomFilterOptionsConfigBuilder columnAlias(final String columnAlias) {
            this.columnAlias = columnAlias;
            return this;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public String toString() {
            return "CustomFilterOptionsConfig.CustomFilterOptionsConfigBuilder(allowedValues=" + this.allowedValues + ", displayName=" + this.displayName + ", allowedValuesProvider=" + this.allowedValuesProvider + ", columnAlias=" + this.columnAlias + ")";
        }
    }


}
