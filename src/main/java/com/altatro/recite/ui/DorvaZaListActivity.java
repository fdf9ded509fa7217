/*
 * Backs a screen that lists ReciteCard items. It keeps several card lists, a search keyword, a
 * mode value and editing and loading flags, and drives a SlideMultiSelectRecyclerView through a
 * DorvaZaListAdapter. Most lifecycle, menu and list logic is in native methods. The static helpers
 * written in Java do the work that listeners and helper classes call back into: picking and
 * storing a date range, toggling filter options, sizing menu windows, bringing the selected row
 * into view and starting an AI article request. The access$ helpers let those outside classes read
 * or write private fields and call private methods.
 */
package com.altatro.recite.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.sytebex.DorvaZaListVideoActivity;
import com.altatro.dict.ui.widget.SlideMultiSelectRecyclerView;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.dict.ui.widget.dialog.DorvaZaListPlayModelDialog;
import com.altatro.recite.adapter.DorvaZaListAdapter;
import com.altatro.recite.model.ReciteCard;
import com.altatro.utils.EuUtil;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.callback.StringDecoder;
import app.env.EuApplication;
import app.recite.callbacks.BooleanArrayCallback;
import app.recite.callbacks.DialogDismissListener;
import app.recite.callbacks.WordListRunnable2;
import app.speech3.AppUtils;
import app.speech3.ToastUtils;
import app.speech3.ActivityUtil;
import androidx.core.util.Pair;

public class DorvaZaListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * MODE_NEW and MODE_LEARNED share the value 1, and MODE_ALL and MODE_UNKNOWN share 0, so an
     * int alone doesn't show which of these constants it was compared with.
     */
    private static final int MODE_NEW = 1;
    private static final int MODE_REVIEW = 2;
    private static final int MODE_ALL = 0;
    private static final int MODE_LEARNED = 1;
    private static final int MODE_UNKNOWN = 0;
    public static final int REQUEST_IMPORT = 103;
    private static final int SORT_BY_TIME = 2;
    /**
     * These public keys are assigned once in the static initializer below, when the class loads,
     * and are then shared with any class that reads them.
     */
    public static final String EXTRA_UNIT_ID;
    public static final String EXTRA_MODE;
    public static final String EXTRA_ARGS;
    private TextView titleText;
    private List<ReciteCard> cards;
    private EditText searchEdit;
    private SlideMultiSelectRecyclerView recyclerView;
    private List<ReciteCard> unitCards;
    private List<ReciteCard> pendingCards;
    private List<ReciteCard> failedCards;
    private TextView statusText;
    private Button playButton;
    private TabLayout tabLayout;
    DorvaZaListAdapter adapter;
    private DorvaZaListPlayModelDialog playModelDialog;
    private TextView emptyView;
    private TextView hintText;
    private XMenuWindow sortMenu;
    private XMenuWindow filterMenu;
    private TextView sortLabel;
    private TextView filterLabel;
    private TextView modeLabel;
    private XMenuWindow moreMenu;
    private Button editButton;
    private TextView progressText;
    private CardView cardView;
    /**
     * Starts at -1, which matches no MODE_ constant. MenuAdapter only tests mode != MODE_ALL, so
     * -1 counts as "not all" there.
     */
    private int mode = -1;
    private String keyword = "";
    private boolean editing = false;
    private boolean loading = false;
    private int selectedIndex = -1;
    /**
     * The receivers are kept in fields so that the same instances can be registered and later
     * unregistered. Their onReceive bodies are native.
     */
    private BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(723);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(377);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    static {
        NativeUtil.classes3Ini0(127);
        // The decoded keys are stored in static finals, so each one is decoded only once per class
        // load.
        EXTRA_UNIT_ID = StringDecoder.decode(new byte[]{},
                new byte[]{});
        EXTRA_MODE = StringDecoder.decode(new byte[]{},
                new byte[]{});
        EXTRA_ARGS = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Static accessors like this one let classes outside the activity reach private members.
     * Pass-through ones just call the private method on the given activity.
     */
    static void access$2000(DorvaZaListActivity activity) {
        activity.refreshAdapter();
    }

    public static void applyClickAreaRange(DorvaZaListActivity activity) {
        // Limits the recycler's horizontal click area to the bounds the adapter reports for the
        // current selection.
        activity.recyclerView.setClickAreaHorizontalRange(activity.adapter.getSelectedBounds());
    }

    // The chosen range is stored in minutes; the end is saved one day past the last selected day.
    public static void saveDateRange(boolean[] confirmed, Pair range) {
        // Sets the shared flag before saving, so that a dismiss handler checking the same array,
        // such as restoreCheckIfCancelled, keeps the new radio choice. Example: a range of 0 to
        // 86,400,000 ms stores 0 and 1440 + 1440 = 2880 minutes.
        confirmed[0] = true;
        EuApplication.preferences.edit()
                .putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), (int) ((Long) range.first / 60000L))
                .putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), (int) ((Long) range.second / 60000L) + 1440)
                .apply();
    }

    public static void onPlayDialogDismiss(DorvaZaListActivity activity, DialogInterface dialog) {
        activity.onDialogClosed();
    }

    public static void toggleFilterOption(DorvaZaListActivity activity, TextView view, List options, TextView allView,
            Resources resources, View clicked) {
        // Turning off an option that is on is refused when it is the only one on, so at least one
        // option always stays selected. Example: with [A, B, All] and only A on, clicking A shows
        // the toast and changes nothing.
        if (view.isSelected()) {
            int selectedCount = 0;
            for (int i = 0; i < options.size(); i++) {
                if (((TextView) options.get(i)).isSelected()) {
                    selectedCount++;
                }
            }
            if (selectedCount <= 1) {
                Toast.makeText(activity, R.string.oo, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        view.setSelected(!view.isSelected());
        // Turning on the "all" view clears the other options. Turning on any other option clears
        // "all", so the two kinds are never on together.
        if (view == allView && view.isSelected()) {
            // The loop stops one short of the end, so it leaves the last entry untouched. This
            // expects allView to be the last element of options.
            for (int i = 0; i < options.size() - 1; i++) {
                TextView option = (TextView) options.get(i);
                option.setSelected(false);
                ActivityUtil.applyTextStyle(resources, option, false);
            }
        } else if (view.isSelected()) {
            allView.setSelected(false);
            ActivityUtil.applyTextStyle(resources, allView, allView.isSelected());
        }
        // The clicked view is restyled last, after the other options, so its style matches the
        // state it was just toggled to.
        ActivityUtil.applyTextStyle(resources, view, view.isSelected());
    }

    public static void centerSelectedItem(DorvaZaListActivity activity) {
        // There is no holder when the row is not laid out, for example before a scroll has brought
        // it on screen. In that case nothing moves.
        RecyclerView.ViewHolder holder = activity.recyclerView.findViewHolderForAdapterPosition(activity.adapter.selectedInfo.getItemPos());
        if (holder == null) {
            return;
        }
        // Offset from the recycler's middle to the row's middle. Example: height 1000, row top 700
        // and row height 100 give 500 - 750 = -250, so scrollBy(0, 250) puts the row's center at
        // 500.
        int offset = activity.recyclerView.getHeight() / 2 - (holder.itemView.getTop() + holder.itemView.getHeight() / 2);
        activity.recyclerView.scrollBy(0, -offset);
    }

    public static void expandAndLocateCard(DorvaZaListActivity activity, ReciteCard card) {
        // If the card's unit has no section, nothing is expanded or selected.
        DorvaZaListAdapter.GroupItem section = activity.adapter.findUnitSection(card.unit);
        if (section != null) {
            BaseQuickAdapter quickAdapter = activity.adapter;
            // The section is expanded first. The card's index is looked up afterwards because the
            // card's position in getData() is taken only after the expand.
            quickAdapter.expand(quickAdapter.getData().indexOf(section));
            activity.selectPosition(activity.adapter.getData().indexOf(card));
        }
    }

    public static void restoreCheckIfCancelled(boolean[] confirmed, RadioGroup group, int[] checkedId, DialogInterface dialog) {
        // Only an unconfirmed close puts the radio group back on the previously checked id. A
        // confirmed pick keeps the new check.
        if (!confirmed[0]) {
            group.check(checkedId[0]);
        }
    }

    public static void showDateRangePicker(DorvaZaListActivity activity, RadioGroup group, int[] checkedId, View view) {
        long today = MaterialDatePicker.todayInUtcMilliseconds();
        int startMinutes = EuApplication.preferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        int endMinutes = EuApplication.preferences.getInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), 0);
        // A stored range counts only when its end is after its start. When both prefs are missing
        // they read 0, and the default is used: today minus 2,505,600,000 ms, which is 29 days, so
        // the window spans 30 days including today.
        long start = endMinutes > startMinutes ? startMinutes * 60000L : today - 2505600000L;
        // Takes off the extra 1440 minutes that saveDateRange adds, so the picker shows the last
        // day the user actually chose.
        long end = endMinutes > startMinutes ? (endMinutes - 1440L) * 60000L : today;
        // DateValidatorPointBackward.now() lets only today or earlier days be picked.
        CalendarConstraints constraints = new CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())
                .build();
        MaterialDatePicker picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.o0O0O0Oo).setTitleText(R.string.l2).setCalendarConstraints(constraints).setSelection(new Pair<>(start, end))
                .build();
        // One-element array given to both listeners, so a value set by one is seen by the other.
        boolean[] confirmed = {false};
        picker.addOnPositiveButtonClickListener(new BooleanArrayCallback(confirmed));
        picker.addOnDismissListener(new DialogDismissListener(confirmed, group, checkedId));
        picker.show(activity.getSupportFragmentManager(),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public static void onMenuDialogDismiss(DorvaZaListActivity activity, DialogInterface dialog) {
        activity.onDialogClosed();
    }

    public static void startAiWriter(DorvaZaListActivity activity, Activity hostActivity, ArrayList words,
            StringBuilder content, String prompt, String tone, String language, String length, boolean simplified) {
        ProgressDialog dialog = EuUtil.showProgressDialog(hostActivity, "", activity.getString(R.string.Ja));
        // The progress dialog can't be cancelled by back or by an outside touch, so it stays up
        // while the request runs. It is passed into AiResultCallback with the activity.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The joined content string and a fixed resource string are passed with the caller's
        // options. Note the argument order here: language, prompt, tone, length.
        AiWriterBuilder.requestArticle(hostActivity, words, content.toString(), activity.getString(R.string.OooO00o), language, prompt, tone, length,
                simplified, new AiResultCallback(activity, hostActivity, dialog));
    }

    public static void onSelectPosition(DorvaZaListActivity activity, int position) {
        activity.selectPosition(position);
    }

    public static void adjustMenuScrollHeight(DorvaZaListActivity activity, XMenuWindow window) {
        ScrollView scrollView = (ScrollView) window.getContentView().findViewById(R.id.dorvaza_menu_scroll);
        // A scroll view without a child is left as it is.
        if (scrollView.getChildCount() != 0) {
            View child = scrollView.getChildAt(0);
            int top = EuUtil.getViewLocation(scrollView)[1];
            int available = EuUtil.getScreenHeight(activity) - top;
            // In landscape the scroll view is capped to the space between its top edge and the
            // bottom of the screen. This uses getHeight, so the window must already be laid out.
            if (scrollView.getHeight() > available && EuUtil.isLandscape(activity)) {
                ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
                layoutParams.height = available;
                scrollView.setLayoutParams(layoutParams);
            }
            // In portrait it is grown to its child's full height when it is shorter than that, so
            // the content needs no scrolling.
            if (scrollView.getHeight() < child.getHeight() && !EuUtil.isLandscape(activity)) {
                ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
                layoutParams.height = child.getHeight();
                scrollView.setLayoutParams(layoutParams);
            }
        }
    }

    public static void scrollToSelectedItem(DorvaZaListActivity activity) {
        // scrollToPosition only brings the row into the laid-out range. The posted runnable runs
        // after the next layout pass, when a holder for that position can exist.
        activity.recyclerView.scrollToPosition(activity.adapter.selectedInfo.getItemPos());
        activity.recyclerView.post(new WordListRunnable2(activity));
    }

    static TabLayout access$2500(DorvaZaListActivity activity) {
        return activity.tabLayout;
    }

    static void access$2600(DorvaZaListActivity activity) {
        activity.refreshTabs();
    }

    static void access$2700(DorvaZaListActivity activity) {
        activity.resetSearch();
    }

    static void access$2800(DorvaZaListActivity activity) {
        activity.refreshData();
    }

    /**
     * Setter-style accessors store the value and return the same value, so a caller can use them
     * inside an assignment or expression.
     */
    static XMenuWindow access$2900(DorvaZaListActivity activity, XMenuWindow moreMenu) {
        activity.moreMenu = moreMenu;
        return moreMenu;
    }

    static boolean access$3100(DorvaZaListActivity activity) {
        return activity.isTingBaseApp();
    }

    static TextView access$3200(DorvaZaListActivity activity) {
        return activity.emptyView;
    }

    static void access$3300(DorvaZaListActivity activity) {
        activity.updateSelectionCount();
    }

    static SlideMultiSelectRecyclerView access$3400(DorvaZaListActivity activity) {
        return activity.recyclerView;
    }

    static CardView access$3600(DorvaZaListActivity activity) {
        return activity.cardView;
    }

    static XMenuWindow access$3700(DorvaZaListActivity activity, XMenuWindow filterMenu) {
        activity.filterMenu = filterMenu;
        return filterMenu;
    }

    static XMenuWindow access$3800(DorvaZaListActivity activity) {
        return activity.filterMenu;
    }

    static boolean access$3900(DorvaZaListActivity activity) {
        return activity.editing;
    }

    static void access$4000(DorvaZaListActivity activity) {
        activity.unregisterReceivers();
    }

    static void access$4100(DorvaZaListActivity activity) {
        activity.updateEmptyState();
    }

    static XMenuWindow access$4200(DorvaZaListActivity activity) {
        return activity.sortMenu;
    }

    static XMenuWindow access$4300(DorvaZaListActivity activity, XMenuWindow sortMenu) {
        activity.sortMenu = sortMenu;
        return sortMenu;
    }

    static TextView access$4400(DorvaZaListActivity activity, TextView progressText) {
        activity.progressText = progressText;
        return progressText;
    }

    static int access$4600(DorvaZaListActivity activity, int mode) {
        activity.mode = mode;
        return mode;
    }

    static TextView access$4700(DorvaZaListActivity activity) {
        return activity.sortLabel;
    }

    static TextView access$4800(DorvaZaListActivity activity, TextView modeLabel) {
        activity.modeLabel = modeLabel;
        return modeLabel;
    }

    static TextView access$4900(DorvaZaListActivity activity, TextView sortLabel) {
        activity.sortLabel = sortLabel;
        return sortLabel;
    }

    static TextView access$5000(DorvaZaListActivity activity) {
        return activity.filterLabel;
    }

    static TextView access$5100(DorvaZaListActivity activity, TextView filterLabel) {
        activity.filterLabel = filterLabel;
        return filterLabel;
    }

    static List access$5200(DorvaZaListActivity activity) {
        return activity.pendingCards;
    }

    static List access$5300(DorvaZaListActivity activity) {
        return activity.unitCards;
    }

    static Button access$5400(DorvaZaListActivity activity) {
        return activity.editButton;
    }

    static List access$5500(DorvaZaListActivity activity) {
        return activity.cards;
    }

    static List access$5600(DorvaZaListActivity activity) {
        return activity.failedCards;
    }

    static String access$5700(DorvaZaListActivity activity) {
        return activity.keyword;
    }

    static String access$5800(DorvaZaListActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    static TextView access$5900(DorvaZaListActivity activity) {
        return activity.statusText;
    }

    static Button access$6000(DorvaZaListActivity activity) {
        return activity.playButton;
    }

    static void access$6100(DorvaZaListActivity activity, boolean value) {
        activity.setLoading(value);
    }

    static void access$6200(DorvaZaListActivity activity, boolean value) {
        activity.setEditing(value);
    }

    static XMenuWindow access$6400(DorvaZaListActivity activity) {
        return activity.moreMenu;
    }

    static TextView access$6500(DorvaZaListActivity activity) {
        return activity.progressText;
    }

    static TextView access$6600(DorvaZaListActivity activity) {
        return activity.modeLabel;
    }

    /**
     * From here on the methods are native. The Java helpers above reach them through calls such as
     * refreshAdapter via access$2000 and selectPosition via onSelectPosition and
     * expandAndLocateCard.
     */
    final native void reloadData();

    private native void setEditing(boolean value);

    private native void refreshData();

    private native void updateEmptyState();

    private native void bindViews();

    private native void refreshTabs();

    private native void initViews();

    private native void registerReceivers();

    private native void unregisterReceivers();

    final native void loadCards();

    private native void refreshAdapter();

    private native void saveState();

    private native void showMenuWindow(XMenuWindow window);

    private native void updateTitle();

    private native void selectPosition(int position);

    private native void init();

    private native void updateSelectionCount();

    /**
     * Static entry points that take only a Context, so callers need no activity instance of their
     * own.
     */
    public static native void launchSelf(Context context);

    public static native void launchWithMode(Context context, int mode);

    private native void setLoading(boolean value);

    final native void onDialogClosed();

    private native void updatePlayButton();

    private native void resetSearch();

    protected native Class<? extends DorvaZaListVideoActivity> getVideoActivityClass();

    public native Class<? extends WordCardPlayActivity> getWordCardPlayActivityClass();

    public native boolean isEditMode();

    protected native void onSearchChanged();

    protected native void updateVideoActivityCards();

    public native void locateCard(ReciteCard card);

    public native void updatePlayState(boolean playing);

    public native void startPlay();

    public native void showPlayModelDialog();

    public native void setMultiSelectMode(boolean enabled);

    public native void setSearchMode(boolean enabled);

    public native void switchTab(int position);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View view);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPause();

    /**
     * Inner class, so it can use the activity's getString and mode. The entry list is built once
     * in the constructor.
     */
    class MenuAdapter extends BaseAdapter {
        private ArrayList<MenuEntry> data = new ArrayList<>();

        static {
            NativeUtil.classes3Ini0(239);
        }

        /**
         * The type codes are added in display order, not numeric order: 0, 1, 4, 7, 5, then 6 if
         * present, then 3, 2, 8.
         */
        public MenuAdapter() {
            data.add(new MenuEntry(getString(R.string.ooOoOoo), 0));
            data.add(new MenuEntry(getString(R.string.ooOoOoOo), 1));
            data.add(new MenuEntry(getString(R.string.ooO0OOO), 4));
            data.add(new MenuEntry(getString(R.string.o0o00ooo), 7));
            data.add(new MenuEntry(getString(R.string.ooOoOooO), 5));
            // mode is read once, when the adapter is built. With mode 0 there are 8 entries; with
            // any other value, including the starting -1, there are 9. A later mode change needs a
            // new adapter to show up.
            if (mode != MODE_ALL) {
                data.add(new MenuEntry(getString(R.string.ooOoOoo0), 6));
            }
            data.add(new MenuEntry(getString(R.string.ooOoOo), 3));
            data.add(new MenuEntry(getString(R.string.oO0Oo), 2));
            data.add(new MenuEntry(getString(R.string.o0Oo0Ooo), 8));
        }

        @Override
        public native int getCount();

        @Override
        public native Object getItem(int i);

        @Override
        public native long getItemId(int i);

        @Override
        public native View getView(int i, View view, ViewGroup viewGroup);

        /**
         * One row: a title plus a type code. The TYPE_ constants cover the same values 0 to 8 that
         * the constructor passes as literals.
         */
        public class MenuEntry {
            private static final int TYPE_5 = 5;
            private static final int TYPE_0 = 0;
            private static final int TYPE_2 = 2;
            private static final int TYPE_1 = 1;
            private static final int TYPE_3 = 3;
            private static final int TYPE_4 = 4;
            private static final int TYPE_6 = 6;
            private static final int TYPE_7 = 7;
            private static final int TYPE_8 = 8;
            String title;
            int type;

            public MenuEntry(String t, int ty) {
                title = t;
                type = ty;
            }
        }

        /**
         * Holds one row's title view, so a row's TextView can be kept with that row.
         */
        private class ViewHolder {
            TextView titleView;
        }
    }

    /**
     * Inner class tied to its activity: each task keeps the activity reachable through getActivity
     * while the task is referenced.
     */
    class ProgressTask implements Runnable {
        private int count;
        /**
         * volatile, so a value set by the dialog's key handler is visible to any thread that reads
         * it.
         */
        private volatile boolean cancelled;
        private long time;

        static {
            NativeUtil.classes3Ini0(517);
        }

        public ProgressTask(long time) {
            this.time = time;
        }

        public static void showProgress(ProgressTask task) {
            // Shows the activity's base progress dialog, then adds a key listener and blocks
            // outside-touch cancel on that same dialog. The dialog must exist before those two
            // calls.
            task.getActivity().showBaseProgressDialog();
            task.getActivity().baseProgressDialog.setOnKeyListener(new WordListKeyListener(task));
            task.getActivity().baseProgressDialog.setCanceledOnTouchOutside(false);
        }

        public static void showResult(ProgressTask task) {
            // Returns early if the activity is gone, before it is used as a Context or its dialog
            // is dismissed.
            if (!AppUtils.isActivityAlive(task.getActivity())) {
                return;
            }
            Context context = task.getActivity();
            // Formats the task's count into the message string before the dialog is closed.
            ToastUtils.showToastMessage(context, String.format(context.getString(R.string.oo0ooO0), task.count),
                    true);
            task.getActivity().dismissBaseProgressDialog();
        }

        public static boolean onProgressDialogKey(ProgressTask task, DialogInterface dialog, int keyCode, KeyEvent event) {
            // Only the back key's ACTION_DOWN sets cancelled, so one press sets it once rather
            // than again on key-up.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                task.cancelled = true;
            }
            // Returns false, so the key is not consumed and the dialog's own handling still runs.
            return false;
        }

        @Override
        public native void run();

        private DorvaZaListActivity getActivity() {
            return DorvaZaListActivity.this;
        }
    }
}
