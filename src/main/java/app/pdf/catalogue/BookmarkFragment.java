/*
 * Shows one book's bookmarks in a RecyclerView and returns the chosen one to the hosting activity.
 * After the view is created, an EpubMarkAdapter is bound directly to the shared bookmarks list,
 * then a UserDataModelEvent is posted on EventBus. Its callback fills that list with the model's
 * bookmarks and then with unmigrated local bookmarks from BookMarkTable, each paired with a
 * table-of-contents entry. A tap sends the bookmark's location back as result code 2 and finishes
 * the activity. A confirmed long press deletes the bookmark either through a
 * RemoveCustomizeItemEvent or from BookMarkTable, and then removes its row.
 */
package app.pdf.catalogue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.Decryptor;
import app.dialog2.DialogHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.R;
import com.altatro.teltano.EpubReaderManager;
import com.altatro.teltano.ReaderDialogs;
import com.altatro.teltano.model.BookMarkImp;
import com.altatro.teltano.model.BookMarkWrapper;
import com.altatro.teltano.model.FoliateBookmarkModel;
import com.altatro.teltano.model.ReaderFoliateUserDataModel;
import com.altatro.teltano.model.TOCLinkWrapper;
import com.altatro.teltano.model.event.RemoveCustomizeItemEvent;
import com.altatro.teltano.model.event.UserDataModelEvent;
import com.altatro.teltano.model.sqlite.BookMarkTable;
import com.altatro.reader.adapter.EpubMarkAdapter;

import g1.break_;
import g1.new_;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * 书签列表
 */
public final class BookmarkFragment extends Fragment implements new_ {

	/**
	 * The only instance, since the factory constructor is private; use its newInstance so the
	 * fragment gets its book-id argument.
	 */
	@fx.final_
	public static final BookmarkFactory FACTORY = new BookmarkFactory();

	/**
	 * This is the same list object the adapter displays, so it is mutated in place and followed by
	 * notify calls; replacing it would disconnect the adapter.
	 */
	@fx.final_
	private List<BookMarkWrapper> bookmarks = new ArrayList<>();

	/**
	 * Null until onViewCreated, so code that refreshes the list checks it before notifying.
	 */
	@org.jetbrains.annotations.Nullable
	private EpubMarkAdapter adapter;
	@fx.final_
	private break_ viewFinder = new break_();


	/**
	 * 加载书签
	 */
	private void loadBookmarks() {
		// A second load is skipped once the list holds entries, so populateBookmarks cannot append
		// the same bookmarks twice.
		if (!((Collection) this.bookmarks).isEmpty()) return;
		Bundle arguments = this.getArguments();
		String bookId = arguments != null ? arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})) : null;
		// Without arguments or with an empty id, nothing is requested and the adapter's empty view
		// stays visible.
		if (TextUtils.isEmpty(bookId)) return;

		// Nothing is loaded here directly; the list fills only when an EventBus subscriber invokes
		// this callback with a ReaderFoliateUserDataModel.
		org.greenrobot.eventbus.EventBus.getDefault().post(new UserDataModelEvent((model) ->
			populateBookmarks(this, model)
		));
	}


	@org.jetbrains.annotations.Nullable
	@Override
	public View onCreateView(@fx.final_ LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup container, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.reader_fragment_epub_mark, null);
	}

	@Override
	public void onViewCreated(@fx.final_ View view, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The layout manager is attached before the adapter so the list can lay out items as soon
		// as the adapter is set.
		findViewByIdCached(this, R.id.bookmark_list, RecyclerView.class).setLayoutManager(new LinearLayoutManager(this.getContext()));

		RecyclerView recyclerView = (RecyclerView) findViewByIdCached(this, R.id.bookmark_list, RecyclerView.class);
		// The adapter receives the live bookmarks list rather than a copy, which lets later
		// additions and removals show after a notify call.
		EpubMarkAdapter markAdapter = new EpubMarkAdapter(R.layout.reader_item_epub_mark, this.bookmarks);
		this.adapter = markAdapter;
		markAdapter.setOnItemClickListener((adapter_, view_, position) ->
				BookmarkFragment.onBookmarkClicked(markAdapter, this, adapter_, view_, position)
		);
		markAdapter.setOnItemLongClickListener((adapter_, view_, position) ->
				BookmarkFragment.onBookmarkLongClicked(markAdapter, this, adapter_, view_, position)
		);
		// Shows the no_bookmark text whenever the adapter has no items.
		DialogHelper.setAdapterEmptyView(markAdapter, this.getContext(), R.string.no_bookmark);
		recyclerView.setAdapter(markAdapter);
		// Loading runs after the adapter is assigned, so populateBookmarks finds a non-null
		// adapter to notify.
		this.loadBookmarks();
	}

	@org.jetbrains.annotations.Nullable
	@Override
	public final <T extends View> T findViewByIdCached(@fx.final_ g1.try_ owner, int viewId, @fx.final_ Class<T> viewClass) {
		return this.viewFinder.findViewByIdCached(owner, viewId, viewClass);
	}

	/**
	 * Does nothing when the fragment is detached. Foliate bookmarks return their CFI string. Other
	 * bookmarks return the section and page of their local mark, with -1 for both when it has
	 * none. The result is set with code 2 before finish, so the caller receives it in its activity
	 * result.
	 */
	private static final void onBookmarkClicked(EpubMarkAdapter markAdapter, BookmarkFragment fragment, BaseQuickAdapter adapter, View view, int position) {
		Activity activity = fragment.getActivity();
		if (activity != null) {
			Intent intent = new Intent();
			BookMarkWrapper bookmark = fragment.bookmarks.get(position);
			if (bookmark instanceof FoliateBookmarkModel) {
				intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), ((FoliateBookmarkModel) bookmark).getCfi());
			} else {
				intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), bookmark.getMarkLocal() != null ? bookmark.getMarkLocal().getSection() : -1);
				intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), bookmark.getMarkLocal() != null ? bookmark.getMarkLocal().getPage() : -1);
			}

			activity.setResult(2, intent);
			activity.finish();
		}

	}

	/**
	 * Appends in a fixed order: first the model's bookmark list, then the legacy local bookmarks
	 * that have not been migrated. Because it only appends, calling it on a non-empty list
	 * duplicates entries, which loadBookmarks prevents.
	 */
	private static final void populateBookmarks(BookmarkFragment fragment, ReaderFoliateUserDataModel model) {
		Collection remoteBookmarks = model.getBookmarkList();
		if (remoteBookmarks != null && !remoteBookmarks.isEmpty()) {
			List<BookMarkWrapper> target = fragment.bookmarks;
			ArrayList bookmarkList = model.getBookmarkList();
			target.addAll(bookmarkList);
		}

		ArrayList oldBookmarks = new ArrayList();
		// Legacy entries are looked up under the model's old book id rather than the current one.
		Iterator localBookmarkIterator = BookMarkTable.getAllBookMark(model.getOldBookId()).iterator();

		while (localBookmarkIterator.hasNext()) {
			BookMarkImp bookmark = (BookMarkImp) localBookmarkIterator.next();
			if (!bookmark.isMigrate()) {
				oldBookmarks.add(bookmark);
			}
		}

		List tocLinks = EpubReaderManager.INSTANCE.getTocList();
		// When the table of contents is not loaded yet, legacy bookmarks are left out of this load
		// entirely, because each one needs a TOC entry to wrap.
		if (!((Collection) tocLinks).isEmpty() && !oldBookmarks.isEmpty()) {
			Iterator legacyBookmarkIterator = oldBookmarks.iterator();

			while (legacyBookmarkIterator.hasNext()) {
				BookMarkImp bookmark = (BookMarkImp) legacyBookmarkIterator.next();
				// 旧书签按章节号对应目录项，超出范围时取最后一项
				int index = Math.min(bookmark.getSection(), ((List) tocLinks).size() - 1);
				fragment.bookmarks.add(new BookMarkWrapper(bookmark, ((TOCLinkWrapper) tocLinks.get(index)).getTocLink()));
			}
		}

		// The list is refreshed only when something was added; an empty result leaves the empty
		// view as it is.
		if (!((Collection) fragment.bookmarks).isEmpty()) {
			RecyclerView.Adapter<?> currentAdapter = fragment.adapter;
			if (currentAdapter != null) {
				currentAdapter.notifyDataSetChanged();
			}
		}

	}

	/**
	 * Always returns true, so the long press counts as handled even when no context is available
	 * and no dialog appears. Deletion happens only in the confirm callback, which reads the
	 * bookmark at the position captured when the row was pressed.
	 */
	private static final boolean onBookmarkLongClicked(EpubMarkAdapter markAdapter, BookmarkFragment fragment, BaseQuickAdapter adapter, View view, int position) {
		Context context = fragment.getContext();
		if (context != null) {
			ReaderDialogs.showConfirm(context, R.string.delete_bookmark_confirm, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					BookMarkWrapper bookmark = (BookMarkWrapper) fragment.bookmarks.get(position);
					if (bookmark instanceof FoliateBookmarkModel) {
						// Remote bookmarks are removed by sync id through an event, leaving the
						// actual deletion to its subscriber.
						org.greenrobot.eventbus.EventBus.getDefault().post(new RemoveCustomizeItemEvent(((FoliateBookmarkModel) bookmark).getSync_id()));
					} else {
						BookMarkImp localBookmark = bookmark.getMarkLocal();
						if (localBookmark != null) {
							// Local bookmarks are identified by the combination of book id,
							// section and page.
							BookMarkTable.deleteMark(localBookmark.getBookId(), localBookmark.getSection(), localBookmark.getPage());
						}
                     }
					// The row is removed from the shared list before notifyItemRemoved, so the
					// adapter's item count matches when the removal animates.
					fragment.bookmarks.remove(position);
					RecyclerView.Adapter<?> currentAdapter = fragment.adapter;
					if (currentAdapter != null) {
						currentAdapter.notifyItemRemoved(position);
					}

				}
			});
		}

		return true;
	}

	public static final class BookmarkFactory {
		private BookmarkFactory() {
		}

		@fx.final_
		public final Fragment newInstance(@fx.final_ String bookId) {
			Fragment fragment = new BookmarkFragment();
			Bundle bundle = new Bundle();
			bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), bookId);
			fragment.setArguments(bundle);
			return fragment;
		}

	}


}
