/*
 * An Activity showing AIChatReportModel entries through the nested ChatHistoryAdapter, with a
 * RecyclerView and a separate empty view. Creation, status bar color and context menu handling run
 * in native methods. The static helpers forward inset, item click and long-click callbacks to
 * private natives. The static getters expose the report list and both views to other classes, such
 * as the ReportHistoryStringCallback that holds this activity.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.AIChatReportModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.SourceDebugExtension;

import androidx.core.view.WindowInsetsCompat;

@SourceDebugExtension("SMAP\nAiChatReporterHistoryActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiChatReporterHistoryActivity.kt\ncom/altatro/dict/activity/dict/AiChatReporterHistoryActivity\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,178:1\n163#2,2:179\n*S KotlinDebug\n*F\n+ 1 AiChatReporterHistoryActivity.kt\ncom/altatro/dict/activity/dict/AiChatReporterHistoryActivity\n*L\n52#1:179,2\n*E\n")
public final class AiChatReporterHistoryActivity extends BaseActivity implements g1.new_ {

    /**
     * Final, so getReports hands out the same list object on each call, and changes made through
     * it are seen here.
     */
    @fx.final_
    private final List<AIChatReportModel> reports = new ArrayList();

    /**
     * Nothing in Java assigns this field or emptyView, so their getters return null until native
     * code sets them.
     */
    @org.jetbrains.annotations.Nullable
    private RecyclerView recyclerView;

    @org.jetbrains.annotations.Nullable
    private View emptyView;

    @fx.final_
    private g1.break_ stateHolder = new g1.break_();

    // Registers the native method implementations of this class
    static {
        NativeUtil.classes2Ini0(507);
    }

    /**
     * Takes and returns WindowInsetsCompat in the same way as an apply-insets listener, and leaves
     * the returned insets to the native o000oo.
     */
    public static WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        return o000oo(view, insets);
    }

    public static void onItemClicked(AiChatReporterHistoryActivity activity, BaseQuickAdapter quickAdapter, View view, int position) {
        o000oo0O(activity, quickAdapter, view, position);
    }

    /**
     * The boolean from the native goes back to the caller, which for a long-click listener tells
     * the adapter whether the press was consumed.
     */
    public static boolean onItemLongClicked(ChatHistoryAdapter adapter, AiChatReporterHistoryActivity activity,
            BaseQuickAdapter quickAdapter, View view, int position) {
        return o000oo0o(adapter, activity, quickAdapter, view, position);
    }

    public static final List getReports(AiChatReporterHistoryActivity activity) {
        return activity.reports;
    }

    public static final View getEmptyView(AiChatReporterHistoryActivity activity) {
        return activity.emptyView;
    }

    public static final RecyclerView getRecyclerView(AiChatReporterHistoryActivity activity) {
        return activity.recyclerView;
    }

    private static final native WindowInsetsCompat o000oo(View view, WindowInsetsCompat insets);

    private final native void o000oo00();

    private static final native void o000oo0O(AiChatReporterHistoryActivity activity, BaseQuickAdapter quickAdapter, View view, int position);

    private static final native boolean o000oo0o(ChatHistoryAdapter adapter, AiChatReporterHistoryActivity activity,
            BaseQuickAdapter quickAdapter, View view, int position);

    @Override
    @org.jetbrains.annotations.Nullable
    public final native <T extends View> T findViewByIdCached(g1.try_ host2, int id2, Class<T> expected);

    public final native void o000oo0();

    /**
     * Android calls onCreateContextMenu when a view registered for a context menu is long-pressed
     * and onContextItemSelected when an entry is picked; both are native here.
     */
    @Override // android.app.Activity
    public native boolean onContextItemSelected(MenuItem item);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override // android.app.Activity, android.view.View.OnCreateContextMenuListener
    public native void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo);

    @Override
    protected native void setStatusColor();

    public static final class ChatHistoryAdapter extends BaseQuickAdapter<AIChatReportModel, BaseViewHolder> {

        /**
         * -1 is outside any row index, so it can mark that no row is selected.
         */
        private int selectedPosition = -1;

        // Registers the native method implementations of this adapter
        static {
            NativeUtil.classes2Ini0(1071);
        }

        /**
         * Hands the row layout and list to BaseQuickAdapter, which inflates that layout for each
         * row and calls convert to bind the item.
         */
        public ChatHistoryAdapter(int layoutResId, @fx.final_ List<AIChatReportModel> reports) {
            super(layoutResId, reports);
        }

        @Override // com.chad.library.adapter.base.BaseQuickAdapter
        protected native void convert(BaseViewHolder holder, AIChatReportModel item);

        public final native int OooOooo();

        public final native void Oooo000(int position);
    }
}
