/*
 * Wraps an arbitrary value as a OneOfDataType whose ONE_OF_METADATA holds one OneOfMeta, pairing
 * the keys "common-url" and "format" with a config class name.
 */
package com.zoho.yali.config.view;

import com.zoho.yali.config.internal.OneOfDataType;
import com.zoho.yali.config.internal.OneOfMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RestApiConfig extends OneOfDataType {
	public static final List<OneOfMeta> ONE_OF_METADATA = Collections.unmodifiableList(
	        Arrays.asList(
			new OneOfMeta(Arrays.asList("common-url", "format"), "com.zoho.yali.config.defs.RestApiModeObjConfig")
	        ));
	
	public RestApiConfig(Object value) {
	    super(value);
	}
	
}
