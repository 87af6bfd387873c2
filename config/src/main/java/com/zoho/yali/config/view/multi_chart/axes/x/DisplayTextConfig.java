package com.zoho.yali.config.view.multi_chart.axes.x;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
@AllArgsConstructor
@Builder(toBuilder = true)
public final class DisplayTextConfig implements YaliConfig {
  /**
   * This field helps to identify the SUID uniquely for serializing and deserializing.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constant NULL instance to return without reinitialization for every getNullInstance() function call.
   */
  private static final DisplayTextConfig _NULL =
    DisplayTextConfig.builder().text(new SupplierDataType<>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null)).buildNullInstance();

  /**
   * <p>display text configuration for xaxis</p>
   * <b>Supported Config Types:</b>
   *   <ul>
   *     <li>i18n-keys</li>
   *   </ul>
   */
  private final SupplierDataType<String, String> text;
  
  public String text() {
    return this.text.getSuppliedValue();
  }

  /**
   * Static method to retrieve the Constant NULL instance, if any class needs to initialize the instance of this class with NULL.
   * 
   * @return null constant instance <code>_NULL</code>
   */
  public static DisplayTextConfig getNullInstance() {
    return _NULL;
  }

  /**
   * Method to identify whether the instance of class is a null instance or not.
   * 
   * @return boolean value specifying whether the instance is a null instance or not.
   */
  public boolean isNull() {
    // This compares by value through the Lombok equals over text, so any instance with an equal
    // text also counts as null, not only _NULL itself.
    return this.equals(_NULL);
  }

  public boolean isNotNull() {
    return !this.equals(_NULL);
  }

  /**
   * <p>display text configuration for xaxis</p>
   * <b>Supported Config Types:</b>
   *   <ul>
   *     <li>i18n-keys</li>
   *   </ul>
   * Use the object-based builder to set values.
   */
  public static final class DisplayTextConfigBuilder {

    /**
     * Defaults to a single space, not the null used by _NULL, so a plain build starts from a
     * different text than the sentinel.
     */
    private SupplierDataType<String, String> text = new SupplierDataType<>(" ", "com.zoho.yali.core.i18n.I18NValueSupplier", null);

    /**
    * <p>display text configuration for xaxis with i18n keys</p>
    * @param text configuration
    * @return DisplayTextConfigBuilder instance
    */
    public DisplayTextConfigBuilder text(String text) {
      // Built from the current value, so only the original value is replaced. A null text is
      // stored as given.
      this.text = this.text.toBuilder().originalValue(text).build();
      return this;
    }

    /**
    * <p>display text configuration for xaxis with i18n keys</p>
    * @param text configuration
    * @param params for configuration i18n keys.
    * @return DisplayTextConfigBuilder instance
    */
    public DisplayTextConfigBuilder text(String text, Map<String, Object> params) {
      // A null text keeps the earlier original value and sets only the params.
      this.text = (text != null) ? this.text.toBuilder().originalValue(text).params(params).build() : this.text.toBuilder().params(params).build();
      return this;
    }

    /**
     * Replaces the whole supplier value. It is package-private and is used to set up _NULL.
     */
    DisplayTextConfigBuilder text(SupplierDataType<String, String> text) {
      this.text = text;
      return this;
    }

    DisplayTextConfig buildNullInstance() {
      return new DisplayTextConfig(text);
    }
  }
}
