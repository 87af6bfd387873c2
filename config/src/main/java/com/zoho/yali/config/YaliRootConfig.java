/*
 * Holds the root configuration in eight final fields: four YCMap tables (UI controls, views,
 * actions, menu items), a PDF export font, a GraphQL section, an endpoint list and a data-type
 * map. It also offers name lookups into the four tables. Instances come from the nested builder,
 * whose build() replaces each unset field with an empty or null-instance default. A shared null
 * instance stands for an absent config, and isNull compares against it by value; toBuilder turns
 * an instance back into an editable builder.
 */
package com.zoho.yali.config;

import com.zoho.yali.config.base.ValueConverter;
import com.zoho.yali.config.base.YCMap;
import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.core.types.config.DataTypeConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class YaliRootConfig implements YaliConfig {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Sentinel built through buildNullInstance, so the empty values given here are stored exactly
	 * as passed and skip build(); each defaulted YCMap is made with its own section's null
	 * instance.
	 */
	private static final YaliRootConfig _NULL = YaliRootConfig.builder()
					.uicontrol(YCMap.emptyMap(UicontrolConfig.getNullInstance()))
					.exportPdfFont(ExportPdfFontConfig.getNullInstance())
					.endpoints(Collections.emptyList())
					.view(YCMap.emptyMap(ViewConfig.getNullInstance()))
					.action(YCMap.emptyMap(ActionConfig.getNullInstance()))
					.menuItem(YCMap.emptyMap(MenuItemConfig.getNullInstance()))
					.graphql(GraphqlConfig.getNullInstance())
					.dataTypes(Collections.emptyMap())
				.buildNullInstance();
	private final YCMap<String, UicontrolConfig> uicontrol;
	private final ExportPdfFontConfig exportPdfFont;
	private final List<EndpointsConfig> endpoints;
	private final YCMap<String, ViewConfig> view;
	private final YCMap<String, ActionConfig> action;
	private final YCMap<String, MenuItemConfig> menuItem;
	private final GraphqlConfig graphql;
	private final Map<String, DataTypeConfig> dataTypes;
	
	/**
	 * Each of the four name lookups forwards to YCMap.get on its table; after build() the table is
	 * never null, though the public constructor accepts a null one.
	 */
	public UicontrolConfig uicontrol(String name) {
		return uicontrol.get(name);
	}
	
	public ViewConfig view(String name) {
		return view.get(name);
	}

	public ActionConfig action(String name) {
		return action.get(name);
	}

	public MenuItemConfig menuItem(String name) {
		return menuItem.get(name);
	}
	
	/**
	 * Through build() this is an unmodifiable copy or the empty map, so callers cannot add data
	 * types through it; endpoints() behaves the same way for the list.
	 */
	public Map<String, DataTypeConfig> dataTypes() {
		return this.dataTypes;
	}

	public static YaliRootConfig getNullInstance() {
		return _NULL;
	}

	/**
	 * Uses equals, not identity, so any instance whose eight fields all equal the sentinel's
	 * answers true; isNotNull is the exact negation.
	 */
	public boolean isNull() {
		return this.equals(_NULL);
	}

	public boolean isNotNull() {
		return !this.equals(_NULL);
	}
	
	/**
	 * The endpoint list and data-type map go into fresh mutable collections, while the YCMap
	 * tables and the font and GraphQL sections are passed on as the same references.
	 */
	public YaliRootConfigBuilder toBuilder() {
		return new YaliRootConfigBuilder()
				.uicontrol(this.uicontrol)
				.exportPdfFont(this.exportPdfFont)
				.endpoints(new ArrayList<>(this.endpoints))
				.view(this.view)
				.action(this.action)
				.menuItem(this.menuItem)
				.graphql(this.graphql)
				.dataTypes(new HashMap<>(this.dataTypes));
	}

	public static YaliRootConfigBuilder builder() {
		return new YaliRootConfigBuilder();
	}
	public YCMap<String, UicontrolConfig> uicontrol() { return this.uicontrol; }
	public ExportPdfFontConfig exportPdfFont() { return this.exportPdfFont; }
	public List<EndpointsConfig> endpoints() { return this.endpoints; }
	public YCMap<String, ViewConfig> view() { return this.view; }
	public YCMap<String, ActionConfig> action() { return this.action; }
	public YCMap<String, MenuItemConfig> menuItem() { return this.menuItem; }
	public GraphqlConfig graphql() { return this.graphql; }

	/**
	 * Two null fields count as equal and null against non-null does not; the data-type map
	 * compares by entries under Map.equals.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof YaliRootConfig)) return false;
		final YaliRootConfig other = (YaliRootConfig) o;
		if (this.uicontrol == null ? other.uicontrol != null : !this.uicontrol.equals(other.uicontrol)) return false;
		if (this.exportPdfFont == null ? other.exportPdfFont != null : !this.exportPdfFont.equals(other.exportPdfFont)) return false;
		if (this.endpoints == null ? other.endpoints != null : !this.endpoints.equals(other.endpoints)) return false;
		if (this.view == null ? other.view != null : !this.view.equals(other.view)) return false;
		if (this.action == null ? other.action != null : !this.action.equals(other.action)) return false;
		if (this.menuItem == null ? other.menuItem != null : !this.menuItem.equals(other.menuItem)) return false;
		if (this.graphql == null ? other.graphql != null : !this.graphql.equals(other.graphql)) return false;
		if (this.dataTypes == null ? other.dataTypes != null : !this.dataTypes.equals(other.dataTypes)) return false;
		return true;
	}

	/**
	 * Folds the eight field hashes in declaration order with multiplier 59, using 43 for a null
	 * field, so configs equal under equals hash alike; the int arithmetic may wrap.
	 */
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		result = result * PRIME + (this.uicontrol == null ? 43 : this.uicontrol.hashCode());
		result = result * PRIME + (this.exportPdfFont == null ? 43 : this.exportPdfFont.hashCode());
		result = result * PRIME + (this.endpoints == null ? 43 : this.endpoints.hashCode());
		result = result * PRIME + (this.view == null ? 43 : this.view.hashCode());
		result = result * PRIME + (this.action == null ? 43 : this.action.hashCode());
		result = result * PRIME + (this.menuItem == null ? 43 : this.menuItem.hashCode());
		result = result * PRIME + (this.graphql == null ? 43 : this.graphql.hashCode());
		result = result * PRIME + (this.dataTypes == null ? 43 : this.dataTypes.hashCode());
		return result;
	}

	/**
	 * Stores arguments as given, with no defaults, copies or null checks.
	 */
	public YaliRootConfig(final YCMap<String, UicontrolConfig> uicontrol, final ExportPdfFontConfig exportPdfFont, final List<EndpointsConfig> endpoints, final YCMap<String, ViewConfig> view, final YCMap<String, ActionConfig> action, final YCMap<String, MenuItemConfig> menuItem, final GraphqlConfig graphql, final Map<String, DataTypeConfig> dataTypes) {
		this.uicontrol = uicontrol;
		this.exportPdfFont = exportPdfFont;
		this.endpoints = endpoints;
		this.view = view;
		this.action = action;
		this.menuItem = menuItem;
		this.graphql = graphql;
		this.dataTypes = dataTypes;
	}

	public static final class YaliRootConfigBuilder {
		
		/**
		 * Loads a converter class by name through the current thread's context class loader,
		 * builds it with its no-argument constructor and converts the value to a DataTypeConfig. A
		 * new converter is created on every call.
		 */
		@SuppressWarnings("unchecked")
		public static DataTypeConfig customizedDataTypes(Object originalValue) {
			final ValueConverter<Object, DataTypeConfig> handler;
			try {
				handler = (ValueConverter<Object, DataTypeConfig>) Thread.currentThread().getContextClassLoader().loadClass("com.zoho.yali.core.types.DataTypeValueConverter").getDeclaredConstructor().newInstance();
			} catch (NoSuchMethodException | InvocationTargetException | InstantiationException | IllegalAccessException | ClassNotFoundException e) {
				// Reflective failures such as a missing class or constructor surface wrapped in
				// RuntimeException; a loaded class that is not a ValueConverter fails the cast
				// with an unwrapped ClassCastException.
				throw new RuntimeException(e);
			}
			return handler.convert(originalValue);
		}

		private YCMap<String, UicontrolConfig> uicontrol;
		private ExportPdfFontConfig exportPdfFont;
		private List<EndpointsConfig> endpoints;
		private YCMap<String, ViewConfig> view;
		private YCMap<String, ActionConfig> action;
		private YCMap<String, MenuItemConfig> menuItem;
		private GraphqlConfig graphql;
		private Map<String, DataTypeConfig> dataTypes;
		
		/**
		 * Defaults are written back into this builder's own fields, so later build() or toString()
		 * calls see them.
		 */
		public YaliRootConfig build() {
			this.uicontrol = (this.uicontrol != null) ? this.uicontrol : YCMap.emptyMap(UicontrolConfig.getNullInstance());
			this.exportPdfFont = (this.exportPdfFont != null) ? this.exportPdfFont : ExportPdfFontConfig.getNullInstance();
			// Copying before wrapping means an endpoint added to the caller's list after build()
			// does not appear in endpoints(); dataTypes is handled the same way.
			this.endpoints = (this.endpoints != null) ? Collections.unmodifiableList(new ArrayList<>(this.endpoints)) : Collections.emptyList();
			// YCMap tables get no such copy and are stored as passed.
			this.view = (this.view != null) ? this.view : YCMap.emptyMap(ViewConfig.getNullInstance());
			this.action = (this.action != null) ? this.action : YCMap.emptyMap(ActionConfig.getNullInstance());
			this.menuItem = (this.menuItem != null) ? this.menuItem : YCMap.emptyMap(MenuItemConfig.getNullInstance());
			this.graphql = (this.graphql != null) ? this.graphql : GraphqlConfig.getNullInstance();
			this.dataTypes = (this.dataTypes != null) ? Collections.unmodifiableMap(new HashMap<>(this.dataTypes)) : Collections.emptyMap();
			return new YaliRootConfig(uicontrol, exportPdfFont, endpoints, view, action, menuItem, graphql, dataTypes);
		}

		/**
		 * Sentinel path: stores whatever was set, nulls included, with none of build()'s defaults
		 * or copies.
		 */
		YaliRootConfig buildNullInstance() {
			return new YaliRootConfig(uicontrol, exportPdfFont, endpoints, view, action, menuItem, graphql, dataTypes);
		}

		YaliRootConfigBuilder() {}

		public YaliRootConfigBuilder uicontrol(final YCMap<String, UicontrolConfig> uicontrol) {
			this.uicontrol = uicontrol;
			return this;
		}

		public YaliRootConfigBuilder exportPdfFont(final ExportPdfFontConfig exportPdfFont) {
			this.exportPdfFont = exportPdfFont;
			return this;
		}
		
		public YaliRootConfigBuilder endpoints(final List<EndpointsConfig> endpoints) {
			this.endpoints = endpoints;
			return this;
		}

		public YaliRootConfigBuilder view(final YCMap<String, ViewConfig> view) {
			this.view = view;
			return this;
		}

		public YaliRootConfigBuilder action(final YCMap<String, ActionConfig> action) {
			this.action = action;
			return this;
		}

		public YaliRootConfigBuilder menuItem(final YCMap<String, MenuItemConfig> menuItem) {
			this.menuItem = menuItem;
			return this;
		}

		public YaliRootConfigBuilder graphql(final GraphqlConfig graphql) {
			this.graphql = graphql;
			return this;
		}
		
		public YaliRootConfigBuilder dataTypes(final Map<String, DataTypeConfig> dataTypes) {
			this.dataTypes = dataTypes;
			return this;
		}

		public String toString() {
			return "YaliRootConfig.YaliRootConfigBuilder(uicontrol=" + this.uicontrol + ", exportPdfFont=" + this.exportPdfFont + ", endpoints=" + this.endpoints + ", view=" + this.view + ", action=" + this.action + ", menuItem=" + this.menuItem + ", graphql=" + this.graphql + ", dataTypes=" + this.dataTypes + ")";
		}
	}
}
