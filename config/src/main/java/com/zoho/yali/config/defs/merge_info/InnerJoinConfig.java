/*
 * Holds an inner join between two operands, op1 and op2, together with a sortBy string and a list
 * of on column names. The operand getters unwrap each wrapper to its value, or return null when it
 * is absent. build() turns a missing on list into an empty one and otherwise stores an
 * unmodifiable copy. A config built with nothing set therefore equals the shared null instance,
 * whose on list is also empty.
 */
package com.zoho.yali.config.defs.merge_info;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.merge_info.inner_join.Op1Config;
import com.zoho.yali.config.defs.merge_info.inner_join.Op2Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InnerJoinConfig implements YaliConfig {
	
	private static final long serialVersionUID = 1L;

	private static final InnerJoinConfig _NULL = builder().on(Collections.emptyList()).buildNullInstance();
	
	public static InnerJoinConfig getNullInstance() {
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
	private final List<String> on;

	public Object op2() {
		return op2 != null ? op2.value() : null;
	}

	public Object op1() {
		return op1 != null ? op1.value() : null;
	}

	public InnerJoinConfigBuilder toBuilder() {
		// Copies on into a fresh ArrayList, which needs a non-null list. build() and the null
		// instance always give one, but an instance made through the public constructor with a
		// null list would throw NullPointerException here.
		return new InnerJoinConfigBuilder().op2(op2).op1(op1).sortBy(sortBy).on(new ArrayList<>(on));
	}

	public static InnerJoinConfigBuilder builder() {
		return new InnerJoinConfigBuilder();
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
		if (!(o instanceof InnerJoinConfig))
			return false;
		InnerJoinConfig other = (InnerJoinConfig) o;
		if (op2 == null ? other.op2 != null : !op2.equals(other.op2))
			return false;
		if (op1 == null ? other.op1 != null : !op1.equals(other.op1))
			return false;
		if (sortBy == null ? other.sortBy != null : !sortBy.equals(other.sortBy))
			return false;
		// List equality goes by elements and order, so an empty unmodifiable list from build()
		// matches the null instance's Collections.emptyList().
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
		result = (result * PRIME) + (sortBy == null ? 43 : sortBy.hashCode());
		// An empty on list hashes to 1, so the null instance gives 102, 6061, 357642 and then
		// 357642*59 + 1 = 21100879.
		result = (result * PRIME) + (on == null ? 43 : on.hashCode());
		return result;
	}

	public InnerJoinConfig(Op2Config op2, Op1Config op1, String sortBy, List<String> on) {
		this.op2 = op2;
		this.op1 = op1;
		this.sortBy = sortBy;
		this.on = on;
	}

	public static final class InnerJoinConfigBuilder {
		private Op2Config op2;
		private Op1Config op1;
		private String sortBy;
		private List<String> on;

		public InnerJoinConfig build() {
			// The copy stops later changes to the caller's list from reaching the config. The
			// result is also stored back in this builder, so a second build() copies it again.
			on = on != null ? Collections.unmodifiableList(new ArrayList<>(on)) : Collections.emptyList();
			return new InnerJoinConfig(op2, op1, sortBy, on);
		}

		InnerJoinConfig buildNullInstance() {
			return new InnerJoinConfig(op2, op1, sortBy, on);
		}

		InnerJoinConfigBuilder() {
		}

		public InnerJoinConfigBuilder op2(Op2Config op2) {
			this.op2 = op2;
			return this;
		}

		public InnerJoinConfigBuilder op1(Op1Config op1) {
			this.op1 = op1;
			return this;
		}

		public InnerJoinConfigBuilder sortBy(String sortBy) {
			this.sortBy = sortBy;
			return this;
		}

		public InnerJoinConfigBuilder on(List<String> on) {
			this.on = on;
			return this;
		}

		@Override
		public String toString() {
			return "InnerJoinConfig.InnerJoinConfigBuilder(op2=" + op2 + ", op1=" + op1 + ", sortBy=" + sortBy + ", on="
					+ on + ")";
		}
	}

}
