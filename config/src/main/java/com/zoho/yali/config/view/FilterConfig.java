/*
 * Holds a filter setup in three parts: default selected values per key, a list of custom filter
 * options and a map of named groups. Instances come from the builder, whose build() fills any
 * unset part with an empty collection and wraps the map and list in unmodifiable copies. A shared
 * null instance built from the same empty values backs isNull() and isNotNull(), which compare by
 * value, and toBuilder() turns an instance back into a builder with its own mutable copies.
 */
package com.zoho.yali.config.view;

import com.zoho.yali.config.base.YCMap;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.view.filter.CustomFilterOptionsConfig;
import com.zoho.yali.config.view.filter.GroupsConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FilterConfig implements YaliConfig {

  private static final long serialVersionUID = 1;
  /**
   * Uses the same empty values that build() puts in place of unset parts, so builder().build()
   * matches it on the map and the list; matching on groups rests on how YCMap compares two empty
   * maps.
   */
  private static final FilterConfig _NULL = FilterConfig.builder().defaultSelectedFilter(Collections.emptyMap()).customFilterOptions(Collections.emptyList()).groups(YCMap.emptyMap(GroupsConfig.getNullInstance())).buildNullInstance();

  public Map<String, List<String>> defaultSelectedFilter() {
    return this.defaultSelectedFilter;
  }

  public GroupsConfig groups(final String name) {
    return this.groups.get(name);
  }

  public static FilterConfig getNullInstance() {
    return _NULL;
  }

  public boolean isNull() {
    return this.equals(_NULL);
  }

  public boolean isNotNull() {
    return !this.equals(_NULL);
  }

  /**
   * The new HashMap and ArrayList are shallow copies: edits through the builder do not reach this
   * instance, but the List<String> values and the groups map are shared with it.
   */
  public FilterConfigBuilder toBuilder() {
    return new FilterConfigBuilder().defaultSelectedFilter(new HashMap<>(this.defaultSelectedFilter)).customFilterOptions(new ArrayList<>(this.customFilterOptions)).groups(this.groups);
  }

  public static FilterConfigBuilder builder() {
    return new FilterConfigBuilder();
  }

  /**
   * Add custom filter options
   *
   * @return customFilterOptions
   */
  public List<CustomFilterOptionsConfig> customFilterOptions() {
    return this.customFilterOptions;
  }

  /**
   * Configure layout. Allows you to segregate filter components into named groups. By default, the filter components will be auto laid out in the order of their columns ordering in the configuration.
   * This property allows to group filter components into named panels. The key represents name of the group and the value should hold the group configuration.
   *
   * @return groups
   */
  public YCMap<String, GroupsConfig> groups() {
    return this.groups;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof FilterConfig)) return false;
    final FilterConfig other = (FilterConfig) o;
    if (this.defaultSelectedFilter == null ? other.defaultSelectedFilter != null : !this.defaultSelectedFilter.equals(other.defaultSelectedFilter)) return false;
    if (this.customFilterOptions == null ? other.customFilterOptions != null : !this.customFilterOptions.equals(other.customFilterOptions)) return false;
    if (this.groups == null ? other.groups != null : !this.groups.equals(other.groups)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // For _NULL the first two steps give 1*59+0 = 59 and 59*59+1 = 3482, since an empty map hashes
    // to 0 and an empty list to 1; the groups hash is then added to 3482*59 = 205438.
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + (this.defaultSelectedFilter == null ? 43 : this.defaultSelectedFilter.hashCode());
    result = result * PRIME + (this.customFilterOptions == null ? 43 : this.customFilterOptions.hashCode());
    result = result * PRIME + (this.groups == null ? 43 : this.groups.hashCode());
    return result;
  }

  private final Map<String, List<String>> defaultSelectedFilter;
  private final List<CustomFilterOptionsConfig> customFilterOptions;
  private final YCMap<String, GroupsConfig> groups;

  /**
   * Stores the references as given, with no copies and no null checks; only build() copies and
   * fills defaults.
   */
  public FilterConfig(final Map<String, List<String>> defaultSelectedFilter, final List<CustomFilterOptionsConfig> customFilterOptions, final YCMap<String, GroupsConfig> groups) {
    this.defaultSelectedFilter = defaultSelectedFilter;
    this.customFilterOptions = customFilterOptions;
    this.groups = groups;
  }

  public static final class FilterConfigBuilder {

    private Map<String, List<String>> defaultSelectedFilter;
    private List<CustomFilterOptionsConfig> customFilterOptions;
    private YCMap<String, GroupsConfig> groups;

    /**
     * Writes its results back into the builder's fields, so a second call copies the already
     * wrapped collections again; the copies keep later edits to the caller's map or list out of
     * the built instance.
     */
    public FilterConfig build() {
      this.defaultSelectedFilter = this.defaultSelectedFilter != null ? Collections.unmodifiableMap(new HashMap<>(this.defaultSelectedFilter)) : Collections.emptyMap();
      this.customFilterOptions = this.customFilterOptions != null ? Collections.unmodifiableList(new ArrayList<>(this.customFilterOptions)) : Collections.emptyList();
      this.groups = this.groups != null ? this.groups : YCMap.emptyMap(GroupsConfig.getNullInstance());
      return new FilterConfig(this.defaultSelectedFilter, this.customFilterOptions, this.groups);
    }

    /**
     * Skips defaults and copies, keeping every field exactly as set.
     */
    FilterConfig buildNullInstance() {
      return new FilterConfig(this.defaultSelectedFilter, this.customFilterOptions, this.groups);
    }

    FilterConfigBuilder() {
    }

    /**
     * Keeps the caller's map itself, so changes made to it before build() still show, since
     * copying happens there.
     */
    public FilterConfigBuilder defaultSelectedFilter(final Map<String, List<String>> defaultSelectedFilter) {
      this.defaultSelectedFilter = defaultSelectedFilter;
      return this;
    }

    public FilterConfigBuilder customFilterOptions(final List<CustomFilterOptionsConfig> customFilterOptions) {
      this.customFilterOptions = customFilterOptions;
      return this;
    }

    public FilterConfigBuilder groups(final YCMap<String, GroupsConfig> groups) {
      this.groups = groups;
      return this;
    }

    @Override
    public String toString() {
      return "FilterConfig.FilterConfigBuilder(defaultSelectedFilter=" + this.defaultSelectedFilter + ", customFilterOptions=" + this.customFilterOptions + ", groups=" + this.groups + ")";
    }
  }
}
