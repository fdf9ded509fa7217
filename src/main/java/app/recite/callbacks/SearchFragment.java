/*
 * Search fragment in which a text input drives searches while the screen switches between idle,
 * loading, results and no-results views. Static helpers let other classes in the package set the
 * query, deliver result lists, forward clicks and apply a view state; the lifecycle and callback
 * methods are native. showSearchResults picks the results or no-results state before handing the
 * list to the adapter, and applyViewState turns a state number into the visibility of the empty
 * layout, the progress bar and the status text. It also implements the adapter child-click, view
 * click and book-load callbacks.
 */
package app.recite.callbacks;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.annotation.Nullable2;
import app.recite.model.BookPickerPresenter;
import app.recite.ui.ReciteDbListAdapter2;
import app.recite.ui.ReciteExpandableAdapter;

import com.altatro.dict.R;
import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.utils.EuUtil;

import java.util.List;
import java.util.Map;

public class SearchFragment extends Fragment implements ReciteExpandableAdapter.ChildClickListener, View.OnClickListener, BookLoadCallback {
   /**
    * View state numbers passed to setViewState and applyViewState: 0 idle, 1 loading, 2 results, 3
    * no results; with a query present, any other number hits the default branch and changes
    * nothing.
    */
   private static final int STATE_NO_RESULTS = 3;
   private static final int STATE_IDLE        = 0;
   private static final int STATE_LOADING     = 1;
   private static final int STATE_RESULTS     = 2;
   private WrapperExpandableListAdapter groupAdapter;
   private TextView statusText;
   private ReciteExpandableAdapter searchView;
   private FragmentConsumer listener;
   private ImageView clearButton;
   private BookPickerPresenter controller;
   /**
    * Final; the constructor sets it to 101.
    */
   private final int requestCode;
   private EditText searchInput;
   private RecyclerView resultList;
   private LinearLayout emptyLayout;
   private FloatingGroupExpandableListView groupList;
   private ProgressBar progressBar;
   private ReciteDbListAdapter2 presenter;
   private android.widget.FrameLayout emptyContainer;
   private boolean autoSearch;
   private TextView titleView;
   private boolean userVisible;

   static {
      NativeUtil.classes3Ini0(472);
   }

   /**
    * Sets requestCode to 101 and autoSearch to true; the view, adapter, listener and controller
    * fields stay null until they are assigned.
    */
   public SearchFragment() {
      this.requestCode = 101;
      this.autoSearch = true;
   }

   /**
    * Static entry that routes an item click to onChildItemClick on the given fragment.
    */
   public static void handleItemClick(SearchFragment fragment, View view, ReciteDBInfo info) {
      fragment.onChildItemClick(view, info);
   }

   /**
    * Replaces the query and selects all of it, so the next keystroke overwrites the whole text;
    * searchInput must already exist, since it is dereferenced directly.
    */
   public static void setSearchText(SearchFragment fragment, String text) {
      fragment.searchInput.setText(text);
      fragment.searchInput.selectAll();
   }

   /**
    * The list must be non-null whenever a query is present, since its size is read. Example: with
    * query "ab", 2 items give STATE_RESULTS and 0 items give STATE_NO_RESULTS; in both cases the
    * adapter then receives the list.
    */
   public static void showSearchResults(SearchFragment fragment, List list) {
      EditText input = fragment.searchInput;
      // Results only matter while a query is typed
      if (input != null && !TextUtils.isEmpty(input.getText())) {
         if (list.size() > 0) {
            fragment.setViewState(STATE_RESULTS);
         } else {
            fragment.setViewState(STATE_NO_RESULTS);
         }
         // Runs for an empty list too, so the adapter is handed the zero-item list as well.
         fragment.presenter.replaceItems(list);
      }
   }

   /**
    * Does nothing without a listener; with one, it first hides the soft keyboard from the search
    * input, then hands the fragment itself to the listener.
    */
   public static void handleClick(SearchFragment fragment, View view) {
      if (fragment.listener != null) {
         EuUtil.hideKeyboard(fragment.getActivity(), fragment.searchInput);
         fragment.listener.accept(fragment);
      }
   }

   /**
    * Maps a state number to visibility of the empty layout, progress bar and status text. Example:
    * an empty query with state 2 calls setViewState(0) and returns, leaving the views untouched in
    * this call.
    */
   public static void applyViewState(SearchFragment fragment, int state) {
      // Without a query only the idle state is shown
      if (TextUtils.isEmpty(fragment.searchInput.getText()) && state != STATE_IDLE) {
         fragment.setViewState(STATE_IDLE);
         return;
      }
      // Each case sets only the views it names; loading leaves the empty layout as it was and only
      // shows the progress bar with the loading text.
      switch (state) {
         case STATE_IDLE:
            // Visibility is written only when it differs from VISIBLE.
            if (fragment.emptyLayout.getVisibility() != View.VISIBLE) {
               fragment.emptyLayout.setVisibility(View.VISIBLE);
            }
            fragment.progressBar.setVisibility(View.GONE);
            fragment.statusText.setText("");
            break;
         case STATE_LOADING:
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.statusText.setText(fragment.getString(R.string.search_loading));
            break;
         case STATE_RESULTS:
            // INVISIBLE rather than GONE keeps the layout's space reserved while results are
            // shown.
            fragment.emptyLayout.setVisibility(View.INVISIBLE);
            fragment.progressBar.setVisibility(View.GONE);
            fragment.statusText.setText("");
            break;
         // The empty layout is made visible for no results, with the no-result text shown.
         case STATE_NO_RESULTS:
            fragment.emptyLayout.setVisibility(View.VISIBLE);
            fragment.progressBar.setVisibility(View.GONE);
            fragment.statusText.setText(fragment.getString(R.string.search_no_result));
            break;
         default:
            break;
      }
   }

   /**
    * Package-level accessors that hand out the private presenter, controller and clear button, and
    * run search, for other classes in the package.
    */
   static ReciteDbListAdapter2 access$2000(SearchFragment fragment) {
      return fragment.presenter;
   }

   static BookPickerPresenter access$2400(SearchFragment fragment) {
      return fragment.controller;
   }

   static ImageView access$2500(SearchFragment fragment) {
      return fragment.clearButton;
   }

   /**
    * Runs the private native search with the given text.
    */
   static void access$2600(SearchFragment fragment, String text) {
      fragment.search(text);
   }

   /**
    * The remaining methods are native; their signatures come from Fragment, the implemented
    * interfaces and the public setters.
    */
   private native void setupViews(View root);

   public static native SearchFragment newInstance();

   private native void search(String text);

   @Override
   public native void onSearchStart();

   @Override
   public native void onSearchEnd();

   @Override
   public native void onSearchResult(List<ReciteDBInfo> results);

   @Override
   public native void onQueryText(String text);

   public native void setGroups(Map<String, List<Object>> groups);

   public native void setListener(FragmentConsumer listener);

   /**
    * Native entry that showSearchResults and applyViewState call to change the view state.
    */
   public native void setViewState(int state);

   public native void setController(BookPickerPresenter controller);

   @Override
   public native void onChildItemClick(View view, ReciteDBInfo info);

   @Override
   public native void onClick(View view);

   @Override
   @Nullable2
   public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

   @Override
   public native void onDestroyView();

   @Override
   public native void onViewCreated(View view, Bundle savedInstanceState);

   @Override
   public native void setUserVisibleHint(boolean isVisibleToUser);
}
