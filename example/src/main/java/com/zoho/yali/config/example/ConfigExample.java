/*
 * Command-line demo of the config pipeline. main parses HOCON, YConfigInstantiator builds a
 * YaliRootConfig from it, and the views, menu items and data type names are printed, each sorted
 * by key. printDataSource picks its output by the data source's runtime class. sql reads a single
 * data source's query from whichever of its two forms holds one.
 */
package com.zoho.yali.config.example;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;
import com.typesafe.config.ConfigParseOptions;
import com.zoho.yali.config.MenuItemConfig;
import com.zoho.yali.config.ViewConfig;
import com.zoho.yali.config.YaliRootConfig;
import com.zoho.yali.config.defs.ActionLinkMenuItemObjectConfig;
import com.zoho.yali.config.defs.MergeInfoConfig;
import com.zoho.yali.config.defs.MultiDsConfig;
import com.zoho.yali.config.defs.SingleDsConfig;
import com.zoho.yali.config.gen.instantiator.YConfigInstantiator;
import com.zoho.yali.config.view.table.ColumnsConfig;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Loads a HOCON file (by default the example.conf shipped with this module) into the root config
 * and prints what it resolves.
 */
public final class ConfigExample {

    public static void main(String[] args) {
        // With a path argument, setAllowMissing(false) makes a missing file an error. The bundled
        // resource is parsed with default options, which allow it to be absent and then yield an
        // empty config.
        Config config = args.length > 0
                ? ConfigFactory.parseFile(new File(args[0]), ConfigParseOptions.defaults().setAllowMissing(false))
                : ConfigFactory.parseResources("example.conf");
        // getInstance resolves ${...} substitutions before building, so the parsed config needs no
        // resolve call here.
        YaliRootConfig root = (YaliRootConfig) new YConfigInstantiator(config, YaliRootConfig.class).getInstance();

        // The TreeMap copy prints views sorted by name, whatever order the returned map keeps.
        for (Map.Entry<String, ViewConfig> entry : new TreeMap<>(root.view()).entrySet()) {
            ViewConfig view = entry.getValue();
            System.out.println("view " + entry.getKey());
            System.out.println("  title: " + view.title());
            printDataSource(view.dataSource());
            List<ColumnsConfig> columns = view.table().columns();
            // A null column list prints none; otherwise each column shows as alias (displayName),
            // joined with commas.
            System.out.println("  columns: " + (columns == null ? "none" : columns.stream()
                    .map(c -> c.alias() + " (" + c.displayName() + ")").collect(Collectors.joining(", "))));
            // For example, sortColumn name with sortAscending false prints name descending.
            System.out.println("  sort: " + (view.sortColumn() == null ? "none"
                    : view.sortColumn() + (view.sortAscending() ? " ascending" : " descending")));
            System.out.println("  empty-table message: " + view.table().emptyTableMessage().body());
        }
        for (Map.Entry<String, MenuItemConfig> entry : new TreeMap<>(root.menuItem()).entrySet()) {
            // actionLink may be an object config, whose url is printed, or any other value, which
            // is printed through toString.
            Object link = entry.getValue().actionLink();
            System.out.println("menu item " + entry.getKey() + ": " + entry.getValue().displayName() + " -> "
                    + (link instanceof ActionLinkMenuItemObjectConfig ? ((ActionLinkMenuItemObjectConfig) link).url() : link));
        }
        System.out.println("data types: " + String.join(", ", new TreeMap<>(root.dataTypes()).keySet()));
    }

    private static void printDataSource(Object dataSource) {
        if (dataSource instanceof SingleDsConfig) {
            SingleDsConfig single = (SingleDsConfig) dataSource;
            System.out.println("  data source: single, " + single.name());
            System.out.println("  sql: " + sql(single));
        } else if (dataSource instanceof MultiDsConfig) {
            MultiDsConfig multi = (MultiDsConfig) dataSource;
            MergeInfoConfig merge = multi.mergeInfo();
            // The first of innerJoin, leftJoin and union that is not its null instance names the
            // merge kind; if all three are null instances, it prints no merge.
            String kind = merge.innerJoin().isNotNull() ? "inner join" : merge.leftJoin().isNotNull() ? "left join"
                    : merge.union().isNotNull() ? "union" : "no merge";
            System.out.println("  data source: multi (" + kind + "), " + multi.dataSources().stream()
                    .map(SingleDsConfig::name).collect(Collectors.joining(", ")));
            for (SingleDsConfig single : multi.dataSources()) {
                System.out.println("  sql " + single.name() + ": " + sql(single));
            }
        } else {
            // Any other value, including null, prints through string concatenation, for example
            // data source: null.
            System.out.println("  data source: " + dataSource);
        }
    }

    private static String sql(SingleDsConfig dataSource) {
        // When the SQL-string form yields a null sql, the query comes from the jOOQ form instead.
        String sql = dataSource.sqlString().sql();
        return sql != null ? sql : dataSource.jooqQuery().sql();
    }
}
