/*
 * One method: convert takes the raw value and returns the converted result.
 */
package com.zoho.yali.config.base;

/**
 * Turns a raw configured value into the type a builder setter takes. The builders' customizedX
 * methods load one by class name.
 */
public interface ValueConverter<I, O> {

    O convert(I originalValue);
}
