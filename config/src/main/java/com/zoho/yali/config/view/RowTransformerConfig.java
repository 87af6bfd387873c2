/*
 * Holds a single optional pkColumn string as an immutable value, built through a nested builder or
 * copied back into one with toBuilder(). A shared _NULL instance with a null pkColumn stands for
 * an absent config, and isNull() and isNotNull() compare against it with equals().
 */
package com.zoho.yali.config.view;

import com.zoho.yali.config.base.YaliConfig;

public final class RowTransformerConfig implements YaliConfig {
    private static final long serialVersionUID = 1L;
	private static final RowTransformerConfig _NULL = builder()
	        .buildNullInstance();
	
	private final String pkColumn;
	
	public RowTransformerConfig(
	        String pkColumn)
	{
	    this.pkColumn = pkColumn;
	}
	
	public static RowTransformerConfig getNullInstance() {
	    return RowTransformerConfig._NULL;
	}
	
	public boolean isNull()
	{
	    return this.equals(_NULL);
	}
	
	public boolean isNotNull()
	{
	    return ! this.equals(_NULL);
	}
	
	public RowTransformerConfigBuilder toBuilder() {
	    return new RowTransformerConfigBuilder().pkColumn(pkColumn);
	}
	
	public static RowTransformerConfigBuilder builder() {
	    return new RowTransformerConfigBuilder();
	}
	
	public String pkColumn() {
	    return pkColumn;
	}
	
	@Override
	public boolean equals(Object o) {
	    if (o == this) {
	        return true;
	    }
	    if (!(o instanceof RowTransformerConfig)) {
	        return false;
	    }
	    RowTransformerConfig other = (RowTransformerConfig) o;
	    if (pkColumn == null ? other.pkColumn != null : !pkColumn.equals(other.pkColumn)) {
	        return false;
	    }
	    return true;
	}
	
	@Override
	public int hashCode() {
	    int result = 1;
	    // Null adds 43, so an instance with no pkColumn hashes to 1 * 59 + 43 = 102, the same as
	    // _NULL.
	    result = result * 59 + (pkColumn == null ? 43 : pkColumn.hashCode());
	    return result;
	}
	
	public static final class RowTransformerConfigBuilder {
	    private String pkColumn;
	
	    RowTransformerConfigBuilder() {}
	
	    public RowTransformerConfigBuilder pkColumn(String pkColumn) {
	        this.pkColumn = pkColumn;
	        return this;
	    }
	
	    /**
	     * Applies no defaults, so build() and buildNullInstance() give the same result, and a
	     * builder with no pkColumn yields an instance for which isNull() is true.
	     */
	    public RowTransformerConfig build() {
	        return new RowTransformerConfig(pkColumn);
	    }
	
	    RowTransformerConfig buildNullInstance() {
	        return new RowTransformerConfig(pkColumn);
	    }
	
	    @Override
	    public String toString() {
	        return "RowTransformerConfig.RowTransformerConfigBuilder(pkColumn=" + pkColumn + ")";
	    }
	}
}
