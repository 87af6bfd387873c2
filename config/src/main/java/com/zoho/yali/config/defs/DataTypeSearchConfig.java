/*
 * Holds two i18n-resolved strings, an input format and an error message, as an immutable value
 * made through a nested builder. Each is kept as a SupplierDataType preset with the i18n supplier
 * class name, and the accessors return the supplied value, not the stored object. build() applies
 * no defaults and constructs exactly what buildNullInstance() does. The shared null instance comes
 * from a builder with neither field set.
 */
package com.zoho.yali.config.defs;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;

import java.util.Map;
import java.util.Objects;

// Configuration of the data type search: input format and error message.
public final class DataTypeSearchConfig implements YaliConfig {

	private static final long serialVersionUID = 1L;

	// Shared instance that stands for an unset search configuration.
	private static final DataTypeSearchConfig _NULL = DataTypeSearchConfig.builder().buildNullInstance();

	private final SupplierDataType<String, String> inputFormat;

	private final SupplierDataType<String, String> errorMessage;

	public DataTypeSearchConfig (SupplierDataType<String, String> inputFormat, SupplierDataType<String, String> errorMessage) {
		this.inputFormat = inputFormat;
		this.errorMessage = errorMessage;
	}

	public String inputFormat () {
		return this.inputFormat.getSuppliedValue();
	}

	public String errorMessage () {
		return this.errorMessage.getSuppliedValue();
	}

	public static DataTypeSearchConfig getNullInstance () {
		return DataTypeSearchConfig._NULL;
	}

	/**
	 * Compares by value. A fresh builder's presets match the arguments of the shared instance, so
	 * whether builder().build() counts as null rests on SupplierDataType.equals.
	 */
	public boolean isNull() {
		return equals(DataTypeSearchConfig._NULL);
	}

	public boolean isNotNull() {
		return !equals(DataTypeSearchConfig._NULL);
	}


	/**
	 * Hands both suppliers over whole through the package-private overloads, so everything they
	 * hold goes into the new builder.
	 */
	public DataTypeSearchConfig.DataTypeSearchConfigBuilder toBuilder () {
		return new DataTypeSearchConfig.DataTypeSearchConfigBuilder ().inputFormat(this.inputFormat).errorMessage(this.errorMessage);
	}

	public static DataTypeSearchConfig.DataTypeSearchConfigBuilder builder () {
		return new DataTypeSearchConfig.DataTypeSearchConfigBuilder ();
	}

	@Override
	public boolean equals (Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof DataTypeSearchConfig)) {
			return false;
		}
		DataTypeSearchConfig other = (DataTypeSearchConfig) o;
		return Objects.equals(this.inputFormat, other.inputFormat)
				&& Objects.equals(this.errorMessage, other.errorMessage);
	}

	@Override
	public int hashCode () {
		int result = 1;
		result = result * 59 + (this.inputFormat == null ? 43 : this.inputFormat.hashCode());
		result = result * 59 + (this.errorMessage == null ? 43 : this.errorMessage.hashCode());
		return result;
	}

	public static final class DataTypeSearchConfigBuilder {

		private SupplierDataType<String, String> inputFormat = new SupplierDataType<>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null);

		private SupplierDataType<String, String> errorMessage = new SupplierDataType<>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null);

		DataTypeSearchConfigBuilder () {}

		public DataTypeSearchConfigBuilder inputFormat (String inputFormat) {

			// Derives the new supplier from the current one's builder, so a later call builds on
			// the earlier one rather than starting again from the preset.
			this.inputFormat = this.inputFormat.toBuilder().originalValue(inputFormat).build();

			return this;
		}

		public DataTypeSearchConfigBuilder inputFormat (String inputFormat, Map<String, Object> params) {

			// A null inputFormat leaves originalValue alone and sets only params: inputFormat("f")
			// followed by inputFormat(null, p) adds p to the supplier built for "f".
			this.inputFormat = (inputFormat != null) ? this.inputFormat.toBuilder().originalValue(inputFormat).params(params).build() : this.inputFormat.toBuilder().params(params).build();

			return this;
		}

		DataTypeSearchConfigBuilder inputFormat (SupplierDataType<String, String> inputFormat) {
			this.inputFormat = inputFormat;
			return this;
		}

		public DataTypeSearchConfigBuilder errorMessage (String errorMessage) {

			this.errorMessage = this.errorMessage.toBuilder().originalValue(errorMessage).build();

			return this;
		}

		public DataTypeSearchConfigBuilder errorMessage (String errorMessage, Map<String, Object> params) {

			// Same rule as inputFormat: a null message updates only params.
			this.errorMessage = (errorMessage != null) ? this.errorMessage.toBuilder().originalValue(errorMessage).params(params).build() : this.errorMessage.toBuilder().params(params).build();

			return this;
		}

		DataTypeSearchConfigBuilder errorMessage (SupplierDataType<String, String> errorMessage) {
			this.errorMessage = errorMessage;
			return this;
		}

		public DataTypeSearchConfig build() {

			// No defaults are applied because both suppliers start preset in the builder fields.
			// Neither field is null unless it is set to null through a package-private overload.
			return new DataTypeSearchConfig(
				this.inputFormat,
				this.errorMessage
			);

		}

		DataTypeSearchConfig buildNullInstance () {
			return new DataTypeSearchConfig(this.inputFormat, this.errorMessage);
		}

		@Override
		public String toString () {
			return "DataTypeSearchConfig.DataTypeSearchConfigBuilder(inputFormat=" + this.inputFormat + ", errorMessage="
					+ this.errorMessage + ")";
		}

	}

}
