/*
 * Book-picking screen: a ViewPager with a ScaleTabLayout, a BookPickerPresenter that loads data,
 * and several list fragments that show it. The static deliver* helpers route each loaded result to
 * one fragment. deliverGroups picks the multi-book or single list by isMultiBookMode and then
 * calls onRefresh. deliverStats fills the recent list and, on the first load only, may move the
 * pager to page 1. finishLoading ends a load: it runs a pending list refresh if page 1 is showing,
 * then dismisses the progress dialog that showProgress opened.
 */
package com.altatro.recite.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.widget.ScaleTabLayout;

import app.callback.StringDecoder;

import app.recite.model.BookPickerPresenter;

import app.recite.callbacks.BookListFragment;
import app.recite.callbacks.FloatingGroupListFragment;
import app.recite.callbacks.FragmentConsumer;
import app.recite.callbacks.ReciteDataCallback;
import app.recite.callbacks.ReciteDbListFragment;
import app.recite.callbacks.SearchFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BookSelectActivity extends BaseActivity
    implements ReciteDataCallback,
        View.OnClickListener,
        FragmentConsumer,
        ReciteListFragment.ReciteActionListener {
  /**
   * The three key constants are assigned once, in the static block, by StringDecoder.decode.
   */
  public static final String EXTRA_BOOK_JSON;
  public static final String KEY_SELECTED_BOOKS;
  public static final String KEY_SORT_ORDER;
  private ViewPager viewPager;
  ScaleTabLayout tabLayout;
  FrameLayout contentContainer;
  /**
   * Decides which list deliverGroups fills: multiBookPresenter when true, listPresenter when
   * false.
   */
  boolean isMultiBookMode;
  /**
   * Set by the first deliverStats call. Only before then can deliverStats switch the pager to page
   * 1.
   */
  private boolean firstLoadDone;
  /**
   * finishLoading consumes this flag only while page 1 is current, so the refresh runs once and
   * the flag is then cleared.
   */
  private boolean pendingTabSwitch;
  private BookPickerPresenter bookPresenter;
  private ReciteListFragment listPresenter;
  private ReciteDbListFragment multiBookPresenter;
  private SearchFragment progressPresenter;
  private FloatingGroupListFragment recentBooksAdapter;
  private BookListFragment listAdapter;
  private TextView titleView;
  /**
   * A LinkedHashMap, so iteration follows the order in which entries were put.
   */
  private final Map<String, String> selectedBooks = new LinkedHashMap<>();
  private BroadcastReceiver receiver =
      new BroadcastReceiver() {
        static {
          NativeUtil.classes3Ini0(732);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
      };

  Runnable refreshTask =
      new Runnable() {
        static {
          NativeUtil.classes3Ini0(102);
        }

        @Override
        public native void run();
      };

  static {
    NativeUtil.classes3Ini0(513);
    EXTRA_BOOK_JSON = StringDecoder.decode(new byte[] {}, new byte[] {});
    KEY_SELECTED_BOOKS = StringDecoder.decode(new byte[] {}, new byte[] {});
    KEY_SORT_ORDER = StringDecoder.decode(new byte[] {}, new byte[] {});
  }

  // Hands loaded groups to the list of the current mode, then refreshes the screen.
  public static void deliverGroups(BookSelectActivity activity, Map map) {
    if (activity.isMultiBookMode) {
      activity.multiBookPresenter.showDbGroups(map);
    } else {
      activity.listPresenter.showGroups(map);
    }
    // Runs after either branch, so the screen redraws whichever list was just filled.
    activity.onRefresh();
  }

  public static void triggerReload(BookSelectActivity activity) {
    activity.bookPresenter.reloadLocalBooks();
  }

  // Handles a choice in the book dialog; item 0 opens the multi-book screen.
  public static void onBookOptionChosen(
      BookSelectActivity activity, ReciteDBInfo info, DialogInterface dialog, int which) {
    if (which == 0) {
      Intent intent = new Intent(activity, ReciteMultiBookActivity.class);
      intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), info.toJson());
      // The framework returns the result of this screen to onActivityResult with request code
      // 8607. The return below keeps this path from also reaching o000ooO.
      activity.startActivityForResult(intent, 8607);
      return;
    }
    // Any other value of which, including negative dialog button codes, sends the same book to
    // o000ooO.
    activity.o000ooO(info);
  }

  // On the first load, switches to the second page when the recent list has no entries.
  public static void deliverStats(BookSelectActivity activity, Map map) {
    activity.recentBooksAdapter.showGroups(map);
    // Looks up the entries under a string-resource key. A missing key gives null, and the
    // condition below treats null as empty.
    List recentEntries = (List) map.get(activity.getString(R.string.oo000OoO));
    // Example: on the first load with page 0 showing, a list [null] (size 1, its only element
    // null) counts as empty, so the pager jumps to page 1 without animation. A list holding one
    // real book stays on page 0.
    if (!activity.firstLoadDone
        && activity.viewPager.getCurrentItem() == 0
        && (recentEntries == null
            || recentEntries.isEmpty()
            || (recentEntries.size() == 1 && recentEntries.get(0) == null))) {
      activity.viewPager.setCurrentItem(1, false);
    }
    // Set whatever the outcome, so later stats deliveries never switch pages, even if the list
    // becomes empty.
    activity.firstLoadDone = true;
  }

  public static void deliverCounts(BookSelectActivity activity, Map map) {
    activity.progressPresenter.setGroups(map);
  }

  public static void finishLoading(BookSelectActivity activity) {
    // If page 0 is current, pendingTabSwitch stays true and a later call can still do the refresh.
    if (activity.viewPager.getCurrentItem() == 1 && activity.pendingTabSwitch) {
      activity.listPresenter.refreshData();
      activity.pendingTabSwitch = false;
    }
    // Dismissed in every case, whether or not the refresh ran.
    activity.dismissBaseProgressDialog();
  }

  /**
   * Static accessor for the private viewPager, for use by other classes in the package.
   */
  static ViewPager access$2000(BookSelectActivity activity) {
    return activity.viewPager;
  }

  public static void selectSecondTab(BookSelectActivity activity) {
    activity.tabLayout.setCurrentItem(1);
  }

  public static void showProgress(BookSelectActivity activity) {
    activity.showBaseProgressDialog();
  }

  public static void deliverBooks(BookSelectActivity activity, List list) {
    activity.listAdapter.showBooks(list);
  }

  /**
   * Static accessor for the private listPresenter.
   */
  static ReciteListFragment access$2400(BookSelectActivity activity) {
    return activity.listPresenter;
  }

  /**
   * Static accessor for the private bookPresenter.
   */
  static BookPickerPresenter access$2500(BookSelectActivity activity) {
    return activity.bookPresenter;
  }

  private native void initView();

  public static native void o00(Fragment fragment);

  private native void o000ooO(ReciteDBInfo info);

  private native void o000ooo();

  public static native void o000oooO(Activity activity);

  public static native void o000oooo(Activity activity, boolean show);

  public static native void o00O0000(Fragment fragment, boolean visible);

  @Override
  public native void onRefresh();

  @Override
  public native void onEmpty();

  @Override
  public native void onError();

  @Override
  public native void onWordsLoaded(List<ReciteDBInfo> books);

  @Override
  public native void onCardUpdated(ReciteDBInfo book);

  @Override
  public native void onGroupsLoaded(Map<String, List<ReciteDBInfo>> groups);

  @Override
  public native void onStatsLoaded(Map<String, List<Object>> stats);

  @Override
  public native void onCountsLoaded(Map<String, List<Object>> counts);

  @Override
  public native void onGroupSelected(String key, String oldTitle);

  @Override
  public native void onComplete();

  @Override
  public native void finish();

  @Override
  public native void onDismiss();

  @Override
  public native void accept(Fragment fragment);

  @Override
  public native void setMode(int mode);

  @Override
  public native void onListLoaded(List<ReciteDBInfo> books);

  public native void o000ooOO(ReciteDBInfo book);

  public native void o000ooo0(Fragment fragment);

  public native void o0O0ooO();

  /**
   * Among other results, receives the one from ReciteMultiBookActivity started with request code
   * 8607.
   */
  @Override
  protected native void onActivityResult(int requestCode, int resultCode, Intent data);

  @Override
  public native void onBackPressed();

  @Override
  public native void onClick(View v);

  @Override
  protected native void onCreate(Bundle savedInstanceState);

  @Override
  protected native void onDestroy();

  @Override
  public native void onLoading();

  @Override
  public native void onResume();
}
