/*
 * Holds an immutable UI control description: a map of named ModeConfig entries plus nested child
 * controls of the same type. UicontrolConfigBuilder fills in an empty map and an empty list when
 * they are missing, and copies the child list into an unmodifiable one. A shared sentinel
 * represents "no control", and isNull compares against it by value. toBuilder copies an instance
 * back into a builder for modification.
 */
package com.zoho.yali.config;

import com.zoho.yali.config.base.YCMap;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.uicontrol.ModeConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class UicontrolConfig implements YaliConfig {

  private static final long serialVersionUID = 1L;

  /**
   * The sentinel skips build(), so it holds exactly this empty map, made with ModeConfig's null
   * instance, and an empty list.
   */
  private static final UicontrolConfig _NULL = UicontrolConfig.builder().mode(YCMap.emptyMap(ModeConfig.getNullInstance())).uicontrols(Collections.emptyList()).buildNullInstance();

  private final YCMap<String, ModeConfig> mode;

  private final List<UicontrolConfig> uicontrols;

  public UicontrolConfig(YCMap<String, ModeConfig> mode, List<UicontrolConfig> uicontrols) {
    this.mode = mode;
    this.uicontrols = uicontrols;
  }

  public static UicontrolConfig getNullInstance() {
    return _NULL;
  }

  /**
   * Delegates to the map's get. What an absent name yields depends on YCMap and on the instance
   * the map was created with.
   */
  public ModeConfig mode(String name) {
    return mode.get(name);
  }

  /**
   * True for any instance whose mode map and child list equal the sentinel's, for example one
   * built with neither field set.
   */
  public boolean isNull() {
    return equals(_NULL);
  }

  public boolean isNotNull() {
    return !equals(_NULL);
  }

  public UicontrolConfigBuilder toBuilder() {
    // Only the child list is copied. The mode map is shared by reference with this instance.
    return new UicontrolConfig.UicontrolConfigBuilder().mode(mode).uicontrols(new ArrayList<>(uicontrols));
  }

  public static UicontrolConfigBuilder builder() {
    return new UicontrolConfigBuilder();
  }

  public YCMap<String, ModeConfig> mode() {
    return mode;
  }

  public List<UicontrolConfig> uicontrols() {
    return uicontrols;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UicontrolConfig)) {
      return false;
    }
    UicontrolConfig other = (UicontrolConfig) o;
    return Objects.equals(mode, other.mode) && Objects.equals(uicontrols, other.uicontrols);
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    // Uses the same 59 multiplier and 43 null value as equals' two fields, which keeps hashCode
    // consistent with equals.
    result = result * PRIME + (mode == null ? 43 : mode.hashCode());
    result = result * PRIME + (uicontrols == null ? 43 : uicontrols.hashCode());
    return result;
  }

  public static final class UicontrolConfigBuilder {

    private YCMap<String, ModeConfig> mode;

    private List<UicontrolConfig> uicontrols;

    UicontrolConfigBuilder() {}

    public UicontrolConfig build() {
      // Never leaves either field null, and copies the list before wrapping so the caller's list
      // and the built instance stay independent.
      mode = mode != null ? mode : YCMap.emptyMap(ModeConfig.getNullInstance());
      uicontrols = uicontrols != null ? Collections.unmodifiableList(new ArrayList<>(uicontrols)) : Collections.emptyList();
      return new UicontrolConfig(mode, uicontrols);
    }

    // builds without applying defaults or copying lists
    UicontrolConfig buildNullInstance() {
      return new UicontrolConfig(mode, uicontrols);
    }

    public UicontrolConfig.UicontrolConfigBuilder mode(YCMap<String, ModeConfig> mode) {
      this.mode = mode;
      return this;
    }

    public UicontrolConfig.UicontrolConfigBuilder uicontrols(List<UicontrolConfig> uicontrols) {
      this.uicontrols = uicontrols;
      return this;
    }

    @Override
    public String toString() {
      return "UicontrolConfig.UicontrolConfigBuilder(mode=" + mode + ", uicontrols=" + uicontrols + ")";
    }
  }

}
