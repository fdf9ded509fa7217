/*
 * Shows each word book with its learning progress in a swipeable list, and lets the user reset or
 * delete a book's progress. loadBookList fetches the list from BookManager on a TaskManager task,
 * then swaps it into bookProgressList on the UI thread and refreshes the adapter. The swipe menu's
 * reset and delete items each open a confirm dialog. On confirm, startBookOperation clears the
 * book in the background, then clears and reloads the list. bookProgressList is the state shared
 * by the loader, the adapter and the click handlers.
 */
package com.altatro.recite.activity.recite;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.altatro.recite.R;
import com.altatro.recite.activity.BaseFragmentActivity;
import com.altatro.recite.activity.user.CacheMangeActivity;
import com.altatro.recite.support.BookManager;
import com.altatro.recite.support.entities.BookEntity;
import com.altatro.recite.util.ConfirmListener;
import com.altatro.recite.util.DialogUtils;
import com.altatro.recite.util.ListUtils;
import com.altatro.recite.util.async.task.BackgroundTask;
import com.altatro.recite.util.async.task.TaskCallback;
import com.altatro.recite.util.async.task.TaskManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 词库进度
 */
public class ReciteBookProgressActivity extends BaseFragmentActivity implements
		AdapterView.OnItemClickListener, SwipeMenuListView.OnMenuItemClickListener, SwipeMenuListView.OnSwipeListener {
	 
	/**
	 * Each entry maps a book to its progress. Readers take only the first key and first value of
	 * the map, and multiply the value by 100 to show it as a percentage.
	 */
	private List<HashMap<BookEntity,Double>> bookProgressList;
	private BookProgressAdapter adapter;
	private View loadingLayout;

	public ReciteBookProgressActivity() {
		super();
		// Starts as an empty list so getCount returns 0 until the first load finishes.
		bookProgressList = new ArrayList<HashMap<BookEntity,Double>>();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recitebookpro);
		initViews();
	}

	@Override
	public void initViews() {
		setTitleText(getString(R.string.mybook_title));
		String cacheTitle = getString(R.string.cache_title);
		// If the right-side layout fails, the error is printed and the list setup below still
		// runs.
		try {
			setRightLayout(R.layout.recite_dict_right_layout, new View.OnClickListener() {
				public void onClick(View v) {
					startActivity(new Intent(ReciteBookProgressActivity.this, CacheMangeActivity.class));
				}
			});
			// the right-side layout brings its own button; label it if present
			Button button = (Button) findViewById(R.id.bt);
			if (button != null) {
				button.setText(cacheTitle);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		SwipeMenuListView listView = (SwipeMenuListView) findViewById(R.id.pr_sw_list);
		listView.setOnItemClickListener(this);
		listView.setMenuCreator(menuCreator);
		listView.setOnMenuItemClickListener(this);
		listView.setOnSwipeListener(this);

		adapter = new BookProgressAdapter();
		listView.setAdapter(adapter);

		loadingLayout = findViewById(R.id.loading_layout);
		loadBookList(); 
	}

	/**
	 * The order of the items added here sets the menu index: 0 is reset and 1 is delete, which
	 * onMenuItemClick relies on.
	 */
	SwipeMenuCreator menuCreator = new SwipeMenuCreator() {

		@Override
		public void create(SwipeMenu menu) {
			SwipeMenuItem resetItem = new SwipeMenuItem(getApplicationContext());
			resetItem.setBackground(new ColorDrawable(Color.rgb(0x4F, 0x7D, 0xF1)));
			// Each item is 80 dp wide, converted to pixels for the current screen density.
			resetItem.setWidth(DialogUtils.dpToPx(getApplicationContext(), 80.0));
			resetItem.setTitle(getString(R.string.recite_bookpro_resetbook));
			resetItem.setTitleSize(14);
			resetItem.setTitleColor(Color.WHITE);
			menu.addMenuItem(resetItem);

			SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
			deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x5A,
					0x5A)));
			deleteItem.setWidth(DialogUtils.dpToPx(getApplicationContext(), 80.0));
			deleteItem.setTitle(getString(R.string.alert_delete));
			deleteItem.setTitleSize(14);
			deleteItem.setTitleColor(Color.WHITE);
			menu.addMenuItem(deleteItem);
		}
	}; 

	/**
	 * Shows the loading layout, fetches the progress list off the UI thread, then applies the
	 * result on the UI thread. Only a non-empty list replaces bookProgressList. A null or non-List
	 * result clears the list and shows the empty layout.
	 */
	void loadBookList() {  
		loadingLayout.setVisibility(View.VISIBLE); 
		TaskManager.getInstance().execute(new BackgroundTask(new TaskCallback() {

			@Override
			public Object doInBackground() {
				return BookManager.getBookProgressList();
			}

			@Override
			public void onPostExecute(Object result) {
				try {
					// The instanceof check also guards the unchecked cast on the next line;
					// anything that is not a List takes the else branch.
					if (result != null && result instanceof List<?>) {
						final List<HashMap<BookEntity, Double>> books = (List<HashMap<BookEntity, Double>>) result;
						// Posting through runOnUiThread keeps view and list changes on the UI
						// thread, whichever thread calls onPostExecute.
						runOnUiThread(new Runnable() {
							public void run() {
								loadingLayout.setVisibility(View.GONE);
								findViewById(R.id.empty_layout).setVisibility(View.GONE);
								if (ListUtils.isNotEmpty(books)) {
									bookProgressList = books;
									adapter.notifyDataSetChanged();
								}
							}
						});
					} else {
						runOnUiThread(new Runnable() {
							public void run() {
								bookProgressList = new ArrayList<HashMap<BookEntity, Double>>();
								adapter.notifyDataSetChanged();
								loadingLayout.setVisibility(View.GONE);
								findViewById(R.id.empty_layout).setVisibility(View.VISIBLE);
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		})); 
	}

	/**
	 * Reads bookProgressList directly, so replacing that field and calling notifyDataSetChanged is
	 * enough to refresh the rows.
	 */
	private final class BookProgressAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		public BookProgressAdapter() {
			inflater = LayoutInflater.from(ReciteBookProgressActivity.this);
		}

		public int getCount() {
			return bookProgressList.size();
		}

		public Object getItem(int position) {
			// Returns the position itself rather than the map; callers get the data from
			// bookProgressList by index.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			// Inflates a row only when no recycled view is offered, and caches its child views in
			// a ViewHolder tag for reuse.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.list_bookpro_item, null);
				holder.nameText = (TextView) convertView.findViewById(R.id.item_content_text);
				holder.percentText = (TextView) convertView.findViewById(R.id.item_pro);
				holder.progressBar = (ProgressBar) convertView.findViewById(R.id.item_pr);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			try {

				HashMap<BookEntity, Double> map = bookProgressList.get(position);
				// The map's values and keys are copied into lists so their first element can be
				// read by index. An empty map throws here, and the catch leaves the row showing
				// stale or blank content.
				List<Double> values = new ArrayList<Double>(map.values());
				List<BookEntity> books = new ArrayList<BookEntity>(map.keySet());
				holder.nameText.setText(books.get(0).name);
				String str = String.format("%.2f",values.get(0) * 100) + "%";
				// Pads the text to at least six characters. For example, 0.4567 gives "45.67%" and
				// stays as is, 0.05 gives "5.00%" and becomes "05.00%", and 1.0 gives "100.00%"
				// unchanged.
				str = str.length() < 6 ? "0" + str : str;
				holder.percentText.setText(str);
				// Truncates toward zero, so 0.4567 becomes 45.67 and then a progress of 45.
				holder.progressBar.setProgress(Double.valueOf(values.get(0) * 100).intValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return convertView;
		}

		private final class ViewHolder {
			public TextView nameText;
			public TextView percentText;
			public ProgressBar progressBar;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			HashMap<BookEntity, Double> map = bookProgressList.get(position);
			// Opens the description dialog for the tapped row's book, the first key of its map.
			DialogUtils.despCurrentBook(this, new ArrayList<BookEntity>(map.keySet()).get(0));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
		try {
			// Index 1 is the delete item. Any other index, meaning reset, passes false so
			// clearBookProgress only resets.
			final boolean delete = index == 1;
			HashMap<BookEntity, Double> map = bookProgressList.get(position);
			// The book id is captured before the dialog opens, so the confirm callback acts on
			// that id even if the list is reloaded in the meantime.
			final String id =new ArrayList<BookEntity>(map.keySet()).get(0).id;
			if (delete) {
				DialogUtils.showConfirmDialog(this, getString(R.string.recite_bookpro_deletebook),
						getString(R.string.recite_bookpro_deletebook_msg),
						new ConfirmListener() {
							public void onConfirm() {
								startBookOperation(id, delete);
							}public void onCancel() {}
						});
			} else {
				DialogUtils.showConfirmDialog(this, getString(R.string.recite_bookpro_resetbook),
						getString(R.string.recite_bookpro_resetbook_tips),
						new ConfirmListener() {
							public void onConfirm() {
								startBookOperation(id, delete);
							}public void onCancel() {}
						});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public void onSwipeStart(int position) {}

	@Override
	public void onSwipeEnd(int position) {}

	/**
	 * Shows a loading dialog, then clears the book's progress on a TaskManager task. Only if that
	 * succeeds does it go back to the UI thread to clear and reload the list. If clearBookProgress
	 * throws, the error is printed and no reload is scheduled.
	 */
	private void startBookOperation(final String bookId, final boolean delete) {
		showLoadingDialog(this, null); 
		TaskManager.getInstance().execute(new Runnable() {
			public void run() {
				try {
					BookManager.getInstance().clearBookProgress(bookId, delete);
					runOnUiThread(new Runnable() {
						public void run() {
							clearBookList();
							loadBookList();
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels outstanding work through the TaskManager instance when the screen is destroyed.
		TaskManager.getInstance().cancelAll();
	}
}
