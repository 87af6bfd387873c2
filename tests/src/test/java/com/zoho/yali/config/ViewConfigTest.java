/*
 * Covers ViewConfig: the defaults of an empty builder and the values a loaded view resolves. These
 * are message keys to text, a single or multi data source chosen by its keys, and REST API modes
 * by name. It also covers the value-and-params setters, toBuilder copies and row grouping. Unset
 * sections are shared null instances, while the data source and REST API lookups give plain null.
 */
package com.zoho.yali.config;

import static com.zoho.yali.config.YConfigInstantiatorTest.load;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zoho.yali.component.table.rowgroup.config.RowGroupConfig;
import com.zoho.yali.config.base.YCJSONObject;
import com.zoho.yali.config.defs.MultiDsConfig;
import com.zoho.yali.config.defs.RestApiModeObjConfig;
import com.zoho.yali.config.defs.SingleDsConfig;
import com.zoho.yali.config.view.DataSourceConfig;
import com.zoho.yali.config.view.FilterConfig;
import com.zoho.yali.config.view.TableConfig;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Views; row grouping. */
class ViewConfigTest {

    @Test
    void defaultsAreFalseFlagsAscendingSortAndNullSections() {
        ViewConfig view = ViewConfig.builder().build();

        // Every boolean flag defaults to false except sortAscending, which defaults to true.
        assertFalse(view.liveView() || view.customfilter() || view.noCount() || view.advSearch()
                || view.globalSearch() || view.personalize());
        assertTrue(view.sortAscending());
        assertNull(view.sortColumn());
        // The unset table and filter are the shared null instances themselves, as assertSame
        // shows, not empty copies.
        assertSame(TableConfig.getNullInstance(), view.table());
        assertSame(FilterConfig.getNullInstance(), view.filter());
        assertTrue(view.uicontrol().isNull() && view.tab().isNull() && view.navig().isNull()
                && view.chart().isNull() && view.multiChart().isNull() && view.rowTransformer().isNull());
        assertEquals(YCJSONObject.NULL, view.properties());
        // Unlike the sections above, an unset data source and an unknown REST API name give null.
        assertNull(view.dataSource());
        assertNull(view.restApi("absent"));
    }

    @Test
    void loadedViewResolvesItsSuppliedValuesDataSourceAndRestApi() {
        // The title is a message key that the view gives back as text. A data source block with a
        // name and SQL gives a single data source, while the later view with a data-sources list
        // gets a multi data source.
        ViewConfig view = load(String.join("\n",
                "title = com.zoho.yali.table.no_rows_found",
                "sort-column = amount, sort-ascending = false",
                "data-source { name = orders, sql-string.sql.default-db = \"select * from orders\" }",
                "rest-api.list { common-url = /orders }"), ViewConfig.class);

        assertEquals("No rows found", view.title());
        assertEquals("amount", view.sortColumn());
        assertFalse(view.sortAscending());
        assertEquals("orders", assertInstanceOf(SingleDsConfig.class, view.dataSource()).name());
        assertEquals("/orders", assertInstanceOf(RestApiModeObjConfig.class, view.restApi("list")).commonUrl());
        // restApi() with no name gives the whole map, holding the same value that the named lookup
        // returns.
        assertEquals(Map.of("list", view.restApi("list")), view.restApi());

        ViewConfig multi = load("data-source.data-sources = [ { name = a }, { name = b } ]", ViewConfig.class);
        assertEquals(2, assertInstanceOf(MultiDsConfig.class, multi.dataSource()).dataSources().size());
    }

    @Test
    void valueAndParamsSettersKeepTheEarlierValueWhenGivenNull() {
        Map<String, Object> params = Map.of("user", "u1");
        // The two-argument setters given a null value keep the earlier value (Orders, and the
        // default true) but still take the params, as the equality below shows. The one-argument
        // sortColumn given null does clear the column; the cast picks that String setter.
        ViewConfig view = ViewConfig.builder().title("Orders").title(null, params)
                .sortAscending(null, params).sortColumn("amount").sortColumn((String) null).build();

        assertEquals("Orders", view.title());
        assertTrue(view.sortAscending());
        assertNull(view.sortColumn());
        assertEquals(ViewConfig.builder().title("Orders", params).sortAscending(true, params).build(), view);
    }

    @Test
    void toBuilderKeepsEveryField() {
        // Every kind of field is set, including title params, a wrapped data source, the row group
        // and properties, so toBuilder must carry them all for the copy to be equal. Changing only
        // sortColumn must make the copy differ.
        ViewConfig view = ViewConfig.builder().title("Orders", Map.of("p", 1)).sortColumn("amount")
                .sortAscending(false).handler("h").role("admin").menuItem("open").passwordProtect(true)
                .dataSource(new DataSourceConfig(SingleDsConfig.builder().name("orders").build()))
                .rowGroup(new RowGroupConfig(Map.of("by", List.of("region"))))
                .properties(new YCJSONObject(Map.of("k", "v"))).build();

        ViewConfig copy = view.toBuilder().build();
        assertEquals(view, copy);
        assertEquals(view.hashCode(), copy.hashCode());
        assertFalse(view.equals(view.toBuilder().sortColumn("other").build()));
    }

    @Test
    void rowGroupIsConvertedOnLoadAndSuppliedOnRead() {
        ViewConfig view = load("row-group { group-by = [region, year] }", ViewConfig.class);

        // row-group text becomes a RowGroupConfig holding the same map, and a view with no row
        // group gives null.
        assertEquals(new RowGroupConfig(Map.of("group-by", List.of("region", "year"))), view.rowGroup());
        assertNull(ViewConfig.builder().build().rowGroup());
    }
}
