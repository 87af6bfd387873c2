/*
 * Being Serializable, a config instance serializes only if every value it holds is Serializable
 * too.
 */
package com.zoho.yali.config.base;

import java.io.Serializable;

/**
 * Common type of every config class. Each one has a null instance that stands for an absent
 * section; isNull tells whether this instance equals it.
 */
public interface YaliConfig extends Serializable {

    boolean isNull();

    boolean isNotNull();
}
