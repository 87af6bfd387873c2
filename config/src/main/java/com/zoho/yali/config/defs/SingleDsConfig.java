/*
 * Holds the immutable settings of one data source and builds them through a nested builder.
 * Callers start from builder() or toBuilder(), set values, then call build(). build() gives each
 * unset collection, sub-config and fetch size a default and copies collections into unmodifiable
 * wrappers. Four settings are kept as SupplierDataType wrappers that pair a raw value with a
 * supplier class name and params, and their accessors return the supplied value rather than the
 * raw one. A shared null instance, made without those defaults, stands for an absent config and is
 * detected through equals.
 */
package com.zoho.yali.config.defs;

import com.zoho.yali.config.base.ValueConverter;
import com.zoho.yali.config.base.YCMap;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.single_ds.AggregationConfig;
import com.zoho.yali.config.defs.single_ds.FieldMetaConfig;
import com.zoho.yali.config.defs.single_ds.JooqQueryConfig;
import com.zoho.yali.config.defs.single_ds.SqlStringConfig;
import com.zoho.yali.config.internal.SupplierDataType;
import com.zoho.yali.core.ds.mickey.config.SelectQueryConfig;
import com.zoho.yali.core.ds.mickey.config.UnionQueryConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * rawtypes covers the untyped SupplierDataType constructions in the builder and the raw
 * ValueConverter casts in the converter helpers; unchecked covers assigning those raw results to
 * generic fields.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SingleDsConfig implements YaliConfig {
    private static final long serialVersionUID = 1L;

    // Built with buildNullInstance, so no build() defaults apply: name, remoteApiUrl,
    // templateHandler and both fetch sizes stay null, and the four supplier fields keep the
    // builder's starting wrappers. build() always sets viewFetchSize (10 when unset) while it is
    // null here, so builder().build() never equals this instance.
    private static final SingleDsConfig _NULL = builder()
            .fieldMeta(YCMap.emptyMap(FieldMetaConfig.getNullInstance()))
            .aggregation(Collections.emptyMap())
            .sqlString(SqlStringConfig.getNullInstance())
            .dependsOn(Collections.emptyList())
            .jooqQuery(JooqQueryConfig.getNullInstance())
            .viewColumns(Collections.emptyList())
            .buildNullInstance();

    // The builder starts this wrapper with the InstanceSupplier class name and no original value;
    // the setters later add the string and params.
    private final SupplierDataType<String, Object> dscontextProvider;
    private final String remoteApiUrl;
    private final YCMap<String, FieldMetaConfig> fieldMeta;
    private final Map<String, List<AggregationConfig>> aggregation;
    private final SupplierDataType<UnionQueryConfig, UnionQueryConfig> mickeyUnionQuery;
    private final SqlStringConfig sqlString;
    private final List<String> dependsOn;
    private final JooqQueryConfig jooqQuery;
    // Set to 10 by build() when unset; it is null only where build() was skipped, as in the null
    // instance.
    private final Integer viewFetchSize;
    private final SupplierDataType<SelectQueryConfig, SelectQueryConfig> mickeySelectQuery;
    private final SupplierDataType<String, Object> dataFetcher;
    private final String name;
    // Set to 100 by build() when unset, with the same null-instance exception as viewFetchSize.
    private final Integer exportFetchSize;
    private final String templateHandler;
    private final List<String> viewColumns;

    // Returns the wrapper's supplied value, not the raw string that was passed to the builder.
    public Object dscontextProvider() {
        return this.dscontextProvider.getSuppliedValue();
    }

    // Looks up one field's metadata in the YCMap. On a built instance the map is never null,
    // because build() substitutes an empty YCMap created with the FieldMetaConfig null instance.
    public FieldMetaConfig fieldMeta(String name) {
        return this.fieldMeta.get(name);
    }

    // The map is unmodifiable on built instances, but the lists inside it are the same list
    // objects the builder was given.
    public Map<String, List<AggregationConfig>> aggregation() {
        return this.aggregation;
    }

    // Returns the supplied UnionQueryConfig; the builder stores the given config as the wrapper's
    // original value, alongside the UnionQueryValueSupplier class name.
    public UnionQueryConfig mickeyUnionQuery() {
        return this.mickeyUnionQuery.getSuppliedValue();
    }

    public SelectQueryConfig mickeySelectQuery() {
        return this.mickeySelectQuery.getSuppliedValue();
    }

    public Object dataFetcher() {
        return this.dataFetcher.getSuppliedValue();
    }

    // Stores every argument as given, with no defaults or copies; build() and buildNullInstance()
    // prepare the values. A direct caller must pass non-null aggregation, dependsOn and
    // viewColumns if toBuilder() will be called later.
    public SingleDsConfig(SupplierDataType<String, Object> dscontextProvider, String remoteApiUrl, YCMap<String, FieldMetaConfig> fieldMeta, Map<String, List<AggregationConfig>> aggregation, SupplierDataType<UnionQueryConfig, UnionQueryConfig> mickeyUnionQuery, SqlStringConfig sqlString, List<String> dependsOn, JooqQueryConfig jooqQuery, Integer viewFetchSize, SupplierDataType<SelectQueryConfig, SelectQueryConfig> mickeySelectQuery, SupplierDataType<String, Object> dataFetcher, String name, Integer exportFetchSize, String templateHandler, List<String> viewColumns) {
        this.dscontextProvider = dscontextProvider;
        this.remoteApiUrl = remoteApiUrl;
        this.fieldMeta = fieldMeta;
        this.aggregation = aggregation;
        this.mickeyUnionQuery = mickeyUnionQuery;
        this.sqlString = sqlString;
        this.dependsOn = dependsOn;
        this.jooqQuery = jooqQuery;
        this.viewFetchSize = viewFetchSize;
        this.mickeySelectQuery = mickeySelectQuery;
        this.dataFetcher = dataFetcher;
        this.name = name;
        this.exportFetchSize = exportFetchSize;
        this.templateHandler = templateHandler;
        this.viewColumns = viewColumns;
    }

    public static SingleDsConfig getNullInstance() {
        return _NULL;
    }

    // Uses value equality, not identity, so any instance whose fifteen fields all equal the null
    // instance's counts as null. A config made by build() never qualifies, because its
    // viewFetchSize is never null.
    public boolean isNull() {
        return this.equals(_NULL);
    }

    public boolean isNotNull() {
        return !this.equals(_NULL);
    }

    // Copies the three collections into fresh mutable HashMap and ArrayList objects, so the
    // returned builder can be edited and rebuilt without touching this instance. The four supplier
    // wrappers go through the package-private overloads, so their original value, supplier class
    // and params carry over unchanged. The copy constructors throw NullPointerException if any of
    // those collections is null, which build() prevents.
    public SingleDsConfigBuilder toBuilder() {
        SingleDsConfigBuilder singleDsConfigBuilder = new SingleDsConfigBuilder();
        singleDsConfigBuilder = singleDsConfigBuilder.dscontextProvider(this.dscontextProvider);
        singleDsConfigBuilder = singleDsConfigBuilder.remoteApiUrl(this.remoteApiUrl);
        singleDsConfigBuilder = singleDsConfigBuilder.fieldMeta(this.fieldMeta);
        singleDsConfigBuilder = singleDsConfigBuilder.aggregation(new HashMap<>(this.aggregation));
        singleDsConfigBuilder = singleDsConfigBuilder.mickeyUnionQuery(this.mickeyUnionQuery);
        singleDsConfigBuilder = singleDsConfigBuilder.sqlString(this.sqlString);
        singleDsConfigBuilder = singleDsConfigBuilder.dependsOn(new ArrayList<>(this.dependsOn));
        singleDsConfigBuilder = singleDsConfigBuilder.jooqQuery(this.jooqQuery);
        singleDsConfigBuilder = singleDsConfigBuilder.viewFetchSize(this.viewFetchSize);
        singleDsConfigBuilder = singleDsConfigBuilder.mickeySelectQuery(this.mickeySelectQuery);
        singleDsConfigBuilder = singleDsConfigBuilder.dataFetcher(this.dataFetcher);
        singleDsConfigBuilder = singleDsConfigBuilder.name(this.name);
        singleDsConfigBuilder = singleDsConfigBuilder.exportFetchSize(this.exportFetchSize);
        singleDsConfigBuilder = singleDsConfigBuilder.templateHandler(this.templateHandler);
        singleDsConfigBuilder = singleDsConfigBuilder.viewColumns(new ArrayList<>(this.viewColumns));
        return singleDsConfigBuilder;
    }

    public static SingleDsConfigBuilder builder() {
        return new SingleDsConfigBuilder();
    }

    public String remoteApiUrl() {
        return this.remoteApiUrl;
    }

    public YCMap<String, FieldMetaConfig> fieldMeta() {
        return this.fieldMeta;
    }

    public SqlStringConfig sqlString() {
        return this.sqlString;
    }

    // Unmodifiable on built instances; edit it through toBuilder(), which hands the builder a
    // mutable copy.
    public List<String> dependsOn() {
        return this.dependsOn;
    }

    public JooqQueryConfig jooqQuery() {
        return this.jooqQuery;
    }

    public Integer viewFetchSize() {
        return this.viewFetchSize;
    }

    public String name() {
        return this.name;
    }

    public Integer exportFetchSize() {
        return this.exportFetchSize;
    }

    public String templateHandler() {
        return this.templateHandler;
    }

    // Unmodifiable on built instances, like dependsOn, and empty rather than null when never set.
    public List<String> viewColumns() {
        return this.viewColumns;
    }

    // Compares all fifteen fields null-safely, starting with the two fetch sizes. Supplier fields
    // are compared through SupplierDataType.equals, so two configs match only when their wrappers
    // are equal, not merely their supplied values.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SingleDsConfig)) {
            return false;
        }
        SingleDsConfig other = (SingleDsConfig) o;
        if (this.viewFetchSize == null ? other.viewFetchSize != null : !this.viewFetchSize.equals(other.viewFetchSize)) {
            return false;
        }
        if (this.exportFetchSize == null ? other.exportFetchSize != null : !this.exportFetchSize.equals(other.exportFetchSize)) {
            return false;
        }
        if (this.dscontextProvider == null ? other.dscontextProvider != null : !this.dscontextProvider.equals(other.dscontextProvider)) {
            return false;
        }
        if (this.remoteApiUrl == null ? other.remoteApiUrl != null : !this.remoteApiUrl.equals(other.remoteApiUrl)) {
            return false;
        }
        if (this.fieldMeta == null ? other.fieldMeta != null : !this.fieldMeta.equals(other.fieldMeta)) {
            return false;
        }
        if (this.aggregation == null ? other.aggregation != null : !this.aggregation.equals(other.aggregation)) {
            return false;
        }
        if (this.mickeyUnionQuery == null ? other.mickeyUnionQuery != null : !this.mickeyUnionQuery.equals(other.mickeyUnionQuery)) {
            return false;
        }
        if (this.sqlString == null ? other.sqlString != null : !this.sqlString.equals(other.sqlString)) {
            return false;
        }
        if (this.dependsOn == null ? other.dependsOn != null : !this.dependsOn.equals(other.dependsOn)) {
            return false;
        }
        if (this.jooqQuery == null ? other.jooqQuery != null : !this.jooqQuery.equals(other.jooqQuery)) {
            return false;
        }
        if (this.mickeySelectQuery == null ? other.mickeySelectQuery != null : !this.mickeySelectQuery.equals(other.mickeySelectQuery)) {
            return false;
        }
        if (this.dataFetcher == null ? other.dataFetcher != null : !this.dataFetcher.equals(other.dataFetcher)) {
            return false;
        }
        if (this.name == null ? other.name != null : !this.name.equals(other.name)) {
            return false;
        }
        if (this.templateHandler == null ? other.templateHandler != null : !this.templateHandler.equals(other.templateHandler)) {
            return false;
        }
        if (this.viewColumns == null ? other.viewColumns != null : !this.viewColumns.equals(other.viewColumns)) {
            return false;
        }
        return true;
    }

    // Folds the same fifteen fields in the same order as equals, so equal configs hash alike. Each
    // step multiplies by 59 and adds the field's hash, or 43 for null; int overflow wraps
    // silently. Example: a viewFetchSize of 10 gives 1*59+10 = 69, and an exportFetchSize of 100
    // then gives 69*59+100 = 4171.
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.viewFetchSize == null ? 43 : this.viewFetchSize.hashCode());
        result = result * PRIME + (this.exportFetchSize == null ? 43 : this.exportFetchSize.hashCode());
        result = result * PRIME + (this.dscontextProvider == null ? 43 : this.dscontextProvider.hashCode());
        result = result * PRIME + (this.remoteApiUrl == null ? 43 : this.remoteApiUrl.hashCode());
        result = result * PRIME + (this.fieldMeta == null ? 43 : this.fieldMeta.hashCode());
        result = result * PRIME + (this.aggregation == null ? 43 : this.aggregation.hashCode());
        result = result * PRIME + (this.mickeyUnionQuery == null ? 43 : this.mickeyUnionQuery.hashCode());
        result = result * PRIME + (this.sqlString == null ? 43 : this.sqlString.hashCode());
        result = result * PRIME + (this.dependsOn == null ? 43 : this.dependsOn.hashCode());
        result = result * PRIME + (this.jooqQuery == null ? 43 : this.jooqQuery.hashCode());
        result = result * PRIME + (this.mickeySelectQuery == null ? 43 : this.mickeySelectQuery.hashCode());
        result = result * PRIME + (this.dataFetcher == null ? 43 : this.dataFetcher.hashCode());
        result = result * PRIME + (this.name == null ? 43 : this.name.hashCode());
        result = result * PRIME + (this.templateHandler == null ? 43 : this.templateHandler.hashCode());
        result = result * PRIME + (this.viewColumns == null ? 43 : this.viewColumns.hashCode());
        return result;
    }

    // Collects values in mutable fields until build(). The four supplier fields start as wrappers
    // that hold only a supplier class name, and each public setter rebuilds the wrapper through
    // toBuilder() instead of storing the raw value.
    public static final class SingleDsConfigBuilder {
        private String remoteApiUrl;
        private YCMap<String, FieldMetaConfig> fieldMeta;
        private Map<String, List<AggregationConfig>> aggregation;
        private SqlStringConfig sqlString;
        private List<String> dependsOn;
        private JooqQueryConfig jooqQuery;
        private Integer viewFetchSize;
        private String name;
        private Integer exportFetchSize;
        private String templateHandler;
        private List<String> viewColumns;

        private SupplierDataType<String, Object> dscontextProvider = new SupplierDataType(null, "com.zoho.yali.core.util.InstanceSupplier", null);

        /**
         * Starts with the UnionQueryValueSupplier class name and no original value.
         */
        private SupplierDataType<UnionQueryConfig, UnionQueryConfig> mickeyUnionQuery = new SupplierDataType(null, "com.zoho.yali.core.ds.mickey.UnionQueryValueSupplier", null);

        // Converts a raw map into a UnionQueryConfig using a converter loaded through the context class loader.
        public static UnionQueryConfig customizedMickeyUnionQuery(Map<String, Object> originalValue) {
            ValueConverter<Map<String, Object>, UnionQueryConfig> handler;
            // Each call loads and instantiates a fresh converter through the thread's context
            // class loader, so the class need only be visible there at call time. Any reflective
            // failure, such as a missing class or no accessible no-arg constructor, is rethrown as
            // an unchecked RuntimeException.
            try {
                handler = (ValueConverter) Thread.currentThread().getContextClassLoader().loadClass("com.zoho.yali.core.ds.mickey.UnionQueryValueConverter").getDeclaredConstructor().newInstance();
            } catch (NoSuchMethodException | InvocationTargetException | InstantiationException | IllegalAccessException | ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            return handler.convert(originalValue);
        }

        /**
         * Starts with the SelectQueryValueSupplier class name and no original value.
         */
        private SupplierDataType<SelectQueryConfig, SelectQueryConfig> mickeySelectQuery = new SupplierDataType(null, "com.zoho.yali.core.ds.mickey.SelectQueryValueSupplier", null);

        // Converts a raw map into a SelectQueryConfig using a converter loaded through the context class loader.
        public static SelectQueryConfig customizedMickeySelectQuery(Map<String, Object> originalValue) {
            ValueConverter<Map<String, Object>, SelectQueryConfig> handler;
            try {
                // Same loading and failure handling as the union-query helper above, but with the
                // select-query converter class.
                handler = (ValueConverter) Thread.currentThread().getContextClassLoader().loadClass("com.zoho.yali.core.ds.mickey.SelectQueryValueConverter").getDeclaredConstructor().newInstance();
            } catch (NoSuchMethodException | InvocationTargetException | InstantiationException | IllegalAccessException | ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            return handler.convert(originalValue);
        }

        /**
         * Starts from the same InstanceSupplier class name as dscontextProvider.
         */
        private SupplierDataType<String, Object> dataFetcher = new SupplierDataType(null, "com.zoho.yali.core.util.InstanceSupplier", null);

        /**
         * Package-private, so outside this package a builder comes only from builder() or
         * toBuilder().
         */
        SingleDsConfigBuilder() {
        }

        public SingleDsConfigBuilder remoteApiUrl(String remoteApiUrl) {
            this.remoteApiUrl = remoteApiUrl;
            return this;
        }

        public SingleDsConfigBuilder fieldMeta(YCMap<String, FieldMetaConfig> fieldMeta) {
            this.fieldMeta = fieldMeta;
            return this;
        }

        public SingleDsConfigBuilder aggregation(Map<String, List<AggregationConfig>> aggregation) {
            this.aggregation = aggregation;
            return this;
        }

        public SingleDsConfigBuilder sqlString(SqlStringConfig sqlString) {
            this.sqlString = sqlString;
            return this;
        }

        public SingleDsConfigBuilder dependsOn(List<String> dependsOn) {
            this.dependsOn = dependsOn;
            return this;
        }

        public SingleDsConfigBuilder jooqQuery(JooqQueryConfig jooqQuery) {
            this.jooqQuery = jooqQuery;
            return this;
        }

        public SingleDsConfigBuilder viewFetchSize(Integer viewFetchSize) {
            this.viewFetchSize = viewFetchSize;
            return this;
        }

        public SingleDsConfigBuilder name(String name) {
            this.name = name;
            return this;
        }

        public SingleDsConfigBuilder exportFetchSize(Integer exportFetchSize) {
            this.exportFetchSize = exportFetchSize;
            return this;
        }

        public SingleDsConfigBuilder templateHandler(String templateHandler) {
            this.templateHandler = templateHandler;
            return this;
        }

        public SingleDsConfigBuilder viewColumns(List<String> viewColumns) {
            this.viewColumns = viewColumns;
            return this;
        }

        /**
         * Replaces only the original value; the supplier class name and any params set earlier are
         * kept.
         */
        public SingleDsConfigBuilder dscontextProvider(String dscontextProvider) {
            this.dscontextProvider = this.dscontextProvider.toBuilder().originalValue(dscontextProvider).build();
            return this;
        }

        /**
         * A null value keeps the earlier original value and replaces only the params. Example:
         * calling ("a", p1) and then (null, p2) leaves "a" with p2.
         */
        public SingleDsConfigBuilder dscontextProvider(String dscontextProvider, Map<String, Object> params) {
            this.dscontextProvider = dscontextProvider != null ? this.dscontextProvider.toBuilder().originalValue(dscontextProvider).params(params).build() : this.dscontextProvider.toBuilder().params(params).build();
            return this;
        }

        /**
         * Takes a whole wrapper as is; toBuilder() uses this to carry an instance's wrapper over
         * unchanged.
         */
        SingleDsConfigBuilder dscontextProvider(SupplierDataType<String, Object> dscontextProvider) {
            this.dscontextProvider = dscontextProvider;
            return this;
        }

        /**
         * Follows the same rule as the one-argument dscontextProvider setter: only the original
         * value changes.
         */
        public SingleDsConfigBuilder mickeyUnionQuery(UnionQueryConfig mickeyUnionQuery) {
            this.mickeyUnionQuery = this.mickeyUnionQuery.toBuilder().originalValue(mickeyUnionQuery).build();
            return this;
        }

        /**
         * As with dscontextProvider, a null config keeps the earlier value and only the params are
         * replaced.
         */
        public SingleDsConfigBuilder mickeyUnionQuery(UnionQueryConfig mickeyUnionQuery, Map<String, Object> params) {
            this.mickeyUnionQuery = mickeyUnionQuery != null ? this.mickeyUnionQuery.toBuilder().originalValue(mickeyUnionQuery).params(params).build() : this.mickeyUnionQuery.toBuilder().params(params).build();
            return this;
        }

        SingleDsConfigBuilder mickeyUnionQuery(SupplierDataType<UnionQueryConfig, UnionQueryConfig> mickeyUnionQuery) {
            this.mickeyUnionQuery = mickeyUnionQuery;
            return this;
        }

        /**
         * Replaces only the original value, keeping the SelectQueryValueSupplier class name and
         * earlier params.
         */
        public SingleDsConfigBuilder mickeySelectQuery(SelectQueryConfig mickeySelectQuery) {
            this.mickeySelectQuery = this.mickeySelectQuery.toBuilder().originalValue(mickeySelectQuery).build();
            return this;
        }

        /**
         * A null config keeps the earlier value and only the params are replaced.
         */
        public SingleDsConfigBuilder mickeySelectQuery(SelectQueryConfig mickeySelectQuery, Map<String, Object> params) {
            this.mickeySelectQuery = mickeySelectQuery != null ? this.mickeySelectQuery.toBuilder().originalValue(mickeySelectQuery).params(params).build() : this.mickeySelectQuery.toBuilder().params(params).build();
            return this;
        }

        SingleDsConfigBuilder mickeySelectQuery(SupplierDataType<SelectQueryConfig, SelectQueryConfig> mickeySelectQuery) {
            this.mickeySelectQuery = mickeySelectQuery;
            return this;
        }

        /**
         * Replaces only the original value, keeping the supplier class name and earlier params.
         */
        public SingleDsConfigBuilder dataFetcher(String dataFetcher) {
            this.dataFetcher = this.dataFetcher.toBuilder().originalValue(dataFetcher).build();
            return this;
        }

        /**
         * A null string keeps the earlier value and only the params are replaced.
         */
        public SingleDsConfigBuilder dataFetcher(String dataFetcher, Map<String, Object> params) {
            this.dataFetcher = dataFetcher != null ? this.dataFetcher.toBuilder().originalValue(dataFetcher).params(params).build() : this.dataFetcher.toBuilder().params(params).build();
            return this;
        }

        SingleDsConfigBuilder dataFetcher(SupplierDataType<String, Object> dataFetcher) {
            this.dataFetcher = dataFetcher;
            return this;
        }

        /**
         * Fills defaults and reassigns them into this builder's own fields before constructing. A
         * null fieldMeta becomes an empty YCMap, sqlString and jooqQuery become their null
         * instances, and the fetch sizes become 10 and 100. name, remoteApiUrl and templateHandler
         * stay null when unset.
         */
        public SingleDsConfig build() {
            this.fieldMeta = this.fieldMeta != null ? this.fieldMeta : YCMap.emptyMap(FieldMetaConfig.getNullInstance());
            // Copies before wrapping, so the result is unmodifiable and detached from the caller's
            // map. The copy is shallow, so the List values inside are still the caller's own
            // lists.
            this.aggregation = this.aggregation != null ? Collections.unmodifiableMap(new HashMap<>(this.aggregation)) : Collections.emptyMap();
            this.sqlString = this.sqlString != null ? this.sqlString : SqlStringConfig.getNullInstance();
            this.dependsOn = this.dependsOn != null ? Collections.unmodifiableList(new ArrayList<>(this.dependsOn)) : Collections.emptyList();
            this.jooqQuery = this.jooqQuery != null ? this.jooqQuery : JooqQueryConfig.getNullInstance();
            // These lines write back into the builder, so a second build() on the same builder
            // treats the defaults as set values; for example, viewFetchSize stays 10.
            this.viewFetchSize = this.viewFetchSize != null ? this.viewFetchSize : 10;
            this.exportFetchSize = this.exportFetchSize != null ? this.exportFetchSize : 100;
            this.viewColumns = this.viewColumns != null ? Collections.unmodifiableList(new ArrayList<>(this.viewColumns)) : Collections.emptyList();
            return new SingleDsConfig(this.dscontextProvider, this.remoteApiUrl, this.fieldMeta, this.aggregation, this.mickeyUnionQuery, this.sqlString, this.dependsOn, this.jooqQuery, this.viewFetchSize, this.mickeySelectQuery, this.dataFetcher, this.name, this.exportFetchSize, this.templateHandler, this.viewColumns);
        }

        /**
         * Skips every default and copy, so the null instance keeps exactly the values set in
         * _NULL's initializer.
         */
        SingleDsConfig buildNullInstance() {
            return new SingleDsConfig(this.dscontextProvider, this.remoteApiUrl, this.fieldMeta, this.aggregation, this.mickeyUnionQuery, this.sqlString, this.dependsOn, this.jooqQuery, this.viewFetchSize, this.mickeySelectQuery, this.dataFetcher, this.name, this.exportFetchSize, this.templateHandler, this.viewColumns);
        }

        /**
         * Lists every field, including each supplier wrapper through its own toString.
         */
        @Override
        public String toString() {
            return "SingleDsConfig.SingleDsConfigBuilder(dscontextProvider=" + this.dscontextProvider + ", remoteApiUrl=" + this.remoteApiUrl + ", fieldMeta=" + this.fieldMeta + ", aggregation=" + this.aggregation + ", mickeyUnionQuery=" + this.mickeyUnionQuery + ", sqlString=" + this.sqlString + ", dependsOn=" + this.dependsOn + ", jooqQuery=" + this.jooqQuery + ", viewFetchSize=" + this.viewFetchSize + ", mickeySelectQuery=" + this.mickeySelectQuery + ", dataFetcher=" + this.dataFetcher + ", name=" + this.name + ", exportFetchSize=" + this.exportFetchSize + ", templateHandler=" + this.templateHandler + ", viewColumns=" + this.viewColumns + ")";
        }
    }
}
