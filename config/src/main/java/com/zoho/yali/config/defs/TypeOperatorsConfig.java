/*
 * Immutable description of one operator: a name, a display name, whether it shows in the UI and
 * how many input values it takes. Instances come from the nested builder, whose build() fills
 * defaults for visibility and input count. The package-private buildNullInstance() skips those
 * defaults to make the all-null sentinel that isNull and isNotNull test with equals. toBuilder()
 * copies the four fields into a fresh builder so a changed copy can be made.
 */
package com.zoho.yali.config.defs;

import com.zoho.yali.config.base.YaliConfig;

public final class TypeOperatorsConfig implements YaliConfig {

private static final long     serialVersionUID = 1L;
	
	public Boolean uiVisibility() {
		return uiVisibility;
	}
	
	public String displayName() {
		return displayName;
	}
	
	public String name() {
		return name;
	}
	
	
	
	public Integer inputValueCount() {
		return inputValueCount;
	}

	
	private final Boolean uiVisibility;
	private final String displayName;
	private final String name;
	private final Integer inputValueCount;

	/**
	 * Every field is null here; build() never leaves uiVisibility null, so no builder-made config
	 * equals this sentinel.
	 */
	private static final TypeOperatorsConfig _NULL = builder().buildNullInstance();

	public static TypeOperatorsConfig getNullInstance() {
		return _NULL;
	}

	public boolean isNull() {
		return this.equals(_NULL);
	}

	public boolean isNotNull() {
		return !this.equals(_NULL);
	}

	public static final class TypeOperatorsConfigBuilder {
		private Boolean uiVisibility;
		private String displayName;
		private String name;
		private Integer inputValueCount;

		public TypeOperatorsConfigBuilder uiVisibility(Boolean uiVisibility) {
			this.uiVisibility = uiVisibility;
			return this;
		}
		public TypeOperatorsConfigBuilder displayName(String displayName) {
			this.displayName = displayName;
			return this;
		}
		public TypeOperatorsConfigBuilder name(String name) {
			this.name = name;
			return this;
		}
		public TypeOperatorsConfigBuilder inputValueCount(Integer inputValueCount) {
			this.inputValueCount = inputValueCount;
			return this;
		}

		public TypeOperatorsConfig build() {
			// Defaults are written back into the builder fields, so a second build() from the same
			// builder also sees true and 1. For example, build() on an empty builder yields
			// visibility true and input count 1.
			uiVisibility = this.uiVisibility != null ? this.uiVisibility : true;
			inputValueCount = this.inputValueCount != null ? this.inputValueCount : 1;
			return new TypeOperatorsConfig(uiVisibility, displayName, name, inputValueCount);
		}

		/**
		 * Skips the defaults so the sentinel keeps its null fields.
		 */
		TypeOperatorsConfig buildNullInstance() {
			return new TypeOperatorsConfig(uiVisibility, displayName, name, inputValueCount);
		}

		@SuppressWarnings("unused")
		TypeOperatorsConfigBuilder() {
		}

		@Override
		public String toString() {
			return "TypeOperatorsConfig.TypeOperatorsConfigBuilder("
					+ "uiVisibility=" + this.uiVisibility
					+ ", displayName=" + this.displayName
					+ ", name=" + this.name
					+ ", inputValueCount=" + this.inputValueCount + ")";
		}
	}

	public TypeOperatorsConfigBuilder toBuilder() {
		
		return new TypeOperatorsConfigBuilder().uiVisibility(this.uiVisibility).displayName(this.displayName).name(this.name).inputValueCount(this.inputValueCount);
	}

	public static TypeOperatorsConfigBuilder builder() {
		return new TypeOperatorsConfigBuilder();
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof TypeOperatorsConfig)) {
			return false;
		}
		final TypeOperatorsConfig other = (TypeOperatorsConfig) o;

		// Each field is compared null-safely: two nulls match, and a null against a value does
		// not.
		if ((this.uiVisibility == null) ? (other.uiVisibility != null) : !this.uiVisibility.equals(other.uiVisibility)) {
			return false;
		}

		if ((this.inputValueCount == null) ? (other.inputValueCount != null) : !this.inputValueCount.equals(other.inputValueCount)) {
			return false;
		}

		if ((this.displayName == null) ? (other.displayName != null) : !this.displayName.equals(other.displayName)) {
			return false;
		}

		if ((this.name == null) ? (other.name != null) : !this.name.equals(other.name)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Each field folds in as result*59 plus its hash, or 43 for null; the all-null sentinel
		// hashes to 21100921 (1, 102, 6061, 357642, 21100921).
		final int PRIME = 59;
		int result = 1;
		

		result = result * PRIME + (this.uiVisibility == null ? 43 : this.uiVisibility.hashCode());

		result = result * PRIME + (this.inputValueCount == null ? 43 : this.inputValueCount.hashCode());

		result = result * PRIME + (this.displayName == null ? 43 : this.displayName.hashCode());

		result = result * PRIME + (this.name == null ? 43 : this.name.hashCode());

		return result;
	}

	public TypeOperatorsConfig(Boolean uiVisibility, String displayName, String name, Integer inputValueCount) {
		
		this.uiVisibility = uiVisibility;
		this.displayName = displayName;
		this.name = name;
		this.inputValueCount = inputValueCount;

	}

}
