/*
 * Holds one immutable menu entry: its handler, visibility and disable rules, localizable texts,
 * nested child entries, parameters and extra properties. Instances come from
 * MenuItemConfigBuilder, whose build() swaps nulls for the nested types' null instances and empty
 * lists and copies both lists into unmodifiable ones. A shared sentinel stands for "no menu item",
 * and isNull/isNotNull test against it by value equality rather than by reference. The three text
 * fields are SupplierDataType wrappers, and their accessors return the supplied value, not the raw
 * text given to the builder. toBuilder goes the other way, so an instance can be copied with a few
 * fields changed.
 */
package com.zoho.yali.config;

import com.zoho.yali.config.base.YCJSONObject;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;
import com.zoho.yali.config.menu_item.ActionLinkConfig;
import com.zoho.yali.config.menu_item.DisableConfig;
import com.zoho.yali.config.menu_item.HandlerConfig;
import com.zoho.yali.config.menu_item.ParametersConfig;
import com.zoho.yali.config.menu_item.ShowConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MenuItemConfig implements YaliConfig {

  private static final long serialVersionUID = 1L;

  /**
   * The sentinel is made with buildNullInstance, so it holds exactly the values set here. Its
   * role, id and other plain fields are null, and its three text fields keep the builder's initial
   * supplier wrappers.
   */
  private static final MenuItemConfig _NULL = MenuItemConfig.builder().handler(HandlerConfig.getNullInstance()).show(ShowConfig.getNullInstance()).menuItems(Collections.emptyList()).disable(DisableConfig.getNullInstance()).parameters(Collections.emptyList()).properties(YCJSONObject.NULL).buildNullInstance();

  private final HandlerConfig handler;

  private final String role;

  /**
   * Holds the raw text plus optional params, and confirmMessage() turns them into the supplied
   * value. The same pattern applies to displayName and insufficientSelectionAlert.
   */
  private final SupplierDataType<String, String> confirmMessage;

  private final String restUrl;

  private final ShowConfig show;

  private final String viewToOpen;

  private final ActionLinkConfig actionLink;

  private final SupplierDataType<String, String> displayName;

  /**
   * Child entries of this same type, so a menu forms a tree. Through build() this list is
   * unmodifiable and never null.
   */
  private final List<MenuItemConfig> menuItems;

  private final DisableConfig disable;

  private final String action;

  private final SupplierDataType<String, String> insufficientSelectionAlert;

  private final String id;

  private final List<ParametersConfig> parameters;

  private final YCJSONObject properties;

  /**
   * Stores every argument as given, with no defaults and no list copies. Callers that skip the
   * builder must pass non-null text suppliers, because the text accessors call methods on them.
   */
  public MenuItemConfig(HandlerConfig handler, String role, SupplierDataType<String, String> confirmMessage, String restUrl, ShowConfig show, String viewToOpen, ActionLinkConfig actionLink,
          SupplierDataType<String, String> displayName, List<MenuItemConfig> menuItems, DisableConfig disable, String action, SupplierDataType<String, String> insufficientSelectionAlert, String id,
          List<ParametersConfig> parameters, YCJSONObject properties) {
    this.handler = handler;
    this.role = role;
    this.confirmMessage = confirmMessage;
    this.restUrl = restUrl;
    this.show = show;
    this.viewToOpen = viewToOpen;
    this.actionLink = actionLink;
    this.displayName = displayName;
    this.menuItems = menuItems;
    this.disable = disable;
    this.action = action;
    this.insufficientSelectionAlert = insufficientSelectionAlert;
    this.id = id;
    this.parameters = parameters;
    this.properties = properties;
  }

  /**
   * Returns the value produced by the supplier, not the original text passed to the builder.
   */
  public String confirmMessage() {
    return confirmMessage.getSuppliedValue();
  }

  /**
   * Unwraps the link's value() and returns null when no link was set. The field is the only one
   * that build() leaves null.
   */
  public Object actionLink() {
    return actionLink != null ? actionLink.value() : null;
  }

  public String displayName() {
    return displayName.getSuppliedValue();
  }

  public String insufficientSelectionAlert() {
    return insufficientSelectionAlert.getSuppliedValue();
  }

  public static MenuItemConfig getNullInstance() {
    return _NULL;
  }

  /**
   * Value equality against the sentinel, so any instance whose fifteen fields all equal the
   * sentinel's counts as null, not just the sentinel object itself.
   */
  public boolean isNull() {
    return equals(_NULL);
  }

  public boolean isNotNull() {
    return !equals(_NULL);
  }

  /**
   * Both lists are copied into fresh mutable ArrayLists, so edits on the returned builder cannot
   * reach this instance. The other fields, including the supplier wrappers and properties, are
   * passed by reference.
   */
  public MenuItemConfigBuilder toBuilder() {
    return new MenuItemConfig.MenuItemConfigBuilder().handler(handler).role(role).confirmMessage(confirmMessage).restUrl(restUrl).show(show).viewToOpen(viewToOpen).actionLink(actionLink)
            .displayName(displayName).menuItems(new ArrayList<>(menuItems)).disable(disable).action(action).insufficientSelectionAlert(insufficientSelectionAlert).id(id).parameters(new ArrayList<>(parameters))
            .properties(properties);
  }

  public static MenuItemConfigBuilder builder() {
    return new MenuItemConfigBuilder();
  }

  public HandlerConfig handler() {
    return handler;
  }

  public String role() {
    return role;
  }

  public String restUrl() {
    return restUrl;
  }

  public ShowConfig show() {
    return show;
  }

  public String viewToOpen() {
    return viewToOpen;
  }

  public List<MenuItemConfig> menuItems() {
    return menuItems;
  }

  public DisableConfig disable() {
    return disable;
  }

  public String action() {
    return action;
  }

  public String id() {
    return id;
  }

  public List<ParametersConfig> parameters() {
    return parameters;
  }

  public YCJSONObject properties() {
    return properties;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MenuItemConfig)) {
      return false;
    }
    MenuItemConfig other = (MenuItemConfig) o;
    // Compares all fifteen fields with Objects.equals. The lists compare element by element in
    // order, which recurses into child MenuItemConfig entries.
    return Objects.equals(handler, other.handler) && Objects.equals(role, other.role) && Objects.equals(confirmMessage, other.confirmMessage) && Objects.equals(restUrl, other.restUrl)
            && Objects.equals(show, other.show) && Objects.equals(viewToOpen, other.viewToOpen) && Objects.equals(actionLink, other.actionLink) && Objects.equals(displayName, other.displayName)
            && Objects.equals(menuItems, other.menuItems) && Objects.equals(disable, other.disable) && Objects.equals(action, other.action)
            && Objects.equals(insufficientSelectionAlert, other.insufficientSelectionAlert) && Objects.equals(id, other.id) && Objects.equals(parameters, other.parameters)
            && Objects.equals(properties, other.properties);
  }

  @Override
  public int hashCode() {
    // Folds the same fifteen fields that equals compares, in the same order, into result = result
    // * 59 + hash(field), which keeps hashCode consistent with equals. For example, with only role
    // set to a value hashing to 7 and every other field null, each step adds 43, except the role
    // step adds 7.
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + hash(handler);
    result = result * PRIME + hash(role);
    result = result * PRIME + hash(confirmMessage);
    result = result * PRIME + hash(restUrl);
    result = result * PRIME + hash(show);
    result = result * PRIME + hash(viewToOpen);
    result = result * PRIME + hash(actionLink);
    result = result * PRIME + hash(displayName);
    result = result * PRIME + hash(menuItems);
    result = result * PRIME + hash(disable);
    result = result * PRIME + hash(action);
    result = result * PRIME + hash(insufficientSelectionAlert);
    result = result * PRIME + hash(id);
    result = result * PRIME + hash(parameters);
    result = result * PRIME + hash(properties);
    return result;
  }

  // null fields hash as 43
  private static int hash(Object value) {
    return value == null ? 43 : value.hashCode();
  }

  public static final class MenuItemConfigBuilder {

    private HandlerConfig handler;

    private String role;

    /**
     * Each new builder starts these three texts from a supplier with no original value and no
     * params, whose second argument names the i18n supplier class. This initial value is also what
     * the sentinel holds.
     */
    private SupplierDataType<String, String> confirmMessage = new SupplierDataType<>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null);

    private String restUrl;

    private ShowConfig show;

    private String viewToOpen;

    private ActionLinkConfig actionLink;

    private SupplierDataType<String, String> displayName = new SupplierDataType<>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null);

    private List<MenuItemConfig> menuItems;

    private DisableConfig disable;

    private String action;

    private SupplierDataType<String, String> insufficientSelectionAlert = new SupplierDataType<>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null);

    private String id;

    private List<ParametersConfig> parameters;

    private YCJSONObject properties;

    MenuItemConfigBuilder() {}

    public MenuItemConfig.MenuItemConfigBuilder confirmMessage(String confirmMessage) {
      // Derives the new supplier from the current one through its toBuilder, changing only the
      // original value. Passing null here sets the original value to null.
      this.confirmMessage = this.confirmMessage.toBuilder().originalValue(confirmMessage).build();
      return this;
    }

    public MenuItemConfig.MenuItemConfigBuilder confirmMessage(String confirmMessage, Map<String, Object> params) {
      // When the text is null, only the params are replaced and any text set earlier is kept. So
      // displayName("a") followed by displayName(null, p) keeps "a" with params p. The same rule
      // applies to the matching displayName and insufficientSelectionAlert overloads.
      this.confirmMessage = confirmMessage != null ? this.confirmMessage.toBuilder().originalValue(confirmMessage).params(params).build() : this.confirmMessage.toBuilder().params(params).build();
      return this;
    }

    /**
     * Package-private raw setter used by toBuilder. It replaces the whole supplier, including
     * null, with no derivation.
     */
    MenuItemConfig.MenuItemConfigBuilder confirmMessage(SupplierDataType<String, String> confirmMessage) {
      this.confirmMessage = confirmMessage;
      return this;
    }

    public MenuItemConfig.MenuItemConfigBuilder displayName(String displayName) {
      this.displayName = this.displayName.toBuilder().originalValue(displayName).build();
      return this;
    }

    public MenuItemConfig.MenuItemConfigBuilder displayName(String displayName, Map<String, Object> params) {
      this.displayName = displayName != null ? this.displayName.toBuilder().originalValue(displayName).params(params).build() : this.displayName.toBuilder().params(params).build();
      return this;
    }

    MenuItemConfig.MenuItemConfigBuilder displayName(SupplierDataType<String, String> displayName) {
      this.displayName = displayName;
      return this;
    }

    public MenuItemConfig.MenuItemConfigBuilder insufficientSelectionAlert(String insufficientSelectionAlert) {
      this.insufficientSelectionAlert = this.insufficientSelectionAlert.toBuilder().originalValue(insufficientSelectionAlert).build();
      return this;
    }

    public MenuItemConfig.MenuItemConfigBuilder insufficientSelectionAlert(String insufficientSelectionAlert, Map<String, Object> params) {
      this.insufficientSelectionAlert = insufficientSelectionAlert != null ? this.insufficientSelectionAlert.toBuilder().originalValue(insufficientSelectionAlert).params(params).build() : this.insufficientSelectionAlert.toBuilder().params(params).build();
      return this;
    }

    MenuItemConfig.MenuItemConfigBuilder insufficientSelectionAlert(SupplierDataType<String, String> insufficientSelectionAlert) {
      this.insufficientSelectionAlert = insufficientSelectionAlert;
      return this;
    }

    public MenuItemConfig build() {
      // Replaces each missing nested config, list or property object with its null or empty form,
      // so built instances never hold null in these six fields. Role, id, restUrl, viewToOpen,
      // action and actionLink stay null if unset.
      handler = handler != null ? handler : HandlerConfig.getNullInstance();
      show = show != null ? show : ShowConfig.getNullInstance();
      // Copies before wrapping, so later changes to the caller's list or to this builder's list do
      // not reach the built instance.
      menuItems = menuItems != null ? Collections.unmodifiableList(new ArrayList<>(menuItems)) : Collections.emptyList();
      disable = disable != null ? disable : DisableConfig.getNullInstance();
      parameters = parameters != null ? Collections.unmodifiableList(new ArrayList<>(parameters)) : Collections.emptyList();
      properties = properties != null ? properties : YCJSONObject.NULL;
      return new MenuItemConfig(handler, role, confirmMessage, restUrl, show, viewToOpen, actionLink, displayName, menuItems, disable, action, insufficientSelectionAlert, id, parameters, properties);
    }

    // builds without applying defaults or copying lists
    MenuItemConfig buildNullInstance() {
      return new MenuItemConfig(handler, role, confirmMessage, restUrl, show, viewToOpen, actionLink, displayName, menuItems, disable, action, insufficientSelectionAlert, id, parameters, properties);
    }

    public MenuItemConfig.MenuItemConfigBuilder handler(HandlerConfig handler) {
      this.handler = handler;
      return this;
    }

    public MenuItemConfig.MenuItemConfigBuilder role(String role) {
      this.role = role;
      return this;
    }

    public MenuItemConfig.MenuItemConfigBuilder restUrl(String restUrl) {
      this.restUrl = restUrl;
      return this;
    }

    public MenuItemConfig.MenuItemConfigBuilder show(ShowConfig show) {
      this.show = show;
      return this;
    }

    public MenuItemConfig.MenuItemConfigBuilder viewToOpen(String viewToOpen) {
      this.viewToOpen = viewToOpen;
      return this;
    }

    public MenuItemConfig.MenuItemConfigBuilder actionLink(ActionLinkConfig actionLink) {
      this.actionLink = actionLink;
      return this;
    }

    /**
     * Stores the caller's list reference, and the defensive copy happens only in build().
     */
    public MenuItemConfig.MenuItemConfigBuilder menuItems(List<MenuItemConfig> menuItems) {
      this.menuItems = menuItems;
      return this;
    }

    public MenuItemConfig.MenuItemConfigBuilder disable(DisableConfig disable) {
      this.disable = disable;
      return this;
    }

    public MenuItemConfig.MenuItemConfigBuilder action(String action) {
      this.action = action;
      return this;
    }

    public MenuItemConfig.MenuItemConfigBuilder id(String id) {
      this.id = id;
      return this;
    }

    public MenuItemConfig.MenuItemConfigBuilder parameters(List<ParametersConfig> parameters) {
      this.parameters = parameters;
      return this;
    }

    public MenuItemConfig.MenuItemConfigBuilder properties(YCJSONObject properties) {
      this.properties = properties;
      return this;
    }

    @Override
    public String toString() {
      // Prints the builder's current fields, including any still-null ones, because defaults are
      // applied only at build time.
      return "MenuItemConfig.MenuItemConfigBuilder(handler=" + handler + ", role=" + role + ", confirmMessage=" + confirmMessage + ", restUrl=" + restUrl + ", show=" + show + ", viewToOpen=" + viewToOpen
              + ", actionLink=" + actionLink + ", displayName=" + displayName + ", menuItems=" + menuItems + ", disable=" + disable + ", action=" + action + ", insufficientSelectionAlert="
              + insufficientSelectionAlert + ", id=" + id + ", parameters=" + parameters + ", properties=" + properties + ")";
    }
  }

}
