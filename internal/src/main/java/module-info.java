/**
 * Modules that read this one also read the base module, whose ValueSupplier SupplierDataType uses.
 */
module com.zoho.yali.config.internal {
    requires transitive com.zoho.yali.config.base;

    exports com.zoho.yali.config.internal;
}
