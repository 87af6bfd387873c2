/*
 * Holds a table's column list and empty-table message as an immutable value, built through a
 * nested builder. Columns sit in a SupplierDataType, so columns() returns the wrapper's supplied
 * value. build() creates a default message config when none is given. buildNullInstance() skips
 * that and makes the shared _NULL instance, whose message is EmptyTableMessageConfig's own null
 * instance; isNull() and isNotNull() compare against it with equals().
 */
package com.zoho.yali.config.view;

import com.typesafe.config.ConfigFactory;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.gen.instantiator.YConfigInstantiator;
import com.zoho.yali.config.internal.SupplierDataType;
import com.zoho.yali.config.view.table.ColumnsConfig;
import com.zoho.yali.config.view.table.EmptyTableMessageConfig;

import java.util.List;
import java.util.Map;

public final class TableConfig implements YaliConfig {
    private static final long serialVersionUID = 1L;
	/**
	 * build() never leaves the message null. For a builder with no message set, the result
	 * therefore matches _NULL only if the generated default message equals
	 * EmptyTableMessageConfig's null instance.
	 */
	private static final TableConfig _NULL = builder()
	                                                 .emptyTableMessage(EmptyTableMessageConfig.getNullInstance())
	                                                 .buildNullInstance();
	
	private final SupplierDataType<List<ColumnsConfig>, List<ColumnsConfig>> columns;
	
	private final EmptyTableMessageConfig emptyTableMessage;
	
	public TableConfig(
	        SupplierDataType<List<ColumnsConfig>, List<ColumnsConfig>> columns,
	        EmptyTableMessageConfig emptyTableMessage)
	{
	    this.columns = columns;
	    this.emptyTableMessage = emptyTableMessage;
	}
	
	public List<ColumnsConfig> columns() {
		return this.columns.getSuppliedValue();
	}
	
	public static TableConfig getNullInstance() {
	    return TableConfig._NULL;
	}
	
	public boolean isNull()
	{
	    return this.equals(_NULL);
	}
	
	public boolean isNotNull()
	{
	    return ! this.equals(_NULL);
	}
	
	public TableConfigBuilder toBuilder() {
	    // Passes the columns wrapper whole through the package-private overload, keeping its
	    // original value and params in the copy.
	    return new TableConfigBuilder().columns(columns).emptyTableMessage(emptyTableMessage);
	}
	
	public static TableConfigBuilder builder() {
	    return new TableConfigBuilder();
	}
	
	public EmptyTableMessageConfig emptyTableMessage() {
	    return emptyTableMessage;
	}
	
	@Override
	public boolean equals(Object o) {
	    if (o == this) {
	        return true;
	    }
	    if (!(o instanceof TableConfig)) {
	        return false;
	    }
	    TableConfig other = (TableConfig) o;
	    if (columns == null ? other.columns != null : !columns.equals(other.columns)) {
	        return false;
	    }
	    if (emptyTableMessage == null ? other.emptyTableMessage != null
	            : !emptyTableMessage.equals(other.emptyTableMessage)) {
	        return false;
	    }
	    return true;
	}
	
	@Override
	public int hashCode() {
	    int result = 1;
	    result = result * 59 + (columns == null ? 43 : columns.hashCode());
	    result = result * 59 + (emptyTableMessage == null ? 43 : emptyTableMessage.hashCode());
	    return result;
	}
	
	public static final class TableConfigBuilder {
	    private EmptyTableMessageConfig emptyTableMessage;
	    /**
	     * Each builder begins with a wrapper holding a fixed class-name string. The columns
	     * setters derive new wrappers from it via toBuilder() rather than replacing it.
	     */
	    private SupplierDataType<List<ColumnsConfig>, List<ColumnsConfig>> columns = new SupplierDataType<>(null,
	            "com.zoho.yali.component.table.personalization.ColumnsPersValueSupplier", null);
	
	    TableConfigBuilder() {}
	
	    public TableConfigBuilder columns(List<ColumnsConfig> columns) {
	        this.columns = this.columns.toBuilder().originalValue(columns).build();
	        return this;
	    }
	
	    /**
	     * A null list keeps the earlier original value and only sets params. For example,
	     * columns(list) then columns(null, params) keeps list and adds params.
	     */
	    public TableConfigBuilder columns(List<ColumnsConfig> columns, Map<String, Object> params) {
	        this.columns = columns != null ? this.columns.toBuilder().originalValue(columns).params(params).build()
	                : this.columns.toBuilder().params(params).build();
	        return this;
	    }
	
	    TableConfigBuilder columns(SupplierDataType<List<ColumnsConfig>, List<ColumnsConfig>> columns) {
	        this.columns = columns;
	        return this;
	    }
	
	    public TableConfigBuilder emptyTableMessage(EmptyTableMessageConfig emptyTableMessage) {
	        this.emptyTableMessage = emptyTableMessage;
	        return this;
	    }
	
	    public TableConfig build() {
	        // When no message is set, parses a one-key config string with
	        // ConfigFactory.parseString, setting "body" to a fixed message key, and has
	        // YConfigInstantiator build an EmptyTableMessageConfig from it. The result is stored
	        // in the builder's field, so a second build() reuses it instead of parsing again.
	        emptyTableMessage = emptyTableMessage != null ? emptyTableMessage :
	                (
	                        EmptyTableMessageConfig) new YConfigInstantiator(
	                        ConfigFactory.parseString("{\"body\":\"com.zoho.yali.table.no_rows_found\"}"),
	                        EmptyTableMessageConfig.class)
	                        .getInstance();
	        return new TableConfig(columns, emptyTableMessage);
	    }
	
	    // Builds without applying the defaults used by build().
	    TableConfig buildNullInstance() {
	        return new TableConfig(columns, emptyTableMessage);
	    }
	
	    @Override
	    public String toString() {
	        return "TableConfig.TableConfigBuilder(columns=" + columns + ", emptyTableMessage=" + emptyTableMessage
	                + ")";
	    }
	}
}
