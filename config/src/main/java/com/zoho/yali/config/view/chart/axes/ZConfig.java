package com.zoho.yali.config.view.chart.axes;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.AxisProperties;
import com.zoho.yali.config.internal.SupplierDataType;
import com.zoho.yali.config.view.chart.axes.z.DataTypeConfig;
import com.zoho.yali.config.view.chart.axes.z.DisplayTextConfig;

import java.util.Map;
import java.util.Objects;

/**
 * Defines the <code>z</code> axis configuration.
 * This is a immutable object.
 */
public final class ZConfig implements YaliConfig {
    private static final long serialVersionUID = 1L;
    /**
     * The null instance is made with buildNullInstance, so none of build()'s defaults apply.
     * showInTooltip, dataType, dsColumn and properties stay null, and tooltipName keeps the
     * builder's default supplier.
     */
    private static final ZConfig _NULL = ZConfig.builder().displayText(DisplayTextConfig.getNullInstance()).buildNullInstance();

    /**
     * Whether this axis should be displayed in tooltip. <br>
     * <br>
     */
    private final Boolean showInTooltip;

    /**
     * z axis name to be shown in tooltip. This field may require localization, hence we are defining it
     * with {@link SupplierDataType} <br>
     * <br>
     */
    private final SupplierDataType<String, String> tooltipName;

    /**
     * Defines what data type the provided data from data source for z axis. <br>
     * <br>
     */
    private final DataTypeConfig dataType;

    /**
     * Maps z axis to the dsColumn in data source. <br>
     * <br>
     */
    private final String dsColumn;

    /**
     * Text to be displayed for z axis. This field may require localization, hence we are defining this
     * with {@link DisplayTextConfig}. <br>
     * <br>
     */
    private final DisplayTextConfig displayText;

    /**
     * Holds the properties to be applicable for a specific axis. <br>
     * <br>
     */
    private final AxisProperties properties;

    public String tooltipName() {
        // Throws NullPointerException if tooltipName is null. That can happen through the public
        // constructor or tooltipName(SupplierDataType) with null.
        return this.tooltipName.getSuppliedValue();
    }

    public static ZConfig getNullInstance() {
        return _NULL;
    }

    /**
     * Checks whether this object is the null object of this type
     */
    public boolean isNull() {
        // This compares values, not identity, so any ZConfig with the same six field values counts
        // as null. Objects from build() never match, because build() always sets showInTooltip
        // while _NULL leaves it null.
        return this.equals(_NULL);
    }

    /**
     * Checks whether this object is not the null object of this type
     */
    public boolean isNotNull() {
        return !this.equals(_NULL);
    }

    public ZConfig.ZConfigBuilder toBuilder() {
        // The tooltip supplier object goes through the package-private overload, so its params and
        // supplier class carry over instead of being rebuilt from a plain string.
        return new ZConfig.ZConfigBuilder().showInTooltip(this.showInTooltip).tooltipName(this.tooltipName).dataType(this.dataType).dsColumn(this.dsColumn).displayText(this.displayText).properties(this.properties);
    }

    public static ZConfig.ZConfigBuilder builder() {
        return new ZConfig.ZConfigBuilder();
    }

    public Boolean showInTooltip() {
        return this.showInTooltip;
    }

    public DataTypeConfig dataType() {
        return this.dataType;
    }

    public String dsColumn() {
        return this.dsColumn;
    }

    public DisplayTextConfig displayText() {
        return this.displayText;
    }

    public AxisProperties properties() {
        return this.properties;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ZConfig)) {
            return false;
        }
        ZConfig other = (ZConfig) o;
        return Objects.equals(this.showInTooltip, other.showInTooltip)
                && Objects.equals(this.tooltipName, other.tooltipName)
                && Objects.equals(this.dataType, other.dataType)
                && Objects.equals(this.dsColumn, other.dsColumn)
                && Objects.equals(this.displayText, other.displayText)
                && Objects.equals(this.properties, other.properties);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal objects hash alike. A null field adds 43 in
        // place of its hash.
        final int prime = 59;
        int result = 1;
        result = result * prime + (this.showInTooltip == null ? 43 : this.showInTooltip.hashCode());
        result = result * prime + (this.tooltipName == null ? 43 : this.tooltipName.hashCode());
        result = result * prime + (this.dataType == null ? 43 : this.dataType.hashCode());
        result = result * prime + (this.dsColumn == null ? 43 : this.dsColumn.hashCode());
        result = result * prime + (this.displayText == null ? 43 : this.displayText.hashCode());
        result = result * prime + (this.properties == null ? 43 : this.properties.hashCode());
        return result;
    }

    public ZConfig(Boolean showInTooltip, SupplierDataType<String, String> tooltipName, DataTypeConfig dataType, String dsColumn, DisplayTextConfig displayText, AxisProperties properties) {
        this.showInTooltip = showInTooltip;
        this.tooltipName = tooltipName;
        this.dataType = dataType;
        this.dsColumn = dsColumn;
        this.displayText = displayText;
        this.properties = properties;
    }


    /**
     * This is the custom builder class for {@link ZConfig}. <br>
     * defines the builder for this object, so that we can append additional functionality like
     * handling textual values.
     * <br>
     */
    public static final class ZConfigBuilder {
        private Boolean showInTooltip;
        /**
         * The default tooltip supplier has a null original value and no params.
         */
        private SupplierDataType<String, String> tooltipName = new SupplierDataType<>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null);
        private DataTypeConfig dataType;
        private String dsColumn;
        private DisplayTextConfig displayText;
        private AxisProperties properties;

        ZConfigBuilder() {
        }

        public ZConfigBuilder tooltipName(String value) {
            // Only the original value changes; params and the supplier class already set are kept.
            this.tooltipName = this.tooltipName.toBuilder().originalValue(value).build();
            return this;
        }

        public ZConfigBuilder tooltipName(String value, Map<String, Object> params) {
            // A null value keeps the current original value and replaces only the params.
            this.tooltipName =
                    value != null ? this.tooltipName.toBuilder().originalValue(value).params(params).build() : this.tooltipName.toBuilder().params(params).build();
            return this;
        }

        /**
         * Internal method used by the builder, hence it is package-private.
         */
        ZConfigBuilder tooltipName(SupplierDataType<String, String> value) {
            this.tooltipName = value;
            return this;
        }

        public ZConfigBuilder showInTooltip(Boolean value) {
            this.showInTooltip = value;
            return this;
        }

        public ZConfigBuilder dataType(DataTypeConfig value) {
            this.dataType = value;
            return this;
        }

        public ZConfigBuilder dsColumn(String value) {
            this.dsColumn = value;
            return this;
        }

        public ZConfigBuilder displayText(DisplayTextConfig value) {
            this.displayText = value;
            return this;
        }

        public ZConfigBuilder properties(AxisProperties value) {
            this.properties = value;
            return this;
        }

        public ZConfig build() {
            // Defaults: showInTooltip becomes true, and displayText and properties become their
            // null objects. dataType and dsColumn may stay null. The defaults are written back
            // into the builder, so a later build() sees them too.
            this.showInTooltip = this.showInTooltip != null ? this.showInTooltip : true;
            this.displayText = this.displayText != null ? this.displayText : DisplayTextConfig.getNullInstance();
            this.properties = this.properties != null ? this.properties : AxisProperties.getNullInstance();

            return new ZConfig(this.showInTooltip, this.tooltipName, this.dataType, this.dsColumn, this.displayText, this.properties);
        }

        /**
         * Applies no defaults; used only to create _NULL.
         */
        ZConfig buildNullInstance() {

            return new ZConfig(this.showInTooltip, this.tooltipName, this.dataType, this.dsColumn, this.displayText, this.properties);
        }

        @Override
        public String toString() {
            return "ZConfig.ZConfigBuilder(showInTooltip=" + this.showInTooltip + ", tooltipName=" + this.tooltipName
                    + ", dataType=" + this.dataType + ", dsColumn=" + this.dsColumn + ", displayText=" + this.displayText
                    + ", properties=" + this.properties + ")";
        }
    }
}
