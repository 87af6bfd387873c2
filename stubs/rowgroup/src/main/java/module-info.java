// Stand-in for the application runtime's row grouping module, which is not in this repo.
module com.zoho.yali.component.table.rowgroup.config {
    requires com.zoho.yali.config.base;

    exports com.zoho.yali.component.table.rowgroup.config;
    exports com.zoho.yali.component.table.rowgroup;
    exports com.zoho.yali.component.table.rowgroup.personalization;
}
