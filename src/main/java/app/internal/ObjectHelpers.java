/*
 * Static equality, hashing and toString helpers for value-like classes; the private constructor
 * throws, so no instance can exist. areBundlesEqual builds on areEqual. toStringHelper returns a
 * builder that gathers key=value strings in call order and joins them when toString is called.
 */
package app.internal;

import android.os.Bundle;

import app.annotation.InternalApi;
import app.checks.ReturnsRetained;
import app.meta.NonNull;
import app.meta.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

@InternalApi
public final class ObjectHelpers {

    private ObjectHelpers() {
        throw new AssertionError("Uninstantiable");
    }

    @InternalApi
    public static boolean areBundlesEqual(@NonNull Bundle b1, @NonNull Bundle b2) {
        // Nulls are handled despite the annotations: two nulls are equal, and one null is not.
        if (b1 == null || b2 == null) {
            return b1 == b2;
        }
        if (b1.size() != b2.size()) {
            return false;
        }
        final Set<String> b1Keys = b1.keySet();
        // Because the sizes already match, containing all of b2's keys means the key sets are
        // identical; {a=1} against {b=1} fails here.
        if (!b1Keys.containsAll(b2.keySet())) {
            return false;
        }
        for (final String key : b1Keys) {
            // Values are compared with equals, so arrays stored in the bundles compare by
            // identity.
            if (!areEqual(b1.get(key), b2.get(key))) {
                return false;
            }
        }
        return true;
    }

    @InternalApi
    public static boolean areEqual(@Nullable Object o1, @Nullable Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    @InternalApi
    public static int hash(@NonNull Object... objects) {
        // Hashes the varargs array element by element; hash() with no arguments gives 1.
        return Arrays.hashCode(objects);
    }

    @NonNull
    @InternalApi
    public static ToStringHelper toStringHelper(@NonNull Object self) {
        return new ToStringHelper(self, null);
    }

    @InternalApi
    public static final class ToStringHelper {

        private final Object instance;
        private final List values;

        ToStringHelper(Object self, PlaceholderA placeHolder) {
            Preconditions2.checkNotNull(self);
            this.instance = self;
            this.values = new ArrayList();
        }

        @InternalApi
        @ReturnsRetained
        @NonNull
        public ToStringHelper add(@NonNull String key, @Nullable Object val) {
            Preconditions2.checkNotNull(key);
            // The value is turned into text when it is added, not at toString time; a null value
            // appears as key=null.
            values.add(key + "=" + val);
            return this;
        }

        @InternalApi
        @NonNull
        @Override
        public String toString() {
            // Example: a Foo helper with add("a", 1) and then add("b", null) renders as Foo{a=1,
            // b=null}.
            StringBuilder builder = new StringBuilder(100);
            builder.append(instance.getClass().getSimpleName()).append('{');
            final int valuesSize = values.size();
            for (int i = 0; i < valuesSize; i++) {
                builder.append(values.get(i));
                if (i < valuesSize - 1) {
                    builder.append(", ");
                }
            }
            return builder.append('}').toString();
        }
    }
}
