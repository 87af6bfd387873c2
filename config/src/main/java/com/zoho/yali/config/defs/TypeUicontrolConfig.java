/*
 * Immutable config mapping mode names to ModeConfig entries held in a YCMap, built through a
 * nested builder. build() puts in an empty map when none was set, and the null sentinel is built
 * with such an empty map. Whether isNull and isNotNull hold therefore depends on how YCMap
 * compares maps.
 */
package com.zoho.yali.config.defs;

import com.zoho.yali.config.base.YCMap;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.type_uicontrol.ModeConfig;

public final class TypeUicontrolConfig implements YaliConfig {

private static final long     serialVersionUID = 1L;
	
	
	/**
	 * Lookup goes straight to the map's get; what a missing name returns is decided by YCMap.
	 */
	public ModeConfig mode(final String name) {
		return mode.get(name);
	}
	
	/**
	 * Returns the stored map object itself, the same one equals and hashCode use.
	 */
	public YCMap<String, ModeConfig> mode() {
		return mode;
	}

	
	private final YCMap<String, ModeConfig> mode;

	private static final TypeUicontrolConfig _NULL = builder().mode(YCMap.<String, ModeConfig>emptyMap(ModeConfig.getNullInstance())).buildNullInstance();

	public static TypeUicontrolConfig getNullInstance() {
		return _NULL;
	}

	public boolean isNull() {
		return this.equals(_NULL);
	}

	public boolean isNotNull() {
		return !this.equals(_NULL);
	}

	public static final class TypeUicontrolConfigBuilder {
		private YCMap<String, ModeConfig> mode;

		public TypeUicontrolConfigBuilder mode(YCMap<String, ModeConfig> mode) {
			this.mode = mode;
			return this;
		}

		public TypeUicontrolConfig build() {
			// The empty map is given ModeConfig's null instance, the same argument the sentinel's
			// map is built with.
			mode = this.mode != null ? this.mode : YCMap.<String, ModeConfig>emptyMap(ModeConfig.getNullInstance());
			return new TypeUicontrolConfig(mode);
		}

		TypeUicontrolConfig buildNullInstance() {
			return new TypeUicontrolConfig(mode);
		}

		@SuppressWarnings("unused")
		TypeUicontrolConfigBuilder() {
		}

		@Override
		public String toString() {
			return "TypeUicontrolConfig.TypeUicontrolConfigBuilder(" + "mode=" + this.mode + ")";
		}
	}

	public TypeUicontrolConfigBuilder toBuilder() {
		
		// The new builder holds the same map object as this config.
		return new TypeUicontrolConfigBuilder().mode(this.mode);
	}

	public static TypeUicontrolConfigBuilder builder() {
		return new TypeUicontrolConfigBuilder();
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof TypeUicontrolConfig)) {
			return false;
		}
		final TypeUicontrolConfig other = (TypeUicontrolConfig) o;

		if ((this.mode == null) ? (other.mode != null) : !this.mode.equals(other.mode)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		

		result = result * PRIME + (this.mode == null ? 43 : this.mode.hashCode());

		return result;
	}

	public TypeUicontrolConfig(YCMap<String, ModeConfig> mode) {
		this.mode = mode;

	}

}
