/*
 * Holds an aggregation's display name, distinct flag and TypeConfig as an immutable value, created
 * through the nested builder or toBuilder(). The display name is stored as a SupplierDataType
 * wrapper and read through getSuppliedValue(), while the other two fields are returned as stored.
 * A shared _NULL sentinel, made by buildNullInstance() from a fresh builder, backs
 * getNullInstance(), isNull() and isNotNull(), which compare by equals().
 */
package com.zoho.yali.config.defs.single_ds;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.single_ds.aggregation.TypeConfig;
import com.zoho.yali.config.internal.SupplierDataType;

import java.util.Map;

public final class AggregationConfig implements YaliConfig {
  private static final long serialVersionUID = 1L;

  private final SupplierDataType<String, String> displayName;
  private final Boolean distinct;
  private final TypeConfig type;

  // Instance built from an untouched builder, without the defaults applied by build()
  private static final AggregationConfig _NULL = AggregationConfig.builder().buildNullInstance();

  public AggregationConfig(SupplierDataType<String, String> displayName, Boolean distinct, TypeConfig type) {
    this.displayName = displayName;
    this.distinct = distinct;
    this.type = type;
  }

  /**
   * Returns what the wrapper supplies rather than the wrapper itself; throws NullPointerException
   * if the constructor received a null displayName.
   */
  public String displayName() {
    return displayName.getSuppliedValue();
  }

  public Boolean distinct() {
    return distinct;
  }

  public TypeConfig type() {
    return type;
  }

  public static AggregationConfig getNullInstance() {
    return _NULL;
  }

  /**
   * Because build() always sets distinct, any instance from build() has a non-null distinct and so
   * never equals _NULL, whose distinct stays null.
   */
  public boolean isNull() {
    return this.equals(_NULL);
  }

  public boolean isNotNull() {
    return !this.equals(_NULL);
  }

  /**
   * Passes the wrapper through the package-private overload, so its params and supplier carry over
   * unchanged to the new builder.
   */
  public AggregationConfigBuilder toBuilder() {
    return new AggregationConfigBuilder().displayName(displayName).distinct(distinct).type(type);
  }

  public static AggregationConfigBuilder builder() {
    return new AggregationConfigBuilder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AggregationConfig)) {
      return false;
    }
    AggregationConfig other = (AggregationConfig) o;
    if (distinct == null ? other.distinct != null : !distinct.equals(other.distinct)) {
      return false;
    }
    if (displayName == null ? other.displayName != null : !displayName.equals(other.displayName)) {
      return false;
    }
    if (type == null ? other.type != null : !type.equals(other.type)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Null fields contribute 43, so three null fields would give ((1*59+43)*59+43)*59+43 = 357642.
    final int prime = 59;
    int result = 1;
    result = result * prime + (distinct == null ? 43 : distinct.hashCode());
    result = result * prime + (displayName == null ? 43 : displayName.hashCode());
    result = result * prime + (type == null ? 43 : type.hashCode());
    return result;
  }

  public static final class AggregationConfigBuilder {
    /**
     * Every builder starts from a wrapper tied to the I18NValueSupplier class name, which the
     * String setters then copy via toBuilder().
     */
    private SupplierDataType<String, String> displayName =
        new SupplierDataType<>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null);
    private Boolean distinct;
    private TypeConfig type;

    AggregationConfigBuilder() {
    }

    public AggregationConfigBuilder displayName(String displayName) {
      this.displayName = this.displayName.toBuilder().originalValue(displayName).build();
      return this;
    }

    /**
     * A null displayName keeps the wrapper's current original value and only replaces its params.
     */
    public AggregationConfigBuilder displayName(String displayName, Map<String, Object> params) {
      this.displayName = displayName != null
          ? this.displayName.toBuilder().originalValue(displayName).params(params).build()
          : this.displayName.toBuilder().params(params).build();
      return this;
    }

    AggregationConfigBuilder displayName(SupplierDataType<String, String> displayName) {
      this.displayName = displayName;
      return this;
    }

    public AggregationConfigBuilder distinct(Boolean distinct) {
      this.distinct = distinct;
      return this;
    }

    public AggregationConfigBuilder type(TypeConfig type) {
      this.type = type;
      return this;
    }

    public AggregationConfig build() {
      // distinct defaults to false when not set
      if (distinct == null) {
        distinct = false;
      }
      return new AggregationConfig(displayName, distinct, type);
    }

    /**
     * Skips the distinct default so the sentinel keeps distinct null, which sets it apart from
     * every build() result.
     */
    AggregationConfig buildNullInstance() {
      return new AggregationConfig(displayName, distinct, type);
    }

    @Override
    public String toString() {
      return "AggregationConfig.AggregationConfigBuilder(displayName=" + displayName + ", distinct=" + distinct
          + ", type=" + type + ")";
    }
  }

}
