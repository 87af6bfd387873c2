/*
 * Wraps a raw value as a OneOfDataType whose single metadata entry pairs the keys encode and url
 * with the ActionLinkMenuItemObjectConfig class, named by string.
 */
package com.zoho.yali.config.menu_item;

import com.zoho.yali.config.internal.OneOfDataType;
import com.zoho.yali.config.internal.OneOfMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ActionLinkConfig extends OneOfDataType {

    public static final List<OneOfMeta> ONE_OF_METADATA = Collections.unmodifiableList(Arrays.asList(
            new OneOfMeta(Arrays.asList("encode", "url"), "com.zoho.yali.config.defs.ActionLinkMenuItemObjectConfig")
    ));

    public ActionLinkConfig(Object value) {
        super(value);
    }
}
