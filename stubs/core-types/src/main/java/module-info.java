// Stand-in for the application runtime's data type module, which is not in this repo.
module com.zoho.yali.core.types.config {
    requires com.zoho.yali.config.base;

    exports com.zoho.yali.core.types.config;
    exports com.zoho.yali.core.types;
}
