/*
 * Looks up the note list and a note text view by id for an Activity or Fragment receiver. Each
 * public method null-checks the receiver, casts it to AudioSessionManager and calls
 * findViewByIdCached on that object with itself, the id and the returned view class. Each private
 * getter takes an AudioSessionManager and performs only the lookup.
 */
package app.ui.note;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;
import annotations.NonNull;

import container.AudioSessionManager;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

// Cached view lookups for the fragment_pdf_epub_note_layout layout.
@SourceDebugExtension({"SMAP\nFragmentPdfEpubNoteLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentPdfEpubNoteLayout.kt\nkotlinx/android/synthetic/main/fragment_pdf_epub_note_layout/FragmentPdfEpubNoteLayoutKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 FragmentPdfEpubNoteLayout.kt\nkotlinx/android/synthetic/main/fragment_pdf_epub_note_layout/FragmentPdfEpubNoteLayoutKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n"})
public final class FragmentPdfEpubNoteLayoutKt {
    // Resolves note_recycler_view. The Activity must also be an AudioSessionManager, or the cast
    // throws ClassCastException.
    public static final RecyclerView findRecyclerView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) activity;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.note_recycler_view, RecyclerView.class);
    }

    // Same id and class as findRecyclerView, with no null check or cast.
    private static final RecyclerView getRecycler_view(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.note_recycler_view, RecyclerView.class);
    }

    // Fragment form. The Fragment itself, not its host, is cast and queried.
    public static final RecyclerView findRecyclerView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) fragment;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.note_recycler_view, RecyclerView.class);
    }

    // Resolves note_text_view as a TextView, the same lookup getRequestFocus performs.
    public static final TextView findTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) activity;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.note_text_view, TextView.class);
    }

    // Despite its name, this only returns the view for note_text_view, identical to findTextView,
    // without calling anything on it.
    private static final TextView getRequestFocus(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.note_text_view, TextView.class);
    }

    public static final TextView findTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AudioSessionManager audioSessionManager = (AudioSessionManager) fragment;
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.note_text_view, TextView.class);
    }
}
