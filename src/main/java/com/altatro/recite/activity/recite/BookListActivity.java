/*
 * Shows the available books in a floating-group expandable list and opens a book when one is
 * tapped. initViews sets the title, adapter and listeners, then starts BookLoadTask. The task
 * shows the progress bar and loads a BookRepository on a background thread. Back on the UI thread,
 * it either reports an empty catalogue with a dialog that closes the screen, or hands the groups
 * and books to the adapter. bookData is shared by the activity and the task, and is built and
 * loaded once per activity instance.
 */
package com.altatro.recite.activity.recite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import com.altatro.recite.AppResources;
import com.altatro.recite.activity.BaseFragmentActivity;
import com.altatro.recite.activity.adapter.BookExpandableAdapter;
import com.altatro.recite.support.BookRepository;
import com.altatro.recite.support.entities.BookEntity;
import com.altatro.recite.util.DialogUtils;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class BookListActivity extends BaseFragmentActivity
        implements ExpandableListView.OnChildClickListener {

    private ProgressBar mPb;
    private FloatingGroupExpandableListView mBookListView;
    private BookRepository bookData;
    private BookExpandableAdapter mAdapter = null;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.activity_book_list);
        initViews();
    }

    /**
     * 初始化界面
     */
    @Override
    public final void initViews() {
        setTitleText(getString(AppResources.StringRes.book_list_activity_title));
        setTitleBarColor(AppResources.ColorRes.com_top_bg_color);
        mPb = (ProgressBar) findViewById(AppResources.ViewIds.progress);
        mBookListView = (FloatingGroupExpandableListView) findViewById(AppResources.ViewIds.book_list);
        mAdapter = new BookExpandableAdapter(this);
        // The list gets the adapter before any data is loaded. showResult fills the same adapter
        // and sets a new wrapper once the load completes.
        WrapperExpandableListAdapter wrapperAdapter = new WrapperExpandableListAdapter(mAdapter);
        mBookListView.setAdapter(wrapperAdapter);
        mBookListView.setOnChildClickListener(this);
        mBookListView.setOnCreateContextMenuListener(this);
        new BookLoadTask().execute();
    }

    @Override
    public boolean onChildClick(ExpandableListView v, View view, int groupPosition, int childPosition, long id) {
        try {
            final BookEntity book = (BookEntity) mAdapter.getChild(groupPosition, childPosition);
            if (book != null) {
                DialogUtils.openBook(this, book);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    final class BookLoadTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mPb.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return loadBooks();
        }

        @Override
        protected void onPostExecute(final Boolean result) {
            showResult(result);
        }

        private Boolean loadBooks() {
            // The repository is created and loaded only when absent, so a repeated execution
            // reuses the groups and books already in memory. The result is always true.
            if (bookData == null) {
                bookData = new BookRepository();
                bookData.load();
            }
            return true;
        }

        private void showResult(Boolean flag) {
            super.onPostExecute(flag);
            final ArrayList<String> groups = bookData.groups;
            final LinkedHashMap<String, ArrayList<BookEntity>> books = bookData.books;
            mPb.setVisibility(View.GONE);

            // An empty book map is treated as a failed load. A non-cancelable dialog offers a
            // single OK button that finishes the activity, and the adapter is left without data.
            if (books.isEmpty()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BookListActivity.this);
                builder.setTitle(getString(AppResources.StringRes.dialog_init_booklist_fail))
                        .setMessage(getString(AppResources.StringRes.dialog_init_booklist_fail_msg))
                        .setIcon(AppResources.DrawableIds.ic_launcher)
                        .setPositiveButton(getString(AppResources.StringRes.dialog_button_ok), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                BookListActivity.this.finish();
                            }
                        })
                        .setCancelable(false)
                        .create();
                builder.create().show();
                return;
            }
            // Fresh data goes into the existing adapter, and a new wrapper is set so the
            // floating-group list rebuilds from it.
            mAdapter.setData(groups, books);
            WrapperExpandableListAdapter wrapperAdapter = new WrapperExpandableListAdapter(mAdapter);
            mBookListView.setAdapter(wrapperAdapter);
        }

    }
}
