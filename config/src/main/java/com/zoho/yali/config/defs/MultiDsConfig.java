/*
 * Groups several single data-source configs with their merge settings and a context-object
 * supplier, as an immutable value. The builder fills a missing merge setting with its null
 * instance and a missing list with an empty one. It starts with a default supplier, so
 * builder().build() equals the shared null instance. build() stores an unmodifiable copy of the
 * list, so later edits to a builder's list do not reach a built config.
 */
package com.zoho.yali.config.defs;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true)
@AllArgsConstructor
@EqualsAndHashCode(doNotUseGetters = true)
@Builder
public final class MultiDsConfig implements YaliConfig {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds the defaults that build() applies, so a config built with nothing set equals it.
	 */
	private static final MultiDsConfig _NULL = builder()
			.mergeInfo(MergeInfoConfig.getNullInstance())
			.dataSources(Collections.emptyList())
			.buildNullInstance();

	@Getter
	private final MergeInfoConfig mergeInfo;
	@Getter
	private final List<SingleDsConfig> dataSources;
	private final SupplierDataType<String, Object> mdsContextProvider;

	public Object mdsContextProvider() {
		// Returns what the supplier yields, not the supplier itself, though equality still
		// compares the supplier object.
		return mdsContextProvider.getSuppliedValue();
	}

	public static MultiDsConfig getNullInstance() {
		return _NULL;
	}

	public boolean isNull() {
		return equals(_NULL);
	}

	public boolean isNotNull() {
		return !equals(_NULL);
	}

	public MultiDsConfigBuilder toBuilder() {
		// Passes the supplier through the package-private overload so its name and params carry
		// over. It copies the list into a new ArrayList so the builder can be edited.
		return new MultiDsConfigBuilder().mergeInfo(this.mergeInfo).dataSources(new ArrayList<>(this.dataSources)).mdsContextProvider(this.mdsContextProvider);
	}
	
	public static final class MultiDsConfigBuilder {

		private SupplierDataType<String, Object> mdsContextProvider = new SupplierDataType<>(null, "com.zoho.yali.core.util.InstanceSupplier", null);
		
		public MultiDsConfigBuilder mdsContextProvider(String mdsContextProvider) {
			// Keeps the current params and replaces only the original value.
			this.mdsContextProvider = this.mdsContextProvider.toBuilder().originalValue(mdsContextProvider).build();
			return this;
		}
		
		public MultiDsConfigBuilder mdsContextProvider(String mdsContextProvider, Map<String, Object> params) {
			// With a null name the earlier original value stays and only the params change. For
			// example, mdsContextProvider(null, p) after mdsContextProvider("a") leaves "a" with
			// params p.
			this.mdsContextProvider = (mdsContextProvider != null) ? this.mdsContextProvider.toBuilder().originalValue(mdsContextProvider).params(params).build() : this.mdsContextProvider.toBuilder().params(params).build();
			return this;
		}

		MultiDsConfigBuilder mdsContextProvider(SupplierDataType<String, Object> mdsContextProvider) {
			this.mdsContextProvider = mdsContextProvider;
			return this;
		}
		
		public MultiDsConfig build() {
			this.mergeInfo = (this.mergeInfo != null) ? this.mergeInfo: MergeInfoConfig.getNullInstance();
			this.dataSources = (this.dataSources != null) ? Collections.unmodifiableList(new ArrayList<>(this.dataSources)) : Collections.emptyList();
			return new MultiDsConfig(this.mergeInfo, this.dataSources, this.mdsContextProvider);
		}

		MultiDsConfig buildNullInstance() {
			return new MultiDsConfig(this.mergeInfo, this.dataSources, this.mdsContextProvider);
		}
	}

}
