/*
 * Holds a filter as a logical representation string plus a list of relational criteria, in an
 * immutable value made through a nested builder. build() copies the list into an unmodifiable one,
 * or uses an empty list when none was given, and leaves the string as set. The shared null
 * instance has a null string and an empty list. So builder().build() with nothing set, or with
 * only an empty list, equals it, and isNull() returns true.
 */
package com.zoho.yali.config.defs;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.filter_criteria.RelationalCriteriaConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class FilterCriteriaConfig implements YaliConfig {

	private static final long serialVersionUID = 1L;

	// Shared instance that stands for an unset filter criteria configuration.
	private static final FilterCriteriaConfig _NULL = FilterCriteriaConfig.builder().relationalCriteria(Collections.emptyList()).buildNullInstance();

	private final String logicalRepresentation;

	private final List<RelationalCriteriaConfig> relationalCriteria;

	public FilterCriteriaConfig (String logicalRepresentation, List<RelationalCriteriaConfig> relationalCriteria) {
		this.logicalRepresentation = logicalRepresentation;
		this.relationalCriteria = relationalCriteria;
	}

	public static FilterCriteriaConfig getNullInstance () {
		return FilterCriteriaConfig._NULL;
	}

	public boolean isNull() {
		return equals(FilterCriteriaConfig._NULL);
	}

	public boolean isNotNull() {
		return !equals(FilterCriteriaConfig._NULL);
	}

	public FilterCriteriaConfig.FilterCriteriaConfigBuilder toBuilder () {
		// Copies the list into a new ArrayList so edits made through the builder never reach this
		// instance. The list must be non-null, since new ArrayList of null throws
		// NullPointerException.
		return new FilterCriteriaConfig.FilterCriteriaConfigBuilder ().logicalRepresentation(this.logicalRepresentation).relationalCriteria(new ArrayList<>(this.relationalCriteria));
	}

	public static FilterCriteriaConfig.FilterCriteriaConfigBuilder builder () {
		return new FilterCriteriaConfig.FilterCriteriaConfigBuilder ();
	}

	public String logicalRepresentation () {
		return this.logicalRepresentation;
	}

	/**
	 * A list from build() is unmodifiable, so add or remove throws UnsupportedOperationException.
	 * A list passed straight to the constructor is returned as given.
	 */
	public List<RelationalCriteriaConfig> relationalCriteria () {
		return this.relationalCriteria;
	}

	@Override
	public boolean equals (Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FilterCriteriaConfig)) {
			return false;
		}
		FilterCriteriaConfig other = (FilterCriteriaConfig) o;
		// List equality goes element by element in order, so the same criteria in a different
		// order make two filters unequal.
		return Objects.equals(this.logicalRepresentation, other.logicalRepresentation)
				&& Objects.equals(this.relationalCriteria, other.relationalCriteria);
	}

	@Override
	public int hashCode () {
		int result = 1;
		result = result * 59 + (this.logicalRepresentation == null ? 43 : this.logicalRepresentation.hashCode());
		result = result * 59 + (this.relationalCriteria == null ? 43 : this.relationalCriteria.hashCode());
		return result;
	}

	public static final class FilterCriteriaConfigBuilder {

		private String logicalRepresentation;

		private List<RelationalCriteriaConfig> relationalCriteria;

		FilterCriteriaConfigBuilder () {}

		public FilterCriteriaConfigBuilder logicalRepresentation (String logicalRepresentation) {
			this.logicalRepresentation = logicalRepresentation;
			return this;
		}

		public FilterCriteriaConfigBuilder relationalCriteria (List<RelationalCriteriaConfig> relationalCriteria) {
			this.relationalCriteria = relationalCriteria;
			return this;
		}

		public FilterCriteriaConfig build() {

			// Defensive, unmodifiable copy of the criteria list.
			this.relationalCriteria = (this.relationalCriteria != null) ? Collections.unmodifiableList(new ArrayList<>(this.relationalCriteria)) : Collections.emptyList();

			return new FilterCriteriaConfig(this.logicalRepresentation, this.relationalCriteria);
		}

		// Builds without applying defaults.
		FilterCriteriaConfig buildNullInstance () {
			return new FilterCriteriaConfig(this.logicalRepresentation, this.relationalCriteria);
		}

		@Override
		public String toString () {
			return "FilterCriteriaConfig.FilterCriteriaConfigBuilder(logicalRepresentation=" + this.logicalRepresentation
					+ ", relationalCriteria=" + this.relationalCriteria + ")";
		}

	}

}
