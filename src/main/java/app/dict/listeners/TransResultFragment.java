/*
 * Toolbar fragment that lists ChatResultHolder.TransResult items in a RecyclerView, tracks
 * selected items and can notify an optional ResultSelectionListener. Its adapter is built lazily
 * by a factory that receives this fragment, while adapter creation and item clicks go through
 * public static wrappers around private native methods. As a CachedViewHost it resolves views
 * through findViewByIdCached.
 */
package app.dict.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.adapter.TransResultAdapter;

import app.ui.action.BaseToolbarFragment;
import app.speech3.ChatResultHolder;
import annotations.NonNull;
import annotations.Nullable2;
import viewcache.CachedViewHost;
import viewcache.CachedViewHost2;
import viewcache.ViewCache;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.HashMap;

@kotlin.jvm.internal.SourceDebugExtension("SMAP\nTransResultFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransResultFragment.kt\ncom/altatro/dict/activity/dict/TransResultFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,119:1\n1#2:120\n*E\n")
public final class TransResultFragment extends BaseToolbarFragment implements CachedViewHost {
    /**
     * Starts null and is annotated nullable, so any reader must handle the case where no listener
     * was set.
     */
    @Nullable2
    private ResultSelectionListener resultListener;

    /**
     * Public and non-final, so it can be replaced directly as well as through setRecyclerView.
     */
    public RecyclerView recyclerView;
    /**
     * Final reference created empty with the fragment, so the list object never changes even
     * though its contents may.
     */
    @NonNull
    private final ArrayList<ChatResultHolder.TransResult> selectedItems = new ArrayList<>();
    /**
     * LazyKt.lazy defaults to synchronized mode: the factory runs at most once, on first access to
     * the value, and later reads reuse the same adapter object.
     */
    @NonNull
    private final Lazy adapterLazy = LazyKt.lazy(new TransResultAdapterFactory(this));
    @NonNull
    private ViewCache loadingState = new ViewCache();

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1943);
    }

    /**
     * Public entry point to the private native createAdapter, so classes outside this one can
     * build the adapter for a given fragment.
     */
    public static TransResultAdapter callCreateAdapter(TransResultFragment fragment) {
        return createAdapter(fragment);
    }

    /**
     * Passes all five arguments unchanged to the private native handleItemClick.
     */
    public static void callHandleItemClick(TransResultAdapter adapter, TransResultFragment fragment, BaseQuickAdapter baseAdapter, View view, int position) {
        handleItemClick(adapter, fragment, baseAdapter, view, position);
    }

    private static final native TransResultAdapter createAdapter(TransResultFragment fragment);

    private static final native void handleItemClick(TransResultAdapter adapter, TransResultFragment fragment, BaseQuickAdapter baseAdapter, View view, int position);

    @Override
    public native boolean shouldShowToolbar();

    @NonNull
    public final native ArrayList<ChatResultHolder.TransResult> getSelectedItems();

    public final native void refreshResults();

    @NonNull
    public final native TransResultAdapter getAdapter();

    /**
     * Listener notified with a result item.
     */
    public interface ResultSelectionListener {
        void onResultSelected(@NonNull final ChatResultHolder.TransResult p0);
    }

    public final native void setResultListener(final ResultSelectionListener p0);

    @Nullable2
    public final native ResultSelectionListener getResultListener();

    public final native void bindResultItem(final ChatResultHolder.TransResult p0, final HashMap<Integer, Integer> p1);

    public final native void setRecyclerView(final RecyclerView recyclerView);

    /**
     * Get the RecyclerView.
     */
    @NonNull
    public final native RecyclerView getRecyclerView();

    @Override
    @Nullable2
    public native View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState);

    @Override
    public native void onViewCreated(final View view, final Bundle savedInstanceState);

    /**
     * Returns a view of the requested type for an id within the given host, or null, as the
     * nullable annotation allows.
     */
    @Override
    @Nullable2
    public final native <T extends View> T findViewByIdCached(final CachedViewHost2 host, final int viewId, final Class<T> viewType);

}
