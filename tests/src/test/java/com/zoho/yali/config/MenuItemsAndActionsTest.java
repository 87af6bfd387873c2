/*
 * Loads menu items and actions from config text and checks the values they resolve to. Message
 * keys come back as their text, an action link may be given either as an object block or as a
 * plain name, and nested menu items are full menu items. Builders with nothing set are expected to
 * give null configs whose text accessors return null.
 */
package com.zoho.yali.config;

import static com.zoho.yali.config.YConfigInstantiatorTest.load;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zoho.yali.config.defs.ActionLinkMenuItemObjectConfig;
import com.zoho.yali.config.menu_item.parameters.ScopeConfig;

import org.junit.jupiter.api.Test;

/** Menu items and actions. */
class MenuItemsAndActionsTest {

    @Test
    void menuItemTextsLinksParametersAndNestedItems() {
        // action-link is an object block in the outer item but a plain name in the nested item.
        // Its accessor therefore gives either kind, and the test narrows it by type.
        MenuItemConfig item = load(String.join("\n",
                "id = export, display-name = Export, confirm-message = com.zoho.yali.table.no_rows_found",
                "insufficient-selection-alert = \"Select a row\"",
                "action-link { url = /export }",
                "parameters = [ { scope = STATE, name = page, value = \"1\" } ]",
                "handler.class-name = ExportHandler, show.image-source = show.png, disable.image-source = off.png",
                "menu-items = [ { id = csv, action-link = csvAction } ]"), MenuItemConfig.class);

        assertEquals("Export", item.displayName());
        assertEquals("No rows found", item.confirmMessage());
        assertEquals("Select a row", item.insufficientSelectionAlert());
        ActionLinkMenuItemObjectConfig link = assertInstanceOf(ActionLinkMenuItemObjectConfig.class, item.actionLink());
        assertEquals("/export", link.url());
        // encode is never set, so true is its default.
        assertTrue(link.encode());
        assertEquals(ScopeConfig.STATE, item.parameters().get(0).scope());
        assertEquals("1", item.parameters().get(0).value());
        assertEquals("ExportHandler", item.handler().className());
        assertEquals("show.png", item.show().imageSource());
        assertEquals("off.png", item.disable().imageSource());
        assertEquals("csvAction", item.menuItems().get(0).actionLink());
        assertTrue(item.menuItems().get(0).handler().isNull());
        // toBuilder().build() must give an equal item, so every field set above has to be carried
        // over by toBuilder.
        assertEquals(item, item.toBuilder().build());
    }

    @Test
    void anEmptyMenuItemIsNullAndHasNoTexts() {
        MenuItemConfig empty = MenuItemConfig.builder().build();
        assertTrue(empty.isNull());
        assertNull(empty.actionLink());
        assertNull(empty.displayName());
    }

    @Test
    void actions() {
        ActionConfig action = load("class-name = SaveAction, rest-url = /save, role = editor", ActionConfig.class);
        assertEquals("SaveAction", action.className());
        assertEquals("/save", action.restUrl());
        assertEquals("editor", action.role());
        assertTrue(ActionConfig.builder().build().isNull());
    }
}
