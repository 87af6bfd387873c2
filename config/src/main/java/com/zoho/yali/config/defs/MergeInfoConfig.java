/*
 * Holds the inner-join, union and left-join settings as an immutable value with a shared null
 * instance. An empty builder produces a value equal to that null instance. isNull detects it by
 * value equality rather than by identity.
 */
package com.zoho.yali.config.defs;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.merge_info.InnerJoinConfig;
import com.zoho.yali.config.defs.merge_info.LeftJoinConfig;
import com.zoho.yali.config.defs.merge_info.UnionConfig;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

@Getter
@Accessors(fluent = true)
@AllArgsConstructor
@EqualsAndHashCode
@Builder(toBuilder = true)
public final class MergeInfoConfig implements YaliConfig {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Uses buildNullInstance, so build()'s fallback step is skipped, but the result still equals
	 * what builder().build() returns.
	 */
	private static final MergeInfoConfig _NULL = builder().innerJoin(InnerJoinConfig.getNullInstance()).union(UnionConfig.getNullInstance()).leftJoin(LeftJoinConfig.getNullInstance()).buildNullInstance();

	private final InnerJoinConfig innerJoin;
	private final UnionConfig union;
	private final LeftJoinConfig leftJoin;

	public static MergeInfoConfig getNullInstance() {
		return _NULL;
	}

	public boolean isNull() {
		// Compares all three fields, so a config built with every part left unset also counts as
		// null.
		return equals(_NULL);
	}

	public boolean isNotNull() {
		return !equals(_NULL);
	}

	public static final class MergeInfoConfigBuilder {

		// Missing parts fall back to their null instances
		public MergeInfoConfig build() {
			this.innerJoin = (this.innerJoin != null) ? this.innerJoin : InnerJoinConfig.getNullInstance();
			this.union = (this.union != null) ? this.union : UnionConfig.getNullInstance();
			this.leftJoin = (this.leftJoin != null) ? this.leftJoin : LeftJoinConfig.getNullInstance();
			return new MergeInfoConfig(this.innerJoin, this.union, this.leftJoin);
		}

		MergeInfoConfig buildNullInstance() {
			return new MergeInfoConfig(this.innerJoin, this.union, this.leftJoin);
		}
	}
}
