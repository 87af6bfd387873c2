/*
 * Lists the four scope values that ParametersConfig keeps in its scope field.
 */
package com.zoho.yali.config.menu_item.parameters;

public enum ScopeConfig {
    STATIC, REQUEST, STATE, DATAMODEL
}
