/*
 * Holds a left join between two operands, op1 and op2, with a YCJSONObject defaultValue, a sortBy
 * string and a list of on column names. The operand getters unwrap each wrapper to its value, or
 * return null. build() fills in YCJSONObject.NULL for a missing defaultValue and an empty list for
 * a missing on list; a given list is stored as an unmodifiable copy. The shared null instance uses
 * the same two values, so builder().build() with nothing set equals it and isNull() is true.
 */
package com.zoho.yali.config.defs.merge_info;

import com.zoho.yali.config.base.YCJSONObject;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.merge_info.left_join.Op1Config;
import com.zoho.yali.config.defs.merge_info.left_join.Op2Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LeftJoinConfig implements YaliConfig {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Sets the two fields that build() would default, because buildNullInstance applies no
	 * defaults.
	 */
	private static final LeftJoinConfig _NULL = builder()
			.defaultValue(YCJSONObject.NULL)
			.on(Collections.emptyList())
			.buildNullInstance();
	
	public static LeftJoinConfig getNullInstance() {
		return _NULL;
	}

	public boolean isNull() {
		return equals(_NULL);
	}

	public boolean isNotNull() {
		return !equals(_NULL);
	}

	private final Op2Config op2;
	private final Op1Config op1;
	private final YCJSONObject defaultValue;
	private final String sortBy;
	private final List<String> on;

	public Object op2() {
		return op2 != null ? op2.value() : null;
	}

	public Object op1() {
		return op1 != null ? op1.value() : null;
	}

	public LeftJoinConfigBuilder toBuilder() {
		// Needs on to be non-null for the ArrayList copy, which build() and the null instance both
		// ensure. The copy gives the builder its own list, apart from this instance's one.
		return new LeftJoinConfigBuilder().op2(op2).op1(op1).defaultValue(defaultValue).sortBy(sortBy)
				.on(new ArrayList<>(on));
	}

	public static LeftJoinConfigBuilder builder() {
		return new LeftJoinConfigBuilder();
	}

	public YCJSONObject defaultValue() {
		return defaultValue;
	}

	public String sortBy() {
		return sortBy;
	}

	public List<String> on() {
		return on;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof LeftJoinConfig))
			return false;
		LeftJoinConfig other = (LeftJoinConfig) o;
		if (op2 == null ? other.op2 != null : !op2.equals(other.op2))
			return false;
		if (op1 == null ? other.op1 != null : !op1.equals(other.op1))
			return false;
		// defaultValue is compared with YCJSONObject.equals, so after build() a config left
		// without one matches any other that holds YCJSONObject.NULL.
		if (defaultValue == null ? other.defaultValue != null : !defaultValue.equals(other.defaultValue))
			return false;
		if (sortBy == null ? other.sortBy != null : !sortBy.equals(other.sortBy))
			return false;
		if (on == null ? other.on != null : !on.equals(other.on))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		result = (result * PRIME) + (op2 == null ? 43 : op2.hashCode());
		result = (result * PRIME) + (op1 == null ? 43 : op1.hashCode());
		result = (result * PRIME) + (defaultValue == null ? 43 : defaultValue.hashCode());
		result = (result * PRIME) + (sortBy == null ? 43 : sortBy.hashCode());
		result = (result * PRIME) + (on == null ? 43 : on.hashCode());
		return result;
	}

	public LeftJoinConfig(Op2Config op2, Op1Config op1, YCJSONObject defaultValue, String sortBy, List<String> on) {
		this.op2 = op2;
		this.op1 = op1;
		this.defaultValue = defaultValue;
		this.sortBy = sortBy;
		this.on = on;
	}

	public static final class LeftJoinConfigBuilder {
		private Op2Config op2;
		private Op1Config op1;
		private YCJSONObject defaultValue;
		private String sortBy;
		private List<String> on;

		public LeftJoinConfig build() {
			// An explicit defaultValue(null) also ends up as YCJSONObject.NULL, so build() never
			// yields a Java null here. The chosen value is written back into the builder.
			defaultValue = defaultValue != null ? defaultValue : YCJSONObject.NULL;
			// The copy keeps later changes to the caller's list out of the config. The list that
			// on() returns refuses changes with UnsupportedOperationException.
			on = on != null ? Collections.unmodifiableList(new ArrayList<>(on)) : Collections.emptyList();
			return new LeftJoinConfig(op2, op1, defaultValue, sortBy, on);
		}

		LeftJoinConfig buildNullInstance() {
			return new LeftJoinConfig(op2, op1, defaultValue, sortBy, on);
		}

		LeftJoinConfigBuilder() {
		}

		public LeftJoinConfigBuilder op2(Op2Config op2) {
			this.op2 = op2;
			return this;
		}

		public LeftJoinConfigBuilder op1(Op1Config op1) {
			this.op1 = op1;
			return this;
		}

		public LeftJoinConfigBuilder defaultValue(YCJSONObject defaultValue) {
			this.defaultValue = defaultValue;
			return this;
		}

		public LeftJoinConfigBuilder sortBy(String sortBy) {
			this.sortBy = sortBy;
			return this;
		}

		public LeftJoinConfigBuilder on(List<String> on) {
			this.on = on;
			return this;
		}

		@Override
		public String toString() {
			return "LeftJoinConfig.LeftJoinConfigBuilder(op2=" + op2 + ", op1=" + op1 + ", defaultValue=" + defaultValue
					+ ", sortBy=" + sortBy + ", on=" + on + ")";
		}
	}

}
