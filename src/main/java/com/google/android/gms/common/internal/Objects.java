/*
 * Static helpers that value classes use for equals, hashCode and toString; the class holds no
 * state, and the private constructor stops it being instantiated from outside.
 */
package com.google.android.gms.common.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Equality, hash and toString helpers for the value classes.
 */
public final class Objects {
    private Objects() {
    }

    public static boolean equal(Object a, Object b) {
        // True for the same reference, including two nulls; a null first argument with a non-null
        // second gives false without calling equals.
        return a == b || (a != null && a.equals(b));
    }

    public static int hashCode(Object... objects) {
        // Delegates to Arrays.hashCode, so argument order matters, and a call with no arguments
        // gives 1.
        return Arrays.hashCode(objects);
    }

    public static ToStringHelper toStringHelper(Object instance) {
        return new ToStringHelper(instance);
    }

    /**
     * Builds "SimpleName{name=value, ...}" from the pairs added in order.
     */
    public static final class ToStringHelper {
        private final List<String> fields = new ArrayList<>();
        private final Object instance;

        ToStringHelper(Object instance) {
            this.instance = instance;
        }

        public ToStringHelper add(String name, Object value) {
            // The value goes through string concatenation, so a null value prints as null; for
            // example add("id", 7) stores id=7.
            fields.add(name + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(instance.getClass().getSimpleName()).append('{');
            for (int i = 0; i < fields.size(); i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(fields.get(i));
            }
            return sb.append('}').toString();
        }
    }
}
