/*
 * Pairs a transformer name with a map of FormatConfig entries looked up by name, as an immutable
 * value built through ModeConfigBuilder. build() replaces a missing map with an empty YCMap
 * created from FormatConfig's null instance, so instances from build() never hold a null map; the
 * public constructor itself accepts null. A shared instance with that empty map and no transformer
 * is the "null" value, and isNull() tests it by equals. toBuilder() hands the same map object to
 * the new builder, not a copy.
 */
package com.zoho.yali.config.defs.type_uicontrol;

import com.zoho.yali.config.base.YCMap;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.defs.type_uicontrol.mode.FormatConfig;

/**
 * Maps the field data type (such as text or number) with its display format.
 */
public final class ModeConfig implements YaliConfig {

   private static final long serialVersionUID = 1L;

   /**
    * Shared instance with an empty format map.
    */
   private static final ModeConfig _NULL = builder().format(YCMap.emptyMap(FormatConfig.getNullInstance()))
         .buildNullInstance();

   /**
    * Format of the field, by name.
    */
   private final YCMap<String, FormatConfig> format;

   /**
    * Group of transformations with same pattern of properties, where a column can select pre-defined transformations.
    */
   private final String transformer;

   public FormatConfig format(String name) {
      // Delegates to the map's get; this throws NullPointerException when the map is null, which
      // can only happen for instances created directly through the constructor with a null map.
      return format.get(name);
   }

   public static ModeConfig getNullInstance() {
      return _NULL;
   }

   public boolean isNull() {
      return equals(_NULL);
   }

   public boolean isNotNull() {
      return !equals(_NULL);
   }

   public ModeConfigBuilder toBuilder() {
      return new ModeConfigBuilder().format(format).transformer(transformer);
   }

   public static ModeConfigBuilder builder() {
      return new ModeConfigBuilder();
   }

   public YCMap<String, FormatConfig> format() {
      return format;
   }

   public String transformer() {
      return transformer;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ModeConfig)) {
         return false;
      }
      ModeConfig other = (ModeConfig) o;
      // The map is compared with its own equals, so equality of two ModeConfig values depends on
      // how YCMap compares its entries.
      if (format == null ? other.format != null : !format.equals(other.format)) {
         return false;
      }
      if (transformer == null ? other.transformer != null : !transformer.equals(other.transformer)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int PRIME = 59;
      int result = 1;
      result = result * PRIME + (format == null ? 43 : format.hashCode());
      result = result * PRIME + (transformer == null ? 43 : transformer.hashCode());
      return result;
   }

   public ModeConfig(YCMap<String, FormatConfig> format, String transformer) {
      this.format = format;
      this.transformer = transformer;
   }

   public static final class ModeConfigBuilder {
      private YCMap<String, FormatConfig> format;
      private String transformer;

      public ModeConfig build() {
         // a missing format map becomes an empty one
         format = format != null ? format : YCMap.emptyMap(FormatConfig.getNullInstance());
         return new ModeConfig(format, transformer);
      }

      ModeConfig buildNullInstance() {
         return new ModeConfig(format, transformer);
      }

      ModeConfigBuilder() {}

      public ModeConfigBuilder format(YCMap<String, FormatConfig> format) {
         this.format = format;
         return this;
      }

      public ModeConfigBuilder transformer(String transformer) {
         this.transformer = transformer;
         return this;
      }

      @Override
      public String toString() {
         return "ModeConfig.ModeConfigBuilder(format=" + format + ", transformer=" + transformer + ")";
      }
   }
}
