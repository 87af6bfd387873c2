/*
 * Holds one chart's x, y and z axis configurations as an immutable value that is compared field by
 * field. Instances come from builder() or toBuilder(). Their build() replaces each unset axis with
 * that axis type's shared null instance. So builder().build() with nothing set equals the _NULL
 * sentinel, and isNull() reports true for it. isNull and isNotNull test value equality with that
 * sentinel, not identity.
 */
package com.zoho.yali.config.view.chart;

import com.zoho.yali.config.base.YaliConfig;
import com.zoho.yali.config.view.chart.axes.XConfig;
import com.zoho.yali.config.view.chart.axes.YConfig;
import com.zoho.yali.config.view.chart.axes.ZConfig;

import java.util.Objects;

public final class AxesConfig implements YaliConfig {

    private static final long serialVersionUID = 1L;

    public static AxesConfig getNullInstance() {
        // Returns the one shared sentinel rather than a fresh object on each call.
        return _NULL;
    }

    // --- Null Instance
    private static final AxesConfig _NULL =
                                          AxesConfig.builder()
                                                    .x(XConfig.getNullInstance())
                                                    .y(YConfig.getNullInstance())
                                                    .z(ZConfig.getNullInstance())
                                                    .buildNullInstance();

    public boolean isNull()
    {
        return this.equals(AxesConfig._NULL);
    }

    public boolean isNotNull()
    {
        return !this.equals(AxesConfig._NULL);
    }

    private final XConfig x;

    private final YConfig y;

    private final ZConfig z;

    public AxesConfig(XConfig x, YConfig y, ZConfig z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static AxesConfigBuilder builder() {
        return new AxesConfigBuilder();
    }

    /**
     * Copies the current axes into a new builder. For instances made by build() these are
     * non-null, so a later build() keeps them instead of substituting null instances.
     */
    public AxesConfigBuilder toBuilder() {
        return new AxesConfigBuilder().x(x).y(y).z(z);
    }

    public XConfig x() {
        return x;
    }

    public YConfig y() {
        return y;
    }

    public ZConfig z() {
        return z;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AxesConfig)) {
            return false;
        }
        AxesConfig other = (AxesConfig) o;
        // Relies on each axis type's own equals. Because the class is final, the instanceof check
        // cannot admit a subclass carrying extra state.
        return Objects.equals(x, other.x) && Objects.equals(y, other.y) && Objects.equals(z, other.z);
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Mixes the same three fields that equals compares, so equal objects hash alike. A null
        // field contributes 43, so with all three null the result is ((1*59+43)*59+43)*59+43 =
        // 357642.
        result = result * PRIME + (x == null ? 43 : x.hashCode());
        result = result * PRIME + (y == null ? 43 : y.hashCode());
        result = result * PRIME + (z == null ? 43 : z.hashCode());
        return result;
    }

    public static final class AxesConfigBuilder {
        private XConfig x;
        private YConfig y;
        private ZConfig z;

        AxesConfigBuilder() {}

        public AxesConfigBuilder x(XConfig x) {
            this.x = x;
            return this;
        }

        public AxesConfigBuilder y(YConfig y) {
            this.y = y;
            return this;
        }

        public AxesConfigBuilder z(ZConfig z) {
            this.z = z;
            return this;
        }

        // Unset axes fall back to their null instances.
        public AxesConfig build() {
            // The defaults are written back into the builder fields, so a second build() from the
            // same builder yields an equal object.
            x = x != null ? x : XConfig.getNullInstance();
            y = y != null ? y : YConfig.getNullInstance();
            z = z != null ? z : ZConfig.getNullInstance();
            return new AxesConfig(x, y, z);
        }

        // Builds without applying defaults; used for the null instance.
        AxesConfig buildNullInstance() {
            return new AxesConfig(x, y, z);
        }

        @Override
        public String toString() {
            return "AxesConfig.AxesConfigBuilder(x=" + x + ", y=" + y + ", z=" + z + ")";
        }
    }
}
