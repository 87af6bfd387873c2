/*
 * Wraps a raw object in the OneOfDataType superclass and publishes static OneOfMeta data naming
 * three merge kinds and the MergeInfoConfig class.
 */
package com.zoho.yali.config.defs.merge_info.union;

import com.zoho.yali.config.internal.OneOfDataType;
import com.zoho.yali.config.internal.OneOfMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Op2Config extends OneOfDataType {
  /**
   * The outer list is unmodifiable and holds exactly one entry.
   */
  public static final List<OneOfMeta> ONE_OF_METADATA =
      Collections.unmodifiableList(Arrays.asList(
          new OneOfMeta(Arrays.asList("inner-join", "union", "left-join"),
              "com.zoho.yali.config.defs.MergeInfoConfig")));

  public Op2Config(Object obj) {
    super(obj);
  }
}
