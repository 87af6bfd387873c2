// Stand-in for the application runtime's tab nodes supplier, which is not in this repo: the runtime
// would apply the user's saved preferences; this stand-in stores none and returns the configured
// value as it is.
package com.zoho.yali.component.tab.personalization;

import com.zoho.yali.config.base.ValueSupplier;
import com.zoho.yali.config.view.tab.NodesConfig;

import java.util.List;
import java.util.Map;

public class TabNodesPersValueSupplier implements ValueSupplier<List<NodesConfig>, List<NodesConfig>> {

    @Override
    public List<NodesConfig> supply(List<NodesConfig> originalValue, Map<String, Object> params) {
        return originalValue;
    }
}
