package com.zoho.yali.config.view.filter;

import com.zoho.yali.config.base.YCMap;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;
import com.zoho.yali.config.view.filter.groups.FiltersConfig;

import java.util.Map;

public final class GroupsConfig implements YaliConfig {

    private static final long serialVersionUID = 1L;

    private final SupplierDataType<String, String> displayName;

    private final Integer index;

    private final YCMap<String, FiltersConfig> filters;

    /**
     * Display name of the group, resolved through its supplier.
     *
     * @return the displayName
     */
    public String displayName() {
        return displayName.getSuppliedValue();
    }

    public FiltersConfig filters(final String filterName) {
        return filters.get(filterName);
    }

    public static GroupsConfig getNullInstance() {
        return _NULL;
    }

    public boolean isNull() {
        return this.equals(_NULL);
    }

    public boolean isNotNull() {
        return !this.equals(_NULL);
    }

    public GroupsConfigBuilder toBuilder() {
        return new GroupsConfigBuilder().displayName(this.displayName).index(this.index).filters(this.filters);
    }

    public static GroupsConfigBuilder builder() {
        return new GroupsConfigBuilder();
    }

    private static final GroupsConfig _NULL = GroupsConfig.builder()
                .filters(YCMap.emptyMap(FiltersConfig.getNullInstance()))
                .buildNullInstance();

    @java.lang.SuppressWarnings("all")
    public Integer index() {
        return this.index;
    }

    @java.lang.SuppressWarnings("all")
    public YCMap<String, FiltersConfig> filters() {
        return this.filters;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    @lombok.Generated
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof GroupsConfig)) return false;
        final GroupsConfig other = (GroupsConfig) o;
        if(this.index == null ? other.index != null : !this.index.equals(other.index)) return false;
        if(this.displayName == null ? other.displayName != null : !this.displayName.equals(other.displayName)) return false;
        if(this.filters == null ? other.filters != null : !this.filters.equals(other.filters)) return false;
        return true;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    @lombok.Generated
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.index == null ? 43 : this.index.hashCode());
        result = result * PRIME + (this.displayName == null ? 43 : this.displayName.hashCode());
        result = result * PRIME + (this.filters == null ? 43 : this.filters.hashCode());
        return result;
    }

    @java.lang.SuppressWarnings("all")
    public GroupsConfig(final SupplierDataType<String, String> displayName, final Integer index, final YCMap<String, FiltersConfig> filters) {
        this.displayName = displayName;
        this.index = index;
        this.filters = filters;
    }

    @java.lang.SuppressWarnings("all")
    public static final class GroupsConfigBuilder {
        private SupplierDataType<String, String> displayName;
        private Integer index;
        private YCMap<String, FiltersConfig> filters;

        /**
         * Sets the display name of the group.
         *
         * @param displayName the displayName to set
         */
        public GroupsConfigBuilder displayName(String displayName){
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
        public GroupsConfigBuilder displayName(String displayName, Map<String, Object> params) {
            this.displayName = (displayName != null) ? this.displayName.toBuilder().originalValue(displayName).params(params).build() : this.displayName.toBuilder().params(params).build();
            return this;
        }

        /**
         * Sets the supplier that generates the displayName.
         *
         * @param displayName The supplier to generate text for displayName.
         */
        GroupsConfigBuilder displayName(SupplierDataType<String, String> displayName) {
            this.displayName = displayName;
            return this;
        }


        public GroupsConfig build() {
            this.filters = this.filters != null ? this.filters : YCMap.emptyMap(FiltersConfig.getNullInstance());
            return new GroupsConfig(this.displayName, this.index, this.filters);
        }

        GroupsConfig buildNullInstance() {
            return new GroupsConfig(this.displayName, this.index, this.filters);
        }

        @java.lang.SuppressWarnings("all")
        GroupsConfigBuilder() {
            this.displayName = new SupplierDataType<String, String>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null);
        }

        @java.lang.SuppressWarnings("all")
        public GroupsConfigBuilder index(final Integer index) {
            this.index = index;
            return this;
        }

        @java.lang.SuppressWarnings("all")
        public GroupsConfigBuilder filters(final YCMap<String, FiltersConfig> filters) {
            this.filters = filters;
            return this;
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public String toString() {
            return "GroupsConfig.GroupsConfigBuilder(displayName=" + this.displayName + ", index=" + this.index + ", filters=" + this.filters + ")";
        }
    }


}
