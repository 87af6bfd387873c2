/*
 * Immutable endpoint settings, read through fluent getters, that name handlers, decoders,
 * encoders, a supplier, a message processor and an endpoint name. The custom build() fills in a
 * default string decoder. buildNullInstance keeps the fields exactly as given, which is how the
 * shared null object keeps every field null.
 */
package com.zoho.yali.config;

import com.zoho.yali.config.base.YaliConfig;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

@Getter
@Accessors(fluent = true)
@EqualsAndHashCode
@AllArgsConstructor
@Builder(toBuilder = true)
public final class EndpointsConfig implements YaliConfig {

    private static final long serialVersionUID = 1L;

    /**
     * This must use buildNullInstance, because build() would set stringDecoder and the marker
     * would no longer be all-null.
     */
    private static final EndpointsConfig _NULL = EndpointsConfig.builder().buildNullInstance();

    private final String byteMsgHandler, endpointHandler, sendHandler, stringMsgHandler, supplier, byteDecoder,
                           encoders, endpointName;
    private final String stringDecoder;
    private final String clientMessageProcessor;

    public static EndpointsConfig getNullInstance() {
        return _NULL;
    }

    public boolean isNull() {
        // build() always sets stringDecoder, so an instance from build() is never equal to _NULL,
        // even when built from toBuilder() on the null object.
        return equals(_NULL);
    }

    public boolean isNotNull() {
        return !equals(_NULL);
    }

    public static final class EndpointsConfigBuilder {

        /**
         * The default is written back into the builder field, so later build() calls on the same
         * builder keep it.
         */
        public EndpointsConfig build() {
            // A missing string decoder falls back to the default one
            stringDecoder = stringDecoder != null ? stringDecoder
                    : "com.zoho.yali.pushnotification.decoder.StringDecoder";
            return new EndpointsConfig(byteMsgHandler, endpointHandler, sendHandler, stringMsgHandler, supplier,
                    byteDecoder, encoders, endpointName, stringDecoder, clientMessageProcessor);
        }

        // Builds without applying defaults
        EndpointsConfig buildNullInstance() {
            return new EndpointsConfig(byteMsgHandler, endpointHandler, sendHandler, stringMsgHandler, supplier,
                    byteDecoder, encoders, endpointName, stringDecoder, clientMessageProcessor);
        }

    }

}
