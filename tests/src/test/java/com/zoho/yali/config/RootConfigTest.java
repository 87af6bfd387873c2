/*
 * Checks the root config's named sections (views, UI controls, actions, menu items) and its data
 * types, loaded from text and built by hand. Absent names must give null instances. The builder
 * must return the same action object it was handed but copy the data types map. Loaded data types
 * are converted entry by entry into DataTypeConfig values.
 */
package com.zoho.yali.config;

import static com.zoho.yali.config.YConfigInstantiatorTest.load;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zoho.yali.config.base.YCMap;
import com.zoho.yali.core.types.config.DataTypeConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** The root's sections by name; data types through their converter. */
class RootConfigTest {

    @Test
    void sectionsByNameAndNullInstancesForAbsentNames() {
        // rest-url uses ${action.save.class-name}, which loading replaces with that key's value,
        // so it reads /save/SaveAction.
        YaliRootConfig root = load(String.join("\n",
                "view.orders.role = admin",
                "uicontrol.grid.mode.edit.controller = GridController",
                "action.save { class-name = SaveAction, rest-url = /save/${action.save.class-name} }",
                "menu-item.open.id = open"), YaliRootConfig.class);

        assertEquals("admin", root.view("orders").role());
        assertEquals("GridController", root.uicontrol("grid").mode("edit").controller());
        assertEquals("SaveAction", root.action("save").className());
        assertEquals("/save/SaveAction", root.action("save").restUrl());
        assertEquals("open", root.menuItem("open").id());

        assertTrue(root.view("missing").isNull());
        assertTrue(root.uicontrol("missing").isNull());
        assertTrue(root.action("missing").isNull());
        assertTrue(root.menuItem("missing").isNull());
        // exportPdfFont on an empty root is a null instance too, not null.
        assertTrue(YaliRootConfig.builder().build().exportPdfFont().isNull());
    }

    @Test
    void builtRootKeepsItsSectionsAndCopiesDataTypes() {
        YCMap<String, ActionConfig> actions = YCMap.emptyMap(ActionConfig.getNullInstance());
        ActionConfig save = ActionConfig.builder().className("SaveAction").build();
        actions.put("save", save);
        Map<String, DataTypeConfig> dataTypes = new HashMap<>();
        YaliRootConfig root = YaliRootConfig.builder().action(actions).dataTypes(dataTypes).build();
        // The entry is added after build(), yet the root's data types stay empty, so build() took
        // its own copy of the map. For actions only the identity of the saved value is checked.
        dataTypes.put("late", new DataTypeConfig(Map.of()));

        assertSame(save, root.action("save"));
        assertTrue(root.dataTypes().isEmpty());
        // toBuilder().build() must give a root equal to the built one.
        assertEquals(root, root.toBuilder().build());
    }

    @Test
    void dataTypesAreConvertedOneByOne() {
        YaliRootConfig root = load("data-types { money { precision = 2 }, day { format = yyyy-MM-dd } }",
                YaliRootConfig.class);

        assertEquals(Map.of("money", new DataTypeConfig(Map.of("precision", 2)),
                "day", new DataTypeConfig(Map.of("format", "yyyy-MM-dd"))), root.dataTypes());
    }
}
