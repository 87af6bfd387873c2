/**
 * Modules that read this one also read typesafe.config, whose Config the public constructor takes.
 */
module com.zoho.yali.config.gen.instantiator {
    requires transitive typesafe.config;
    requires com.zoho.yali.config.internal;

    exports com.zoho.yali.config.gen.instantiator;
}
