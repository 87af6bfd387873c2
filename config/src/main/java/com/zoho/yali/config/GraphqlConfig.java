/*
 * Immutable GraphQL settings holding a schema file and a runtime wiring value, read through fluent
 * getters. A shared null object with both fields unset marks absent settings.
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
public final class GraphqlConfig implements YaliConfig {

    private static final long serialVersionUID = 1L;

    private static final GraphqlConfig _NULL = GraphqlConfig.builder().buildNullInstance();

    private final String schemaFile, runtimeWiring;

    public static GraphqlConfig getNullInstance() {
        return _NULL;
    }

    public boolean isNull() {
        // This is value equality, so any instance whose two fields are both null also counts as
        // null.
        return equals(_NULL);
    }

    public boolean isNotNull() {
        return !equals(_NULL);
    }

    public static final class GraphqlConfigBuilder {

        GraphqlConfig buildNullInstance() {
            return new GraphqlConfig(schemaFile, runtimeWiring);
        }

    }

}
