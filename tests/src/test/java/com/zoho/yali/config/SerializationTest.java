/*
 * Loads a root config covering a view with JSON properties, a filter, a single data source with a
 * mickey query, row grouping and table columns, plus a menu item and data types. It writes the
 * root through Java serialization and reads it back. The copy must equal the original, hash the
 * same and still answer its accessors, including the null instance for an absent view. So every
 * type reachable from the root has to be serializable.
 */
package com.zoho.yali.config;

import static com.zoho.yali.config.YConfigInstantiatorTest.load;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zoho.yali.config.base.YCJSONArray;
import com.zoho.yali.config.base.YCJSONObject;
import com.zoho.yali.config.defs.SingleDsConfig;
import com.zoho.yali.core.ds.mickey.config.SelectQueryConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** A loaded config serializes and reads back equal. */
class SerializationTest {

    @Test
    void loadedRootReadsBackEqual() throws Exception {
        YaliRootConfig root = load(String.join("\n",
                "view.orders {",
                "  properties { size = 2.5, tags = [a, b] }",
                "  filter.custom-filter-options = [ { column-alias = status, allowed-values = [open, 3] } ]",
                "  data-source { name = orders, mickey-select-query { from = orders } }",
                "  row-group { group-by = [region] }",
                "  table.columns = [ { alias = amount, display-name = Amount } ]",
                "}",
                "menu-item.open { display-name = Open, action-link { url = /open } }",
                "data-types.money { precision = 2 }"), YaliRootConfig.class);

        // The object stream is closed at the end of its try block, which flushes its buffered
        // bytes before toByteArray reads them.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(root);
        }
        YaliRootConfig read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = (YaliRootConfig) in.readObject();
        }

        // Beyond equals and hashCode, the copy's nested values are then read one by one, so each
        // converted type is seen after the round trip.
        assertEquals(root, read);
        assertEquals(root.hashCode(), read.hashCode());
        ViewConfig view = read.view("orders");
        assertEquals(new YCJSONObject(Map.of("size", 2.5, "tags", List.of("a", "b"))), view.properties());
        assertEquals(new YCJSONArray(List.of("open", 3)), view.filter().customFilterOptions().get(0).allowedValues());
        // dataSource() returns the general type, so it is cast to SingleDsConfig to reach the
        // mickey query.
        assertEquals(new SelectQueryConfig(Map.of("from", "orders")),
                ((SingleDsConfig) view.dataSource()).mickeySelectQuery());
        assertEquals("Amount", view.table().columns().get(0).displayName());
        assertEquals("Open", read.menuItem("open").displayName());
        assertEquals(root.dataTypes(), read.dataTypes());
        // An absent view still gives a null instance after reading back, so the maps' fallback
        // value survives serialization.
        assertTrue(read.view("absent").isNull());
    }
}
