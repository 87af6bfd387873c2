package com.zoho.yali.config.view.multi_chart.charts;

import com.zoho.yali.config.base.YaliConfig;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
@AllArgsConstructor
@Builder(toBuilder = true)
public final class FieldsConfig implements YaliConfig {
  /**
   * This field helps to identify the SUID uniquely for serializing and deserializing.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constant NULL instance to return without reinitialization for every getNullInstance() function call.
   */
  private static final FieldsConfig _NULL =
    FieldsConfig.builder().buildNullInstance();

  /**
   * <p> configuration for ds column mapping with their respective axes data keys </p>
   */
  private final String axesMapping;

  /**
   * <p> configuration for ds column mapping </p>
   */
  private final String dsColumn;

  /**
   * Static method to retrieve the Constant NULL instance, if any class needs to initialize the instance of this class with NULL.
   * 
   * @return null constant instance <code>_NULL</code>
   */
  public static FieldsConfig getNullInstance() {
    return _NULL;
  }

  /**
   * Method to identify whether the instance of class is a null instance or not.
   * 
   * @return boolean value specifying whether the instance is a null instance or not.
   */
  public boolean isNull() {
    // This compares by value. Lombok builder fields start as null, so builder().build() with
    // nothing set equals _NULL, as does any instance with both fields null.
    return this.equals(_NULL);
  }

  public boolean isNotNull() {
    return !this.equals(_NULL);
  }

  /**
   * Returns null for the null instance.
   */
  public String axesMapping() {
    return this.axesMapping;
  }

  /**
   * Returns null for the null instance.
   */
  public String dsColumn() {
    return this.dsColumn;
  }

  public static final class FieldsConfigBuilder {

    /**
     * Used to create _NULL from a builder with nothing set.
     */
    FieldsConfig buildNullInstance() {
      return new FieldsConfig(axesMapping, dsColumn);
    }
  }
}
