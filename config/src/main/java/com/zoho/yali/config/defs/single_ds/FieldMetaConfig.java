/*
 * Holds a field name, table name, field TypeConfig and JSON path as an immutable value, created
 * through the nested builder or by copying an instance with toBuilder(). No field gets a default
 * or a check, so any of them may be null. A _NULL sentinel built from an untouched builder backs
 * getNullInstance(), isNull() and isNotNull(), all comparing through equals().
 */
package com.zoho.yali.config.defs.single_ds;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.single_ds.field_meta.TypeConfig;

public final class FieldMetaConfig implements YaliConfig {
  private static final long serialVersionUID = 1L;

  private final String fieldName;
  private final String tableName;
  private final TypeConfig type;
  private final String jsonPath;

  /**
   * The sentinel has all four fields null, because the builder fields start unset.
   */
  private static final FieldMetaConfig _NULL = FieldMetaConfig.builder().buildNullInstance();

  public FieldMetaConfig(String fieldName, String tableName, TypeConfig type, String jsonPath) {
    this.fieldName = fieldName;
    this.tableName = tableName;
    this.type = type;
    this.jsonPath = jsonPath;
  }

  public String fieldName() {
    return fieldName;
  }

  public String tableName() {
    return tableName;
  }

  public TypeConfig type() {
    return type;
  }

  public String jsonPath() {
    return jsonPath;
  }

  public static FieldMetaConfig getNullInstance() {
    return _NULL;
  }

  /**
   * build() and buildNullInstance() construct identically, so an untouched builder's build()
   * result, or any instance with all four fields null, reports true here.
   */
  public boolean isNull() {
    return this.equals(_NULL);
  }

  public boolean isNotNull() {
    return !this.equals(_NULL);
  }

  /**
   * Copies all four fields one to one; later changes to the returned builder cannot affect this
   * instance, whose fields are final.
   */
  public FieldMetaConfigBuilder toBuilder() {
    return new FieldMetaConfigBuilder().fieldName(fieldName).tableName(tableName).type(type).jsonPath(jsonPath);
  }

  public static FieldMetaConfigBuilder builder() {
    return new FieldMetaConfigBuilder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FieldMetaConfig)) {
      return false;
    }
    FieldMetaConfig other = (FieldMetaConfig) o;
    // Compares each field null-safely in order: two nulls match, while a null against a non-null
    // does not.
    if (fieldName == null ? other.fieldName != null : !fieldName.equals(other.fieldName)) {
      return false;
    }
    if (tableName == null ? other.tableName != null : !tableName.equals(other.tableName)) {
      return false;
    }
    if (type == null ? other.type != null : !type.equals(other.type)) {
      return false;
    }
    if (jsonPath == null ? other.jsonPath != null : !jsonPath.equals(other.jsonPath)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With the sentinel's four null fields the result is (((1*59+43)*59+43)*59+43)*59+43 =
    // 21100921, the same for any all-null instance, as equals() requires.
    final int prime = 59;
    int result = 1;
    result = result * prime + (fieldName == null ? 43 : fieldName.hashCode());
    result = result * prime + (tableName == null ? 43 : tableName.hashCode());
    result = result * prime + (type == null ? 43 : type.hashCode());
    result = result * prime + (jsonPath == null ? 43 : jsonPath.hashCode());
    return result;
  }

  public static final class FieldMetaConfigBuilder {
    private String fieldName;
    private String tableName;
    private TypeConfig type;
    private String jsonPath;

    FieldMetaConfigBuilder() {
    }

    public FieldMetaConfigBuilder fieldName(String fieldName) {
      this.fieldName = fieldName;
      return this;
    }

    public FieldMetaConfigBuilder tableName(String tableName) {
      this.tableName = tableName;
      return this;
    }

    public FieldMetaConfigBuilder type(TypeConfig type) {
      this.type = type;
      return this;
    }

    public FieldMetaConfigBuilder jsonPath(String jsonPath) {
      this.jsonPath = jsonPath;
      return this;
    }

    /**
     * Performs no validation or defaulting, unlike AggregationConfig's build(), which fills in
     * distinct.
     */
    public FieldMetaConfig build() {
      return new FieldMetaConfig(fieldName, tableName, type, jsonPath);
    }

    FieldMetaConfig buildNullInstance() {
      return new FieldMetaConfig(fieldName, tableName, type, jsonPath);
    }

    @Override
    public String toString() {
      return "FieldMetaConfig.FieldMetaConfigBuilder(fieldName=" + fieldName + ", tableName=" + tableName
          + ", type=" + type + ", jsonPath=" + jsonPath + ")";
    }
  }
}
