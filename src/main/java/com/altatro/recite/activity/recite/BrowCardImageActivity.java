/*
 * Shows the current book's cards in a two-column pull-to-refresh grid. onCreate inflates the
 * layout and calls b(). b() takes the book id from a_2.a(), passes it with a_2's other values to
 * support.l, wires the refresh and click listeners, sets adapter as and starts the first load.
 * Loads are submitted through com.altatro.recite.b.a.b.d.a(), with ap receiving the result.
 */
package com.altatro.recite.activity.recite;

import android.os.Bundle;
import android.widget.GridView;

import com.altatro.recite.activity.BaseFragmentActivity;
import com.altatro.recite.b.a_2;
import com.handmark.pulltorefresh.library.PullToRefreshBase$Mode;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BrowCardImageActivity extends BaseFragmentActivity {
	PullToRefreshGridView refreshGrid;
	as adapter;
	List items = new ArrayList();

	ArrayList cards = new ArrayList();

	HashMap cardMap = new HashMap();
	int currentPosition = -1;
	private static final int PAGE_SIZE = 20;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.altatro.recite.k.activity_browcardimage);
		b();
	}

	String bookId;
	int totalCount = -1;

	@Override
	public final void b() {
		bookId = a_2.a().c();
		com.altatro.recite.support.l.a(bookId, a_2.a().d(), true);
		com.altatro.recite.support.l.k().a(a_2.a().f());
		refreshGrid = (PullToRefreshGridView) findViewById(com.altatro.recite.i.recite_brow_grid);
		((GridView) refreshGrid.getRefreshableView()).setNumColumns(2);
		// BOTH allows pulling from either end of the grid, and both gestures go to the one
		// listener an.
		refreshGrid.setMode(PullToRefreshBase$Mode.BOTH);
		refreshGrid.setOnRefreshListener(new an(this));
		refreshGrid.setOnItemClickListener(new ao(this));
		adapter = new as(this, this);
		((GridView) refreshGrid.getRefreshableView()).setAdapter(adapter);
		loadData(false);
	}

	boolean loading;

	// Lets the listener classes of this package trigger a load.
	static void access$2600(BrowCardImageActivity activity, boolean pullToEnd) {
		activity.loadData(pullToEnd);
	}

	private void loadData(final boolean pullToEnd) {
		// While loading is true a new request is dropped rather than queued, so repeated pulls do
		// not start overlapping loads.
		if (loading)
			return;
		com.altatro.recite.b.a.b.d.a().a(new com.altatro.recite.b.a.b.b(new ap(this, pullToEnd)));
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.altatro.recite.support.l.k().t();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		com.altatro.recite.b.a.b.d.a().b();
	}
}
