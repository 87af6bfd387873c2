/*
 * Groups four optional JSON sections (canvas, legend, tooltip and chart), each held as a
 * YCJSONObject. A nested builder fills any unset section with YCJSONObject.NULL, and a shared null
 * instance holds that same value in all four. isNull compares against that instance by value, so
 * an instance other than the sentinel can still count as null. toBuilder hands the four references
 * back to a fresh builder for editing.
 */
package com.zoho.yali.config.defs;

import com.zoho.yali.config.base.YCJSONObject;
import com.zoho.yali.config.base.YaliConfig;

public final class AdditionalProperties implements YaliConfig {
	private static final long serialVersionUID = 1L;
	/**
	 * build() on an empty builder stores these same four YCJSONObject.NULL references, so its
	 * fields match the sentinel's.
	 */
	private static final AdditionalProperties _NULL = AdditionalProperties.builder()
				.canvas(YCJSONObject.NULL)
				.legend(YCJSONObject.NULL)
				.tooltip(YCJSONObject.NULL)
				.chart(YCJSONObject.NULL)
				.buildNullInstance();
	private final YCJSONObject canvas;
	private final YCJSONObject legend;
	private final YCJSONObject tooltip;
	private final YCJSONObject chart;
	
	public static AdditionalProperties getNullInstance() {
		return _NULL;
	}

	public boolean isNull() {
		return this.equals(_NULL);
	}

	public boolean isNotNull() {
		return !this.equals(_NULL);
	}
	
	/**
	 * Passes the same four JSON references, so the new builder shares them with this instance.
	 */
	public AdditionalPropertiesBuilder toBuilder() {
		return new AdditionalPropertiesBuilder()
				.canvas(this.canvas)
				.legend(this.legend)
				.tooltip(this.tooltip)
				.chart(this.chart);
	}

	public static AdditionalPropertiesBuilder builder() {
		return new AdditionalPropertiesBuilder();
	}

	public static final class AdditionalPropertiesBuilder {
		private YCJSONObject canvas;
		private YCJSONObject legend;
		private YCJSONObject tooltip;
		private YCJSONObject chart;
		
		/**
		 * Nothing is copied here: sections that were set are stored as given, and only nulls are
		 * replaced.
		 */
		public AdditionalProperties build() {
			this.canvas = (this.canvas != null) ? this.canvas : YCJSONObject.NULL;
			this.legend = (this.legend != null) ? this.legend : YCJSONObject.NULL;
			this.tooltip = (this.tooltip != null) ? this.tooltip : YCJSONObject.NULL;
			this.chart = (this.chart != null) ? this.chart : YCJSONObject.NULL;
			return new AdditionalProperties(canvas, legend, tooltip, chart);
		}

		/**
		 * Stores fields without defaults; the sentinel sets all four explicitly before calling it.
		 */
		AdditionalProperties buildNullInstance() {
			return new AdditionalProperties(canvas, legend, tooltip, chart);
		}

		AdditionalPropertiesBuilder() {}
		
		public AdditionalPropertiesBuilder canvas(final YCJSONObject canvas) {
			this.canvas = canvas;
			return this;
		}
		public AdditionalPropertiesBuilder legend(final YCJSONObject legend) {
			this.legend = legend;
			return this;
		}
		public AdditionalPropertiesBuilder tooltip(final YCJSONObject tooltip) {
			this.tooltip = tooltip;
			return this;
		}
		public AdditionalPropertiesBuilder chart(final YCJSONObject chart) {
			this.chart = chart;
			return this;
		}
		/**
		 * Shows the builder's current fields; after build() these include the defaults written
		 * back.
		 */
		public String toString() {
			return "AdditionalProperties.AdditionalPropertiesBuilder(canvas=" + this.canvas + ", legend=" + this.legend + ", tooltip=" + this.tooltip + ", chart=" + this.chart + ")";
		}
	}

	/**
	 * Stores arguments as given; a null section can arise only through this constructor or
	 * buildNullInstance.
	 */
	public AdditionalProperties(final YCJSONObject canvas, final YCJSONObject legend, final YCJSONObject tooltip, final YCJSONObject chart) {
		this.canvas = canvas;
		this.legend = legend;
		this.tooltip = tooltip;
		this.chart = chart;
	}
	public YCJSONObject canvas() { return this.canvas; }
	public YCJSONObject legend() { return this.legend; }
	public YCJSONObject tooltip() { return this.tooltip; }
	public YCJSONObject chart() { return this.chart; }

	/**
	 * Null-safe comparison of all four sections in order; a null section equals only another null.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof AdditionalProperties)) return false;
		final AdditionalProperties other = (AdditionalProperties) o;
		if (this.canvas == null ? other.canvas != null : !this.canvas.equals(other.canvas)) return false;
		if (this.legend == null ? other.legend != null : !this.legend.equals(other.legend)) return false;
		if (this.tooltip == null ? other.tooltip != null : !this.tooltip.equals(other.tooltip)) return false;
		if (this.chart == null ? other.chart != null : !this.chart.equals(other.chart)) return false;
		return true;
	}

	/**
	 * Same 59/43 fold over canvas, legend, tooltip and chart; with all four null it runs 102,
	 * 6061, 357642, then 357642*59+43 = 21100921.
	 */
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		result = result * PRIME + (this.canvas == null ? 43 : this.canvas.hashCode());
		result = result * PRIME + (this.legend == null ? 43 : this.legend.hashCode());
		result = result * PRIME + (this.tooltip == null ? 43 : this.tooltip.hashCode());
		result = result * PRIME + (this.chart == null ? 43 : this.chart.hashCode());
		return result;
	}
}
