/*
 * Shows a swipe-menu list of books, each with delete-cache and open actions. Books are reloaded
 * through com.altatro.recite.b.a.b.d.a() with callback p on every resume, and again whenever the
 * local image-finish broadcast reaches m_2, which calls access$2400. The long-press context menu
 * and the swipe buttons both end in handleMenuItem, which resolves the row against bookList. The
 * receiver registered in onCreate is removed in onDestroy.
 */
package com.altatro.recite.activity.user;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.baoyz.swipemenulistview.SwipeMenuListView.OnMenuItemClickListener;
import com.baoyz.swipemenulistview.SwipeMenuListView.OnSwipeListener;
import com.altatro.recite.activity.BaseFragmentActivity;
import com.altatro.recite.support.entities.BookEntity;
import com.altatro.recite.view.CustomClipLoading;

import java.util.ArrayList;
import java.util.HashMap;

public class CacheMangeActivity extends BaseFragmentActivity implements View.OnCreateContextMenuListener,
        SwipeMenuListView.OnMenuItemClickListener, SwipeMenuListView.OnSwipeListener {
    private static final int MENU_DELETE_CACHE = 0;
    private static final int MENU_OPEN = 3;
    private SwipeMenuListView listView;
    ac adapter;
    /**
     * The menus use list positions directly as indexes here, so this list must stay in the
     * adapter's order.
     */
    ArrayList bookList = new ArrayList();
    HashMap bookMap = new HashMap();
    View loadingLayout;

    private BroadcastReceiver downloadReceiver = new m_2(this);

    // Lets the helper classes of this package reload the book list.
    static void access$2400(CacheMangeActivity activity) {
        activity.loadBooks();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.altatro.recite.k.activity_cachemange);
        // The broadcast is local, so only senders inside this app reach the receiver; it is paired
        // with unregisterReceiver in onDestroy.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, new IntentFilter("com.altatro.book.download.image_finish"));
        b();
    }

    @Override
    public final void b() {
        a(getString(com.altatro.recite.n.cache_title));
        loadingLayout = findViewById(com.altatro.recite.i.loading_layout);
        listView = (SwipeMenuListView) findViewById(com.altatro.recite.i.sw_list);
        registerForContextMenu(listView);
        listView.setMenuCreator(menuCreator);
        listView.setOnMenuItemClickListener(this);
        listView.setOnSwipeListener(this);
        adapter = new ac(this);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the list reloads whenever the screen returns. The Handler
        // is created on the main thread, so loadBooks is posted there.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadBooks();
            }
        }, 500);// 500是延时时长
    }

    private void loadBooks() {
        com.altatro.recite.b.a.b.d.a().a(new com.altatro.recite.b.a.b.b(new p(this)));
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        try {
            // A bad position or a missing book only costs the header title; the two menu items
            // below are still added.
            final int pos = ((AdapterView.AdapterContextMenuInfo) menuInfo).position;
            menu.setHeaderTitle(((BookEntity) bookList.get(pos)).name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        menu.add(0, MENU_DELETE_CACHE, 0, com.altatro.recite.n.menu_delete_cache);
        menu.add(0, MENU_OPEN, 0, com.altatro.recite.n.menu_open);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // The item id (0 or 3) is passed as the index argument, matching the constants that
        // handleMenuItem switches on.
        handleMenuItem(item.getItemId(), menuInfo.position);
        return super.onContextItemSelected(item);
    }

    private SwipeMenuCreator menuCreator = new x(this);

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        // Here the swipe button's index is compared with those same ids, so button index 0 means
        // delete cache.
        handleMenuItem(index, position);
        return false;
    }

    @Override
    public void onSwipeStart(int position) {
    }

    @Override
    public void onSwipeEnd(int position) {
    }

    /**
     * index is a menu id and position is an index into bookList. An out-of-range position throws
     * before the switch, and any id other than the two constants does nothing.
     */
    private void handleMenuItem(int index, int position) {
        BookEntity book = (BookEntity) bookList.get(position);
        switch (index) {
            case MENU_DELETE_CACHE:
                com.altatro.recite.b.ax.a(this, getString(com.altatro.recite.n.menu_delete_cache),
                        getString(com.altatro.recite.n.cache_alter_delete_all), new y(this,book));
                break;
            case MENU_OPEN:
                try {
                    com.altatro.recite.b.ax.a(this, book.id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void showKeepStudyDialog(final String bookId) {
        com.altatro.recite.b.ax.a(this, getString(com.altatro.recite.n.cache_alter_tips),
                getString(com.altatro.recite.n.cache_alter_keep_study), new ab(this, bookId));
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Calls a() on the CustomClipLoading of each row currently attached to the list, which
            // is only the visible rows. A row lacking that view throws, and the loop stops for the
            // remaining rows.
            int count = listView.getChildCount();
            for (int i = 0; i < count; i++) {
                CustomClipLoading loading = (CustomClipLoading) listView.getChildAt(i).findViewById(
                        com.altatro.recite.i.item_status_image);
                loading.a();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        com.altatro.recite.b.a.b.d.a().b();
    }
}
