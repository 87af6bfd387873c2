/*
 * Describes one font family by its encoding, a location string and an embedding flag, as an
 * immutable value. FontConfigBuilder.build() fills in defaults for an unset encoding and embedding
 * flag, while buildNullInstance() keeps them null to produce the shared "null" value. Because
 * build() always yields a non-null encoding, anything it returns differs from the null instance
 * and reports isNotNull(). Only instances from the constructor or buildNullInstance() with all
 * three fields null report isNull(). toBuilder() copies the three values into a fresh builder.
 */
package com.zoho.yali.config.export_pdf_font;

import com.zoho.yali.config.base.YaliConfig;

/**
 * Represents the details of the font families.
 */
public final class FontConfig implements YaliConfig {

   private static final long serialVersionUID = 1L;

   /**
    * Shared instance with no values set.
    */
   private static final FontConfig _NULL = builder().buildNullInstance();

   /**
    * The encoding property, which represents the encoding details of the font family.
    */
   private final String encoding;

   /**
    * A string value that represents the store location of the font family.
    */
   private final String url;

   /**
    * Whether the font family is to be embedded.
    */
   private final Boolean toEmbed;

   public static FontConfig getNullInstance() {
      return _NULL;
   }

   public boolean isNull() {
      return equals(_NULL);
   }

   public boolean isNotNull() {
      return !equals(_NULL);
   }

   public FontConfigBuilder toBuilder() {
      return new FontConfigBuilder().encoding(encoding).url(url).toEmbed(toEmbed);
   }

   public static FontConfigBuilder builder() {
      return new FontConfigBuilder();
   }

   public String encoding() {
      return encoding;
   }

   public String url() {
      return url;
   }

   public Boolean toEmbed() {
      // Boxed Boolean that is null for the null instance or for constructor-made instances given
      // null, so callers that unbox it must check first.
      return toEmbed;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof FontConfig)) {
         return false;
      }
      FontConfig other = (FontConfig) o;
      // Compares the flag first, then encoding, then url; hashCode uses the same order.
      if (toEmbed == null ? other.toEmbed != null : !toEmbed.equals(other.toEmbed)) {
         return false;
      }
      if (encoding == null ? other.encoding != null : !encoding.equals(other.encoding)) {
         return false;
      }
      if (url == null ? other.url != null : !url.equals(other.url)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int PRIME = 59;
      int result = 1;
      // Boolean.TRUE hashes to 1231 and FALSE to 1237, so instances that differ only in the flag
      // get different hashes.
      result = result * PRIME + (toEmbed == null ? 43 : toEmbed.hashCode());
      result = result * PRIME + (encoding == null ? 43 : encoding.hashCode());
      result = result * PRIME + (url == null ? 43 : url.hashCode());
      return result;
   }

   public FontConfig(String encoding, String url, Boolean toEmbed) {
      this.encoding = encoding;
      this.url = url;
      this.toEmbed = toEmbed;
   }

   public static final class FontConfigBuilder {
      private String encoding;
      private String url;
      private Boolean toEmbed;

      public FontConfig build() {
         // unset values fall back to Cp1252 and no embedding
         encoding = encoding != null ? encoding : "Cp1252";
         toEmbed = toEmbed != null ? toEmbed : Boolean.FALSE;
         return new FontConfig(encoding, url, toEmbed);
      }

      FontConfig buildNullInstance() {
         return new FontConfig(encoding, url, toEmbed);
      }

      FontConfigBuilder() {}

      public FontConfigBuilder encoding(String encoding) {
         this.encoding = encoding;
         return this;
      }

      public FontConfigBuilder url(String url) {
         this.url = url;
         return this;
      }

      public FontConfigBuilder toEmbed(Boolean toEmbed) {
         this.toEmbed = toEmbed;
         return this;
      }

      @Override
      public String toString() {
         return "FontConfig.FontConfigBuilder(encoding=" + encoding + ", url=" + url + ", toEmbed=" + toEmbed + ")";
      }
   }
}
