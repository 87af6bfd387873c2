/*
 * Immutable action settings (role, REST URL, class name) read through fluent getters such as
 * role(). A shared null object with every field unset marks an absent action.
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
public final class ActionConfig implements YaliConfig {

    private static final long serialVersionUID = 1L;

    private static final ActionConfig _NULL = ActionConfig.builder().buildNullInstance();

    private final String role, restUrl, className;

    public static ActionConfig getNullInstance() {
        return _NULL;
    }

    public boolean isNull() {
        // This is value equality, not identity, so any instance whose three fields are all null
        // also counts as null.
        return equals(_NULL);
    }

    public boolean isNotNull() {
        return !equals(_NULL);
    }

    public static final class ActionConfigBuilder {

        ActionConfig buildNullInstance() {
            return new ActionConfig(role, restUrl, className);
        }

    }

}
