/*
 * Holds a union of two operands, op1 and op2, with a sortBy string, a distinct flag and a list of
 * on column names. The operand getters unwrap each wrapper to its value, or return null. build()
 * turns a missing distinct into false and a missing on list into an empty one, and otherwise keeps
 * an unmodifiable copy of the list. The shared null instance holds those same defaults, and isNull
 * and isNotNull compare against it with equals.
 */
package com.zoho.yali.config.defs.merge_info;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.merge_info.union.Op1Config;
import com.zoho.yali.config.defs.merge_info.union.Op2Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UnionConfig implements YaliConfig {
	
	private static final long serialVersionUID = 1L;

	/**
	 * distinct is false here, as build() makes a missing flag. So builder().build() with nothing
	 * set equals this instance, and isNull() is true for it.
	 */
	private static final UnionConfig _NULL = builder().distinct(false).on(Collections.emptyList()).buildNullInstance();
	
	public static UnionConfig getNullInstance() {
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
	private final String sortBy;
	
	/**
	 * Never null after build(). It can be null on an instance from the public constructor, and
	 * then it only equals another null flag.
	 */
	private final Boolean distinct;
	
	private final List<String> on;

	public Object op2() {
		return op2 != null ? op2.value() : null;
	}

	public Object op1() {
		return op1 != null ? op1.value() : null;
	}

	public UnionConfigBuilder toBuilder() {
		// Passes distinct through unchanged and copies on into a fresh ArrayList, which needs the
		// non-null on list that build() and the null instance provide.
		return new UnionConfigBuilder().op2(op2).op1(op1).sortBy(sortBy).distinct(distinct).on(new ArrayList<>(on));
	}

	public static UnionConfigBuilder builder() {
		return new UnionConfigBuilder();
	}

	public String sortBy() {
		return sortBy;
	}

	public Boolean distinct() {
		return distinct;
	}

	public List<String> on() {
		return on;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof UnionConfig))
			return false;
		UnionConfig other = (UnionConfig) o;
		// distinct is checked first, so two configs that differ only in the flag, for example true
		// against the default false, are unequal whatever their other fields hold.
		if (distinct == null ? other.distinct != null : !distinct.equals(other.distinct))
			return false;
		if (op2 == null ? other.op2 != null : !op2.equals(other.op2))
			return false;
		if (op1 == null ? other.op1 != null : !op1.equals(other.op1))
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
		// Boolean hashes to 1237 for false and 1231 for true, so the first step is 59 + 1237 =
		// 1296 for the default. Later steps overflow int and wrap around, as Java int arithmetic
		// does.
		result = (result * PRIME) + (distinct == null ? 43 : distinct.hashCode());
		result = (result * PRIME) + (op2 == null ? 43 : op2.hashCode());
		result = (result * PRIME) + (op1 == null ? 43 : op1.hashCode());
		result = (result * PRIME) + (sortBy == null ? 43 : sortBy.hashCode());
		result = (result * PRIME) + (on == null ? 43 : on.hashCode());
		return result;
	}

	public UnionConfig(Op2Config op2, Op1Config op1, String sortBy, Boolean distinct, List<String> on) {
		this.op2 = op2;
		this.op1 = op1;
		this.sortBy = sortBy;
		this.distinct = distinct;
		this.on = on;
	}

	public static final class UnionConfigBuilder {
		private Op2Config op2;
		private Op1Config op1;
		private String sortBy;
		private Boolean distinct;
		private List<String> on;

		public UnionConfig build() {
			// A null passed to distinct() ends up false as well. The chosen value is written back
			// to the builder, like the on list below.
			distinct = distinct != null ? distinct : false;
			on = on != null ? Collections.unmodifiableList(new ArrayList<>(on)) : Collections.emptyList();
			return new UnionConfig(op2, op1, sortBy, distinct, on);
		}

		UnionConfig buildNullInstance() {
			return new UnionConfig(op2, op1, sortBy, distinct, on);
		}

		UnionConfigBuilder() {
		}

		public UnionConfigBuilder op2(Op2Config op2) {
			this.op2 = op2;
			return this;
		}

		public UnionConfigBuilder op1(Op1Config op1) {
			this.op1 = op1;
			return this;
		}

		public UnionConfigBuilder sortBy(String sortBy) {
			this.sortBy = sortBy;
			return this;
		}

		public UnionConfigBuilder distinct(Boolean distinct) {
			this.distinct = distinct;
			return this;
		}

		public UnionConfigBuilder on(List<String> on) {
			this.on = on;
			return this;
		}

		@Override
		public String toString() {
			return "UnionConfig.UnionConfigBuilder(op2=" + op2 + ", op1=" + op1 + ", sortBy=" + sortBy + ", distinct="
					+ distinct + ", on=" + on + ")";
		}
	}

}
