/*
 * Holds a chart's title text and subtitle as an immutable value made through a nested builder. The
 * text is kept as a SupplierDataType tied to the i18n supplier class, and text() returns its
 * supplied value, while subTitle() returns the stored SubTitleConfig. build() fills a missing
 * subtitle with SubTitleConfig's null instance. toBuilder() feeds both fields back into a new
 * builder for edits.
 */
package com.zoho.yali.config.defs;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.chart_title.SubTitleConfig;
import com.zoho.yali.config.internal.SupplierDataType;

import java.util.Map;
import java.util.Objects;

/**
 * Title and subtitle of the chart.
 *
 */
public final class ChartTitleConfig implements YaliConfig {

	private static final long serialVersionUID = 1L;

	// Shared instance that stands for an unset title configuration.
	private static final ChartTitleConfig _NULL = ChartTitleConfig.builder().subTitle(SubTitleConfig.getNullInstance()).text(new SupplierDataType<String, String>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null)).buildNullInstance();

	private final SubTitleConfig subTitle;

	// Title text resolved through the i18n value supplier.
	private final SupplierDataType<String, String> text;

	public ChartTitleConfig (SubTitleConfig subTitle, SupplierDataType<String, String> text) {
		this.subTitle = subTitle;
		this.text = text;
	}

	/**
	 * Resolves on each call through getSuppliedValue, so text must be non-null; the builder starts
	 * with a preset supplier.
	 */
	public String text () {
		return this.text.getSuppliedValue();
	}

	public static ChartTitleConfig getNullInstance () {
		return ChartTitleConfig._NULL;
	}

	/**
	 * Compares by value against the shared instance. That instance's text supplier is created with
	 * a different first argument from the builder's preset, so whether a default-built title
	 * counts as null rests on SupplierDataType.equals.
	 */
	public boolean isNull() {
		return equals(ChartTitleConfig._NULL);
	}

	public boolean isNotNull() {
		return !equals(ChartTitleConfig._NULL);
	}

	public ChartTitleConfig.ChartTitleConfigBuilder toBuilder () {
		// Uses the package-private text overload so the whole supplier, not a resolved string,
		// goes into the new builder.
		return new ChartTitleConfig.ChartTitleConfigBuilder ().subTitle(this.subTitle).text(this.text);
	}

	public static ChartTitleConfig.ChartTitleConfigBuilder builder () {
		return new ChartTitleConfig.ChartTitleConfigBuilder ();
	}

	public SubTitleConfig subTitle () {
		return this.subTitle;
	}

	@Override
	public boolean equals (Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ChartTitleConfig)) {
			return false;
		}
		ChartTitleConfig other = (ChartTitleConfig) o;
		return Objects.equals(this.subTitle, other.subTitle)
				&& Objects.equals(this.text, other.text);
	}

	@Override
	public int hashCode () {
		int result = 1;
		result = result * 59 + (this.subTitle == null ? 43 : this.subTitle.hashCode());
		result = result * 59 + (this.text == null ? 43 : this.text.hashCode());
		return result;
	}

	public static final class ChartTitleConfigBuilder {

		private SubTitleConfig subTitle;

		private SupplierDataType<String, String> text = new SupplierDataType<>("", "com.zoho.yali.core.i18n.I18NValueSupplier", null);

		ChartTitleConfigBuilder () {}

		public ChartTitleConfigBuilder text (String text) {

			this.text = this.text.toBuilder().originalValue(text).build();

			return this;
		}

		public ChartTitleConfigBuilder text (String text, Map<String, Object> params) {

			// With a null text, only params are applied to a builder derived from the current
			// supplier, so this call leaves originalValue as it was.
			this.text = (text != null) ? this.text.toBuilder().originalValue(text).params(params).build() : this.text.toBuilder().params(params).build();

			return this;
		}

		ChartTitleConfigBuilder text (SupplierDataType<String, String> text) {
			this.text = text;
			return this;
		}

		public ChartTitleConfigBuilder subTitle (SubTitleConfig subTitle) {
			this.subTitle = subTitle;
			return this;
		}

		public ChartTitleConfig build() {

			// Written back into the builder. text needs no default here because its field starts
			// preset.
			this.subTitle = (this.subTitle != null) ? this.subTitle : SubTitleConfig.getNullInstance();

			return new ChartTitleConfig(this.subTitle, this.text);
		}

		// Builds without applying defaults.
		ChartTitleConfig buildNullInstance () {
			return new ChartTitleConfig(this.subTitle, this.text);
		}

		@Override
		public String toString () {
			return "ChartTitleConfig.ChartTitleConfigBuilder(subTitle=" + this.subTitle + ", text=" + this.text + ")";
		}

	}

}
