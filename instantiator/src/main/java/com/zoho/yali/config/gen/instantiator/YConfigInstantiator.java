/*
 * Turns a parsed HOCON tree into a config object by driving its builder through reflection.
 * getInstance unwraps the resolved tree into plain maps, lists and scalars. instantiate finds a
 * setter for each key, applies an optional static customizedX hook, converts the value to the
 * setter's parameter type, and finally calls build. convert recurses into lists, maps, one-of
 * fields and nested sections, calling instantiate again for each nested config class. Failures end
 * as runtime exceptions.
 */
package com.zoho.yali.config.gen.instantiator;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;
import com.typesafe.config.ConfigValueFactory;
import com.zoho.yali.config.base.YCJSONArray;
import com.zoho.yali.config.base.YCJSONObject;
import com.zoho.yali.config.base.YCMap;
import com.zoho.yali.config.internal.OneOfDataType;
import com.zoho.yali.config.internal.OneOfMeta;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a config class from HOCON: each key (kebab-case) goes to the builder setter of the same
 * name in camelCase, with the value converted to the setter's parameter type.
 */
public class YConfigInstantiator {

    private final Config config;
    private final Class<?> configClass;

    public YConfigInstantiator(Config config, Class<?> configClass) {
        this.config = config;
        this.configClass = configClass;
    }

    public Object getInstance() {
        // resolve must come first, because unwrapped throws on a tree with unresolved
        // substitutions.
        return instantiate(config.resolve().root().unwrapped(), configClass);
    }

    private static Object instantiate(Map<String, Object> values, Class<?> configClass) {
        try {
            // A config class needs a public static builder(), and its builder needs a public
            // build().
            Object builder = configClass.getMethod("builder").invoke(null);
            Class<?> builderClass = builder.getClass();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                // For example, key empty-table-message maps to setter emptyTableMessage and hook
                // customizedEmptyTableMessage.
                String name = camelCase(entry.getKey());
                Method setter = method(builderClass, name, false);
                // A key with no setter is rejected, not skipped, so a typo in the file fails the
                // whole build.
                if (setter == null) {
                    throw new IllegalArgumentException("No setter for key '" + entry.getKey() + "' in "
                            + configClass.getName());
                }
                Type type = setter.getGenericParameterTypes()[0];
                Object value = entry.getValue();
                Method hook = method(builderClass, "customized" + Character.toUpperCase(name.charAt(0))
                        + name.substring(1), true);
                if (hook != null && value != null) {
                    // If the setter accepts what the hook returns, the hook converts the whole
                    // value. Otherwise the value must be a map and the hook converts each entry; a
                    // value that is not a map fails with ClassCastException.
                    value = setter.getParameterTypes()[0].isAssignableFrom(hook.getReturnType())
                            ? hook.invoke(null, value) : customizeEach(hook, (Map<?, ?>) value);
                }
                setter.invoke(builder, convert(value, type));
            }
            return builderClass.getMethod("build").invoke(builder);
        } catch (InvocationTargetException e) {
            // Unchecked exceptions thrown inside a setter, hook or build surface as they are;
            // checked ones are wrapped once.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Reflective failures, such as a missing builder() or build(), are wrapped in a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    private static Map<Object, Object> customizeEach(Method hook, Map<?, ?> values)
            throws ReflectiveOperationException {
        Map<Object, Object> result = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            if (entry.getValue() != null) { // a key set to null is absent
                result.put(entry.getKey(), hook.invoke(null, entry.getValue()));
            }
        }
        return result;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object convert(Object raw, Type type) throws ReflectiveOperationException {
        Class<?> target = rawClass(type);
        // Null stays null even for a primitive target, where Method.invoke on the setter then
        // throws IllegalArgumentException.
        if (raw == null) {
            return null;
        }
        if (target == String.class) {
            return raw.toString();
        }
        // The origin description passed to fromAnyRef names the value, so getBoolean's error for
        // an unreadable string quotes it.
        if (target == Boolean.class || target == boolean.class) {
            // HOCON's own rules: yes/on and no/off count, any other string fails
            return ConfigFactory.empty().withValue("value", ConfigValueFactory.fromAnyRef(raw, "'" + raw + "'"))
                    .getBoolean("value");
        }
        if (target == Integer.class || target == int.class) {
            // Numbers narrow with intValue, so 3.9 gives 3 and 4294967297 gives 1. Strings go
            // through Integer.valueOf, so 3.9 as text throws NumberFormatException.
            return raw instanceof Number ? ((Number) raw).intValue() : Integer.valueOf(raw.toString());
        }
        if (target == Long.class || target == long.class) {
            return raw instanceof Number ? ((Number) raw).longValue() : Long.valueOf(raw.toString());
        }
        if (target == Double.class || target == double.class) {
            return raw instanceof Number ? ((Number) raw).doubleValue() : Double.valueOf(raw.toString());
        }
        if (target.isEnum()) {
            // Names must match constants exactly; an unknown or differently cased name throws
            // IllegalArgumentException.
            return Enum.valueOf((Class<Enum>) target, raw.toString());
        }
        if (target == YCJSONObject.class) {
            return new YCJSONObject((Map<?, ?>) raw);
        }
        if (target == YCJSONArray.class) {
            return new YCJSONArray((List<?>) raw);
        }
        if (OneOfDataType.class.isAssignableFrom(target)) {
            // A one-of class needs a public constructor taking Object, which receives either a
            // built choice or the raw value.
            return target.getConstructor(Object.class).newInstance(oneOf(raw, target));
        }
        if (Map.class.isAssignableFrom(target)) {
            // Without type arguments the value type is Object, so entries are kept as they were
            // unwrapped.
            Type valueType = typeArgument(type, 1);
            Map<Object, Object> map = YCMap.class.isAssignableFrom(target)
                    ? YCMap.emptyMap(rawClass(valueType).getMethod("getNullInstance").invoke(null))
                    : new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) raw).entrySet()) {
                if (entry.getValue() != null) { // a key set to null is absent
                    map.put(entry.getKey(), convert(entry.getValue(), valueType));
                }
            }
            return map;
        }
        if (List.class.isAssignableFrom(target)) {
            List<Object> list = new ArrayList<>();
            for (Object element : (List<?>) raw) {
                list.add(convert(element, typeArgument(type, 0)));
            }
            return list;
        }
        // A map bound for a config class is a nested section built through that class's builder; a
        // map bound for Object stays raw.
        if (raw instanceof Map && !target.isInstance(raw)) {
            return instantiate((Map<String, Object>) raw, target);
        }
        return raw;
    }

    /**
     * An object becomes an instance of the first choice whose keys hold all of its keys; any
     * other value, such as a name, is kept as it is.
     */
    @SuppressWarnings("unchecked")
    private static Object oneOf(Object raw, Class<?> oneOfClass) throws ReflectiveOperationException {
        if (!(raw instanceof Map)) {
            return raw;
        }
        Map<String, Object> values = (Map<String, Object>) raw;
        // Choices are tried in list order, and the first whose keys contain all the given keys
        // wins. For example, {url: x} with choices [url, target] then [url] builds the first. An
        // empty object matches the first choice.
        for (OneOfMeta meta : (List<OneOfMeta>) oneOfClass.getField("ONE_OF_METADATA").get(null)) {
            if (meta.keys().containsAll(values.keySet())) {
                return instantiate(values, Class.forName(meta.className(), true, oneOfClass.getClassLoader()));
            }
        }
        throw new IllegalArgumentException("No choice of " + oneOfClass.getName() + " holds the keys "
                + values.keySet());
    }

    /**
     * The builder's own public one-argument method of this name: a setter, or a static
     * customizedX hook. Methods inherited from Object are not setters.
     */
    private static Method method(Class<?> builderClass, String name, boolean isStatic) {
        // getMethods lists only public methods, inherited ones included; the declaring-class test
        // keeps only those the builder declares itself.
        for (Method method : builderClass.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == 1
                    && method.getDeclaringClass() == builderClass
                    && Modifier.isStatic(method.getModifiers()) == isStatic) {
                return method;
            }
        }
        return null;
    }

    private static String camelCase(String key) {
        StringBuilder name = new StringBuilder();
        boolean upper = false;
        // For example, sort-column gives sortColumn, a-b-c gives aBC, a--b gives aB, and a
        // trailing hyphen is dropped.
        for (char c : key.toCharArray()) {
            if (c == '-') {
                upper = true;
            } else {
                name.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return name.toString();
    }

    private static Type typeArgument(Type type, int index) {
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[index]
                : Object.class;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }
}
