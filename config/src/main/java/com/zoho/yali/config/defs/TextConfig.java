/*
 * Immutable config holding one localizable text value wrapped in a SupplierDataType, created
 * through a nested builder and compared by value. text() returns whatever the wrapper supplies
 * rather than the raw string. A shared null instance is the sentinel that isNull and isNotNull
 * compare against with equals.
 */
package com.zoho.yali.config.defs;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;

import java.util.Map;

public final class TextConfig implements YaliConfig {

private static final long     serialVersionUID = 1L;
	
	
	/**
	 * Delegates to the wrapper on each call; nothing is cached in this class.
	 */
	public String text() {
		return text.getSuppliedValue();
	}

	
	private final SupplierDataType<String,String> text;

	/**
	 * Built with a null original value, while the builder default uses a single space, so a config
	 * built with no text call differs from this sentinel in that first argument.
	 */
	@SuppressWarnings("unchecked")
	private static final TextConfig _NULL = builder().text(new SupplierDataType(null,"com.zoho.yali.core.i18n.I18NValueSupplier",null)).buildNullInstance();

	public static TextConfig getNullInstance() {
		return _NULL;
	}

	public boolean isNull() {
		return this.equals(_NULL);
	}

	public boolean isNotNull() {
		return !this.equals(_NULL);
	}

	public static final class TextConfigBuilder {
		private SupplierDataType<String,String> text = new SupplierDataType<String,String>(" ", "com.zoho.yali.core.i18n.I18NValueSupplier", null);
		public TextConfigBuilder text(String text) {
			this.text = this.text.toBuilder().originalValue(text).build();
			return this;
		}

		public TextConfigBuilder text(String text, Map<String,Object> params) {
			// A null text keeps the current original value and only replaces params; for example
			// text("a") then text(null, p) keeps "a" with params p.
			this.text = text != null  ? this.text.toBuilder().originalValue(text).params(params).build() : this.text.toBuilder().params(params).build();
			return this;
		}
		
		TextConfigBuilder text(SupplierDataType<String,String> text) {
			this.text = text;
			return this;
		}

		public TextConfig build() {
			return new TextConfig(text);
		}

		TextConfig buildNullInstance() {
			return new TextConfig(text);
		}

		@SuppressWarnings("unused")
		TextConfigBuilder() {
		}

		@Override
		public String toString() {
			return "TextConfig.TextConfigBuilder(" + "text=" + this.text + ")";
		}
	}

	public TextConfigBuilder toBuilder() {
		
		// Passes this config's wrapper object to the new builder through the package-private
		// setter, so later text calls start from its current value and params.
		return new TextConfigBuilder().text(this.text);
	}

	public static TextConfigBuilder builder() {
		return new TextConfigBuilder();
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof TextConfig)) {
			return false;
		}
		final TextConfig other = (TextConfig) o;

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

	public TextConfig(SupplierDataType<String,String> text) {
		
		this.text = text;

	}

}
