/*
 * Combines a sequence of values into one int hash: it starts at 1 and, for each value, multiplies
 * the running hash by the shared multiplier before adding that value's part. Every add method
 * returns this, so calls chain.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.util.abstract_;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import annotation.Nullable2;
import annotation.NonNull;

// Builds a hash code by folding values in with a multiplier.
@sdk.ExposedApi
public class HashAccumulator {
    /**
     * Shared multiplier for every instance; changing it changes all hashes built afterwards.
     */
    @abstract_
    static int multiplier = 31;
    private int hash = 1;

    @CanIgnoreReturnValue
    @NonNull
    public final HashAccumulator addBoolean(boolean value) {
        // Multiply then add keeps order significant: folding true then false gives 31*(31*1+1)+0 =
        // 992.
        this.hash = (multiplier * this.hash) + (value ? 1 : 0);
        return this;
    }

    /**
     * Int overflow wraps around, so long chains still produce an int result and do not throw.
     */
    @CanIgnoreReturnValue
    @NonNull
    @sdk.ExposedApi
    public HashAccumulator addObject(@Nullable2 Object obj) {
        // Null folds in as 0, so null and an object whose hash is 0 give the same result.
        this.hash = (multiplier * this.hash) + (obj == null ? 0 : obj.hashCode());
        return this;
    }

    @sdk.ExposedApi
    public int hash() {
        // Reading the hash does not reset it; later adds keep folding into the same value.
        return this.hash;
    }
}
