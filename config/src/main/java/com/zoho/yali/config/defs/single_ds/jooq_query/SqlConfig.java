/*
 * Holds one SQL query string per database flavour (a default, a MySQL and a PostgreSQL variant) as
 * an immutable value built through SqlConfigBuilder. build() passes the three strings unchanged to
 * the constructor, and toBuilder() copies them back into a fresh builder so a changed copy can be
 * derived. The shared instance with all three strings null stands for the "null" value. isNull()
 * compares against it by equals, so any instance whose three strings are all null counts as null.
 */
package com.zoho.yali.config.defs.single_ds.jooq_query;

import com.zoho.yali.config.base.YaliConfig;

/**
 * Grammar of Secondary native SQL query. which will be used to select custom data in a datasource.
 */
public final class SqlConfig implements YaliConfig {

   private static final long serialVersionUID = 1L;

   /**
    * Shared instance with no values set.
    */
   private static final SqlConfig _NULL = builder().buildNullInstance();

   /**
    * The default SQL query used to select data in the datasource.
    */
   private final String defaultDb;

   /**
    * The MySQL SQL query string used to select data in the datasource.
    */
   private final String mysql;

   /**
    * The PostgreSQL SQL query string used to select data in the datasource.
    */
   private final String postgres;

   public static SqlConfig getNullInstance() {
      return _NULL;
   }

   public boolean isNull() {
      // Uses value equality rather than identity, so builder().build() with nothing set also
      // reports true.
      return equals(_NULL);
   }

   public boolean isNotNull() {
      return !equals(_NULL);
   }

   public SqlConfigBuilder toBuilder() {
      return new SqlConfigBuilder().defaultDb(defaultDb).mysql(mysql).postgres(postgres);
   }

   public static SqlConfigBuilder builder() {
      return new SqlConfigBuilder();
   }

   public String defaultDb() {
      return defaultDb;
   }

   public String mysql() {
      return mysql;
   }

   public String postgres() {
      return postgres;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof SqlConfig)) {
         return false;
      }
      SqlConfig other = (SqlConfig) o;
      // Each field is compared null-safely: two nulls match, while a null and a non-null string do
      // not.
      if (defaultDb == null ? other.defaultDb != null : !defaultDb.equals(other.defaultDb)) {
         return false;
      }
      if (mysql == null ? other.mysql != null : !mysql.equals(other.mysql)) {
         return false;
      }
      if (postgres == null ? other.postgres != null : !postgres.equals(other.postgres)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int PRIME = 59;
      int result = 1;
      // Null fields hash as 43; with all three null the result is ((1*59+43)*59+43)*59+43 =
      // 357642, matching the equality rule in equals.
      result = result * PRIME + (defaultDb == null ? 43 : defaultDb.hashCode());
      result = result * PRIME + (mysql == null ? 43 : mysql.hashCode());
      result = result * PRIME + (postgres == null ? 43 : postgres.hashCode());
      return result;
   }

   public SqlConfig(String defaultDb, String mysql, String postgres) {
      this.defaultDb = defaultDb;
      this.mysql = mysql;
      this.postgres = postgres;
   }

   public static final class SqlConfigBuilder {
      private String defaultDb;
      private String mysql;
      private String postgres;

      public SqlConfig build() {
         return new SqlConfig(defaultDb, mysql, postgres);
      }

      /**
       * Same as build(); package-private and used here to create _NULL.
       */
      SqlConfig buildNullInstance() {
         return new SqlConfig(defaultDb, mysql, postgres);
      }

      SqlConfigBuilder() {}

      public SqlConfigBuilder defaultDb(String defaultDb) {
         this.defaultDb = defaultDb;
         return this;
      }

      public SqlConfigBuilder mysql(String mysql) {
         this.mysql = mysql;
         return this;
      }

      public SqlConfigBuilder postgres(String postgres) {
         this.postgres = postgres;
         return this;
      }

      @Override
      public String toString() {
         return "SqlConfig.SqlConfigBuilder(defaultDb=" + defaultDb + ", mysql=" + mysql + ", postgres=" + postgres
               + ")";
      }
   }
}
