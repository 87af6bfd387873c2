/*
 * Holds a menu-item link target as a url string and an encode flag, built through a nested builder
 * that defaults encode to true, with a shared null instance made without that default.
 */
package com.zoho.yali.config.defs;

import com.zoho.yali.config.base.YaliConfig;

public final class ActionLinkMenuItemObjectConfig implements YaliConfig {
	
	private static final long serialVersionUID = 1L;
	private static final ActionLinkMenuItemObjectConfig _NULL = ActionLinkMenuItemObjectConfig.builder()
				.buildNullInstance();
	private final Boolean encode;
	private final String url;

	public static ActionLinkMenuItemObjectConfig getNullInstance() {
		return _NULL;
	}

	/**
	 * Compares by value against the sentinel, whose encode and url are both null; since build()
	 * never leaves encode null, no build() result counts as null.
	 */
	public boolean isNull() {
		return this.equals(_NULL);
	}

	public boolean isNotNull() {
		return !this.equals(_NULL);
	}
	
	public ActionLinkMenuItemObjectConfigBuilder toBuilder() {
		return new ActionLinkMenuItemObjectConfigBuilder()
				.encode(this.encode)
				.url(this.url);
	}

	public static ActionLinkMenuItemObjectConfigBuilder builder() {
		return new ActionLinkMenuItemObjectConfigBuilder();
	}
	public Boolean encode() { return this.encode; }
	public String url() { return this.url; }

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof ActionLinkMenuItemObjectConfig)) return false;
		final ActionLinkMenuItemObjectConfig other = (ActionLinkMenuItemObjectConfig) o;
		if (this.encode == null ? other.encode != null : !this.encode.equals(other.encode)) return false;
		if (this.url == null ? other.url != null : !this.url.equals(other.url)) return false;
		return true;
	}

	/**
	 * Example: encode true (hash 1231) and url null give 1*59+1231 = 1290, then 1290*59+43 =
	 * 76153; the all-null sentinel gives 102*59+43 = 6061.
	 */
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		result = result * PRIME + (this.encode == null ? 43 : this.encode.hashCode());
		result = result * PRIME + (this.url == null ? 43 : this.url.hashCode());
		return result;
	}

	public ActionLinkMenuItemObjectConfig(final Boolean encode, final String url) {
		this.encode = encode;
		this.url = url;
	}

	public static final class ActionLinkMenuItemObjectConfigBuilder {
		private Boolean encode;
		private String url;
		
		public ActionLinkMenuItemObjectConfig build() {
			// Only encode gets a default; url stays null if never set.
			this.encode = (this.encode != null) ? this.encode : true;
			return new ActionLinkMenuItemObjectConfig(encode, url);
		}

		/**
		 * Leaves encode null for the sentinel, which is what sets it apart from every build()
		 * result.
		 */
		ActionLinkMenuItemObjectConfig buildNullInstance() {
			return new ActionLinkMenuItemObjectConfig(encode, url);
		}

		ActionLinkMenuItemObjectConfigBuilder() {}

		public ActionLinkMenuItemObjectConfigBuilder encode(final Boolean encode) {
			this.encode = encode;
			return this;
		}
		public ActionLinkMenuItemObjectConfigBuilder url(final String url) {
			this.url = url;
			return this;
		}
		public String toString() {
			return "ActionLinkMenuItemObjectConfig.ActionLinkMenuItemObjectConfigBuilder(encode=" + this.encode + ", url=" + this.url + ")";
		}
	}
}
