/*
 * Popup list of album folders. Each row shows the folder name from getExtension, a cover image
 * loaded from the title path, and the count from position followed by a decoded suffix. A row
 * click sends that row's FilePath to the registered FolderSelectListener.
 */
package com.altatro.topics.album.imageloader;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.altatro.dict.R;

import java.util.List;

import app.callback.StringDecoder;
import app.path.FilePath;
import app.widget2.BaseListAdapter;
import app.widget2.BasePopupWindow;
import app.widget2.ViewHolder;

public class FolderPopupWindow extends BasePopupWindow<FilePath> {

	private FolderSelectListener folderSelectListener;
	private ListView folderListView;

	public FolderPopupWindow(int width, int height, List<FilePath> data, View contentView) {
		super(contentView, width, height, true, data);
	}

	public void setFolderSelectListener(FolderSelectListener listener) {
		this.folderSelectListener = listener;
	}

	@Override
	protected void setExtras(Object... extras) {

	}

	@Override
	public void initData() {

	}

	@Override
	public void initViews() {
		folderListView = (ListView) findView(R.id.folder_list);
		folderListView.setAdapter(new BaseListAdapter<FilePath>(context, false, items, R.layout.item_album_folder) {

			@Override
			public void bindView(ViewHolder holder, FilePath t) {
				// Binding errors are caught and printed, so a failure on one row does not
				// propagate.
				try {
					holder.setText(R.id.folder_name, t.getExtension());
					holder.loadImage(R.id.folder_cover, t.getTitle());
					holder.setText(R.id.folder_count, t.getPosition() + StringDecoder.decode(new byte[]{}, new byte[]{}));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void initListeners() {
		folderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Clicks made before a listener is set are ignored.
				if (folderSelectListener != null) {
					folderSelectListener.onFolderSelected(items.get(position));
				}
			}
		});
	}

	/**
	 * Implemented by the album screen, which re-lists the chosen folder and closes the popup.
	 */
	public interface FolderSelectListener {
		public void onFolderSelected(FilePath path);
	}
}
