/*
 * Holds an immutable pair of a JSON-array params value and a class name, with a shared sentinel
 * standing for no config. isNull and isNotNull compare through the Lombok-generated equals rather
 * than by identity, so any instance whose params is YCJSONArray.NULL and whose className is null
 * also counts as null.
 */
package com.zoho.yali.config.view.filter.custom_filter_options;

import com.zoho.yali.config.base.YCJSONArray;
import com.zoho.yali.config.base.YaliConfig;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

@Builder(toBuilder = true)
@AllArgsConstructor
@EqualsAndHashCode
@Getter
@Accessors(fluent = true)
public final class AllowedValuesProviderConfig implements YaliConfig {
  private static final long serialVersionUID = 1L;

  private static final AllowedValuesProviderConfig _NULL = builder()
      .params(YCJSONArray.NULL)
      .buildNullInstance();

  private final YCJSONArray params;
  private final String className;

  public static AllowedValuesProviderConfig getNullInstance() {
    return _NULL;
  }

  public boolean isNull() {
    return this.equals(_NULL);
  }

  public boolean isNotNull() {
    return !this.equals(_NULL);
  }

  public static final class AllowedValuesProviderConfigBuilder {
    public AllowedValuesProviderConfig build() {
      // A missing params array is replaced here, so build never stores null for it. With className
      // also unset, the result has the same fields as the sentinel.
      params = params != null ? params : YCJSONArray.NULL;
      return new AllowedValuesProviderConfig(params, className);
    }

    AllowedValuesProviderConfig buildNullInstance() {
      return new AllowedValuesProviderConfig(params, className);
    }
  }
}
