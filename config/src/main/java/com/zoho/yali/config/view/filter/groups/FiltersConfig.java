/*
 * Holds one filter group's display name, criteria and position index. The name and criteria are
 * kept as SupplierDataType wrappers that pair a raw value and params with the name of a supplier
 * class. The builder presets each wrapper's supplier class name and then fills in the raw value
 * and params. The public fluent accessors for those two fields return the wrapper's supplied value
 * instead of the wrapper. Equality, and so isNull and isNotNull, compares the wrapper fields
 * directly, because those getters are overridden.
 */
package com.zoho.yali.config.view.filter.groups;

import com.zoho.yali.config.base.ValueConverter;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

import org.json.JSONObject;

@Builder(toBuilder = true)
@AllArgsConstructor
@EqualsAndHashCode(doNotUseGetters = true)
@Getter
@Accessors(fluent = true)
public final class FiltersConfig implements YaliConfig {
  private static final long serialVersionUID = 1L;

  private static final FiltersConfig _NULL = builder()
      .buildNullInstance();

  private final SupplierDataType<String, String> displayName;
  private final SupplierDataType<Map<String, Object>, JSONObject> criteria;
  private final Integer index;

  /**
   * Returns what the wrapper's getSuppliedValue yields, not the raw string given to the builder.
   */
  public String displayName() {
    return displayName.getSuppliedValue();
  }

  public JSONObject criteria() {
    return criteria.getSuppliedValue();
  }

  public static FiltersConfig getNullInstance() {
    return _NULL;
  }

  public boolean isNull() {
    return this.equals(_NULL);
  }

  public boolean isNotNull() {
    return !this.equals(_NULL);
  }

  public static final class FiltersConfigBuilder {
    /**
     * Both wrappers start with no raw value and no params; only the supplier class name is preset.
     */
    private SupplierDataType<String, String> displayName = new SupplierDataType<>(null,
        "com.zoho.yali.core.i18n.I18NValueSupplier", null);
    private SupplierDataType<Map<String, Object>, JSONObject> criteria = new SupplierDataType<>(null,
        "com.zoho.yali.component.table.filter.FilterCriteriaValueSupplier", null);

    public FiltersConfigBuilder displayName(String displayName) {
      this.displayName = this.displayName.toBuilder().originalValue(displayName).build();
      return this;
    }

    public FiltersConfigBuilder displayName(String displayName, Map<String, Object> params) {
      // A null name keeps the earlier raw value and replaces only the params, e.g.
      // displayName("a") then displayName(null, p) leaves raw value "a" with params p.
      this.displayName = displayName != null ? this.displayName.toBuilder().originalValue(displayName).params(params).build()
              : this.displayName.toBuilder().params(params).build();
      return this;
    }

    /**
     * This package-private overload replaces the whole wrapper, which lets Lombok's toBuilder
     * carry an existing instance's wrapper across unchanged.
     */
    FiltersConfigBuilder displayName(SupplierDataType<String, String> displayName) {
      this.displayName = displayName;
      return this;
    }

    public static Map<String, Object> customizedCriteria(Map<String, Object> originalValue) {
      ValueConverter<Map<String, Object>, Map<String, Object>> handler;

      // The converter is resolved by name through the context class loader.
      try {
        // A fresh converter is created on every call. Any reflective failure, such as the class
        // being absent from the context loader, is rethrown as an unchecked RuntimeException.
        handler = (ValueConverter<Map<String, Object>, Map<String, Object>>) Thread.currentThread().getContextClassLoader().loadClass("com.zoho.yali.component.table.filter.FilterCriteriaValueConverter")
            .getDeclaredConstructor().newInstance();

      } catch (NoSuchMethodException | InvocationTargetException | InstantiationException | IllegalAccessException | ClassNotFoundException e) {
        throw new RuntimeException(e);
      }
      return handler.convert(originalValue);
    }

    public FiltersConfigBuilder criteria(Map<String, Object> criteria) {
      this.criteria = this.criteria.toBuilder().originalValue(criteria).build();
      return this;
    }

    public FiltersConfigBuilder criteria(Map<String, Object> criteria, Map<String, Object> params) {
      // Same rule as for the display name: a null criteria map keeps the earlier raw value and
      // only swaps the params.
      this.criteria = criteria != null ? this.criteria.toBuilder().originalValue(criteria).params(params).build()
              : this.criteria.toBuilder().params(params).build();
      return this;
    }

    FiltersConfigBuilder criteria(SupplierDataType<Map<String, Object>, JSONObject> criteria) {
      this.criteria = criteria;
      return this;
    }

    FiltersConfig buildNullInstance() {
      return new FiltersConfig(displayName, criteria, index);
    }
  }
}
