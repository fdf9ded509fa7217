/*
 * Lists the cards of one book in a floating-group expandable list and acts as the card navigator
 * used by the explanation screen. loadContent reads the book id from the intent, finishes at once
 * for "-", and fills the adapter only when the id matches the book currently loaded in
 * BookManager; any other book leaves the list empty and shows a toast. When the adapter asks for a
 * navigator, this activity registers itself with the application, and previous and next requests
 * are answered by the adapter.
 */
package com.altatro.recite.activity.recite;

import lib.common.util.Pair;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.altatro.recite.AppResources;
import com.altatro.recite.ReciteApplication;
import com.altatro.recite.activity.BaseFragmentActivity;
import com.altatro.recite.activity.adapter.CardListAdapter;
import com.altatro.recite.util.ListUtils;
import com.altatro.recite.util.ReciteSessionHelper;
import com.altatro.recite.support.BookManager;
import com.altatro.recite.support.entities.ReciteCardEntity;
import com.altatro.recite.view.ProgressLayout;
import com.altatro.recite.view.ToastUtil;
import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class CardListActivity extends BaseFragmentActivity implements
		ExpandableListView.OnChildClickListener, CardExplainActivity.CardNavigator {

	private FloatingGroupExpandableListView listView;
	private CardListAdapter adapter;
	/**
	 * Starts empty so the emptiness check below works when the requested book is not the current
	 * one.
	 */
	private List<Pair<Integer, ReciteCardEntity>> cards = new ArrayList<Pair<Integer, ReciteCardEntity>>();
	private String bookId;
	private ProgressLayout progressLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutIds.activity_card_list);
		loadContent();
	}

	@Override
	public void loadContent() {
		setTopBarColor(AppResources.ColorRes.com_top_bg_color);
		bookId = getIntent().getStringExtra("show_book_id");
		if ("-".equals(bookId)) {
			finish();
			return;
		}
		setActivityTitle(getIntent().getStringExtra("show_book_name"));
		progressLayout = (ProgressLayout) findViewById(AppResources.ViewIds.progress_layout);
		listView = (FloatingGroupExpandableListView) findViewById(AppResources.ViewIds.card_list);
        adapter = new CardListAdapter(this,new CardListAdapter.CardListAdapterListener() {
            @Override
            public void onRequestNavigator() {
                // Registering here is what gives CardExplainActivity's previous and next buttons a
                // list to move through.
                ReciteApplication.setCardNavigator(CardListActivity.this);
            }
        });

		// The floating list takes its adapter through this wrapper rather than directly.
		com.altatro.recite.view.cusExpandableListView.WrapperExpandableListAdapter adapterWrapper = new com.altatro.recite.view.cusExpandableListView.WrapperExpandableListAdapter(adapter);
		listView.setFloatingAdapter(adapterWrapper);
		listView.setOnChildClickListener(this);
		listView.setOnCreateContextMenuListener(this);

		progressLayout.setLoading(true);
		if (bookId.equals(BookManager.getInstance().getCurrentBookId())) {
			cards = BookManager.getInstance().getCurrentCards();
		}
		// An empty or missing card list is reported with a toast rather than an empty-state view.
		if (ListUtils.isNotEmpty(cards)) {
			adapter.setData(cards);
		} else {
			ToastUtil.show(getApplicationContext(),
					getString(AppResources.StringRes.cardlist_data_empty));
		}
		progressLayout.setLoading(false);
	}

	@Override
	public ReciteCardEntity getPreviousCard() {
		// The adapter decides which card counts as current; this activity keeps no position of its
		// own.
		return adapter.getPreviousCard();
	}

	@Override
	public ReciteCardEntity getNextCard() {
		return adapter.getNextCard();
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// Returning false leaves the click unconsumed, so the list's default handling still runs.
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
        // Clears the recite session state when the list screen goes away.
        ReciteSessionHelper.of(this).reset();
    }
}
