/*
 * Creates b9.final_ implementations for descriptors, each bound to the container given at
 * construction. OooO0o wraps an h9.package_ descriptor in b9.native_, while OooO0oO chooses among
 * six b9 classes for a k_2 descriptor from its OoooOOO flag and from how many of OoooO0O and
 * OoooOOo are non-null. The Unit data argument is checked for null but does not change the result.
 */
package reflect;

import h9.k_2;

import n7.Unit;

import kotlin.jvm.internal.Intrinsics;

public class PropertyAccessorFactory extends k9.final_<b9.final_<?>, Unit> {

    /**
     * Passed as the first argument to every implementation this factory builds.
     */
    @fx.final_
    private final b9.import_ container;

    public PropertyAccessorFactory(@fx.final_ b9.import_ container) {
        Intrinsics.checkNotNullParameter(container, "container");
        this.container = container;
    }

    @Override // k9.final_
    @fx.final_
    public b9.final_<?> OooO0o(@fx.final_ h9.package_ descriptor, @fx.final_ Unit data) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(data, "data");
        return new b9.native_(this.container, descriptor);
    }

    @Override // k9.final_
    @fx.final_
    public b9.final_<?> OooO0oO(@fx.final_ k_2 descriptor, @fx.final_ Unit data) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(data, "data");
        // The flag and the number of non-null parts (0..2) select the implementation.
        int i = (descriptor.OoooO0O() != null ? 1 : 0) + (descriptor.OoooOOo() != null ? 1 : 0);
        // Worked case: flag true with both parts non-null gives i == 2 and b9.static_; flag false
        // with neither part set gives i == 0 and b9.default_.
        if (descriptor.OoooOOO()) {
            if (i == 0) {
                return new b9.public_<>(this.container, descriptor);
            }
            if (i == 1) {
                return new b9.return_<>(this.container, descriptor);
            }
            if (i == 2) {
                return new b9.static_<>(this.container, descriptor);
            }
        } else {
            if (i == 0) {
                return new b9.default_<>(this.container, descriptor);
            }
            if (i == 1) {
                return new b9.extends_<>(this.container, descriptor);
            }
            if (i == 2) {
                return new b9.finally_<>(this.container, descriptor);
            }
        }
        // The sum can only be 0, 1 or 2, so each branch above returns first and this throw is
        // reached only if that counting changes.
        throw new UnsupportedPropertyException("Unsupported property: " + descriptor);
    }
}
