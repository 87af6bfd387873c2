/*
 * Holds a common URL and a string-to-string format map as an immutable value with a shared null
 * instance whose URL is null and whose map is empty. build() turns a missing map into an empty
 * unmodifiable one, so builder().build() equals the null instance. Setting a URL or any format
 * entry makes isNotNull true.
 */
package com.zoho.yali.config.defs;

import com.zoho.yali.config.base.YaliConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true)
@AllArgsConstructor
@EqualsAndHashCode
@Builder
public final class RestApiModeObjConfig implements YaliConfig
{
	
	private static final long serialVersionUID = 1L;
	
	private static final RestApiModeObjConfig _NULL = builder().format(Collections.emptyMap()).buildNullInstance();

    @Getter
    private final String commonUrl;
    private final Map<String,String> format;
    
    public Map<String, String> format() {
		return this.format;
	}
    
    public static RestApiModeObjConfig getNullInstance() {
    	return _NULL;
    }

    public boolean isNull() {
    	return equals(_NULL);
    }

    public boolean isNotNull() {
    	return !equals(_NULL);
    }

    public RestApiModeObjConfigBuilder toBuilder() {
    	// Copies the map into a mutable HashMap for the builder. format must be non-null here,
    	// which holds for configs from build() and for the null instance.
    	return new RestApiModeObjConfigBuilder().commonUrl(this.commonUrl).format(new HashMap<>(this.format));
    }
    
    public static final class RestApiModeObjConfigBuilder {
    	
    	public RestApiModeObjConfig build() {
			this.format = (this.format != null) ? Collections.unmodifiableMap(new HashMap<>(this.format)) : Collections.emptyMap();
			return new RestApiModeObjConfig(this.commonUrl, this.format);
		}

    	RestApiModeObjConfig buildNullInstance() {
    		return new RestApiModeObjConfig(this.commonUrl, this.format);
    	}
    	
	}
}
