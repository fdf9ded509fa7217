/*
 * Orders objects using two Comparators kept in final fields; compare has no Java body, so the way
 * $first and $second are combined is decided in native code.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$thenBy$2\n+ 2 ReciteTodayTeldaVoActivity.kt\ncom/altatro/recite/ui/ReciteTodayTeldaVoActivity\n*L\n1#1,328:1\n167#2:329\n*E\n")
public final class ReciteTodayTeldaVoActivity$ThenByComparator<T> implements Comparator {
    final Comparator $first;
    final Comparator $second;

    /**
     * Stores both comparators by reference as given, with no null check.
     */
    public ReciteTodayTeldaVoActivity$ThenByComparator(Comparator $first, Comparator $second) {
        this.$first = $first;
        this.$second = $second;
    }

    @Override
    public final native int compare(Object a, Object b);

    static {
        // Runs once at class initialization, before compare can be called.
        NativeUtil.classes3Ini0(350);
    }
}
