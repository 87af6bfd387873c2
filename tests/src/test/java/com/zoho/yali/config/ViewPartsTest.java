/*
 * Checks that the view-level config classes for tables, filters, charts, multi-charts, navigation,
 * tabs and the row transformer load from HOCON strings through the load helper of
 * YConfigInstantiatorTest. Each test parses a small snippet into one config class and reads the
 * getters back. The tests cover explicit values, defaults for keys that are left out, null objects
 * returned for absent map entries, and text fields set to the NO_ROWS key, which the assertions
 * expect back as "No rows found". The tests share no state beyond that constant.
 */
package com.zoho.yali.config;

import static com.zoho.yali.config.YConfigInstantiatorTest.load;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zoho.yali.config.base.YCJSONArray;
import com.zoho.yali.config.base.YCJSONObject;
import com.zoho.yali.config.view.ChartConfig;
import com.zoho.yali.config.view.FilterConfig;
import com.zoho.yali.config.view.MultiChartConfig;
import com.zoho.yali.config.view.NavigConfig;
import com.zoho.yali.config.view.RowTransformerConfig;
import com.zoho.yali.config.view.TabConfig;
import com.zoho.yali.config.view.TableConfig;
import com.zoho.yali.config.view.chart.ChartTypeConfig;
import com.zoho.yali.config.view.chart.axes.x.DataTypeConfig;
import com.zoho.yali.config.view.chart.series.DisplayTextConfig;
import com.zoho.yali.config.view.filter.CustomFilterOptionsConfig;
import com.zoho.yali.config.view.filter.GroupsConfig;
import com.zoho.yali.config.view.filter.groups.FiltersConfig;
import com.zoho.yali.config.view.multi_chart.ChartsConfig;
import com.zoho.yali.config.view.table.ColumnsConfig;
import com.zoho.yali.config.view.table.EmptyTableMessageConfig;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

/** Tables, filters, charts, navigation, tabs and row transformer. */
class ViewPartsTest {

    /**
     * Message key used wherever a test needs translatable text. Every assertion on a field set to
     * it expects "No rows found" rather than the key, so changing the key or its resolved text
     * breaks several tests at once.
     */
    private static final String NO_ROWS = "com.zoho.yali.table.no_rows_found";

    @Test
    void tableColumnsAndTheirDefaults() {
        // The second column sets only alias and visible, so its width, sort, exportable and
        // choosable must come from the class defaults.
        TableConfig table = load("columns = [ { alias = amount, display-name = Amount, width = 80, sort = false }, "
                + "{ alias = id, visible = false } ]", TableConfig.class);

        List<ColumnsConfig> columns = table.columns();
        assertEquals(List.of("amount", "id"), List.of(columns.get(0).alias(), columns.get(1).alias()));
        assertEquals("Amount", columns.get(0).displayName());
        assertEquals(80, columns.get(0).width());
        assertFalse(columns.get(0).sort());
        assertFalse(columns.get(1).visible());
        // -1 is the width a column gets when none is given. The first column's explicit 80 shows
        // that a set width replaces it.
        assertEquals(-1, columns.get(1).width());
        // sort defaults to true, which is why the first column's explicit sort = false is asserted
        // separately above.
        assertTrue(columns.get(1).sort() && columns.get(1).exportable() && columns.get(1).choosable());
    }

    @Test
    void emptyTableMessageDefaultsToTheBundleTextWhileASetMessageWins() {
        // A builder with nothing set and a loaded config without the key both fall back to the
        // same resolved body, so the default does not depend on going through the loader.
        assertEquals("No rows found", TableConfig.builder().build().emptyTableMessage().body());
        assertEquals("No rows found", load("columns = []", TableConfig.class).emptyTableMessage().body());

        TableConfig custom = load("empty-table-message { body = \"Nothing here\", icon = empty }", TableConfig.class);
        assertEquals("Nothing here", custom.emptyTableMessage().body());
        assertEquals("empty", custom.emptyTableMessage().icon());
        // Unlike body, title has no default, so a bare builder leaves it null.
        assertNull(EmptyTableMessageConfig.builder().build().title());
    }

    @Test
    void filterGroupsCriteriaAndCustomOptions() {
        // The lines are joined with newlines because HOCON treats a newline like a comma. The
        // custom option's display-name is the NO_ROWS key, so the lookup is also exercised inside
        // a list element.
        FilterConfig filter = load(String.join("\n",
                "default-selected-filter.status = [open]",
                "groups.state { display-name = State, index = 1, filters.open {",
                "  display-name = Open, index = 2, criteria { column = status, value = open } } }",
                "custom-filter-options = [ { column-alias = status, display-name = " + NO_ROWS + ",",
                "  allowed-values = [open, closed], allowed-values-provider { class-name = StatusProvider, params = [x] } } ]"),
                FilterConfig.class);

        // The dotted key default-selected-filter.status = [open] becomes a map from column name to
        // the list of selected values.
        assertEquals(Map.of("status", List.of("open")), filter.defaultSelectedFilter());
        GroupsConfig state = filter.groups("state");
        assertEquals("State", state.displayName());
        assertEquals(1, state.index());
        FiltersConfig open = state.filters("open");
        assertEquals("Open", open.displayName());
        JSONObject criteria = open.criteria();
        // criteria is compared with similar because JSONObject does not compare contents in
        // equals.
        assertTrue(new JSONObject(Map.of("column", "status", "value", "open")).similar(criteria));
        // A missing group or filter yields a non-null object whose isNull() is true; a Java null
        // would throw here instead.
        assertTrue(filter.groups("absent").isNull());
        assertTrue(state.filters("absent").isNull());

        CustomFilterOptionsConfig option = filter.customFilterOptions().get(0);
        assertEquals("No rows found", option.displayName());
        // allowed-values arrive as a YCJSONArray, so the expected list is wrapped before the
        // comparison.
        assertEquals(new YCJSONArray(List.of("open", "closed")), option.allowedValues());
        assertEquals("StatusProvider", option.allowedValuesProvider().className());
        assertEquals(new YCJSONArray(List.of("x")), option.allowedValuesProvider().params());
    }

    @Test
    void chartTitlesAxesSeriesAndProperties() {
        // Dotted keys such as sub-title.text and axes.x build nested objects, which are read back
        // through the chained getters below.
        ChartConfig chart = load(String.join("\n",
                "chart-type = stackedBar",
                "chart-title { text = Sales, sub-title.text = " + NO_ROWS + " }",
                "series { ds-column = region, show-in-tooltip = true, display-text.text = Region }",
                "axes.x { ds-column = month, data-type = time, tooltip-name = Month, display-text.text = Months,",
                "  properties.time { format = MMM } }",
                "axes.y { ds-column = amount, tooltip-name = " + NO_ROWS + " }",
                "properties.legend { position = bottom }"), ChartConfig.class);

        assertEquals(ChartTypeConfig.stackedBar, chart.chartType());
        assertEquals("Sales", chart.chartTitle().text());
        assertEquals("No rows found", chart.chartTitle().subTitle().text());
        assertEquals("region", chart.series().dsColumn());
        assertEquals("Region", chart.series().displayText().text());
        assertEquals(DataTypeConfig.time, chart.axes().x().dataType());
        assertEquals("Month", chart.axes().x().tooltipName());
        assertEquals("Months", chart.axes().x().displayText().text());
        // properties.time keeps its map as a YCJSONObject instead of a typed config, so whatever
        // keys it holds pass through.
        assertEquals(new YCJSONObject(Map.of("format", "MMM")), chart.axes().x().properties().time());
        assertEquals("No rows found", chart.axes().y().tooltipName());
        // No axes.z is given, so z() returns a null object. An empty builder likewise gives a
        // ChartConfig that reports isNull().
        assertTrue(chart.axes().z().isNull());
        assertTrue(ChartConfig.builder().build().isNull());
        assertEquals(new YCJSONObject(Map.of("position", "bottom")), chart.properties().legend());
        // the (text, params) setters fill each {key} of the text, looked up or plain
        Map<String, Object> params = Map.of("region", "EU");
        // {region} is replaced by the params value, so "Sales in {region}" with region=EU gives
        // "Sales in EU".
        assertEquals("Sales in EU", DisplayTextConfig.builder().text("Sales in {region}", params).build().text());
        // A key is looked up before filling. Its text has no placeholders, so the params leave it
        // unchanged.
        assertEquals("No rows found", DisplayTextConfig.builder().text(NO_ROWS, params).build().text());
    }

    @Test
    void multiChartChartsCombinationAndAxes() {
        // The field's axes-mapping and the declared y axis id are both y1, and the assertions
        // check each value as loaded.
        MultiChartConfig multi = load(String.join("\n",
                "charts = [ { chart-type = line, title.text = Trend, fields = [ { ds-column = amount, axes-mapping = y1 } ] } ]",
                "combination { axes-merge = true, tooltip-name = " + NO_ROWS + " }",
                "axes { x.id = month, y = [ { id = y1, display-text.text = Amount } ] }"), MultiChartConfig.class);

        ChartsConfig line = multi.charts().get(0);
        // The fully qualified name is needed because multi_chart.charts has its own
        // ChartTypeConfig, which is separate from the imported chart.ChartTypeConfig.
        assertEquals(com.zoho.yali.config.view.multi_chart.charts.ChartTypeConfig.line, line.chartType());
        assertEquals("Trend", line.title().text());
        assertEquals("y1", line.fields().get(0).axesMapping());
        assertTrue(multi.combination().axesMerge());
        assertEquals("No rows found", multi.combination().tooltipName());
        assertEquals("Amount", multi.axes().y().get(0).displayText().text());
        assertEquals("y1", multi.axes().y().get(0).id());
        assertEquals("month", multi.axes().x().id());
        // chart-title is never set in the snippet, so it comes back as a null object.
        assertTrue(multi.chartTitle().isNull());
    }

    @Test
    void navigationTabsAndRowTransformer() {
        // fetch-all-rows is left out, so it takes its default of false.
        NavigConfig navig = load("default-page-length = 25, page-length = [10, 25, 50]", NavigConfig.class);
        assertEquals(25, navig.defaultPageLength());
        assertEquals(List.of(10, 25, 50), navig.pageLength());
        assertFalse(navig.fetchAllRows());

        TabConfig tab = load("nodes = [ { name = all, view-name = orders, active = true, display-name = "
                + NO_ROWS + " }, { name = open } ]", TabConfig.class);
        assertEquals("all", tab.nodes().get(0).name());
        assertEquals("No rows found", tab.nodes().get(0).displayName());
        // The second node omits display-name, and it stays null with no default text.
        assertNull(tab.nodes().get(1).displayName());

        assertEquals("id", load("pk-column = id", RowTransformerConfig.class).pkColumn());
    }
}
