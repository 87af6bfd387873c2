/*
 * Holds three JSON settings objects, for numeric, time and ordinal axes, in an immutable value
 * made through a nested builder. build() replaces each unset part with YCJSONObject.NULL. The
 * shared null instance holds that same value in all three parts, so builder().build() with nothing
 * set equals it and isNull() returns true.
 */
package com.zoho.yali.config.defs;

import com.zoho.yali.config.base.YCJSONObject;
import com.zoho.yali.config.base.YaliConfig;

import java.util.Objects;

/**
 * Axis properties that vary by data type.
 *
 */
public final class AxisProperties implements YaliConfig {

	private static final long serialVersionUID = 1L;

	// Shared instance that stands for unset axis properties.
	private static final AxisProperties _NULL = AxisProperties.builder().numeric(YCJSONObject.NULL).time(YCJSONObject.NULL).ordinal(YCJSONObject.NULL).buildNullInstance();

	private final YCJSONObject numeric;

	private final YCJSONObject time;

	private final YCJSONObject ordinal;

	public AxisProperties (YCJSONObject numeric, YCJSONObject time, YCJSONObject ordinal) {
		this.numeric = numeric;
		this.time = time;
		this.ordinal = ordinal;
	}

	public static AxisProperties getNullInstance () {
		return AxisProperties._NULL;
	}

	/**
	 * Compares by value, so any instance whose three parts all equal YCJSONObject.NULL counts as
	 * null, however it was made.
	 */
	public boolean isNull() {
		return equals(AxisProperties._NULL);
	}

	public boolean isNotNull() {
		return !equals(AxisProperties._NULL);
	}

	/**
	 * Copies the three references into a new builder; the JSON objects themselves are shared with
	 * this instance, not copied.
	 */
	public AxisProperties.AxisPropertiesBuilder toBuilder () {
		return new AxisProperties.AxisPropertiesBuilder ().numeric(this.numeric).time(this.time).ordinal(this.ordinal);
	}

	public static AxisProperties.AxisPropertiesBuilder builder () {
		return new AxisProperties.AxisPropertiesBuilder ();
	}

	public YCJSONObject numeric () {
		return this.numeric;
	}

	public YCJSONObject time () {
		return this.time;
	}

	public YCJSONObject ordinal () {
		return this.ordinal;
	}

	@Override
	public boolean equals (Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof AxisProperties)) {
			return false;
		}
		AxisProperties other = (AxisProperties) o;
		// Objects.equals lets null fields from direct constructor calls be compared without
		// throwing.
		return Objects.equals(this.numeric, other.numeric)
				&& Objects.equals(this.time, other.time)
				&& Objects.equals(this.ordinal, other.ordinal);
	}

	@Override
	public int hashCode () {
		// With all three fields null: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642. A non-null
		// field adds its own hash code in place of 43.
		int result = 1;
		result = result * 59 + (this.numeric == null ? 43 : this.numeric.hashCode());
		result = result * 59 + (this.time == null ? 43 : this.time.hashCode());
		result = result * 59 + (this.ordinal == null ? 43 : this.ordinal.hashCode());
		return result;
	}

	public static final class AxisPropertiesBuilder {

		private YCJSONObject numeric;

		private YCJSONObject time;

		private YCJSONObject ordinal;

		AxisPropertiesBuilder () {}

		public AxisPropertiesBuilder numeric (YCJSONObject numeric) {
			this.numeric = numeric;
			return this;
		}

		public AxisPropertiesBuilder time (YCJSONObject time) {
			this.time = time;
			return this;
		}

		public AxisPropertiesBuilder ordinal (YCJSONObject ordinal) {
			this.ordinal = ordinal;
			return this;
		}

		public AxisProperties build() {

			// Unset parts become YCJSONObject.NULL in the builder's own fields, so an object from
			// build() never holds a Java null.
			this.numeric = (this.numeric != null) ? this.numeric : YCJSONObject.NULL;
			this.time = (this.time != null) ? this.time : YCJSONObject.NULL;
			this.ordinal = (this.ordinal != null) ? this.ordinal : YCJSONObject.NULL;

			return new AxisProperties(this.numeric, this.time, this.ordinal);
		}

		// Builds without applying defaults.
		AxisProperties buildNullInstance () {
			return new AxisProperties(this.numeric, this.time, this.ordinal);
		}

		@Override
		public String toString () {
			return "AxisProperties.AxisPropertiesBuilder(numeric=" + this.numeric + ", time=" + this.time + ", ordinal=" + this.ordinal
					+ ")";
		}

	}

}
