/*
 * Holds three optional names (transformer, theme and writer) that describe how one field is
 * formatted, as an immutable value. Instances come from FormatConfigBuilder, whose build() passes
 * the values unchanged, or from toBuilder(), which seeds a builder with the current values for a
 * modified copy. The shared instance with all three names null is the "null" value, and ModeConfig
 * uses it when creating empty format maps. isNull() and isNotNull() compare against it with
 * equals, so any instance whose names are all null counts as null.
 */
package com.zoho.yali.config.defs.type_uicontrol.mode;

import com.zoho.yali.config.base.YaliConfig;

/**
 * Represents the format of the field that specifies within the respective format{} property.
 */
public final class FormatConfig implements YaliConfig {

   private static final long serialVersionUID = 1L;

   /**
    * Shared instance with no values set.
    */
   private static final FormatConfig _NULL = builder().buildNullInstance();

   /**
    * Represents the name of pre-defined transformation that specifies within the respective format{} property.
    */
   private final String transformer;

   /**
    * Represents the name of the theme.
    */
   private final String theme;

   /**
    * Represents the name of the writer that specifies within the respective format{} property.
    */
   private final String writer;

   public static FormatConfig getNullInstance() {
      return _NULL;
   }

   public boolean isNull() {
      // Value comparison, so FormatConfig.builder().build() with nothing set returns true here.
      return equals(_NULL);
   }

   public boolean isNotNull() {
      return !equals(_NULL);
   }

   public FormatConfigBuilder toBuilder() {
      return new FormatConfigBuilder().transformer(transformer).theme(theme).writer(writer);
   }

   public static FormatConfigBuilder builder() {
      return new FormatConfigBuilder();
   }

   public String transformer() {
      return transformer;
   }

   public String theme() {
      return theme;
   }

   public String writer() {
      return writer;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof FormatConfig)) {
         return false;
      }
      FormatConfig other = (FormatConfig) o;
      // Null-safe comparison per field: two nulls match, while null against a string does not.
      if (transformer == null ? other.transformer != null : !transformer.equals(other.transformer)) {
         return false;
      }
      if (theme == null ? other.theme != null : !theme.equals(other.theme)) {
         return false;
      }
      if (writer == null ? other.writer != null : !writer.equals(other.writer)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int PRIME = 59;
      int result = 1;
      // Field order and the 43 used for null must stay aligned with equals; for transformer "a"
      // with theme and writer null, the result is ((1*59+97)*59+43)*59+43 = 545616.
      result = result * PRIME + (transformer == null ? 43 : transformer.hashCode());
      result = result * PRIME + (theme == null ? 43 : theme.hashCode());
      result = result * PRIME + (writer == null ? 43 : writer.hashCode());
      return result;
   }

   public FormatConfig(String transformer, String theme, String writer) {
      this.transformer = transformer;
      this.theme = theme;
      this.writer = writer;
   }

   public static final class FormatConfigBuilder {
      private String transformer;
      private String theme;
      private String writer;

      public FormatConfig build() {
         return new FormatConfig(transformer, theme, writer);
      }

      /**
       * Identical to build(); package-private and used here to create _NULL.
       */
      FormatConfig buildNullInstance() {
         return new FormatConfig(transformer, theme, writer);
      }

      FormatConfigBuilder() {}

      public FormatConfigBuilder transformer(String transformer) {
         this.transformer = transformer;
         return this;
      }

      public FormatConfigBuilder theme(String theme) {
         this.theme = theme;
         return this;
      }

      public FormatConfigBuilder writer(String writer) {
         this.writer = writer;
         return this;
      }

      @Override
      public String toString() {
         return "FormatConfig.FormatConfigBuilder(transformer=" + transformer + ", theme=" + theme + ", writer="
               + writer + ")";
      }
   }
}
