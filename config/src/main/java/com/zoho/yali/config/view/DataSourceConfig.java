/*
 * Wraps a data source value that takes one of two shapes, and lists for each shape the keys that
 * belong to it together with the fully qualified name of the class that models it.
 */
package com.zoho.yali.config.view;

import com.zoho.yali.config.internal.OneOfDataType;
import com.zoho.yali.config.internal.OneOfMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DataSourceConfig extends OneOfDataType {

  /**
   * Two entries, held in a list that throws on any attempt to change it; no key appears in both
   * key lists.
   */
  public static final List<OneOfMeta> ONE_OF_METADATA =
      Collections
          .unmodifiableList(Arrays.asList(
              new OneOfMeta(Arrays.asList("dscontext-provider", "remote-api-url", "field-meta",
                  "aggregation", "mickey-union-query", "sql-string", "depends-on", "jooq-query",
                  "view-fetch-size", "mickey-select-query", "data-fetcher", "name",
                  "export-fetch-size", "template-handler", "view-columns"),
                  "com.zoho.yali.config.defs.SingleDsConfig"),
              new OneOfMeta(
                  Arrays.asList("merge-info", "data-sources", "mds-context-provider"),
                  "com.zoho.yali.config.defs.MultiDsConfig")));

  /**
   * Hands the value to the superclass unchanged.
   */
  public DataSourceConfig(Object value) {
    super(value);
  }

}
