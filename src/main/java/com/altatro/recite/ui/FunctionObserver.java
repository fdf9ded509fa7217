/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so every onChanged value goes
 * straight to the wrapped function. Through FunctionAdapter it exposes that function as the
 * delegate that Kotlin uses when it compares such wrappers.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;
import androidx.lifecycle.Observer;

import app.callback.StringDecoder;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import o8.b_2;

import org.jetbrains.annotations.NotNull;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    static {
        NativeUtil.classes3Ini0(549);
    }

    FunctionObserver(Function1 function) {
        b_2.OooOOOo(function, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.function = function;
    }

    @Override
    @NotNull
    public final native Function<?> getFunctionDelegate();

    @Override
    public final void onChanged(Object value) {
        // The value is passed through as it is, null included, and the function's return value is
        // dropped.
        this.function.invoke(value);
    }

    @Override
    public final native boolean equals(Object that);

    @Override
    public final native int hashCode();
}
