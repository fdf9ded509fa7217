/*
 * Wraps a single Comparator in $comparator and exposes it through compare, which is native, so how
 * the wrapped result is used is decided outside Java.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$thenByDescending$1\n+ 2 ReciteTodayTeldaVoActivity.kt\ncom/altatro/recite/ui/ReciteTodayTeldaVoActivity\n*L\n1#1,328:1\n164#2:329\n*E\n")
public final class ReciteTodayTeldaVoActivity$ThenByDescendingComparator<T> implements Comparator {
    final Comparator $comparator;

    /**
     * Keeps the given comparator by reference; no null check is made.
     */
    public ReciteTodayTeldaVoActivity$ThenByDescendingComparator(Comparator $comparator) {
        this.$comparator = $comparator;
    }

    @Override
    public final native int compare(Object a, Object b);

    static {
        NativeUtil.classes3Ini0(193);
    }
}
