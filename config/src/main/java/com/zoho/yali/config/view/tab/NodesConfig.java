/*
 * Immutable settings for a view-tab node, built through a Lombok builder, with a shared sentinel
 * standing in for an absent config. The builder holds the display name as a SupplierDataType that
 * names a supplier class by string, and displayName() returns the supplied value, not the raw
 * text. build() swaps a missing properties object for YCJSONObject.NULL, while buildNullInstance()
 * skips that step to make _NULL, which isNull() and isNotNull() compare against.
 */
package com.zoho.yali.config.view.tab;

import com.zoho.yali.config.base.YCJSONObject;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

import java.util.Map;

@Getter
@Accessors(fluent = true)
@EqualsAndHashCode
@AllArgsConstructor
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
@Builder(toBuilder = true, builderClassName = "NodesConfigBuilder", access = AccessLevel.PUBLIC)
public final class NodesConfig implements YaliConfig {

    private static final long serialVersionUID = 1L;

    /**
     * Only properties is set here and displayName stays at the builder's default supplier, so
     * every other field of the sentinel is null.
     */
    private static final NodesConfig _NULL = NodesConfig.builder().properties(YCJSONObject.NULL).buildNullInstance();

    String actionName;
    SupplierDataType<String, String> displayName;
    String name;
    Boolean active;
    String viewName;
    YCJSONObject properties;

    public String displayName() {
        return displayName.getSuppliedValue();
    }

    public static NodesConfig getNullInstance() {
        return _NULL;
    }

    /**
     * This uses field-wise equality, not identity, so a builder with nothing set gives the same
     * field values as _NULL through build().
     */
    public boolean isNull() {
        return this.equals(_NULL);
    }

    public boolean isNotNull() {
        return !this.equals(_NULL);
    }

    public static final class NodesConfigBuilder {

        /**
         * Starts with no original value; the String setters below replace only the value and
         * params on a copy that keeps this supplier class name.
         */
        private SupplierDataType<String, String> displayName = new SupplierDataType<>(null,
                "com.zoho.yali.core.i18n.I18NValueSupplier", null);

        public NodesConfigBuilder displayName(String displayName) {
            this.displayName = this.displayName.toBuilder().originalValue(displayName).build();
            return this;
        }

        public NodesConfigBuilder displayName(String displayName, Map<String, Object> params) {
            // A null displayName keeps whatever value was set before and replaces only the params.
            this.displayName = (displayName != null)
                    ? this.displayName.toBuilder().originalValue(displayName).params(params).build()
                    : this.displayName.toBuilder().params(params).build();
            return this;
        }

        /**
         * Package-private; it stores a finished SupplierDataType as is, which lets toBuilder()
         * carry the existing value, supplier and params over unchanged.
         */
        NodesConfigBuilder displayName(SupplierDataType<String, String> displayName) {
            this.displayName = displayName;
            return this;
        }

        public NodesConfig build() {
            this.properties = (this.properties != null) ? this.properties : YCJSONObject.NULL;
            return new NodesConfig(
                    actionName,
                    displayName,
                    name,
                    active,
                    viewName,
                    properties);
        }

        // Builds without applying defaults, used for the shared null instance.
        NodesConfig buildNullInstance() {
            return new NodesConfig(
                    actionName,
                    displayName,
                    name,
                    active,
                    viewName,
                    properties);
        }

    }
}
