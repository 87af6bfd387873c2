/*
 * Holds a single SQL setting as an immutable value: a SupplierDataType that takes a
 * String-to-String map as input and yields a String, read through sql(). The nested builder starts
 * from a wrapper naming the StringSQLValueSupplier class, and its public setters derive a new
 * wrapper from the current one via toBuilder(). A _NULL sentinel from an untouched builder
 * supports isNull() and isNotNull() via equals().
 */
package com.zoho.yali.config.defs.single_ds;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;

import java.util.Map;

public final class SqlStringConfig implements YaliConfig {
  private static final long serialVersionUID = 1L;

  private final SupplierDataType<Map<String, String>, String> sql;

  private static final SqlStringConfig _NULL = SqlStringConfig.builder().buildNullInstance();

  public SqlStringConfig(SupplierDataType<Map<String, String>, String> sql) {
    this.sql = sql;
  }

  /**
   * Returns the supplied String, not the stored map; throws NullPointerException when the
   * constructor received null.
   */
  public String sql() {
    return sql.getSuppliedValue();
  }

  public static SqlStringConfig getNullInstance() {
    return _NULL;
  }

  /**
   * build() and buildNullInstance() construct the same way, so the outcome depends only on how the
   * wrapper's equals compares with the sentinel's default wrapper.
   */
  public boolean isNull() {
    return this.equals(_NULL);
  }

  public boolean isNotNull() {
    return !this.equals(_NULL);
  }

  /**
   * Hands the wrapper to the package-private overload so its params carry over.
   */
  public SqlStringConfigBuilder toBuilder() {
    return new SqlStringConfigBuilder().sql(sql);
  }

  public static SqlStringConfigBuilder builder() {
    return new SqlStringConfigBuilder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SqlStringConfig)) {
      return false;
    }
    SqlStringConfig other = (SqlStringConfig) o;
    if (sql == null ? other.sql != null : !sql.equals(other.sql)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    final int prime = 59;
    int result = 1;
    result = result * prime + (sql == null ? 43 : sql.hashCode());
    return result;
  }

  public static final class SqlStringConfigBuilder {
    private SupplierDataType<Map<String, String>, String> sql = new SupplierDataType<>(null,
        "com.zoho.yali.core.ds.mickey.sql.StringSQLValueSupplier", null);

    SqlStringConfigBuilder() {
    }

    public SqlStringConfigBuilder sql(Map<String, String> sql) {
      this.sql = this.sql.toBuilder().originalValue(sql).build();
      return this;
    }

    public SqlStringConfigBuilder sql(Map<String, String> sql, Map<String, Object> params) {
      // A null map keeps the wrapper's current original value and only replaces params.
      this.sql = sql != null ? this.sql.toBuilder().originalValue(sql).params(params).build()
          : this.sql.toBuilder().params(params).build();
      return this;
    }

    SqlStringConfigBuilder sql(SupplierDataType<Map<String, String>, String> sql) {
      this.sql = sql;
      return this;
    }

    public SqlStringConfig build() {
      return new SqlStringConfig(sql);
    }

    SqlStringConfig buildNullInstance() {
      return new SqlStringConfig(sql);
    }

    @Override
    public String toString() {
      return "SqlStringConfig.SqlStringConfigBuilder(sql=" + sql + ")";
    }
  }

}
