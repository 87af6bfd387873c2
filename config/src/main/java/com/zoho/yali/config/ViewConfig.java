/*
 * Holds the settings of one view, with a hand-written builder that produces them. Callers get a
 * ViewConfigBuilder from builder() or toBuilder(), set values through its chained setters, and
 * call build(). build() puts false or each nested config's null instance in place of unset flags
 * and sections, then calls the all-arguments constructor. Four settings (row grouping, title, sort
 * order and sort column) are stored as SupplierDataType wrappers that pair a raw value with a
 * supplier class name and params, and their public accessors return the supplied value rather than
 * the wrapper. A shared _NULL instance, built without defaults, stands for an absent view and is
 * detected through field-by-field equality.
 */
package com.zoho.yali.config;

import com.zoho.yali.component.table.rowgroup.config.RowGroupConfig;
import com.zoho.yali.config.base.ValueConverter;
import com.zoho.yali.config.base.YCJSONObject;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;
import com.zoho.yali.config.view.ChartConfig;
import com.zoho.yali.config.view.DataSourceConfig;
import com.zoho.yali.config.view.FilterConfig;
import com.zoho.yali.config.view.MultiChartConfig;
import com.zoho.yali.config.view.NavigConfig;
import com.zoho.yali.config.view.RestApiConfig;
import com.zoho.yali.config.view.RowTransformerConfig;
import com.zoho.yali.config.view.TabConfig;
import com.zoho.yali.config.view.TableConfig;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Builder(toBuilder = true, builderClassName = "ViewConfigBuilder")
@AllArgsConstructor
@EqualsAndHashCode
public final class ViewConfig implements YaliConfig {

    private static final long serialVersionUID = 1L;

    /**
     * The shared absent-view instance. It goes through buildNullInstance, so the unlisted Boolean
     * and String fields, uicontrol and dataSource stay null instead of receiving build()'s false
     * or null-instance defaults. rowGroup, title and sortColumn keep the wrappers made by the
     * builder constructor. sortAscending is replaced by a wrapper whose raw value is null instead
     * of the builder's default of true.
     */
    private static final ViewConfig _NULL = ViewConfig.builder()
            .tab(TabConfig.getNullInstance())
            .table(TableConfig.getNullInstance())
            .sortAscending(
                    new SupplierDataType<>(
                            null,
                            "com.zoho.yali.component.table.personalization.sort.SortOrderPersValueSupplier",
                            null
                    )
            )
            .filter(FilterConfig.getNullInstance())
            .restApi(Collections.emptyMap())
            .rowTransformer(RowTransformerConfig.getNullInstance())
            .navig(NavigConfig.getNullInstance())
            .chart(ChartConfig.getNullInstance())
            .multiChart(MultiChartConfig.getNullInstance())
            .properties(YCJSONObject.NULL)
            .buildNullInstance();

    /**
     * Kept as a wrapper; rowGroup() returns the value the wrapper supplies, not the wrapper
     * itself.
     */
    @Getter( value = AccessLevel.NONE )
    private final SupplierDataType<RowGroupConfig,RowGroupConfig> rowGroup;

    private final String handler;

    @Getter( value = AccessLevel.NONE )
    private final Boolean customfilter;

    private final Boolean liveView;

    private final String role;

    private final Boolean noCount;

    @Getter( value = AccessLevel.NONE )
    private final SupplierDataType<String,String> title;

    private final Boolean advSearch;

    private final UicontrolConfig uicontrol;

    private final TabConfig tab;

    private final Boolean passwordProtect;

    private final DataSourceConfig dataSource;

    private final Boolean globalSearch;

    private final TableConfig table;

    /**
     * The builder constructor gives this a raw value of true, while the null instance holds null
     * here.
     */
    @Getter( value = AccessLevel.NONE)
    private final SupplierDataType<Boolean,Boolean> sortAscending;

    @Getter( value = AccessLevel.NONE)
    private final SupplierDataType<String,String> sortColumn;

    private final Boolean personalize;

    private final FilterConfig filter;

    /**
     * When built through build(), this is an unmodifiable copy of the map given to the builder, or
     * an empty map when none was set.
     */
    @Getter( value = AccessLevel.NONE )
    private final Map<String,RestApiConfig> restApi;

    private final RowTransformerConfig rowTransformer;

    private final NavigConfig navig;

    private final String menuItem;

    private final ChartConfig chart;

    private final MultiChartConfig multiChart;

    private final YCJSONObject properties;

    /**
     * Delegates to the wrapper, so the result comes from SupplierDataType.getSuppliedValue and not
     * only from the raw value passed to the builder.
     */
    public RowGroupConfig rowGroup() {
        return rowGroup.getSuppliedValue();
    }
    public String title() {
        return title.getSuppliedValue();
    }


    /**
     * dataSource gets no default in build(), so this returns null when none was set; otherwise it
     * unwraps the config through value(), hence the Object return type.
     */
    public Object dataSource() {
        return dataSource != null ? dataSource.value() : null;
    }

    public Boolean sortAscending() {
        return sortAscending.getSuppliedValue();
    }

    public String sortColumn() {
        return sortColumn.getSuppliedValue();
    }

    /**
     * Builds a new HashMap on each call, mapping each name to its config's value(), and an entry
     * whose config is null keeps its key with a null value. For example, {"a": cfgA, "b": null}
     * gives {"a": cfgA.value(), "b": null}, and changes to the returned map do not reach this
     * config.
     */
    public Map<String, Object> restApi() {
        Map<String, Object> resultMap = new HashMap<>();
        for (Map.Entry<String, RestApiConfig> entry : restApi.entrySet()) {
            resultMap.put(entry.getKey(), entry.getValue() != null ? entry.getValue().value() : null);
        }
        return resultMap;
    }

    /**
     * Returns null both when the name is absent and when it maps to a null config, so callers
     * cannot tell the two cases apart from the result.
     */
    public Object restApi(String name) {
        return restApi.get(name) != null ? restApi.get(name).value() : null;
    }

    public static ViewConfig getNullInstance() {
        return _NULL;
    }

    /**
     * True only for an instance equal to _NULL in every field. build() replaces a null
     * customfilter with false, while _NULL keeps it null, so no instance produced by build()
     * equals _NULL.
     */
    public boolean isNull() {
        return this.equals(_NULL);
    }

    public boolean isNotNull() {
        return !this.equals(_NULL);
    }

    /**
     * Copies every field, passing the four wrappers whole through the package-private overloads so
     * their supplier class names and params carry over. restApi goes into a fresh HashMap, so the
     * builder never holds the stored map. A following build() reapplies defaults: toBuilder() on
     * the null instance and then build() turns its null flags into false, so isNull() is false on
     * the result.
     */
    public ViewConfigBuilder toBuilder() {
        return new ViewConfigBuilder()
                .rowGroup(this.rowGroup)
                .handler(this.handler)
                .customfilter(this.customfilter)
                .liveView(this.liveView)
                .role(this.role)
                .noCount(this.noCount)
                .title(this.title)
                .advSearch(this.advSearch)
                .uicontrol(this.uicontrol)
                .tab(this.tab)
                .passwordProtect(this.passwordProtect)
                .dataSource(this.dataSource)
                .globalSearch(this.globalSearch)
                .table(this.table)
                .sortAscending(this.sortAscending)
                .sortColumn(this.sortColumn)
                .personalize(this.personalize)
                .filter(this.filter)
                .restApi(new HashMap<>(this.restApi))
                .rowTransformer(this.rowTransformer)
                .navig(this.navig)
                .menuItem(this.menuItem)
                .chart(this.chart)
                .multiChart(this.multiChart)
                .properties(this.properties);
    }

    /**
     * The four supplier-backed fields start from the constructor's wrappers; every other field
     * starts null until build() fills it.
     */
    public static ViewConfigBuilder builder() {
        return new ViewConfigBuilder();
    }

    public String handler() {
        return this.handler;
    }

    public Boolean customfilter() {
        return this.customfilter;
    }

    public Boolean liveView() {
        return this.liveView;
    }

    public String role() {
        return this.role;
    }

    public Boolean noCount() {
        return this.noCount;
    }

    public Boolean advSearch() {
        return this.advSearch;
    }

    public UicontrolConfig uicontrol() {
        return this.uicontrol;
    }

    public TabConfig tab() {
        return this.tab;
    }

    public Boolean passwordProtect() {
        return this.passwordProtect;
    }

    public Boolean globalSearch() {
        return this.globalSearch;
    }

    public TableConfig table() {
        return this.table;
    }

    public Boolean personalize() {
        return this.personalize;
    }

    public FilterConfig filter() {
        return this.filter;
    }

    public RowTransformerConfig rowTransformer() {
        return this.rowTransformer;
    }

    public NavigConfig navig() {
        return this.navig;
    }

    public String menuItem() {
        return this.menuItem;
    }

    public ChartConfig chart() {
        return this.chart;
    }

    public MultiChartConfig multiChart() {
        return this.multiChart;
    }

    public YCJSONObject properties() {
        return this.properties;
    }

    /**
     * Collects values for a ViewConfig; each setter changes this instance and returns it for
     * chaining. The value setters for the four supplier-backed fields derive a new wrapper from
     * the current one rather than starting afresh, so their result depends on what was set before.
     */
    public static final class ViewConfigBuilder {
        private String handler;
        private Boolean customfilter;
        private Boolean liveView;
        private String role;
        private Boolean noCount;
        private Boolean advSearch;
        private UicontrolConfig uicontrol;
        private TabConfig tab;
        private Boolean passwordProtect;
        private DataSourceConfig dataSource;
        private Boolean globalSearch;
        private TableConfig table;
        private Boolean personalize;
        private FilterConfig filter;
        private Map<String, RestApiConfig> restApi;
        private RowTransformerConfig rowTransformer;
        private NavigConfig navig;
        private String menuItem;
        private ChartConfig chart;
        private MultiChartConfig multiChart;
        private YCJSONObject properties;
        private SupplierDataType<RowGroupConfig,RowGroupConfig> rowGroup;
        private SupplierDataType<String,String> title;
        private SupplierDataType<Boolean,Boolean> sortAscending;
        private SupplierDataType<String,String> sortColumn;

        /**
         * Package-private, so instances come from builder() or toBuilder(). Each wrapper starts
         * with a raw value (null, except true for sortAscending), the fully qualified name of its
         * supplier class and null params.
         */
        ViewConfigBuilder() {
            rowGroup = new SupplierDataType<>(null,"com.zoho.yali.component.table.rowgroup.personalization.GroupByColumnsValueSupplier",null);
            title = new SupplierDataType<>(null,"com.zoho.yali.core.i18n.I18NValueSupplier",null);
            sortAscending =  new SupplierDataType<>(
                    true,
                    "com.zoho.yali.component.table.personalization.sort.SortOrderPersValueSupplier",
                    null
            );
            sortColumn =   new SupplierDataType<>(
                    null,
                    "com.zoho.yali.component.table.personalization.sort.SortColumnPersValueSupplier",
                    null
            );
        }
        // Instantiates the row grouping converter through the context class loader and converts the raw value.
        public static RowGroupConfig customizedRowGroup (Map<String, Object> originalValue) {
            // The converter is loaded by name through the current thread's context class loader
            // and created with its no-argument constructor on every call, so no instance is kept.
            // The cast checks only that the class implements ValueConverter; its type arguments
            // are not checked.
            ValueConverter<Map<String, Object>, RowGroupConfig> handler;
            try {
                handler= (ValueConverter<Map<String, Object>, RowGroupConfig>)
                        Thread
                                .currentThread()
                                .getContextClassLoader()
                                .loadClass("com.zoho.yali.component.table.rowgroup.RowGroupingValueConverter")
                                .getDeclaredConstructor()
                                .newInstance();
            } catch (NoSuchMethodException | InvocationTargetException
                     | InstantiationException | IllegalAccessException
                     | ClassNotFoundException e) {
                // Each listed reflective failure, including an exception thrown inside the
                // converter's constructor, is rethrown unchecked with the original exception as
                // its cause.
                throw new RuntimeException(e);
            }
            // The conversion is left entirely to the loaded converter; being static, this method
            // reads and changes no builder state.
            return handler.convert(originalValue);
        }
        /**
         * Derives a new wrapper from the current one through toBuilder, changing only
         * originalValue, so passing null clears any earlier raw value.
         */
        public ViewConfigBuilder rowGroup(RowGroupConfig rowGroup) {
            this.rowGroup = this.rowGroup
                    .toBuilder()
                    .originalValue(rowGroup)
                    .build();
            return this;
        }
        /**
         * With a non-null value both the raw value and params are replaced; with null only params
         * change and the earlier raw value stays. Example: rowGroup(g) then rowGroup(null, p)
         * leaves g with params p, whereas rowGroup(g) then rowGroup(null) clears g.
         */
        public ViewConfigBuilder rowGroup(RowGroupConfig rowGroup, Map<String, Object> params) {
            this.rowGroup = rowGroup != null ?
                    this.rowGroup
                            .toBuilder()
                            .originalValue(rowGroup)
                            .params(params)
                            .build() :
                    this.rowGroup
                            .toBuilder()
                            .params(params)
                            .build();
            return this;
        }
        /**
         * Package-private: puts in a whole wrapper and drops any raw value or params set earlier.
         * toBuilder uses it to carry the stored wrapper over unchanged.
         */
        ViewConfigBuilder rowGroup(SupplierDataType<RowGroupConfig,RowGroupConfig> rowGroup) {
            this.rowGroup = rowGroup;
            return this;
        }

        /**
         * Changes only the raw value, keeping the supplier class name set in the constructor; null
         * clears an earlier title.
         */
        public ViewConfigBuilder title(String title) {
            this.title = this.title
                    .toBuilder()
                    .originalValue(title)
                    .build();
            return this;
        }
        /**
         * Same rule as the two-argument rowGroup: title("T") followed by title(null, p) keeps "T"
         * and sets params p.
         */
        public ViewConfigBuilder title(String title, Map<String, Object> params) {
            this.title = title != null ?
                    this.title
                            .toBuilder()
                            .originalValue(title)
                            .params(params)
                            .build() :
                    this.title
                            .toBuilder()
                            .params(params)
                            .build();
            return this;
        }
        /**
         * Package-private whole-wrapper replacement, used by toBuilder; it discards earlier
         * title(...) calls on this builder.
         */
        ViewConfigBuilder title(SupplierDataType<String,String> title) {
            this.title = title;
            return this;
        }

        /**
         * Passing null here clears the default raw value of true, unlike sortAscending(null,
         * params), which keeps it.
         */
        public ViewConfigBuilder sortAscending(Boolean sortAscending) {
            this.sortAscending = this.sortAscending
                    .toBuilder()
                    .originalValue(sortAscending)
                    .build();
            return this;
        }
        /**
         * A non-null value replaces both the raw value and params; null changes only params, so
         * the constructor's true or an earlier value survives.
         */
        public ViewConfigBuilder sortAscending(Boolean sortAscending, Map<String, Object> params) {
            this.sortAscending = sortAscending != null ?
                    this.sortAscending
                            .toBuilder()
                            .originalValue(sortAscending)
                            .params(params)
                            .build() :
                    this.sortAscending
                            .toBuilder()
                            .params(params)
                            .build();
            return this;
        }
        /**
         * Package-private whole-wrapper replacement; the _NULL initializer uses it to put in a
         * wrapper with a null raw value, and toBuilder uses it to copy the stored wrapper.
         */
        ViewConfigBuilder sortAscending(SupplierDataType<Boolean,Boolean> sortAscending) {
            this.sortAscending = sortAscending;
            return this;
        }

        /**
         * Changes only the raw value of the sort-column wrapper; null clears an earlier column.
         */
        public ViewConfigBuilder sortColumn(String sortColumn) {
            this.sortColumn = this.sortColumn
                    .toBuilder()
                    .originalValue(sortColumn)
                    .build();
            return this;
        }
        /**
         * Same rule as the other two-argument setters: sortColumn("c") then sortColumn(null, p)
         * keeps "c" and sets params p.
         */
        public ViewConfigBuilder sortColumn(String sortColumn, Map<String, Object> params) {
            this.sortColumn = sortColumn != null ?
                    this.sortColumn
                            .toBuilder()
                            .originalValue(sortColumn)
                            .params(params)
                            .build() :
                    this.sortColumn
                            .toBuilder()
                            .params(params)
                            .build();
            return this;
        }
        /**
         * Package-private whole-wrapper replacement used by toBuilder and the _NULL initializer.
         */
        ViewConfigBuilder sortColumn(SupplierDataType<String,String> sortColumn) {
            this.sortColumn = sortColumn;
            return this;
        }

        /**
         * Defaults are written back into the builder's own fields before the constructor runs, so
         * they persist: a second build() from the same builder sees false rather than null for
         * unset flags. handler, role, passwordProtect, dataSource and menuItem get no default and
         * may be null in the result.
         */
        public ViewConfig build() {
            this.customfilter = this.customfilter != null ? this.customfilter : false;
            this.liveView = this.liveView != null ? this.liveView : false;
            this.noCount = this.noCount != null ? this.noCount : false;
            this.advSearch = this.advSearch != null ? this.advSearch : false;
            // Nested sections default to their null instances rather than null, so accessors such
            // as tab() and table() return non-null values on any instance produced by build().
            this.uicontrol = this.uicontrol != null ? this.uicontrol : UicontrolConfig.getNullInstance();
            this.tab = this.tab != null ? this.tab : TabConfig.getNullInstance();
            this.globalSearch = this.globalSearch != null ? this.globalSearch : false;
            this.table = this.table != null ? this.table : TableConfig.getNullInstance();
            this.personalize = this.personalize != null ? this.personalize : false;
            this.filter = this.filter != null ? this.filter : FilterConfig.getNullInstance();
            // Copying here detaches the result from the caller's map: changes made after build()
            // are not seen, but changes made between restApi(...) and build() are. The builder
            // field itself becomes the unmodifiable copy, which a later build() copies again.
            this.restApi = this.restApi != null ? Collections.unmodifiableMap(new HashMap<>(this.restApi)) : Collections.emptyMap();
            this.rowTransformer = this.rowTransformer != null ? this.rowTransformer : RowTransformerConfig.getNullInstance();
            this.navig = this.navig != null ? this.navig : NavigConfig.getNullInstance();
            this.chart = this.chart != null ? this.chart : ChartConfig.getNullInstance();
            this.multiChart = this.multiChart != null ? this.multiChart : MultiChartConfig.getNullInstance();
            this.properties = this.properties != null ? this.properties : YCJSONObject.NULL;
            // Lombok's @AllArgsConstructor takes parameters in field declaration order, so this
            // list must follow ViewConfig's field order. Many adjacent parameters share a type
            // (Boolean, String), so a swap would still compile. The same applies in
            // buildNullInstance.
            return new ViewConfig(
                    this.rowGroup,
                    this.handler,
                    this.customfilter,
                    this.liveView,
                    this.role,
                    this.noCount,
                    this.title,
                    this.advSearch,
                    this.uicontrol,
                    this.tab,
                    this.passwordProtect,
                    this.dataSource,
                    this.globalSearch,
                    this.table,
                    this.sortAscending,
                    this.sortColumn,
                    this.personalize,
                    this.filter,
                    this.restApi,
                    this.rowTransformer,
                    this.navig,
                    this.menuItem,
                    this.chart,
                    this.multiChart,
                    this.properties
            );
        }

        /**
         * Constructs without applying any default or copying restApi. The static _NULL initializer
         * calls this, which is why that instance keeps null flags and a null uicontrol.
         */
        ViewConfig buildNullInstance() {
            return new ViewConfig(
                    this.rowGroup,
                    this.handler,
                    this.customfilter,
                    this.liveView,
                    this.role,
                    this.noCount,
                    this.title,
                    this.advSearch,
                    this.uicontrol,
                    this.tab,
                    this.passwordProtect,
                    this.dataSource,
                    this.globalSearch,
                    this.table,
                    this.sortAscending,
                    this.sortColumn,
                    this.personalize,
                    this.filter,
                    this.restApi,
                    this.rowTransformer,
                    this.navig,
                    this.menuItem,
                    this.chart,
                    this.multiChart,
                    this.properties
            );
        }

        public ViewConfigBuilder handler(String handler) {
            this.handler = handler;
            return this;
        }

        public ViewConfigBuilder customfilter(Boolean customfilter) {
            this.customfilter = customfilter;
            return this;
        }

        public ViewConfigBuilder liveView(Boolean liveView) {
            this.liveView = liveView;
            return this;
        }

        public ViewConfigBuilder role(String role) {
            this.role = role;
            return this;
        }

        public ViewConfigBuilder noCount(Boolean noCount) {
            this.noCount = noCount;
            return this;
        }

        public ViewConfigBuilder advSearch(Boolean advSearch) {
            this.advSearch = advSearch;
            return this;
        }

        public ViewConfigBuilder uicontrol(UicontrolConfig uicontrol) {
            this.uicontrol = uicontrol;
            return this;
        }

        public ViewConfigBuilder tab(TabConfig tab) {
            this.tab = tab;
            return this;
        }

        public ViewConfigBuilder passwordProtect(Boolean passwordProtect) {
            this.passwordProtect = passwordProtect;
            return this;
        }

        public ViewConfigBuilder dataSource(DataSourceConfig dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public ViewConfigBuilder globalSearch(Boolean globalSearch) {
            this.globalSearch = globalSearch;
            return this;
        }

        public ViewConfigBuilder table(TableConfig table) {
            this.table = table;
            return this;
        }

        public ViewConfigBuilder personalize(Boolean personalize) {
            this.personalize = personalize;
            return this;
        }

        public ViewConfigBuilder filter(FilterConfig filter) {
            this.filter = filter;
            return this;
        }

        /**
         * Stores the caller's map by reference; the copy is taken in build().
         */
        public ViewConfigBuilder restApi(Map<String, RestApiConfig> restApi) {
            this.restApi = restApi;
            return this;
        }

        public ViewConfigBuilder rowTransformer(RowTransformerConfig rowTransformer) {
            this.rowTransformer = rowTransformer;
            return this;
        }

        public ViewConfigBuilder navig(NavigConfig navig) {
            this.navig = navig;
            return this;
        }

        public ViewConfigBuilder menuItem(String menuItem) {
            this.menuItem = menuItem;
            return this;
        }

        public ViewConfigBuilder chart(ChartConfig chart) {
            this.chart = chart;
            return this;
        }

        public ViewConfigBuilder multiChart(MultiChartConfig multiChart) {
            this.multiChart = multiChart;
            return this;
        }

        public ViewConfigBuilder properties(YCJSONObject properties) {
            this.properties = properties;
            return this;
        }

        /**
         * Lists every builder field, with the four wrappers shown through their own toString.
         */
        @Override
        public String toString() {
            return "ViewConfig.ViewConfigBuilder(rowGroup=" + this.rowGroup
                    + ", handler=" + this.handler
                    + ", customfilter=" + this.customfilter
                    + ", liveView=" + this.liveView
                    + ", role=" + this.role
                    + ", noCount=" + this.noCount
                    + ", title=" + this.title
                    + ", advSearch=" + this.advSearch
                    + ", uicontrol=" + this.uicontrol
                    + ", tab=" + this.tab
                    + ", passwordProtect=" + this.passwordProtect
                    + ", dataSource=" + this.dataSource
                    + ", globalSearch=" + this.globalSearch
                    + ", table=" + this.table
                    + ", sortAscending=" + this.sortAscending
                    + ", sortColumn=" + this.sortColumn
                    + ", personalize=" + this.personalize
                    + ", filter=" + this.filter
                    + ", restApi=" + this.restApi
                    + ", rowTransformer=" + this.rowTransformer
                    + ", navig=" + this.navig
                    + ", menuItem=" + this.menuItem
                    + ", chart=" + this.chart
                    + ", multiChart=" + this.multiChart
                    + ", properties=" + this.properties + ")";
        }
    }
}
