/*
 * Sorts HighlightImpl values by date in descending order by passing the second argument's date
 * first to compareValues. Both elements must be HighlightImpl, or the casts throw
 * ClassCastException.
 */
package app.pdf.catalogue;

import com.altatro.teltano.model.HighlightImpl;

import java.util.Comparator;

import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders highlights by date, newest first.
 */
@SourceDebugExtension("SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareByDescending$1\n+ 2 PdfEpubNoteFragment.kt\ncom/altatro/reader/fragment/PdfEpubNoteFragment\n*L\n1#1,328:1\n171#2:329\n*E\n")
public final class HighlightDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Swapping the arguments reverses the natural date order, and compareValues ranks null
        // below any date, so highlights without a date sort last.
        return ComparisonsKt.compareValues(((HighlightImpl) t2).getDate(), ((HighlightImpl) t).getDate());
    }
}
