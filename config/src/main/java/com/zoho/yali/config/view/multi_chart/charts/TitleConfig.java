package com.zoho.yali.config.view.multi_chart.charts;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
@AllArgsConstructor
@Builder(toBuilder = true)
public final class TitleConfig implements YaliConfig {
  /**
   * This field helps to identify the SUID uniquely for serializing and deserializing.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constant NULL instance to return without reinitialization for every getNullInstance() function call.
   */
  private static final TitleConfig _NULL =
    TitleConfig.builder().text(new SupplierDataType<>(null, "com.zoho.yali.core.i18n.I18NValueSupplier", null)).buildNullInstance();

  /**
   * <b> configuration for title with i18n keys </b>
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
  public static TitleConfig getNullInstance() {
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
   * <b> configuration for title with i18n keys </b>
   * <b>Supported Config Types:</b>
   *   <ul>
   *     <li>i18n-keys</li>
   *   </ul>
   * Use the object-based builder to set values.
   */
  public static final class TitleConfigBuilder {

    /**
     * Defaults to a single space, not the null used by _NULL, so a plain build starts from a
     * different text than the sentinel.
     */
    private SupplierDataType<String, String> text = new SupplierDataType<>(" ", "com.zoho.yali.core.i18n.I18NValueSupplier", null);

    /**
    * <b> configuration for title with i18n keys </b>
    * @param text configuration
    * @return TitleConfigBuilder instance
    */
    public TitleConfigBuilder text(String text) {
      // Built from the current value, so only the original value is replaced. A null text is
      // stored as given.
      this.text = this.text.toBuilder().originalValue(text).build();
      return this;
    }

    /**
    * <b> configuration for title with i18n keys </b>
    * @param text configuration
    * @param params for configuration i18n keys.
    * @return TitleConfigBuilder instance
    */
    public TitleConfigBuilder text(String text, Map<String, Object> params) {
      // A null text keeps the earlier original value and sets only the params.
      this.text = (text != null) ? this.text.toBuilder().originalValue(text).params(params).build() : this.text.toBuilder().params(params).build();
      return this;
    }

    /**
     * Replaces the whole supplier value. It is package-private and is used to set up _NULL.
     */
    TitleConfigBuilder text(SupplierDataType<String, String> text) {
      this.text = text;
      return this;
    }

    TitleConfig buildNullInstance() {
      return new TitleConfig(text);
    }
  }
}
