/*
 * Holds a chart subtitle as one immutable SupplierDataType text holder, and text() returns that
 * holder's supplied value. Instances come from a builder. The builder starts from an empty
 * original value tied to the I18NValueSupplier class name and rebuilds that holder on each text
 * call. A shared null instance stands for an absent subtitle, and isNull and isNotNull test
 * against it with equals.
 */
package com.zoho.yali.config.defs.chart_title;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;

import java.util.Map;

public final class SubTitleConfig implements YaliConfig {

	private static final long serialVersionUID = 1L;

	// The null instance carries no original value, unlike the builder default of "".
	private static final SubTitleConfig _NULL = builder()
			.text(new SupplierDataType<String, String>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null))
			.buildNullInstance();

	private final SupplierDataType<String, String> text;

	/**
	 * Returns the supplied value, not the original one, so the string is whatever
	 * SupplierDataType.getSuppliedValue gives for the stored holder.
	 */
	public String text() {
		return text.getSuppliedValue();
	}

	public static SubTitleConfig getNullInstance() {
		return _NULL;
	}

	public boolean isNull() {
		return equals(_NULL);
	}

	public boolean isNotNull() {
		return !equals(_NULL);
	}

	/**
	 * Hands this instance's holder to the new builder, so any text call on that builder starts
	 * from it.
	 */
	public SubTitleConfigBuilder toBuilder() {
		return new SubTitleConfigBuilder().text(text);
	}

	public static SubTitleConfigBuilder builder() {
		return new SubTitleConfigBuilder();
	}

	@SuppressWarnings("unlikely-arg-type")
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof SubTitleConfig))
			return false;
		SubTitleConfig other = (SubTitleConfig) o;

		if (text == null ? other.text != null : !text.equals(other.text)) {
			return false;
		}

		return true;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		// Only text feeds the hash, matching equals: 59 plus text.hashCode(), or 1*59 + 43 = 102
		// when text is null.
		result = (result * PRIME) + (text == null ? 43 : text.hashCode());
		return result;
	}

	public SubTitleConfig(SupplierDataType<String, String> text) {
		this.text = text;
	}

	public static final class SubTitleConfigBuilder {
		private SupplierDataType<String, String> text = new SupplierDataType<String, String>("",
				"com.zoho.yali.core.i18n.I18NValueSupplier", null);

		public SubTitleConfigBuilder text(String text) {
			// Replaces just the original value through the current holder's own toBuilder, so of
			// two text calls the later string wins.
			this.text = this.text.toBuilder().originalValue(text).build();
			return this;
		}

		// A null text keeps the current original value and only replaces the params.
		public SubTitleConfigBuilder text(String text, Map<String, Object> params) {
			this.text = text != null ? this.text.toBuilder().originalValue(text).params(params).build()
					: this.text.toBuilder().params(params).build();
			return this;
		}

		/**
		 * Package-private, so only code in this package, such as toBuilder, can set the whole
		 * holder, a null one included.
		 */
		SubTitleConfigBuilder text(SupplierDataType<String, String> text) {
			this.text = text;
			return this;
		}

		public SubTitleConfig build() {
			return new SubTitleConfig(text);
		}

		SubTitleConfig buildNullInstance() {
			return new SubTitleConfig(text);
		}

		SubTitleConfigBuilder() {
		}

		@Override
		public String toString() {
			return "SubTitleConfig.SubTitleConfigBuilder(text=" + text + ")";
		}
	}
}
