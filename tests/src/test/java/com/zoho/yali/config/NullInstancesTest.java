/*
 * Checks the null-object and equality rules that the config types share. One test scans the
 * compiled config classes, from a folder or a jar, and calls each one's static getNullInstance.
 * The others check that YCMap returns its null instance for absent keys and that JSON values
 * compare by content. They also check that SupplierDataType compares by value, supplier class and
 * params, and that toBuilder leaves the source value unchanged.
 */
package com.zoho.yali.config;

import static com.zoho.yali.config.YConfigInstantiatorTest.load;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zoho.yali.config.base.YCJSONArray;
import com.zoho.yali.config.base.YCJSONObject;
import com.zoho.yali.config.base.YCMap;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.internal.SupplierDataType;
import com.zoho.yali.config.view.DataSourceConfig;
import com.zoho.yali.config.view.RestApiConfig;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/** Null instances and value equality. */
class NullInstancesTest {

    @Test
    void everyConfigsNullInstanceIsNull() throws Exception {
        // The code source of YaliRootConfig is either a classes folder or a jar. A jar is opened
        // as a zip file system, so both are walked the same way from a root.
        URI location = YaliRootConfig.class.getProtectionDomain().getCodeSource().getLocation().toURI();
        Path root = Files.isDirectory(Path.of(location)) ? Path.of(location)
                : FileSystems.newFileSystem(Path.of(location)).getPath("/");
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
            // Relative paths become class names. Nested classes (with $) and module-info are
            // skipped, then .class is dropped and slashes become dots, so
            // com/zoho/yali/config/ViewConfig.class gives com.zoho.yali.config.ViewConfig.
            names = files.map(p -> root.relativize(p).toString())
                    .filter(n -> n.endsWith(".class") && !n.contains("$") && !n.contains("module-info"))
                    .map(n -> n.replace(".class", "").replace('/', '.')).collect(Collectors.toList());
        }
        int checked = 0;
        for (String name : names) {
            // Class.forName initializes every class found, config or not, so a static initializer
            // that fails anywhere in the folder or jar fails this test too.
            Class<?> type = Class.forName(name);
            if (!YaliConfig.class.isAssignableFrom(type)) {
                continue;
            }
            // getMethod finds public methods only, so every YaliConfig class must have a public
            // getNullInstance; otherwise this throws NoSuchMethodException.
            Method getNullInstance = type.getMethod("getNullInstance");
            assertTrue(Modifier.isStatic(getNullInstance.getModifiers()), name);
            // invoke is given a null target, which works because the method was just checked to be
            // static.
            assertTrue(((YaliConfig) getNullInstance.invoke(null)).isNull(), name);
            checked++;
        }
        // A floor on the count catches a scan that finds few or no classes, since an empty loop
        // would otherwise pass.
        assertTrue(checked > 60, "config classes found: " + checked);
    }

    @Test
    void ycMapGivesItsNullInstanceForAnAbsentKeyAndComparesByContent() {
        // The null instance handed to emptyMap is what get returns for an absent key: the same
        // object, as assertSame shows.
        YCMap<String, ViewConfig> views = YCMap.emptyMap(ViewConfig.getNullInstance());
        assertSame(ViewConfig.getNullInstance(), views.get("absent"));
        ViewConfig orders = ViewConfig.builder().role("admin").build();
        views.put("orders", orders);
        assertSame(orders, views.get("orders"));

        // Two maps holding equal values under the same keys are equal and hash alike, even though
        // the values are different objects.
        YCMap<String, ViewConfig> same = YCMap.emptyMap(ViewConfig.getNullInstance());
        same.put("orders", ViewConfig.builder().role("admin").build());
        assertEquals(views, same);
        assertEquals(views.hashCode(), same.hashCode());
        // a key held by one map only is a difference, even when its value is the null instance
        assertNotEquals(load("action.save {}", YaliRootConfig.class), load("action.delete {}", YaliRootConfig.class));
    }

    @Test
    void jsonObjectsAndOneOfValuesCompareByContent() {
        // Equality is by content and order: lists [1, 2] and [2, 1] differ, and an empty object
        // equals the NULL constant.
        YCJSONObject a = new YCJSONObject(Map.of("k", List.of(1, 2)));
        YCJSONObject b = new YCJSONObject(Map.of("k", List.of(1, 2)));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new YCJSONObject(Map.of("k", List.of(2, 1))));
        assertEquals(new YCJSONObject(), YCJSONObject.NULL);
        // org.json's similar holds 2 and 2.0 alike, so they must hash alike too
        ViewConfig built = ViewConfig.builder().properties(new YCJSONObject(Map.of("size", 2.0))).build();
        ViewConfig loaded = load("properties.size = 2", ViewConfig.class);
        assertEquals(built, loaded);
        assertEquals(built.hashCode(), loaded.hashCode());
        YCJSONArray three = new YCJSONArray(List.of(3));
        assertEquals(three, new YCJSONArray(List.of(3.0)));
        assertEquals(three.hashCode(), new YCJSONArray(List.of(3.0)).hashCode());

        // These wrappers compare by the wrapped name and by class, so the same name in
        // DataSourceConfig and RestApiConfig is not equal.
        assertEquals(new DataSourceConfig("orders"), new DataSourceConfig("orders"));
        assertNotEquals(new DataSourceConfig("orders"), new DataSourceConfig("items"));
        assertNotEquals(new DataSourceConfig("orders"), new RestApiConfig("orders"));
    }

    @Test
    void supplierValuesCompareByValueClassAndParamsAndToBuilderKeepsTheRest() {
        // A SupplierDataType holds an original value, a supplier class name and params; null
        // params are accepted here.
        SupplierDataType<String, String> title = new SupplierDataType<>("t", "a.Supplier", null);
        assertEquals(new SupplierDataType<>("t", "a.Supplier", null), title);
        assertNotEquals(new SupplierDataType<>("t", "b.Supplier", null), title);

        Map<String, Object> params = Map.of("user", "u1");
        // toBuilder copies all three parts. Setting params gives a new value that keeps t and
        // a.Supplier, and title itself, checked last, is left without params.
        SupplierDataType<String, String> withParams = title.toBuilder().params(params).build();
        assertEquals(new SupplierDataType<>("t", "a.Supplier", params), withParams);
        assertEquals(new SupplierDataType<>("u", "a.Supplier", params), withParams.toBuilder().originalValue("u").build());
        assertEquals(new SupplierDataType<>("t", "a.Supplier", null), title);
    }
}
