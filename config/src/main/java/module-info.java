/**
 * Declares the config module and states which configuration packages it exports and which modules
 * it needs. Modules that read this one also read every module marked transitive, so they can use
 * types such as YaliConfig without requiring the base module themselves.
 */
module com.zoho.yali.config {
    // Lombok is a static requirement because it is needed at compile time for its annotations and
    // is optional at run time.
    requires static lombok;
    requires transitive com.zoho.yali.config.base;
    requires transitive com.zoho.yali.config.internal;
    // These three requirements are not transitive: they serve this module's own code, and a
    // consumer that needs them must require them itself.
    requires typesafe.config;
    requires com.zoho.yali.config.gen.instantiator;
    requires org.json;
    requires transitive com.zoho.yali.core.ds.mickey.config;
    requires transitive com.zoho.yali.core.types.config;
    requires transitive com.zoho.yali.component.table.rowgroup.config;

    // Only the packages listed here can be read by other modules, and every other package in this
    // module stays encapsulated.
    exports com.zoho.yali.config;
    exports com.zoho.yali.config.defs;
    exports com.zoho.yali.config.defs.axis;
    exports com.zoho.yali.config.defs.chart_title;
    exports com.zoho.yali.config.defs.filter_criteria;
    exports com.zoho.yali.config.defs.merge_info;
    exports com.zoho.yali.config.defs.merge_info.inner_join;
    exports com.zoho.yali.config.defs.merge_info.left_join;
    exports com.zoho.yali.config.defs.merge_info.union;
    exports com.zoho.yali.config.defs.single_ds;
    exports com.zoho.yali.config.defs.single_ds.aggregation;
    exports com.zoho.yali.config.defs.single_ds.field_meta;
    exports com.zoho.yali.config.defs.single_ds.jooq_query;
    exports com.zoho.yali.config.defs.type_uicontrol;
    exports com.zoho.yali.config.defs.type_uicontrol.mode;
    exports com.zoho.yali.config.export_pdf_font;
    exports com.zoho.yali.config.menu_item;
    exports com.zoho.yali.config.menu_item.parameters;
    exports com.zoho.yali.config.uicontrol;
    exports com.zoho.yali.config.uicontrol.mode;
    exports com.zoho.yali.config.view;
    exports com.zoho.yali.config.view.chart;
    exports com.zoho.yali.config.view.chart.axes;
    exports com.zoho.yali.config.view.chart.axes.x;
    exports com.zoho.yali.config.view.chart.axes.y;
    exports com.zoho.yali.config.view.chart.axes.z;
    exports com.zoho.yali.config.view.chart.series;
    exports com.zoho.yali.config.view.filter;
    exports com.zoho.yali.config.view.filter.custom_filter_options;
    exports com.zoho.yali.config.view.filter.groups;
    exports com.zoho.yali.config.view.multi_chart;
    exports com.zoho.yali.config.view.multi_chart.axes;
    exports com.zoho.yali.config.view.multi_chart.axes.x;
    exports com.zoho.yali.config.view.multi_chart.axes.y;
    exports com.zoho.yali.config.view.multi_chart.axes.z;
    exports com.zoho.yali.config.view.multi_chart.charts;
    exports com.zoho.yali.config.view.tab;
    exports com.zoho.yali.config.view.table;
}
