/*
 * Checks how single and multi data source configs load: fetch-size defaults, per-field metadata,
 * SQL and query sections, class names that become instances when read, aggregations, and join or
 * union merge trees that may nest. A builder with nothing set pins down the defaults and the null
 * results. An unknown provider class name is expected to fail only when the provider is read, as a
 * RuntimeException wrapping the cause.
 */
package com.zoho.yali.config;

import static com.zoho.yali.config.YConfigInstantiatorTest.load;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zoho.yali.config.base.YCJSONObject;
import com.zoho.yali.config.defs.MergeInfoConfig;
import com.zoho.yali.config.defs.MultiDsConfig;
import com.zoho.yali.config.defs.SingleDsConfig;
import com.zoho.yali.config.defs.merge_info.LeftJoinConfig;
import com.zoho.yali.config.defs.merge_info.UnionConfig;
import com.zoho.yali.config.defs.single_ds.AggregationConfig;
import com.zoho.yali.config.defs.single_ds.aggregation.TypeConfig;
import com.zoho.yali.core.ds.mickey.config.SelectQueryConfig;
import com.zoho.yali.core.ds.mickey.config.UnionQueryConfig;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Single and multi data sources. */
class DataSourcesTest {

    @Test
    void singleDataSourceFetchSizesFieldsQueriesAndInstances() {
        // sql-string holds both a default-db and a mysql query, and sql() is expected to give the
        // default-db one. The provider keys name JDK list classes, which have public no-argument
        // constructors, so they can be made from the class name alone.
        SingleDsConfig ds = load(String.join("\n",
                "name = orders, export-fetch-size = 500",
                "field-meta.amount { field-name = amt, table-name = orders, type = numeric }",
                "sql-string.sql { default-db = \"select * from orders\", mysql = \"select * from `orders`\" }",
                "jooq-query.sql { default-db = \"select id from orders\" }",
                "mickey-select-query { from = orders, columns = [id] }",
                "mickey-union-query { of = [a, b] }",
                "dscontext-provider = java.util.ArrayList, data-fetcher = java.util.LinkedList",
                "aggregation.amount = [ { type = sum, display-name = Total }, { type = count, distinct = true } ]"),
                SingleDsConfig.class);

        // view-fetch-size is not set, so its default of 10 is read. export-fetch-size is set to
        // 500; its default is 100, as the next test shows.
        assertEquals(10, ds.viewFetchSize());
        assertEquals(500, ds.exportFetchSize());
        assertEquals("amt", ds.fieldMeta("amount").fieldName());
        assertTrue(ds.fieldMeta("absent").isNull());
        assertEquals("select * from orders", ds.sqlString().sql());
        assertEquals("select id from orders", ds.jooqQuery().sql());
        // The mickey query sections are compared with configs built from the same maps, so their
        // equality is by content, not identity.
        assertEquals(new SelectQueryConfig(Map.of("from", "orders", "columns", List.of("id"))), ds.mickeySelectQuery());
        assertEquals(new UnionQueryConfig(Map.of("of", List.of("a", "b"))), ds.mickeyUnionQuery());
        assertInstanceOf(ArrayList.class, ds.dscontextProvider());
        // Two reads give two different objects, because the class name is turned into a new
        // instance on every call. A caller that needs one shared provider must read it once and
        // keep it.
        assertNotSame(ds.dscontextProvider(), ds.dscontextProvider());
        assertInstanceOf(LinkedList.class, ds.dataFetcher());

        // aggregation maps a field name to a list kept in the given order; the second entry sets
        // only type and distinct.
        List<AggregationConfig> amount = ds.aggregation().get("amount");
        assertEquals(TypeConfig.sum, amount.get(0).type());
        assertEquals("Total", amount.get(0).displayName());
        assertTrue(amount.get(1).distinct());
    }

    @Test
    void unsetQueriesAndProvidersGiveNullAndAnUnknownProviderClassFails() {
        // Built with nothing set, the export fetch size falls back to 100. The unset SQL sections
        // still return objects, and their sql() is null. An unset provider or mickey query returns
        // null itself.
        SingleDsConfig ds = SingleDsConfig.builder().build();
        assertEquals(100, ds.exportFetchSize());
        assertNull(ds.sqlString().sql());
        assertNull(ds.jooqQuery().sql());
        assertNull(ds.dscontextProvider());
        assertNull(ds.mickeySelectQuery());

        // Building with an unknown class name succeeds. The failure comes only at read time, as a
        // RuntimeException whose cause is the ClassNotFoundException raised while loading the
        // class.
        SingleDsConfig wrong = SingleDsConfig.builder().dscontextProvider("no.such.Provider").build();
        RuntimeException e = assertThrows(RuntimeException.class, wrong::dscontextProvider);
        assertInstanceOf(ClassNotFoundException.class, e.getCause());
    }

    @Test
    void multiDataSourceMergesByJoinOrUnion() {
        // op2 of the left join is itself a merge block holding an inner join, so op2 can be either
        // a plain name or a nested MergeInfoConfig.
        MultiDsConfig multi = load(String.join("\n",
                "data-sources = [ { name = orders }, { name = items } ]",
                "mds-context-provider = java.util.ArrayList",
                "merge-info.left-join { op1 = orders, op2 { inner-join { op1 = items, op2 = stock, on = [sku] } },",
                "  on = [id], sort-by = id, default-value { qty = 0 } }"), MultiDsConfig.class);

        assertEquals("items", multi.dataSources().get(1).name());
        assertInstanceOf(ArrayList.class, multi.mdsContextProvider());
        LeftJoinConfig leftJoin = multi.mergeInfo().leftJoin();
        assertEquals("orders", leftJoin.op1());
        assertEquals(List.of("id"), leftJoin.on());
        assertEquals(new YCJSONObject(Map.of("qty", 0)), leftJoin.defaultValue());
        // assertInstanceOf returns its argument already cast, so the nested merge can be read
        // further.
        MergeInfoConfig nested = assertInstanceOf(MergeInfoConfig.class, leftJoin.op2());
        assertEquals("stock", nested.innerJoin().op2());
        // Only left-join was set at the top level, so the inner-join accessor gives a null
        // instance.
        assertTrue(multi.mergeInfo().innerJoin().isNull());

        // This union sets no distinct key, so distinct reads false.
        MergeInfoConfig union = load("union { op1 = a, op2 = b }", MergeInfoConfig.class);
        assertEquals("a", union.union().op1());
        assertFalse(union.union().distinct());
        // built with nothing set, each holds only build()'s defaults and is null
        assertTrue(MultiDsConfig.builder().build().isNull());
        assertTrue(UnionConfig.builder().build().isNull());
    }
}
