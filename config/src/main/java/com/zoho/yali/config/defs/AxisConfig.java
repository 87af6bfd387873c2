/*
 * Holds an immutable set of axis settings and produces it through a nested builder that fills
 * defaults when build() runs. Callers chain the builder's setters and then call build();
 * toBuilder() copies an instance's five fields into a fresh builder so one setting can be changed
 * and rebuilt. The tooltip name is stored as a SupplierDataType preset with the i18n supplier
 * class name, and tooltipName() returns its supplied value rather than the stored object. A shared
 * instance made without defaults is the marker that isNull() and isNotNull() compare against by
 * value.
 */
package com.zoho.yali.config.defs;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.axis.DataTypeConfig;
import com.zoho.yali.config.defs.axis.DisplayTextConfig;
import com.zoho.yali.config.internal.SupplierDataType;

import java.util.Map;
import java.util.Objects;

/**
 * Configuration of a chart axis.
 *
 */
public final class AxisConfig implements YaliConfig {

	private static final long serialVersionUID = 1L;

	// Shared instance that stands for an unset axis configuration.
	private static final AxisConfig _NULL = AxisConfig.builder().displayText(DisplayTextConfig.getNullInstance()).buildNullInstance();

	private final Boolean showInTooltip;

	// Name resolved through the i18n value supplier.
	private final SupplierDataType<String, String> tooltipName;

	private final DataTypeConfig dataType;

	private final DisplayTextConfig displayText;

	private final AxisProperties properties;

	public AxisConfig (Boolean showInTooltip, SupplierDataType<String, String> tooltipName, DataTypeConfig dataType, DisplayTextConfig displayText, AxisProperties properties) {
		this.showInTooltip = showInTooltip;
		this.tooltipName = tooltipName;
		this.dataType = dataType;
		this.displayText = displayText;
		this.properties = properties;
	}

	/**
	 * Resolves the name on each call through getSuppliedValue, so the field must be non-null; the
	 * builder's preset supplier provides one unless the package-private overload is given null.
	 */
	public String tooltipName () {
		return this.tooltipName.getSuppliedValue();
	}

	public static AxisConfig getNullInstance () {
		return AxisConfig._NULL;
	}

	/**
	 * Compares by value through equals, not identity. build() replaces a null showInTooltip with
	 * true while the shared instance keeps it null, so an instance from build() never counts as
	 * null; only the shared instance, or one constructed with the same field values, does.
	 */
	public boolean isNull() {
		return equals(AxisConfig._NULL);
	}

	public boolean isNotNull() {
		return !equals(AxisConfig._NULL);
	}

	public AxisConfig.AxisConfigBuilder toBuilder () {
		// Passes the stored supplier object through the package-private overload, so the new
		// builder gets the whole supplier, not a resolved string.
		return new AxisConfig.AxisConfigBuilder ().showInTooltip(this.showInTooltip).tooltipName(this.tooltipName).dataType(this.dataType).displayText(this.displayText).properties(this.properties);
	}

	public static AxisConfig.AxisConfigBuilder builder () {
		return new AxisConfig.AxisConfigBuilder ();
	}

	public Boolean showInTooltip () {
		return this.showInTooltip;
	}

	public DataTypeConfig dataType () {
		return this.dataType;
	}

	public DisplayTextConfig displayText () {
		return this.displayText;
	}

	public AxisProperties properties () {
		return this.properties;
	}

	@Override
	public boolean equals (Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof AxisConfig)) {
			return false;
		}
		AxisConfig other = (AxisConfig) o;
		// The tooltip name is compared as a supplier object, so equality rests on
		// SupplierDataType.equals and not on the resolved strings.
		return Objects.equals(this.showInTooltip, other.showInTooltip)
				&& Objects.equals(this.tooltipName, other.tooltipName)
				&& Objects.equals(this.dataType, other.dataType)
				&& Objects.equals(this.displayText, other.displayText)
				&& Objects.equals(this.properties, other.properties);
	}

	@Override
	public int hashCode () {
		int result = 1;
		result = result * 59 + (this.showInTooltip == null ? 43 : this.showInTooltip.hashCode());
		result = result * 59 + (this.tooltipName == null ? 43 : this.tooltipName.hashCode());
		result = result * 59 + (this.dataType == null ? 43 : this.dataType.hashCode());
		result = result * 59 + (this.displayText == null ? 43 : this.displayText.hashCode());
		result = result * 59 + (this.properties == null ? 43 : this.properties.hashCode());
		return result;
	}

	public static final class AxisConfigBuilder {

		private Boolean showInTooltip;

		private SupplierDataType<String, String> tooltipName = new SupplierDataType<>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null);

		private DataTypeConfig dataType;

		private DisplayTextConfig displayText;

		private AxisProperties properties;

		AxisConfigBuilder () {}

		public AxisConfigBuilder tooltipName (String tooltipName) {

			this.tooltipName = this.tooltipName.toBuilder().originalValue(tooltipName).build();

			return this;
		}

		public AxisConfigBuilder tooltipName (String tooltipName, Map<String, Object> params) {

			// A null name skips originalValue, so only params change: tooltipName("k") followed by
			// tooltipName(null, p) sets p on the supplier derived from the one made for "k".
			this.tooltipName = (tooltipName != null) ? this.tooltipName.toBuilder().originalValue(tooltipName).params(params).build() : this.tooltipName.toBuilder().params(params).build();

			return this;
		}

		/**
		 * Package-private; toBuilder uses it to carry a whole supplier over unchanged.
		 */
		AxisConfigBuilder tooltipName (SupplierDataType<String, String> tooltipName) {
			this.tooltipName = tooltipName;
			return this;
		}

		public AxisConfigBuilder showInTooltip (Boolean showInTooltip) {
			this.showInTooltip = showInTooltip;
			return this;
		}

		public AxisConfigBuilder dataType (DataTypeConfig dataType) {
			this.dataType = dataType;
			return this;
		}

		public AxisConfigBuilder displayText (DisplayTextConfig displayText) {
			this.displayText = displayText;
			return this;
		}

		public AxisConfigBuilder properties (AxisProperties properties) {
			this.properties = properties;
			return this;
		}

		public AxisConfig build() {

			// Defaults are written back into the builder's own fields, so a second build() reuses
			// them; dataType and tooltipName get no default here.
			this.showInTooltip = (this.showInTooltip != null) ? this.showInTooltip : true;
			this.displayText = (this.displayText != null) ? this.displayText : DisplayTextConfig.getNullInstance();
			this.properties = (this.properties != null) ? this.properties : AxisProperties.getNullInstance();

			return new AxisConfig(this.showInTooltip, this.tooltipName, this.dataType, this.displayText, this.properties);
		}

		// Builds without applying defaults.
		AxisConfig buildNullInstance () {
			return new AxisConfig(this.showInTooltip, this.tooltipName, this.dataType, this.displayText, this.properties);
		}

		@Override
		public String toString () {
			return "AxisConfig.AxisConfigBuilder(showInTooltip=" + this.showInTooltip + ", tooltipName=" + this.tooltipName
					+ ", dataType=" + this.dataType + ", displayText=" + this.displayText + ", properties=" + this.properties + ")";
		}

	}

}
