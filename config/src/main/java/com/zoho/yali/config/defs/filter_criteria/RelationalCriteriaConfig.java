/*
 * Describes one relational filter criterion as five nullable fields: a case-sensitivity flag, a
 * comparator string, a column alias, an integer id and a value of any type. A builder collects
 * them, and build() passes them on unchanged with no defaults or checks, so every field may be
 * null. The shared null instance has all five fields null. Any config built with nothing set is
 * therefore equal to it and reports isNull() as true. equals and hashCode cover all five fields in
 * the same order.
 */
package com.zoho.yali.config.defs.filter_criteria;

import com.zoho.yali.config.base.YaliConfig;

public final class RelationalCriteriaConfig implements YaliConfig {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Built with nothing set, so it differs from builder().build() only by identity.
	 */
	private static final RelationalCriteriaConfig _NULL = builder().buildNullInstance();
	
	public static RelationalCriteriaConfig getNullInstance() {
		return _NULL;
	}

	public boolean isNull() {
		return equals(_NULL);
	}

	public boolean isNotNull() {
		return !equals(_NULL);
	}

	private final Boolean caseSensitive;
	private final String comparator;
	private final String columnAlias;
	private final Integer id;
	/**
	 * Compared with its own equals, so an Integer 5 and a Long 5 count as different values.
	 */
	private final Object value;

	/**
	 * Copies the five references as they are, so the value object is shared with the new builder,
	 * not duplicated.
	 */
	public RelationalCriteriaConfigBuilder toBuilder() {
		return new RelationalCriteriaConfigBuilder().caseSensitive(caseSensitive).comparator(comparator)
				.columnAlias(columnAlias).id(id).value(value);
	}

	public static RelationalCriteriaConfigBuilder builder() {
		return new RelationalCriteriaConfigBuilder();
	}

	public Boolean caseSensitive() {
		return caseSensitive;
	}

	public String comparator() {
		return comparator;
	}

	public String columnAlias() {
		return columnAlias;
	}

	public Integer id() {
		return id;
	}

	public Object value() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof RelationalCriteriaConfig))
			return false;
		RelationalCriteriaConfig other = (RelationalCriteriaConfig) o;
		// Each field check is null-safe: two nulls match, while a null and a non-null never do.
		if (caseSensitive == null ? other.caseSensitive != null : !caseSensitive.equals(other.caseSensitive))
			return false;
		if (id == null ? other.id != null : !id.equals(other.id))
			return false;
		if (comparator == null ? other.comparator != null : !comparator.equals(other.comparator))
			return false;
		if (columnAlias == null ? other.columnAlias != null : !columnAlias.equals(other.columnAlias))
			return false;
		if (value == null ? other.value != null : !value.equals(other.value))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// For the null instance each step adds 43, giving 102, 6061, 357642, 21100921 and then
		// 1244954382, which still fits in an int.
		final int PRIME = 59;
		int result = 1;
		result = (result * PRIME) + (caseSensitive == null ? 43 : caseSensitive.hashCode());
		result = (result * PRIME) + (id == null ? 43 : id.hashCode());
		result = (result * PRIME) + (comparator == null ? 43 : comparator.hashCode());
		result = (result * PRIME) + (columnAlias == null ? 43 : columnAlias.hashCode());
		result = (result * PRIME) + (value == null ? 43 : value.hashCode());
		return result;
	}

	public RelationalCriteriaConfig(Boolean caseSensitive, String comparator, String columnAlias, Integer id,
			Object value) {
		this.caseSensitive = caseSensitive;
		this.comparator = comparator;
		this.columnAlias = columnAlias;
		this.id = id;
		this.value = value;
	}

	public static final class RelationalCriteriaConfigBuilder {
		private Boolean caseSensitive;
		private String comparator;
		private String columnAlias;
		private Integer id;
		private Object value;

		public RelationalCriteriaConfig build() {
			return new RelationalCriteriaConfig(caseSensitive, comparator, columnAlias, id, value);
		}

		/**
		 * Gives the same result as build(), since this builder sets no defaults.
		 */
		RelationalCriteriaConfig buildNullInstance() {
			return new RelationalCriteriaConfig(caseSensitive, comparator, columnAlias, id, value);
		}

		RelationalCriteriaConfigBuilder() {
		}

		/**
		 * Takes a Boolean, so null stays distinct from false both here and in equals.
		 */
		public RelationalCriteriaConfigBuilder caseSensitive(Boolean caseSensitive) {
			this.caseSensitive = caseSensitive;
			return this;
		}

		public RelationalCriteriaConfigBuilder comparator(String comparator) {
			this.comparator = comparator;
			return this;
		}

		public RelationalCriteriaConfigBuilder columnAlias(String columnAlias) {
			this.columnAlias = columnAlias;
			return this;
		}

		public RelationalCriteriaConfigBuilder id(Integer id) {
			this.id = id;
			return this;
		}

		public RelationalCriteriaConfigBuilder value(Object value) {
			this.value = value;
			return this;
		}

		@Override
		public String toString() {
			return "RelationalCriteriaConfig.RelationalCriteriaConfigBuilder(caseSensitive=" + caseSensitive
					+ ", comparator=" + comparator + ", columnAlias=" + columnAlias + ", id=" + id + ", value=" + value
					+ ")";
		}
	}
	
}
