/*
 * Shows the open book's notes in a list and lets the user jump to one or delete one, in one of two
 * modes chosen by the note-type argument. In PDF mode, notes arrive in batches from
 * PdfMgr.scanNotes and are copied into pdfNotes on the main thread. A tap returns the note's page
 * to the hosting activity, and scanning stops in onDestroy. In EPUB mode, highlights are gathered
 * through a UserDataModelEvent from the highlight table and the model's annotation list, then
 * sorted newest first. A tap either returns a CFI or asks the reader, through an
 * UpdateHighlightEvent, to locate an older highlight; both adapters read the fragment's own lists,
 * so changes are made in place and followed by a refresh and a count update.
 */
package app.pdf.catalogue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.R;
import com.altatro.teltano.model.FoliateCustomizeItem;
import com.altatro.teltano.model.FoliateSyncIdBase;
import com.altatro.teltano.model.HighlightImpl;
import com.altatro.teltano.model.ReaderFoliateUserDataModel;
import com.altatro.teltano.model.ReaderObsoleteAnnotation;
import com.altatro.teltano.model.event.UpdateHighlightEvent;
import com.altatro.teltano.model.event.UserDataModelEvent;
import com.altatro.teltano.model.sqlite.HighLightTable;
import com.altatro.pdf.MuPDFCore;
import com.altatro.reader.adapter.EpubNoteAdapter;
import com.altatro.reader.adapter.PdfNoteAdapter;
import com.altatro.reader.model.PdfNote;

import org.greenrobot.eventbus.EventBus;

import app.codec.Decryptor;
import app.dialog2.DialogHelper;
import app.dialog2.PdfMgr;
import app.speech3.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import g1.CachedViewHolder;
import g1.CachedViewHost;
import g1.ViewCache;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nPdfEpubNoteFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PdfEpubNoteFragment.kt\ncom/altatro/reader/fragment/PdfEpubNoteFragment\n+ 2 FragmentPdfEpubNoteLayout.kt\nkotlinx/android/synthetic/main/fragment_pdf_epub_note_layout/FragmentPdfEpubNoteLayoutKt\n*L\n1#1,215:1\n20#2:216\n16#2:217\n20#2:218\n16#2:219\n13#2:220\n9#2:221\n13#2:222\n9#2:223\n20#2:224\n16#2:225\n*S KotlinDebug\n*F\n+ 1 PdfEpubNoteFragment.kt\ncom/altatro/reader/fragment/PdfEpubNoteFragment\n*L\n57#1:216\n57#1:217\n172#1:218\n172#1:219\n204#1:220\n204#1:221\n205#1:222\n205#1:223\n180#1:224\n180#1:225\n*E\n")
public final class PdfEpubNoteFragment extends Fragment implements CachedViewHolder {
    /**
     * Note type that selects the highlight list. getNoteType also falls back to it when no type
     * argument is present.
     */
    @NotNull
    public static final String EPUB_TYPE_DEFAULT = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Note type that selects the PDF annotation list. It is also the only type for which onDestroy
     * stops note scanning.
     */
    @NotNull
    public static final String PDF_TYPE = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Argument key that getNoteType reads the mode from.
     */
    @NotNull
    public static final String NOTE_TYPE_ARG_KEY = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Argument key whose presence alone decides whether onViewCreated loads highlights in EPUB
     * mode.
     */
    @NotNull
    public static final String SELECTED_ARG_KEY = Decryptor.decrypt(new byte[]{}, new byte[]{});
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Set only in PDF mode; applyScannedNotes refreshes through it, so it stays null while the
     * EPUB list is shown.
     */
    @Nullable
    private PdfNoteAdapter adapter;
    /**
     * Backing list handed to PdfNoteAdapter. It is mutated in place rather than replaced so the
     * adapter keeps seeing it, and click positions index straight into it.
     */
    @NotNull
    private List<PdfNote> pdfNotes = new ArrayList<>();
    /**
     * Backing list handed to EpubNoteAdapter, kept in the same in-place way as pdfNotes; adapter
     * positions index straight into it.
     */
    @NotNull
    private List<HighlightImpl> highlights = new ArrayList<>();
    @NotNull
    private ViewCache viewCache = new ViewCache();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Default-argument bridge: when bit 2 of the mask is set, the caller omitted selectId and
         * an empty one is passed instead; any other mask value forwards str2 as given.
         */
        public static Fragment newInstance$default(Companion companion, String str, String str2, int i, Object obj) {
            return companion.newInstance(str, (i & 2) != 0 ? "" : str2);
        }

        /**
         * Builds the fragment with the mode and selection stored in its arguments bundle, where
         * getNoteType and onViewCreated read them later.
         */
        @NotNull
        public final Fragment newInstance(@NotNull String type, @NotNull String selectId) {
            Fragment pdfEpubNoteFragment = new PdfEpubNoteFragment();
            Bundle bundle = new Bundle();
            bundle.putString(Decryptor.decrypt(new byte[]{},
                    new byte[]{}), type);
            bundle.putString(Decryptor.decrypt(new byte[]{},
                    new byte[]{}), selectId);
            pdfEpubNoteFragment.setArguments(bundle);
            return pdfEpubNoteFragment;
        }
    }

    /**
     * Counts whichever list matches the current mode, so a PDF fragment never reports highlights.
     * For example, 3 highlights in EPUB mode fill the format with 3 and keep the label visible.
     * The early return covers callbacks that arrive after the fragment is detached.
     */
    private final void updateCountView() {
        if (getContext() == null) {
            return;
        }
        int size = Intrinsics.areEqual(getNoteType(), EPUB_TYPE_DEFAULT) ? this.highlights.size() : this.pdfNotes.size();
        TextView textView = findViewByIdCached(this, R.id.note_count, TextView.class);
        if (textView != null) {
            String format = String.format(getString(R.string.note_count_format), size);
            textView.setText(format);
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so an empty list hides the label entirely
        // instead of showing a zero count.
        View textView2 = findViewByIdCached(this, R.id.note_count, TextView.class);
        if (textView2 != null) {
            textView2.setVisibility(size > 0 ? 0 : 8);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflating with a null parent means the root's layout params are not resolved against the
        // container, and the view is returned unattached for the fragment manager to add.
        return inflater.inflate(R.layout.fragment_pdf_epub_note_layout, (ViewGroup) null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the scanNotes call that onViewCreated makes only in PDF mode.
        if (Intrinsics.areEqual(PDF_TYPE, getNoteType())) {
            PdfMgr.INSTANCE.stopNotes();
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The RecyclerView must exist in the layout; it is dereferenced without a null check.
        RecyclerView recyclerView = findViewByIdCached(this, R.id.recycler_view, RecyclerView.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        String noteType = getNoteType();
        String pdfType = PDF_TYPE;
        // An unknown type matches neither branch, so the list gets no adapter and no data.
        if (Intrinsics.areEqual(noteType, pdfType)) {
            PdfNoteAdapter pdfNoteAdapter = new PdfNoteAdapter(R.layout.item_pdf_note, this.pdfNotes);
            // Kept in the field so asynchronous scan results can refresh it later.
            this.adapter = pdfNoteAdapter;
            pdfNoteAdapter.setOnItemClickListener((quickAdapter, itemView, position) -> onPdfNoteClick(pdfNoteAdapter,
                    this, quickAdapter, itemView, position));
            pdfNoteAdapter.setOnItemLongClickListener((quickAdapter, itemView, position) -> onPdfNoteLongClick(
                    pdfNoteAdapter, recyclerView, this, quickAdapter, itemView, position));
            DialogHelper.setAdapterEmptyView(pdfNoteAdapter, recyclerView.getContext(), R.string.no_notes);
            recyclerView.setAdapter(pdfNoteAdapter);
        } else if (Intrinsics.areEqual(noteType, EPUB_TYPE_DEFAULT)) {
            final EpubNoteAdapter epubNoteAdapter = new EpubNoteAdapter(R.layout.item_epub_note, this.highlights);
            epubNoteAdapter.setOnItemClickListener((quickAdapter, itemView, position) -> onEpubNoteClick(
                    epubNoteAdapter, this, recyclerView, quickAdapter, itemView, position));
            epubNoteAdapter.setOnItemLongClickListener((quickAdapter, itemView, position) -> onEpubNoteLongClick(
                    epubNoteAdapter, recyclerView, this, quickAdapter, itemView, position));
            DialogHelper.setAdapterEmptyView(epubNoteAdapter, recyclerView.getContext(), R.string.no_notes);
            recyclerView.setAdapter(epubNoteAdapter);
        }

        String currentType = getNoteType();
        if (Intrinsics.areEqual(currentType, EPUB_TYPE_DEFAULT)) {
            Bundle arguments = getArguments();
            // Without the selection argument nothing is loaded and updateCountView is not called,
            // so the list stays empty and the label keeps its layout state.
            if (arguments != null && arguments.getString(SELECTED_ARG_KEY) != null) {
                // Clearing first matters because loadHighlights only appends.
                this.highlights.clear();
                // loadHighlights fills the list when a subscriber invokes this callback. The sort
                // and refresh that follow rely on that having happened before post returns.
                EventBus.getDefault().post(new UserDataModelEvent(model -> loadHighlights(this, model)));
                // newest highlights first
                CollectionsKt.sortWith(this.highlights, new HighlightDateComparator<>());
                // Refetched from the view because only the PDF adapter is kept in a field.
                RecyclerView.Adapter recyclerAdapter = findViewByIdCached(this, R.id.recycler_view,
                        RecyclerView.class).getAdapter();
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
                updateCountView();
                return;
            }
        } else if (Intrinsics.areEqual(currentType, PDF_TYPE)) {
            // Results may come in several batches; onNotesScanned defers each one to the main
            // thread before the list is touched.
            PdfMgr.INSTANCE.scanNotes((reload, list) -> onNotesScanned(this, (boolean) reload, list));
        }
    }

    /**
     * Callback for the reader's attempt to locate an older highlight. Only a successful locate
     * closes the notes screen; otherwise the user stays on the list and sees a message.
     */
    private static final void onObsoleteHighlightUpdated(FragmentActivity activity, RecyclerView recyclerView,
            boolean success) {
        if (success) {
            activity.finish();
            return;
        }
        ToastUtils.showToastResource(recyclerView.getContext(), R.string.highlight_jump_failed, 0);
    }

    /**
     * Returns the tapped note's page with RESULT_OK (-1) and closes the screen. Nothing happens if
     * the fragment has already lost its activity.
     */
    private static final void onPdfNoteClick(PdfNoteAdapter pdfNoteAdapter, PdfEpubNoteFragment fragment,
            BaseQuickAdapter quickAdapter, View itemView, int position) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra(Decryptor.decrypt(new byte[]{},
                    new byte[]{}), fragment.pdfNotes.get(position).getPage());
            Unit unit = Unit.INSTANCE;
            // The result is set before finish so the caller receives it.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    /**
     * Only asks for confirmation here; the deletion itself runs in deletePdfNote if the user
     * confirms. Returning true marks the long press as handled.
     */
    private static final boolean onPdfNoteLongClick(PdfNoteAdapter pdfNoteAdapter, RecyclerView recyclerView,
            PdfEpubNoteFragment fragment, BaseQuickAdapter quickAdapter, View itemView, int position) {
        Context context = recyclerView.getContext();
        if (context != null) {
            DialogHelper.showConfirmDialogById(context, R.string.delete_note_confirm,
                    (dialog, which) -> deletePdfNote(fragment, position, quickAdapter, dialog, which),
                    (dialog, which) -> onPdfDeleteCancelled(dialog, which), R.style.DeleteConfirmDialog);
        }
        return true;
    }

    /**
     * The position is the one captured when the long press opened the dialog.
     */
    private static final void deletePdfNote(PdfEpubNoteFragment fragment, int position, BaseQuickAdapter quickAdapter,
            DialogInterface dialogInterface, int which) {
        MuPDFCore document = PdfMgr.INSTANCE.getDocument();
        if (document != null) {
            // The annotation is removed from the open document only when PdfMgr currently holds
            // one.
            document.deleteAnnotation(fragment.pdfNotes.get(position).getPage(),
                    fragment.pdfNotes.get(position).getAnnotationIndex());
        }
        // The list entry is removed even when no document is open, so the row disappears either
        // way.
        fragment.pdfNotes.remove(position);
        quickAdapter.notifyDataSetChanged();
        fragment.updateCountView();
    }

    /**
     * Empty on purpose: cancelling leaves both the document and the list unchanged.
     */
    private static final void onPdfDeleteCancelled(DialogInterface dialogInterface, int which) {
    }

    /**
     * Handles the two kinds of highlight differently. Those with a foliate item return their CFI
     * and finish at once. Older ones are handed to the reader, and onObsoleteHighlightUpdated
     * decides whether to finish.
     */
    private static final void onEpubNoteClick(EpubNoteAdapter epubNoteAdapter, PdfEpubNoteFragment fragment,
            RecyclerView recyclerView, BaseQuickAdapter quickAdapter, View itemView, int position) {
        final FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        HighlightImpl highlightImpl = fragment.highlights.get(position);
        final FoliateSyncIdBase foliateCustomizeItem = highlightImpl.getFoliateCustomizeItem();
        final Intent intent = new Intent();
        if (highlightImpl.getFoliateCustomizeItem() == null) {
            // older highlights are located by the reader, which finishes this screen once found
            ReaderObsoleteAnnotation annotation = ReaderObsoleteAnnotation.Companion.from(highlightImpl);
            EventBus.getDefault().post(new UpdateHighlightEvent(annotation,
                    success -> onObsoleteHighlightUpdated(activity, recyclerView, success)));
        } else {
            intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    foliateCustomizeItem.getCfi());
        }
        Unit unit = Unit.INSTANCE;
        // Result code 5 is set on both paths, so an older highlight leaves an intent without the
        // CFI extra.
        activity.setResult(5, intent);
        // Only foliate items finish here; older highlights wait for the reader's success callback.
        if (foliateCustomizeItem != null) {
            activity.finish();
        }
    }

    /**
     * Mirrors the PDF long press: it confirms first, and deleteEpubHighlight does the work.
     */
    private static final boolean onEpubNoteLongClick(EpubNoteAdapter epubNoteAdapter, RecyclerView recyclerView,
            PdfEpubNoteFragment fragment, BaseQuickAdapter quickAdapter, View itemView, int position) {
        Context context = recyclerView.getContext();
        if (context != null) {
            DialogHelper.showConfirmDialogById(context, R.string.delete_note_confirm,
                    (dialog, which) -> deleteEpubHighlight(fragment, position, quickAdapter, dialog, which),
                    (dialog, which) -> onEpubDeleteCancelled(dialog, which), R.style.DeleteConfirmDialog);
        }
        return true;
    }

    /**
     * Older highlights are deleted from the SQLite table by UUID and leave the list only if that
     * delete succeeds. A failed delete changes nothing and shows no message. Foliate items are
     * deleted by posting their CFI, and the row is removed without waiting for any result.
     */
    private static final void deleteEpubHighlight(PdfEpubNoteFragment fragment, int position,
            BaseQuickAdapter quickAdapter, DialogInterface dialogInterface, int which) {
        FoliateSyncIdBase foliateCustomizeItem = fragment.highlights.get(position).getFoliateCustomizeItem();
        if (foliateCustomizeItem == null) {
            if (HighLightTable.deleteHighlightByUuid(fragment.highlights.get(position).getUUID())) {
                fragment.highlights.remove(position);
                quickAdapter.notifyDataSetChanged();
                fragment.updateCountView();
                return;
            }
            return;
        }
        EventBus.getDefault().post(new UpdateHighlightEvent(foliateCustomizeItem.getCfi()));
        fragment.highlights.remove(position);
        quickAdapter.notifyDataSetChanged();
        fragment.updateCountView();
    }

    private static final void onEpubDeleteCancelled(DialogInterface dialogInterface, int which) {
    }

    /**
     * Merges two sources into the list: table rows for the model's old book id that are not yet
     * migrated, and each annotation wrapped in a new HighlightImpl. For example, 2 unmigrated rows
     * and 3 annotations give 5 entries. A null annotation list counts as empty.
     */
    private static final void loadHighlights(PdfEpubNoteFragment fragment, ReaderFoliateUserDataModel it) {
        List<HighlightImpl> allHighlights = HighLightTable.getAllHighlights(it.getOldBookId());
        for (HighlightImpl it2 : allHighlights) {
            if (!it2.isMigrate()) {
                fragment.highlights.add(it2);
            }
        }
        ArrayList<FoliateCustomizeItem> annotationList = it.getAnnotationList();
        if (annotationList == null) {
            annotationList = new ArrayList<>();
        }
        for (FoliateCustomizeItem data : annotationList) {
            HighlightImpl highlightImpl = new HighlightImpl();
            highlightImpl.setFoliateCustomizeItem(data);
            fragment.highlights.add(highlightImpl);
        }
    }

    /**
     * Returns Unit because the caller expects a Kotlin function value. Results that arrive after
     * the fragment is detached are dropped.
     */
    private static final Unit onNotesScanned(PdfEpubNoteFragment fragment, boolean reload, List all) {
        if (fragment.getContext() == null) {
            return Unit.INSTANCE;
        }
        fragment.findViewByIdCached(fragment, R.id.recycler_view, RecyclerView.class)
                .post(() -> applyScannedNotes(reload, fragment, all));
        return Unit.INSTANCE;
    }

    /**
     * A batch with reload set replaces the list, and any other batch is appended. For example, a
     * first batch of 4 with reload true gives 4 notes, and a later batch of 2 with reload false
     * gives 6.
     */
    private static final void applyScannedNotes(boolean reload, PdfEpubNoteFragment fragment, List all) {
        if (reload) {
            fragment.pdfNotes.clear();
        }
        fragment.pdfNotes.addAll(all);
        RecyclerView.Adapter pdfNoteAdapter = fragment.adapter;
        if (pdfNoteAdapter != null) {
            pdfNoteAdapter.notifyDataSetChanged();
        }
        fragment.updateCountView();
    }

    /**
     * A missing bundle, a missing key and a null value all resolve to the EPUB type.
     */
    private final String getNoteType() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString(NOTE_TYPE_ARG_KEY, EPUB_TYPE_DEFAULT);
            if (string != null) {
                return string;
            }
        }
        return EPUB_TYPE_DEFAULT;
    }

    /**
     * Delegates to viewCache, which looks the view up on the given host.
     */
    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NotNull CachedViewHost findViewByIdCached, int i,
            @NotNull Class<T> viewClass) {
        return this.viewCache.findViewByIdCached(findViewByIdCached, i, viewClass);
    }
}
