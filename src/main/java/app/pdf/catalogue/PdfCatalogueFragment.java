/*
 * Shows a table of contents in a RecyclerView and returns the chosen entry to the hosting activity
 * as its result. onViewCreated binds an adapter to the catalogues list and then calls initData,
 * which picks a source from the mode argument. EPUB mode posts a CatalogueEvent on the default
 * EventBus and fills the list when its callback runs, then marks and scrolls to the current href.
 * PDF mode copies titles and levels from the shared OutlineActivityData items. A click finishes
 * the activity with a page or href extra; instances are built through FACTORY, which stores a
 * string in the arguments bundle.
 */
package app.pdf.catalogue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.R;
import com.altatro.teltano.model.Catalogue;
import com.altatro.teltano.model.TOCItem;
import com.altatro.teltano.model.event.CatalogueEvent;
import com.altatro.pdf.OutlineActivityData;
import com.altatro.pdf.OutlineItem;
import com.altatro.reader.adapter.CatalogueAdapter;

import app.codec.Decryptor;
import app.dialog2.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewContainer;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SourceDebugExtension("SMAP\nPdfCatalogueFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PdfCatalogueFragment.kt\ncom/altatro/reader/fragment/PdfCatalogueFragment\n+ 2 CatalogueLayout.kt\nkotlinx/android/synthetic/main/catalogue_layout/CatalogueLayoutKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,125:1\n13#2:126\n9#2:127\n13#2:128\n9#2:129\n13#2:134\n9#2:135\n13#2:136\n9#2:137\n13#2:138\n9#2:139\n13#2:147\n9#2:148\n11705#3:130\n12052#3,3:131\n363#4,7:140\n*S KotlinDebug\n*F\n+ 1 PdfCatalogueFragment.kt\ncom/altatro/reader/fragment/PdfCatalogueFragment\n*L\n52#1:126\n52#1:127\n53#1:128\n53#1:129\n99#1:134\n99#1:135\n116#1:136\n116#1:137\n107#1:138\n107#1:139\n115#1:147\n115#1:148\n98#1:130\n98#1:131,3\n113#1:140,7\n*E\n")
public final class PdfCatalogueFragment extends Fragment implements CachedViewHost {
    /**
     * Mode value under which entries come from OutlineActivityData and a click returns a page
     * number.
     */
    @NotNull
    public static final String MODE_PDF_OUTLINE = Decryptor.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Mode value under which entries arrive through a CatalogueEvent callback; getMode also falls
     * back to it when no mode was given.
     */
    @NotNull
    public static final String MODE_EPUB_TOC = Decryptor.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Argument key that getMode reads the mode from.
     */
    @NotNull
    public static final String ARG_MODE = Decryptor.decrypt(new byte[]{},
            new byte[]{});

    @NotNull
    public static final Factory FACTORY = new Factory(null);

    /**
     * Backing list for the adapter. Loaders clear and refill this same object rather than
     * assigning a new one, and onItemClick indexes it with adapter positions.
     */
    @NotNull
    private List<Catalogue> catalogues = new ArrayList();
    /**
     * Caches view lookups made through findViewByIdCached.
     */
    @NotNull
    private ViewCache delegate = new ViewCache();

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NotNull ViewContainer viewContainer, int i, @NotNull Class<T> cls) {
        // Every lookup in this class passes the fragment itself as the container, with
        // R.id.recyclerView.
        T t = (T) this.delegate.findViewByIdCached(viewContainer, i, cls);
        return t;
    }

    @NotNull
    public final List<Catalogue> getCatalogues() {
        return this.catalogues;
    }

    public final void setCatalogues(@NotNull List<Catalogue> list) {
        this.catalogues = list;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        int view = R.layout.fragmentPdfCatalogue;
        return layoutInflater.inflate(view, null);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = (RecyclerView) findViewByIdCached(this, R.id.recyclerView, RecyclerView.class);
        // scrollToCatalogue only acts on a LinearLayoutManager, so with another kind of layout
        // manager the scroll to the current chapter is skipped.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView recyclerView2 = (RecyclerView) findViewByIdCached(this, R.id.recyclerView, RecyclerView.class);
        final CatalogueAdapter catalogueAdapter = new CatalogueAdapter(R.layout.itemCatalogue, this.catalogues);
        final PdfCatalogueFragment fragment = this;
        // Click positions index both catalogues and, in PDF mode, the OutlineActivityData items,
        // so the two must keep the same order.
        catalogueAdapter.setOnItemClickListener((baseQuickAdapter, view2, i) -> onItemClick(catalogueAdapter, fragment, baseQuickAdapter, view2, i));
        DialogHelper.setAdapterEmptyView(catalogueAdapter, getContext(), R.string.emptyCatalogue);
        recyclerView2.setAdapter(catalogueAdapter);
        // Runs last so the adapter is already attached when a loader calls notifyDataSetChanged or
        // posts a scroll.
        initData();
    }

    /**
     * Returns MODE_EPUB_TOC when there are no arguments or no string under ARG_MODE.
     */
    private final String getMode() {
        Bundle arguments = getArguments();
        String str = MODE_EPUB_TOC;
        if (arguments != null) {
            String string = arguments.getString(ARG_MODE, MODE_EPUB_TOC);
            if (string != null) {
                str = string;
            }
        }
        return str;
    }

    private final void loadPdfOutline() {
        // Cleared first, so a null items array leaves an empty list.
        this.catalogues.clear();
        OutlineItem[] items = OutlineActivityData.get().items;
        if (items != null) {
            List<Catalogue> list = this.catalogues;
            // One Catalogue per OutlineItem, in the same order and carrying title and level, so
            // position i here matches items[i] when a click reads its page.
            ArrayList arrayList = new ArrayList(items.length);
            for (OutlineItem outlineItem : items) {
                String str = outlineItem.title;
                arrayList.add(new Catalogue(str, outlineItem.level));
            }
            list.addAll(arrayList);
            RecyclerView.Adapter adapter = ((RecyclerView) findViewByIdCached(this, R.id.recyclerView, RecyclerView.class)).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private final void initData() {
        String mode = getMode();
        // A mode matching neither constant loads nothing and leaves the list empty.
        if (Intrinsics.areEqual(mode, MODE_EPUB_TOC)) {
            subscribeCatalogueEvent();
        } else if (Intrinsics.areEqual(mode, MODE_PDF_OUTLINE)) {
            loadPdfOutline();
        }
    }

    // Asks the reader for its table of contents; the answer arrives through the event's callback.
    private final void subscribeCatalogueEvent() {
        final PdfCatalogueFragment fragment = this;
        EventBus.getDefault().post(new CatalogueEvent((list, href) -> applyCatalogue(fragment, list, href)));
    }

    /**
     * Callback for the CatalogueEvent. The received list replaces the current entries, and str,
     * the current chapter's href, is handed to the adapter through setCurrentHref when it is a
     * CatalogueAdapter.
     */
    private static final void applyCatalogue(PdfCatalogueFragment pdfCatalogueFragment, ArrayList arrayList, String str) {
        pdfCatalogueFragment.catalogues.clear();
        pdfCatalogueFragment.catalogues.addAll(arrayList);
        RecyclerView.Adapter adapter = pdfCatalogueFragment.findViewByIdCached(pdfCatalogueFragment, R.id.recyclerView, RecyclerView.class)
                .getAdapter();
        if (adapter != null) {
            if (adapter instanceof CatalogueAdapter) {
                ((CatalogueAdapter) adapter).setCurrentHref(str);
            }
            adapter.notifyDataSetChanged();
        }
        // Index of the first entry pointing at the current chapter, or -1.
        Iterator<Catalogue> iterator = pdfCatalogueFragment.catalogues.iterator();
        // For entries [A, B with href x, C] and str x, the loop stops at B with index 1. Entries
        // that are not TOCItem are counted but never match, and no match gives -1, so no scroll is
        // posted.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            Catalogue catalogue = iterator.next();
            if (catalogue instanceof TOCItem && Intrinsics.areEqual(((TOCItem) catalogue).getHref(), str)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            int position = index;
            // Posting to the RecyclerView's queue runs the scroll after this callback returns,
            // once the data change can be laid out.
            pdfCatalogueFragment.findViewByIdCached(pdfCatalogueFragment, R.id.recyclerView, RecyclerView.class)
                    .post(() -> scrollToCatalogue(pdfCatalogueFragment, position));
        }
    }

    private static final void onItemClick(CatalogueAdapter catalogueAdapter, PdfCatalogueFragment pdfCatalogueFragment, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String mode = pdfCatalogueFragment.getMode();
        // PDF mode records the clicked index in the shared OutlineActivityData and returns
        // items[i].page with result code -1, the value of Activity.RESULT_OK.
        if (Intrinsics.areEqual(mode, MODE_PDF_OUTLINE)) {
            OutlineActivityData.get().position = i;
            Activity activity2 = pdfCatalogueFragment.getActivity();
            if (activity2 != null) {
                Intent intent = new Intent();
                intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        OutlineActivityData.get().items[i].page);
                Unit unit = Unit.INSTANCE;
                activity2.setResult(-1, intent);
                activity2.finish();
            }
        } else if (Intrinsics.areEqual(mode, MODE_EPUB_TOC)) {
            // EPUB mode requires entry i to be a TOCItem, since the cast would throw otherwise,
            // and returns its href with result code 3.
            TOCItem tOCItem = (TOCItem) pdfCatalogueFragment.catalogues.get(i);
            if (tOCItem != null) {
                Activity activity = pdfCatalogueFragment.getActivity();
                if (activity != null) {
                    Intent intent2 = new Intent();
                    intent2.putExtra(Decryptor.decrypt(new byte[]{},
                            new byte[]{}), tOCItem.getHref());
                    Unit unit2 = Unit.INSTANCE;
                    activity.setResult(3, intent2);
                    activity.finish();
                }
            }
        }
    }

    /**
     * An offset of 0 puts entry i at the top edge of the list.
     */
    private static final void scrollToCatalogue(PdfCatalogueFragment pdfCatalogueFragment, int i) {
        RecyclerView.LayoutManager layoutManager = pdfCatalogueFragment.findViewByIdCached(pdfCatalogueFragment, R.id.recyclerView, RecyclerView.class)
                .getLayoutManager();
        LinearLayoutManager manager;
        if (layoutManager instanceof LinearLayoutManager) {
            manager = (LinearLayoutManager) layoutManager;
        } else {
            manager = null;
        }
        if (manager != null) {
            manager.scrollToPositionWithOffset(i, 0);
        }
    }

    /**
     * Builds configured fragments and is reached through FACTORY.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker is ignored; this public constructor lets FACTORY be created with null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Bit 0 of mask marks args as omitted: mask 1 uses the decrypted default string, and mask
         * 0 passes args through unchanged.
         */
        public static PdfCatalogueFragment newInstance$default(Factory factory, String args, int mask, Object unused) {
            return factory.newInstance((mask & 1) != 0
                    ? Decryptor.decrypt(new byte[]{}, new byte[]{})
                    : args);
        }

        @NotNull
        public final PdfCatalogueFragment newInstance(@NotNull String args) {
            // The string goes into a fresh arguments bundle set before the fragment is returned,
            // where getArguments later reads it.
            PdfCatalogueFragment pdfCatalogueFragment = new PdfCatalogueFragment();
            Bundle bundle = new Bundle();
            bundle.putString(Decryptor.decrypt(new byte[]{},
                    new byte[]{}), args);
            pdfCatalogueFragment.setArguments(bundle);
            return pdfCatalogueFragment;
        }
    }
}
