/*
 * Immutable holder for one display text wrapped in a SupplierDataType, built and copied through a
 * nested builder. text() returns the value the wrapper supplies, not the raw string. The
 * package-private buildNullInstance() produces a sentinel whose original value is null, and isNull
 * and isNotNull compare against it with equals.
 */
package com.zoho.yali.config.defs.axis;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;

import java.util.Map;

public final class DisplayTextConfig implements YaliConfig {

private static final long     serialVersionUID = 1L;
	
	
	public String text() {
		return text.getSuppliedValue();
	}

	
	private final SupplierDataType<String,String> text;

	@SuppressWarnings("unchecked")
	private static final DisplayTextConfig _NULL = builder().text(new SupplierDataType(null,"com.zoho.yali.core.i18n.I18NValueSupplier",null)).buildNullInstance();

	public static DisplayTextConfig getNullInstance() {
		return _NULL;
	}

	public boolean isNull() {
		return this.equals(_NULL);
	}

	public boolean isNotNull() {
		return !this.equals(_NULL);
	}

	public static final class DisplayTextConfigBuilder {
		/**
		 * Starting wrapper for each builder: a single-space original value, the same supplier
		 * class name as the sentinel, and a null third argument; the text(...) calls derive new
		 * wrappers from it through toBuilder.
		 */
		private SupplierDataType<String,String> text = new SupplierDataType<String,String>(" ", "com.zoho.yali.core.i18n.I18NValueSupplier", null);
		public DisplayTextConfigBuilder text(String text) {
			this.text = this.text.toBuilder().originalValue(text).build();
			return this;
		}

		public DisplayTextConfigBuilder text(String text, Map<String,Object> params) {
			// When text is null only params change, so text("x") followed by text(null, p) keeps
			// "x" and gains params p.
			this.text = text != null  ? this.text.toBuilder().originalValue(text).params(params).build() : this.text.toBuilder().params(params).build();
			return this;
		}
		
		DisplayTextConfigBuilder text(SupplierDataType<String,String> text) {
			this.text = text;
			return this;
		}

		public DisplayTextConfig build() {
			return new DisplayTextConfig(text);
		}

		DisplayTextConfig buildNullInstance() {
			return new DisplayTextConfig(text);
		}

		@SuppressWarnings("unused")
		DisplayTextConfigBuilder() {
		}

		@Override
		public String toString() {
			return "DisplayTextConfig.DisplayTextConfigBuilder(" + "text=" + this.text + ")";
		}
	}

	public DisplayTextConfigBuilder toBuilder() {
		
		// Hands over this config's wrapper object as it is, through the package-private setter, so
		// further text calls start from its current value and params.
		return new DisplayTextConfigBuilder().text(this.text);
	}

	public static DisplayTextConfigBuilder builder() {
		return new DisplayTextConfigBuilder();
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof DisplayTextConfig)) {
			return false;
		}
		final DisplayTextConfig other = (DisplayTextConfig) o;

		if ((this.text == null) ? (other.text != null) : !this.text.equals(other.text)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		

		result = result * PRIME + (this.text == null ? 43 : this.text.hashCode());

		return result;
	}

	public DisplayTextConfig(SupplierDataType<String,String> text) {
		this.text = text;

	}

}
