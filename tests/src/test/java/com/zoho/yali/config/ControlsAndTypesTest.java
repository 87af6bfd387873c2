/*
 * Loads small config texts into UI control, type, axis, filter criteria, PDF font, endpoint and
 * GraphQL configs through load and checks what their accessors give back. Keyed accessors such as
 * mode, format and font are expected to return a null instance (isNull true), not null, for an
 * absent key. That is why calls can be chained on keys that were never set without a null check.
 */
package com.zoho.yali.config;

import static com.zoho.yali.config.YConfigInstantiatorTest.load;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zoho.yali.config.base.YCJSONObject;
import com.zoho.yali.config.defs.AxisConfig;
import com.zoho.yali.config.defs.DataTypeSearchConfig;
import com.zoho.yali.config.defs.FilterCriteriaConfig;
import com.zoho.yali.config.defs.TypeOperatorsConfig;
import com.zoho.yali.config.defs.TypeUicontrolConfig;
import com.zoho.yali.config.defs.axis.DataTypeConfig;
import com.zoho.yali.config.export_pdf_font.FontConfig;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** UI controls and type definitions, PDF export fonts, endpoints and GraphQL. */
class ControlsAndTypesTest {

    @Test
    void uicontrolModesFormatsAndNestedControls() {
        // Dotted keys and nested blocks are mixed here: mode.view holds a controller and a pdf
        // format, while the uicontrols list holds a control whose only mode is edit.
        UicontrolConfig control = load(String.join("\n",
                "mode.view { controller = ViewController, format.pdf { theme = dark, writer = PdfWriter } }",
                "uicontrols = [ { mode.edit.controller = EditController } ]"), UicontrolConfig.class);

        assertEquals("ViewController", control.mode("view").controller());
        assertEquals("PdfWriter", control.mode("view").format("pdf").writer());
        // The csv format and the outer edit mode are never set, so these lookups return null
        // instances rather than null, and the chained isNull calls do not throw.
        assertTrue(control.mode("view").format("csv").isNull());
        assertTrue(control.mode("edit").isNull());
        assertEquals("EditController", control.uicontrols().get(0).mode("edit").controller());
    }

    @Test
    void typeDefinitions() {
        TypeUicontrolConfig typeControl = load(
                "mode.edit { transformer = T, format.date { transformer = D, theme = light } }", TypeUicontrolConfig.class);
        assertEquals("T", typeControl.mode("edit").transformer());
        assertEquals("D", typeControl.mode("edit").format("date").transformer());
        assertTrue(typeControl.mode("view").isNull());

        // input-value-count is set to 2 here, while the empty builder below shows its default of
        // 1. ui-visibility is never set yet reads true, so its default is true.
        TypeOperatorsConfig between = load("name = between, display-name = Between, input-value-count = 2",
                TypeOperatorsConfig.class);
        assertEquals(2, between.inputValueCount());
        assertTrue(between.uiVisibility());
        assertEquals(1, TypeOperatorsConfig.builder().build().inputValueCount());

        // error-message is given as a message key, and the test expects the key's message text
        // back, not the key itself.
        DataTypeSearchConfig search = load("input-format = yyyy-MM-dd, error-message = com.zoho.yali.table.no_rows_found",
                DataTypeSearchConfig.class);
        assertEquals("yyyy-MM-dd", search.inputFormat());
        assertEquals("No rows found", search.errorMessage());

        // data-type is read into the DataTypeConfig constant, while properties.numeric is kept as
        // a JSON object and compared by content with a YCJSONObject built from the same map.
        AxisConfig axis = load("data-type = numeric, tooltip-name = Amount, display-text.text = Total, "
                + "properties.numeric { decimals = 2 }", AxisConfig.class);
        assertEquals(DataTypeConfig.numeric, axis.dataType());
        assertEquals("Amount", axis.tooltipName());
        assertEquals("Total", axis.displayText().text());
        assertEquals(new YCJSONObject(Map.of("decimals", 2)), axis.properties().numeric());

        // The quotes keep "1 AND 2" as one string. value is untyped: open stays a String, and 10
        // must come back as an Integer, since assertEquals(10, value) boxes 10 to Integer and
        // compares with equals. case-sensitive is set only on the first criterion.
        FilterCriteriaConfig criteria = load("logical-representation = \"1 AND 2\", relational-criteria = [ "
                + "{ id = 1, column-alias = status, comparator = equals, value = open, case-sensitive = false }, "
                + "{ id = 2, column-alias = amount, comparator = greater, value = 10 } ]", FilterCriteriaConfig.class);
        assertEquals("1 AND 2", criteria.logicalRepresentation());
        assertEquals("open", criteria.relationalCriteria().get(0).value());
        assertFalse(criteria.relationalCriteria().get(0).caseSensitive());
        assertEquals(10, criteria.relationalCriteria().get(1).value());
    }

    @Test
    void pdfFontsByLanguageAndName() {
        // language-to-font maps a language to an ordered list of font names, and each name is then
        // looked up in the font map. An encoding left unset reads Cp1252, and an unknown font name
        // gives a null instance.
        ExportPdfFontConfig fonts = load("language-to-font.ja = [NotoJP], font.NotoJP { url = /fonts/noto.ttf, to-embed = true }",
                ExportPdfFontConfig.class);

        assertEquals(Map.of("ja", List.of("NotoJP")), fonts.languageToFont());
        FontConfig noto = fonts.font("NotoJP");
        assertEquals("/fonts/noto.ttf", noto.url());
        assertTrue(noto.toEmbed());
        assertEquals("Cp1252", noto.encoding());
        assertTrue(fonts.font("Arial").isNull());
    }

    @Test
    void endpointsDefaultTheirStringDecoderAndGraphqlKeepsItsFiles() {
        // The first endpoint sets no string-decoder, so it gets the StringDecoder class name as
        // its default; the second sets one and keeps it. The graphql file and wiring names come
        // back as the strings given.
        YaliRootConfig root = load(String.join("\n",
                "endpoints = [ { endpoint-name = feed, send-handler = FeedSender }, { string-decoder = JsonDecoder } ]",
                "graphql { schema-file = schema.graphqls, runtime-wiring = Wiring }"), YaliRootConfig.class);

        assertEquals("feed", root.endpoints().get(0).endpointName());
        assertEquals("com.zoho.yali.pushnotification.decoder.StringDecoder", root.endpoints().get(0).stringDecoder());
        assertEquals("JsonDecoder", root.endpoints().get(1).stringDecoder());
        assertEquals("schema.graphqls", root.graphql().schemaFile());
        assertEquals("Wiring", root.graphql().runtimeWiring());
    }
}
