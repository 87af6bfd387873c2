// Stand-in for the application runtime's query module, which is not in this repo.
module com.zoho.yali.core.ds.mickey.config {
    requires com.zoho.yali.config.base;

    exports com.zoho.yali.core.ds.mickey.config;
    exports com.zoho.yali.core.ds.mickey;
    exports com.zoho.yali.core.ds.mickey.sql;
}
