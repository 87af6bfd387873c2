/*
 * Immutable settings for a table column, built through a Lombok builder, with a shared sentinel
 * for an absent column. build() gives every unset flag and the width a fixed default and swaps
 * missing rendererProps and properties for YCJSONObject.NULL. buildNullInstance() applies none of
 * these defaults and exists only to make _NULL. displayName() returns the value produced by the
 * SupplierDataType the builder holds, and isNull() and isNotNull() compare against _NULL by
 * field-wise equality. A static helper on the builder turns a raw value into a DataTypeConfig
 * through a converter loaded by class name.
 */
package com.zoho.yali.config.view.table;

import com.zoho.yali.config.base.ValueConverter;
import com.zoho.yali.config.base.YCJSONObject;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;
import com.zoho.yali.core.types.config.DataTypeConfig;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

@Getter
@Accessors(fluent = true)
@EqualsAndHashCode
@AllArgsConstructor
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
@Builder(toBuilder = true, builderClassName = "ColumnsConfigBuilder", access = AccessLevel.PUBLIC)
public final class ColumnsConfig implements YaliConfig {

    private static final long serialVersionUID = 1L;

    /**
     * The sentinel leaves every flag and the width null and sets only the two JSON fields, so it
     * differs from anything build() returns.
     */
    private static final ColumnsConfig _NULL = ColumnsConfig.builder().rendererProps(YCJSONObject.NULL).properties(YCJSONObject.NULL).buildNullInstance();

    Boolean rowGroup;
    String role;
    Boolean visible;
    DataTypeConfig dataType;
    Boolean sort;
    String redactType;
    Boolean search;
    Boolean exportable;
    SupplierDataType<String, String> displayName;
    Boolean choosable;
    Integer width;
    String alias;
    Boolean autoLink;
    String headerMenuItem;
    String menuItem;
    YCJSONObject rendererProps;
    YCJSONObject properties;

    public String displayName() {
        return displayName.getSuppliedValue();
    }

    public static ColumnsConfig getNullInstance() {
        return _NULL;
    }

    /**
     * Because build() always sets rowGroup and the other flags, which _NULL leaves null, an
     * instance made by build() is never equal to _NULL.
     */
    public boolean isNull() {
        return this.equals(_NULL);
    }

    public boolean isNotNull() {
        return !this.equals(_NULL);
    }

    public static final class ColumnsConfigBuilder {

        /**
         * Starts with no original value; the String setters below replace only the value and
         * params on a copy that keeps this supplier class name.
         */
        private SupplierDataType<String, String> displayName = new SupplierDataType<>(null,
                "com.zoho.yali.core.i18n.I18NValueSupplier", null);

        // Loads the data type converter reflectively from the context class loader.
        public static DataTypeConfig customizedDataType(Object originalValue) {
            // A new converter instance is created on every call, through the class's no-argument
            // constructor.
            ValueConverter<Object, DataTypeConfig> handler;
            try {
                handler = (ValueConverter<Object, DataTypeConfig>) Thread.currentThread().getContextClassLoader()
                        .loadClass("com.zoho.yali.core.types.DataTypeValueConverter")
                        .getDeclaredConstructor().newInstance();
            } catch (NoSuchMethodException | InvocationTargetException | InstantiationException |
                     IllegalAccessException | ClassNotFoundException e) {
                // Any reflective failure, such as the class being absent from the context loader
                // or lacking a no-argument constructor, is rethrown unchecked with the original
                // exception as its cause.
                throw new RuntimeException(e);
            }
            return handler.convert(originalValue);
        }

        public ColumnsConfigBuilder displayName(String displayName) {
            this.displayName = this.displayName.toBuilder().originalValue(displayName).build();
            return this;
        }

        public ColumnsConfigBuilder displayName(String displayName, Map<String, Object> params) {
            // A null displayName keeps the earlier original value and replaces only the params.
            this.displayName = (displayName != null)
                    ? this.displayName.toBuilder().originalValue(displayName).params(params).build()
                    : this.displayName.toBuilder().params(params).build();
            return this;
        }

        /**
         * Package-private; it stores a finished SupplierDataType as is, so toBuilder() copies the
         * existing value, supplier and params unchanged.
         */
        ColumnsConfigBuilder displayName(SupplierDataType<String, String> displayName) {
            this.displayName = displayName;
            return this;
        }


        public ColumnsConfig build() {
            // rowGroup, search and autoLink default to false; visible, sort, exportable and
            // choosable default to true; width defaults to -1. Only null is replaced, so an
            // explicit false or 0 set on the builder is kept.
            this.rowGroup = (this.rowGroup != null) ? this.rowGroup : false;
            this.visible = (this.visible != null) ? this.visible : true;
            this.sort = (this.sort != null) ? this.sort : true;
            this.search = (this.search != null) ? this.search : false;
            this.exportable = (this.exportable != null) ? this.exportable : true;
            this.choosable = (this.choosable != null) ? this.choosable : true;
            this.width = (this.width != null) ? this.width : -1;
            this.autoLink = (this.autoLink != null) ? this.autoLink : false;
            // Neither JSON field is left null, so callers of a built column can read rendererProps
            // and properties without a null check.
            this.rendererProps = (this.rendererProps != null) ? this.rendererProps : YCJSONObject.NULL;
            this.properties = (this.properties != null) ? this.properties : YCJSONObject.NULL;
            return new ColumnsConfig(
                    rowGroup,
                    role,
                    visible,
                    dataType,
                    sort,
                    redactType,
                    search,
                    exportable,
                    displayName,
                    choosable,
                    width,
                    alias,
                    autoLink,
                    headerMenuItem,
                    menuItem,
                    rendererProps,
                    properties);
        }

        // Builds without applying defaults, used for the shared null instance.
        ColumnsConfig buildNullInstance() {
            // Fields pass through untouched, so anything unset stays null here, unlike in build().
            return new ColumnsConfig(
                    rowGroup,
                    role,
                    visible,
                    dataType,
                    sort,
                    redactType,
                    search,
                    exportable,
                    displayName,
                    choosable,
                    width,
                    alias,
                    autoLink,
                    headerMenuItem,
                    menuItem,
                    rendererProps,
                    properties);
        }

    }
}
