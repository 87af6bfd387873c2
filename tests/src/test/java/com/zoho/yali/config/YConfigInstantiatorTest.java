/*
 * Tests the generic loading path. A HOCON string is parsed with ConfigFactory and passed with a
 * target class to YConfigInstantiator, and the getInstance result is cast to that class.
 * ViewPartsTest also uses the static load helper, so its signature is relied on outside this
 * class. The tests cover nested objects, lists, enums, raw JSON and maps, conversion hooks,
 * explicit null entries, choosing among one-of classes by the keys an object holds, and the errors
 * raised for wrong types and unknown keys.
 */
package com.zoho.yali.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.typesafe.config.ConfigException;
import com.typesafe.config.ConfigFactory;
import com.zoho.yali.config.base.YCJSONArray;
import com.zoho.yali.config.base.YCJSONObject;
import com.zoho.yali.config.defs.ActionLinkMenuItemObjectConfig;
import com.zoho.yali.config.defs.MergeInfoConfig;
import com.zoho.yali.config.defs.MultiDsConfig;
import com.zoho.yali.config.defs.RestApiModeObjConfig;
import com.zoho.yali.config.defs.SingleDsConfig;
import com.zoho.yali.config.defs.single_ds.field_meta.TypeConfig;
import com.zoho.yali.config.gen.instantiator.YConfigInstantiator;
import com.zoho.yali.config.menu_item.parameters.ScopeConfig;
import com.zoho.yali.config.view.table.EmptyTableMessageConfig;
import com.zoho.yali.core.ds.mickey.config.SelectQueryConfig;
import com.zoho.yali.core.types.config.DataTypeConfig;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Any config class loads from HOCON through YConfigInstantiator. */
class YConfigInstantiatorTest {

    /**
     * Class.cast turns the untyped getInstance result into the requested type. An instance of the
     * wrong class fails here with ClassCastException rather than later in a test.
     */
    static <T> T load(String hocon, Class<T> configClass) {
        return configClass.cast(new YConfigInstantiator(ConfigFactory.parseString(hocon), configClass).getInstance());
    }

    @Test
    void loadsRootWithNestedConfigsCollectionsEnumsJsonAndHooks() {
        // The HOCON library accepts live-view = yes as a boolean true, while the misspelt value
        // below is rejected.
        YaliRootConfig root = load(String.join("\n",
                "view.orders {",
                "  live-view = yes",
                "  properties { color = red }",
                "  rest-api.list { common-url = /orders, format { json = application/json } }",
                "  filter.custom-filter-options = [ { column-alias = status, allowed-values = [open, closed] } ]",
                "  data-source {",
                "    name = orders, depends-on = [a, b], view-fetch-size = 25",
                "    field-meta.id { field-name = id, type = numeric }",
                "    mickey-select-query { from = orders }",
                "  }",
                "}",
                "view.cleared = null",
                "data-types { money { precision = 2 }, cleared = null }",
                "menu-item.open { action-link { url = /open }, parameters = [ { scope = REQUEST, name = id } ] }"),
                YaliRootConfig.class);

        ViewConfig view = root.view("orders");
        assertTrue(view.liveView());
        // A misspelt boolean fails with the config library's ConfigException.WrongType, not with
        // the IllegalArgumentException the loader raises for unknown keys.
        assertThrows(ConfigException.WrongType.class, () -> load("live-view = ture", ViewConfig.class));
        // An entry set explicitly to null still gives a lookup result whose isNull() is true.
        assertTrue(root.view("cleared").isNull());
        assertEquals(new YCJSONObject(Map.of("color", "red")), view.properties());
        // assertInstanceOf both checks the class and casts to it, so the object form is confirmed
        // before its getters are read.
        RestApiModeObjConfig restApi = assertInstanceOf(RestApiModeObjConfig.class, view.restApi("list"));
        assertEquals("/orders", restApi.commonUrl());
        assertEquals(Map.of("json", "application/json"), restApi.format());
        assertEquals(new YCJSONArray(List.of("open", "closed")),
                view.filter().customFilterOptions().get(0).allowedValues());

        // A data source holding name, field-meta and mickey-select-query keys is built as
        // SingleDsConfig.
        SingleDsConfig ds = assertInstanceOf(SingleDsConfig.class, view.dataSource());
        assertEquals("orders", ds.name());
        assertEquals(List.of("a", "b"), ds.dependsOn());
        assertEquals(25, ds.viewFetchSize());
        // type = numeric maps onto the TypeConfig constant with the same name.
        assertEquals(TypeConfig.numeric, ds.fieldMeta("id").type());
        // customizedMickeySelectQuery turned the raw map into a SelectQueryConfig
        assertEquals(ds, ds.toBuilder().mickeySelectQuery(new SelectQueryConfig(Map.of("from", "orders"))).build());
        // customizedDataTypes converts each value of the map
        assertEquals(Map.of("money", new DataTypeConfig(Map.of("precision", 2))), root.dataTypes());

        // parameters is a list of objects, and each scope string becomes a ScopeConfig constant,
        // here REQUEST.
        MenuItemConfig menuItem = root.menuItem("open");
        assertEquals("/open", assertInstanceOf(ActionLinkMenuItemObjectConfig.class, menuItem.actionLink()).url());
        assertEquals(ScopeConfig.REQUEST, menuItem.parameters().get(0).scope());
    }

    @Test
    void oneOfFieldsChooseTheClassWhoseKeysHoldTheObject() {
        // Only the keys inside data-source decide the class: sql-string gives SingleDsConfig, and
        // merge-info gives MultiDsConfig below.
        assertInstanceOf(SingleDsConfig.class,
                load("data-source.sql-string.sql.default-db = \"select 1\"", ViewConfig.class).dataSource());

        ViewConfig view = load("data-source.merge-info.inner-join { op1 = left, op2 { union { op1 = a, op2 = b } } }",
                ViewConfig.class);
        MultiDsConfig multi = assertInstanceOf(MultiDsConfig.class, view.dataSource());
        assertEquals("left", multi.mergeInfo().innerJoin().op1());
        // The inner join's op2 holds another merge object, so it loads as a nested
        // MergeInfoConfig, while op1 stays the plain string left.
        MergeInfoConfig nested = assertInstanceOf(MergeInfoConfig.class, multi.mergeInfo().innerJoin().op2());
        assertEquals("b", nested.union().op2());

        // Combining name with merge-info makes loading fail, and the error message names
        // DataSourceConfig.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> load("data-source { name = x, merge-info {} }", ViewConfig.class));
        assertTrue(e.getMessage().contains("DataSourceConfig"), e.getMessage());
    }

    @Test
    void aKeyWithNoSetterFailsNamingTheKeyAndClass() {
        // colour has no setter on EmptyTableMessageConfig, so loading stops with a message that
        // quotes the key and names the class.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> load("body = x, colour = red", EmptyTableMessageConfig.class));
        assertTrue(e.getMessage().contains("'colour'") && e.getMessage().contains("EmptyTableMessageConfig"),
                e.getMessage());
        // a method of Object is no setter either
        e = assertThrows(IllegalArgumentException.class, () -> load("wait = 5", EmptyTableMessageConfig.class));
        // wait is a public method of every object, yet it is still rejected as a key, so setter
        // lookup must not accept methods inherited from Object.
        assertTrue(e.getMessage().contains("'wait'"), e.getMessage());
    }
}
