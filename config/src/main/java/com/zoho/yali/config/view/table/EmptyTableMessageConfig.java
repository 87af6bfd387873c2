/*
 * Holds an icon name plus a title and a body for the message shown with an empty table; body() and
 * title() return whatever the SupplierDataType holders give from getSuppliedValue. Instances come
 * from the nested builder, which starts body and title as holders naming an i18n supplier class by
 * string and replaces them with toBuilder copies as text and params are set. A shared null
 * instance, built from an untouched builder, is a sentinel that isNull and isNotNull compare
 * against with equals, not identity.
 */
package com.zoho.yali.config.view.table;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;

import java.util.Map;

/**
 * <p>Class contains configuration for the empty table message</p>
 */
public final class EmptyTableMessageConfig implements YaliConfig {
     private static final long serialVersionUID = 1L;
     /**
      * Built during class initialization from the builder defaults, so it has a null icon and the
      * default body and title holders.
      */
     private static final EmptyTableMessageConfig _NULL = EmptyTableMessageConfig.builder().buildNullInstance();
     /**
      * <p>Name of the icon shown with the empty table message</p>
      */
     private final String                             icon;
     /**
      * <p>Config containing i18n localization for the empty table message body</p>
      */
     private final SupplierDataType<String, String>   body;
     /**
      * <p>Config containing i18n localization for the empty table message title</p>
      */
     private final SupplierDataType<String, String>   title;
     
     /**
      * Stores the arguments as given, with no checks; a null body or title makes body() or title()
      * throw NullPointerException.
      */
     public EmptyTableMessageConfig(String icon, SupplierDataType<String, String> body,
                                    SupplierDataType<String, String> title) {
          this.icon = icon;
          this.body = body;
          this.title = title;
     }
     
     public String icon() {
          return icon;
     }
     
     public String body() {
          // Asks the holder on each call; the result is not cached here.
          return body.getSuppliedValue();
     }
     
     public String title() {
          return title.getSuppliedValue();
     }
     
     public static EmptyTableMessageConfig getNullInstance() {
          return _NULL;
     }
     
     public boolean isNull() {
          // Because equals compares the fields, any instance whose icon, body and title equal the
          // sentinel's also counts as null.
          return this.equals(_NULL);
     }
     
     public boolean isNotNull() {
          return !this.equals(_NULL);
     }
     
     public EmptyTableMessageConfigBuilder toBuilder() {
          // Passes the holders to the package-private overloads, so the new builder starts from
          // these exact holder objects rather than rebuilding them from text.
          return new EmptyTableMessageConfigBuilder().icon(icon).body(body).title(title);
     }
     
     @Override
     public boolean equals(Object o) {
          if (o == this) {
               return true;
          }
          if (!(o instanceof EmptyTableMessageConfig)) {
               return false;
          }
          EmptyTableMessageConfig other = (EmptyTableMessageConfig) o;
          // Each field is compared null-safely: two nulls match, and one null never matches a
          // non-null.
          if (icon == null ? other.icon != null : !icon.equals(other.icon)) {
               return false;
          }
          if (body == null ? other.body != null : !body.equals(other.body)) {
               return false;
          }
          if (title == null ? other.title != null : !title.equals(other.title)) {
               return false;
          }
          return true;
     }
     
     @Override
     public int hashCode() {
          // Uses the same three fields as equals, so equal configs hash alike; with all three null
          // the result is ((1*59+43)*59+43)*59+43 = 357642.
          final int PRIME = 59;
          int result = 1;
          result = result * PRIME + (icon == null ? 43 : icon.hashCode());
          result = result * PRIME + (body == null ? 43 : body.hashCode());
          result = result * PRIME + (title == null ? 43 : title.hashCode());
          return result;
     }
     
     public static final class EmptyTableMessageConfigBuilder {
          private String                             icon;
          /**
           * Must be non-null, because the text setters derive each new holder from the current one
           * through toBuilder.
           */
          private SupplierDataType<String, String>   body  = new SupplierDataType<>(null,
                                                                 "com.zoho.yali.core.i18n.I18NValueSupplier", null);
          private SupplierDataType<String, String>   title = new SupplierDataType<>(null,
                                                                 "com.zoho.yali.core.i18n.I18NValueSupplier", null);
          
          EmptyTableMessageConfigBuilder() {
          }
          
          /**
           * @param icon   icon to set
           * @return EmptyTableMessageConfig builder
           */
          public EmptyTableMessageConfigBuilder icon(String icon) {
               this.icon = icon;
               return this;
          }
          
          /**
           * @param body   body to set
           * @param params params to build
           * @return EmptyTableMessageConfig builder
           */
          public EmptyTableMessageConfigBuilder body(String body, Map<String, Object> params) {
               // A null text keeps the current original value and only replaces params; a non-null
               // text replaces both.
               this.body = body != null
                           ? this.body.toBuilder().originalValue(body).params(params).build()
                           : this.body.toBuilder().params(params).build();
               return this;
          }
          
          /**
           * @param body   body to set
           * @return EmptyTableMessageConfig builder
           */
          public EmptyTableMessageConfigBuilder body(String body) {
               // Unlike the two-argument form, a null text is passed into originalValue rather
               // than skipped.
               this.body = this.body.toBuilder().originalValue(body).build();
               return this;
          }
          
          /**
           * Package-private and used by toBuilder; the holder is stored as is, null included.
           */
          EmptyTableMessageConfigBuilder body(SupplierDataType<String, String> body) {
               this.body = body;
               return this;
          }
          
          /**
           * @param title  title to set
           * @return EmptyTableMessageConfig builder
           */
          public EmptyTableMessageConfigBuilder title(String title) {
               // As with the one-argument body setter, a null title is written into originalValue.
               this.title = this.title.toBuilder().originalValue(title).build();
               return this;
          }
          
          /**
           * @param title  title to set
           * @param params params to build
           * @return EmptyTableMessageConfig builder
           */
          public EmptyTableMessageConfigBuilder title(String title, Map<String, Object> params) {
               // Same rule as the two-argument body setter: null text replaces only the params.
               this.title = title != null
                            ? this.title.toBuilder().originalValue(title).params(params).build()
                            : this.title.toBuilder().params(params).build();
               return this;
          }
          
          EmptyTableMessageConfigBuilder title(SupplierDataType<String, String> title) {
               this.title = title;
               return this;
          }
          
          public EmptyTableMessageConfig build() {
               return new EmptyTableMessageConfig(icon, body, title);
          }
          
          /**
           * Package-private and used only to create the sentinel; it builds from the same fields
           * as build.
           */
          EmptyTableMessageConfig buildNullInstance() {
               return new EmptyTableMessageConfig(icon, body, title);
          }
          
          @Override
          public String toString() {
               // Prints the holders through their own toString, so the output depends on
               // SupplierDataType.
               return "EmptyTableMessageConfig.EmptyTableMessageConfigBuilder(icon=" + icon + ", body=" + body
                      + ", title=" + title + ")";
          }
     }
     
     public static EmptyTableMessageConfigBuilder builder() {
          return new EmptyTableMessageConfigBuilder();
     }
}
