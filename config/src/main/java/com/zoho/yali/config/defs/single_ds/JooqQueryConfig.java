/*
 * Holds a single SQL setting as an immutable value: a SupplierDataType that takes a SqlConfig as
 * input and yields a String, read through sql(). The nested builder starts from a wrapper naming
 * the JooqSQLValueSupplier class, and its public setters derive a new wrapper from the current one
 * via toBuilder(). A _NULL sentinel from an untouched builder supports isNull() and isNotNull()
 * via equals().
 */
package com.zoho.yali.config.defs.single_ds;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.single_ds.jooq_query.SqlConfig;
import com.zoho.yali.config.internal.SupplierDataType;

import java.util.Map;

public final class JooqQueryConfig implements YaliConfig {
  private static final long serialVersionUID = 1L;

  private final SupplierDataType<SqlConfig, String> sql;

  private static final JooqQueryConfig _NULL = JooqQueryConfig.builder().buildNullInstance();

  public JooqQueryConfig(SupplierDataType<SqlConfig, String> sql) {
    this.sql = sql;
  }

  /**
   * Returns the supplied String, not the stored SqlConfig; throws NullPointerException when the
   * constructor received null.
   */
  public String sql() {
    return sql.getSuppliedValue();
  }

  public static JooqQueryConfig getNullInstance() {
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
  public JooqQueryConfigBuilder toBuilder() {
    return new JooqQueryConfigBuilder().sql(sql);
  }

  public static JooqQueryConfigBuilder builder() {
    return new JooqQueryConfigBuilder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof JooqQueryConfig)) {
      return false;
    }
    JooqQueryConfig other = (JooqQueryConfig) o;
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

  public static final class JooqQueryConfigBuilder {
    private SupplierDataType<SqlConfig, String> sql = new SupplierDataType<>(null,
        "com.zoho.yali.core.ds.jooq.JooqSQLValueSupplier", null);

    JooqQueryConfigBuilder() {
    }

    public JooqQueryConfigBuilder sql(SqlConfig sql) {
      this.sql = this.sql.toBuilder().originalValue(sql).build();
      return this;
    }

    public JooqQueryConfigBuilder sql(SqlConfig sql, Map<String, Object> params) {
      // A null sql keeps the wrapper's current original value and only replaces params.
      this.sql = sql != null ? this.sql.toBuilder().originalValue(sql).params(params).build()
          : this.sql.toBuilder().params(params).build();
      return this;
    }

    JooqQueryConfigBuilder sql(SupplierDataType<SqlConfig, String> sql) {
      this.sql = sql;
      return this;
    }

    public JooqQueryConfig build() {
      return new JooqQueryConfig(sql);
    }

    JooqQueryConfig buildNullInstance() {
      return new JooqQueryConfig(sql);
    }

    @Override
    public String toString() {
      return "JooqQueryConfig.JooqQueryConfigBuilder(sql=" + sql + ")";
    }
  }

}
