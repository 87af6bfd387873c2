/*
 * Holds paging settings as an immutable value built through the nested builder, whose build()
 * fills defaults and copies the page-length list. The default page length sits in a
 * SupplierDataType, so defaultPageLength() returns the wrapper's supplied value. A shared _NULL
 * instance, made by buildNullInstance() without defaults, stands for an absent config. isNull()
 * and isNotNull() test against it with equals(). toBuilder() feeds each field back into a new
 * builder, so a copy can be changed and rebuilt without touching the original.
 */
package com.zoho.yali.config.view;

import com.zoho.yali.config.base.YCJSONObject;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class NavigConfig implements YaliConfig {
    private static final long serialVersionUID = 1L;
	/**
	 * Only pageLength and properties are set here, so the Boolean fields and fetchPrevPageCount
	 * stay null. Because build() turns null Booleans into false, no instance made by build()
	 * equals this one, and isNull() is false for each of them.
	 */
	private static final NavigConfig _NULL = builder()
	        .pageLength(Collections.emptyList())
	        .properties(YCJSONObject.NULL)
	        .buildNullInstance();
	
	private final Boolean fetchPrevPage;
	
	private final SupplierDataType<Integer,Integer> defaultPageLength;
	
	private final Integer fetchPrevPageCount;
	
	private final Boolean fetchAllRows;
	
	private final Boolean onExport;
	
	private final List<Integer> pageLength;
	
	private final YCJSONObject properties;
	
	public NavigConfig(
	        Boolean fetchPrevPage,
	        SupplierDataType<Integer,Integer> defaultPageLength,
	        Integer fetchPrevPageCount,
	        Boolean fetchAllRows,
	        Boolean onExport,
	        List<Integer> pageLength,
	        YCJSONObject properties)
	{
	    this.fetchPrevPage = fetchPrevPage;
	    this.defaultPageLength = defaultPageLength;
	    this.fetchPrevPageCount = fetchPrevPageCount;
	    this.fetchAllRows = fetchAllRows;
	    this.onExport = onExport;
	    this.pageLength = pageLength;
	    this.properties = properties;
	}
	
	/**
	 * Reads through getSuppliedValue(), so the number set on the builder is not necessarily what
	 * callers get back.
	 */
	public Integer defaultPageLength() {
		return this.defaultPageLength.getSuppliedValue();
	}
	
	public static NavigConfig getNullInstance() {
	    return NavigConfig._NULL;
	}
	
	/**
	 * Compares every field with _NULL rather than checking for a null reference, so it holds only
	 * for instances whose seven fields all match it.
	 */
	public boolean isNull()
	{
	    return this.equals(_NULL);
	}
	
	public boolean isNotNull()
	{
	    return ! this.equals(_NULL);
	}
	
	public NavigConfigBuilder toBuilder() {
	    // Hands the existing SupplierDataType object whole to the package-private overload, so the
	    // copy keeps its original value and params. pageLength is copied into a new ArrayList, so
	    // the builder does not share the instance's list.
	    return new NavigConfigBuilder()
	            .fetchPrevPage(fetchPrevPage)
	            .defaultPageLength(defaultPageLength)
	            .fetchPrevPageCount(fetchPrevPageCount)
	            .fetchAllRows(fetchAllRows)
	            .onExport(onExport)
	            .pageLength(new ArrayList<>(pageLength))
	            .properties(properties);
	}
	
	public static NavigConfigBuilder builder() {
	    return new NavigConfigBuilder();
	}
	
	public Boolean fetchPrevPage() {
	    return fetchPrevPage;
	}
	
	public Integer fetchPrevPageCount() {
	    return fetchPrevPageCount;
	}
	
	public Boolean fetchAllRows() {
	    return fetchAllRows;
	}
	
	public Boolean onExport() {
	    return onExport;
	}
	
	public List<Integer> pageLength() {
	    return pageLength;
	}
	
	public YCJSONObject properties() {
	    return properties;
	}
	
	@Override
	public boolean equals(Object o) {
	    if (o == this) {
	        return true;
	    }
	    if (!(o instanceof NavigConfig)) {
	        return false;
	    }
	    NavigConfig other = (NavigConfig) o;
	    if (fetchPrevPage == null ? other.fetchPrevPage != null : !fetchPrevPage.equals(other.fetchPrevPage)) {
	        return false;
	    }
	    if (fetchPrevPageCount == null ? other.fetchPrevPageCount != null
	            : !fetchPrevPageCount.equals(other.fetchPrevPageCount)) {
	        return false;
	    }
	    if (fetchAllRows == null ? other.fetchAllRows != null : !fetchAllRows.equals(other.fetchAllRows)) {
	        return false;
	    }
	    if (onExport == null ? other.onExport != null : !onExport.equals(other.onExport)) {
	        return false;
	    }
	    if (defaultPageLength == null ? other.defaultPageLength != null
	            : !defaultPageLength.equals(other.defaultPageLength)) {
	        return false;
	    }
	    if (pageLength == null ? other.pageLength != null : !pageLength.equals(other.pageLength)) {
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
	    // Each field folds in as result * 59 plus its hash, with 43 used for null. For example,
	    // with fetchPrevPage false (hash 1237) the first step gives 1 * 59 + 1237 = 1296. The same
	    // seven fields as equals() are used, so equal instances hash alike.
	    result = result * 59 + (fetchPrevPage == null ? 43 : fetchPrevPage.hashCode());
	    result = result * 59 + (fetchPrevPageCount == null ? 43 : fetchPrevPageCount.hashCode());
	    result = result * 59 + (fetchAllRows == null ? 43 : fetchAllRows.hashCode());
	    result = result * 59 + (onExport == null ? 43 : onExport.hashCode());
	    result = result * 59 + (defaultPageLength == null ? 43 : defaultPageLength.hashCode());
	    result = result * 59 + (pageLength == null ? 43 : pageLength.hashCode());
	    result = result * 59 + (properties == null ? 43 : properties.hashCode());
	    return result;
	}
	
	public static final class NavigConfigBuilder {
	    private Boolean fetchPrevPage;
	    private Integer fetchPrevPageCount;
	    private Boolean fetchAllRows;
	    private Boolean onExport;
	    private List<Integer> pageLength;
	    private YCJSONObject properties;
	    /**
	     * Every builder starts with a wrapper holding a fixed class-name string and nulls in its
	     * other two slots. The defaultPageLength setters derive new wrappers from it through
	     * toBuilder() rather than discarding it.
	     */
	    private SupplierDataType<Integer, Integer> defaultPageLength = new SupplierDataType<>(null,
	            "com.zoho.yali.component.table.personalization.navig.PageLengthPersValueSupplier", null);
	
	    NavigConfigBuilder() {}
	
	    /**
	     * Sets originalValue even when the argument is null, so defaultPageLength(null) clears a
	     * value set earlier.
	     */
	    public NavigConfigBuilder defaultPageLength(Integer defaultPageLength) {
	        this.defaultPageLength = this.defaultPageLength.toBuilder().originalValue(defaultPageLength).build();
	        return this;
	    }
	
	    /**
	     * A null value keeps the earlier originalValue and only sets params. For example,
	     * defaultPageLength(25) followed by defaultPageLength(null, params) keeps 25 and adds
	     * params.
	     */
	    public NavigConfigBuilder defaultPageLength(Integer defaultPageLength, Map<String, Object> params) {
	        this.defaultPageLength = defaultPageLength != null
	                ? this.defaultPageLength.toBuilder().originalValue(defaultPageLength).params(params).build()
	                : this.defaultPageLength.toBuilder().params(params).build();
	        return this;
	    }
	
	    NavigConfigBuilder defaultPageLength(SupplierDataType<Integer, Integer> defaultPageLength) {
	        this.defaultPageLength = defaultPageLength;
	        return this;
	    }
	
	    public NavigConfigBuilder fetchPrevPage(Boolean fetchPrevPage) {
	        this.fetchPrevPage = fetchPrevPage;
	        return this;
	    }
	
	    public NavigConfigBuilder fetchPrevPageCount(Integer fetchPrevPageCount) {
	        this.fetchPrevPageCount = fetchPrevPageCount;
	        return this;
	    }
	
	    public NavigConfigBuilder fetchAllRows(Boolean fetchAllRows) {
	        this.fetchAllRows = fetchAllRows;
	        return this;
	    }
	
	    public NavigConfigBuilder onExport(Boolean onExport) {
	        this.onExport = onExport;
	        return this;
	    }
	
	    public NavigConfigBuilder pageLength(List<Integer> pageLength) {
	        this.pageLength = pageLength;
	        return this;
	    }
	
	    public NavigConfigBuilder properties(YCJSONObject properties) {
	        this.properties = properties;
	        return this;
	    }
	
	    public NavigConfig build() {
	        // Null Booleans become false here. These assignments overwrite the builder's own
	        // fields, so a later toString() or a second build() sees the defaulted values.
	        fetchPrevPage = fetchPrevPage != null ? fetchPrevPage : false;
	        fetchAllRows = fetchAllRows != null ? fetchAllRows : false;
	        onExport = onExport != null ? onExport : false;
	        // Copies the caller's list before wrapping it unmodifiable, so later changes to that
	        // list do not reach the built config. A missing list becomes an empty one.
	        pageLength = pageLength != null ? Collections.unmodifiableList(new ArrayList<>(pageLength))
	                : Collections.emptyList();
	        properties = properties != null ? properties : YCJSONObject.NULL;
	        return new NavigConfig(fetchPrevPage, defaultPageLength, fetchPrevPageCount, fetchAllRows, onExport,
	                pageLength, properties);
	    }
	
	    // Builds without applying the defaults used by build().
	    NavigConfig buildNullInstance() {
	        return new NavigConfig(fetchPrevPage, defaultPageLength, fetchPrevPageCount, fetchAllRows, onExport,
	                pageLength, properties);
	    }
	
	    @Override
	    public String toString() {
	        return "NavigConfig.NavigConfigBuilder(fetchPrevPage=" + fetchPrevPage + ", defaultPageLength="
	                + defaultPageLength + ", fetchPrevPageCount=" + fetchPrevPageCount + ", fetchAllRows="
	                + fetchAllRows + ", onExport=" + onExport + ", pageLength=" + pageLength + ", properties="
	                + properties + ")";
	    }
	}
}
