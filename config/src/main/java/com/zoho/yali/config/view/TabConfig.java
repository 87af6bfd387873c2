/*
 * Holds a tab's node list and extra properties as an immutable value. The node list lives in a
 * SupplierDataType, so nodes() returns the wrapper's supplied value rather than the list given to
 * the builder. build() replaces a missing properties object with YCJSONObject.NULL.
 * buildNullInstance() skips that step and makes the shared _NULL instance that isNull() and
 * isNotNull() compare against with equals().
 */
package com.zoho.yali.config.view;

import com.zoho.yali.config.base.YCJSONObject;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;
import com.zoho.yali.config.view.tab.NodesConfig;

import java.util.List;
import java.util.Map;

public final class TabConfig implements YaliConfig {

    private static final long serialVersionUID = 1L;
	/**
	 * Sets properties explicitly because buildNullInstance() applies no defaults; nodes keeps the
	 * builder's starting wrapper.
	 */
	private static final TabConfig _NULL = builder()
	        .properties(YCJSONObject.NULL)
	        .buildNullInstance();
	
	private final SupplierDataType<List<NodesConfig>, List<NodesConfig>> nodes;
	
	private final YCJSONObject properties;
	
	public TabConfig(
	        SupplierDataType<List<NodesConfig>, List<NodesConfig>> nodes,
	        YCJSONObject properties)
	{
	    this.nodes = nodes;
	    this.properties = properties;
	}
	
	public List<NodesConfig> nodes() {
		return this.nodes.getSuppliedValue();
	}
	
	public static TabConfig getNullInstance() {
	    return TabConfig._NULL;
	}
	
	public boolean isNull()
	{
	    return this.equals(_NULL);
	}
	
	public boolean isNotNull()
	{
	    return ! this.equals(_NULL);
	}
	
	public TabConfigBuilder toBuilder() {
	    // Passes the existing wrapper whole through the package-private overload, so its original
	    // value and params carry over to the copy.
	    return new TabConfigBuilder().nodes(nodes).properties(properties);
	}
	
	public static TabConfigBuilder builder() {
	    return new TabConfigBuilder();
	}
	
	public YCJSONObject properties() {
	    return properties;
	}
	
	@Override
	public boolean equals(Object o) {
	    if (o == this) {
	        return true;
	    }
	    if (!(o instanceof TabConfig)) {
	        return false;
	    }
	    TabConfig other = (TabConfig) o;
	    if (nodes == null ? other.nodes != null : !nodes.equals(other.nodes)) {
	        return false;
	    }
	    if (properties == null ? other.properties != null : !properties.equals(other.properties)) {
	        return false;
	    }
	    return true;
	}
	
	@Override
	public int hashCode() {
	    int result = 1;
	    result = result * 59 + (nodes == null ? 43 : nodes.hashCode());
	    result = result * 59 + (properties == null ? 43 : properties.hashCode());
	    return result;
	}
	
	public static final class TabConfigBuilder {
	    private YCJSONObject properties;
	    /**
	     * Starts each builder with a wrapper holding a fixed class-name string. The nodes setters
	     * derive new wrappers from it through toBuilder() instead of discarding it.
	     */
	    private SupplierDataType<List<NodesConfig>, List<NodesConfig>> nodes = new SupplierDataType<>(null,
	            "com.zoho.yali.component.tab.personalization.TabNodesPersValueSupplier", null);
	
	    TabConfigBuilder() {}
	
	    public TabConfigBuilder nodes(List<NodesConfig> nodes) {
	        this.nodes = this.nodes.toBuilder().originalValue(nodes).build();
	        return this;
	    }
	
	    /**
	     * A null list keeps any earlier original value and only sets params, whereas nodes(List)
	     * with null clears it.
	     */
	    public TabConfigBuilder nodes(List<NodesConfig> nodes, Map<String, Object> params) {
	        this.nodes = nodes != null ? this.nodes.toBuilder().originalValue(nodes).params(params).build()
	                : this.nodes.toBuilder().params(params).build();
	        return this;
	    }
	
	    TabConfigBuilder nodes(SupplierDataType<List<NodesConfig>, List<NodesConfig>> nodes) {
	        this.nodes = nodes;
	        return this;
	    }
	
	    public TabConfigBuilder properties(YCJSONObject properties) {
	        this.properties = properties;
	        return this;
	    }
	
	    public TabConfig build() {
	        // Overwrites the builder's own field, so toString() afterwards shows YCJSONObject.NULL
	        // in place of null.
	        properties = properties != null ? properties : YCJSONObject.NULL;
	        return new TabConfig(nodes, properties);
	    }
	
	    // Builds without applying the defaults used by build().
	    TabConfig buildNullInstance() {
	        return new TabConfig(nodes, properties);
	    }
	
	    @Override
	    public String toString() {
	        return "TabConfig.TabConfigBuilder(nodes=" + nodes + ", properties=" + properties + ")";
	    }
	}
}
