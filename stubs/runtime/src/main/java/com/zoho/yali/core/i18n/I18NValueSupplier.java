// Stand-in for the application runtime's i18n supplier, which is not in this repo: it looks the
// key up in the message bundle shipped beside it; a key the bundle does not hold is returned as
// it is. Each "{name}" of the text is then replaced by the value of the params' entry "name".
package com.zoho.yali.core.i18n;

import com.zoho.yali.config.base.ValueSupplier;

import java.util.Map;
import java.util.ResourceBundle;

public class I18NValueSupplier implements ValueSupplier<String, String> {

    private static final ResourceBundle MESSAGES = ResourceBundle.getBundle("com.zoho.yali.core.i18n.messages");

    @Override
    public String supply(String key, Map<String, Object> params) {
        String text = key != null && MESSAGES.containsKey(key) ? MESSAGES.getString(key) : key;
        if (text != null && params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                text = text.replace("{" + param.getKey() + "}", String.valueOf(param.getValue()));
            }
        }
        return text;
    }
}
