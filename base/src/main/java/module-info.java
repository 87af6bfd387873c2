/**
 * Modules that read this one also read org.json, which YCJSONObject and YCJSONArray extend.
 */
module com.zoho.yali.config.base {
    requires transitive org.json;

    exports com.zoho.yali.config.base;
}
