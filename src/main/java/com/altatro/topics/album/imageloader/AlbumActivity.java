/*
 * Shows the images of one device folder as a grid and lets the user pick up to a limit of paths,
 * which are handed back to the caller when the screen closes. onCreate reads the limit and any
 * preselected paths from the intent and builds the views. It then starts a background scan of the
 * MediaStore image rows that groups them by parent directory, counts matching files per directory
 * and picks the fullest directory as the first one shown. When the scan ends, a message to the
 * main-thread handler fills the grid and builds the folder popup. The grid adapter reads and
 * changes selectedPaths through the SelectionListener callbacks, and finish() always returns that
 * list with resultCode.
 */
package com.altatro.topics.album.imageloader;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.callback.AppConfig;
import app.callback.StringDecoder;
import app.gallery.ImageGridAdapter;
import app.path.FilePath;
import app.speech3.ListPrefs;
import app.widget2.BaseListAdapter;

/**
 * 相册界面
 */
public class AlbumActivity extends BaseActivity implements FolderPopupWindow.FolderSelectListener, BaseListAdapter.SelectionListener {
	private RelativeLayout folderBar;
	private TextView folderNameView;
	private TextView imageCountView;
	private ProgressDialog loadingDialog;
	/**
	 * Folder whose images the grid shows; stays null until the scan finds a folder with at least
	 * one matching file.
	 */
	private File currentDir;
	/**
	 * Largest per-folder count seen during the scan; starting at 0 means a folder with no matching
	 * files never becomes currentDir.
	 */
	private int maxImagesInFolder;
	/**
	 * One entry per distinct parent directory, in cursor order: path holds the directory, title
	 * the first image path met in it (used as the popup cover), position its file count.
	 */
	private List<FilePath> folders = new ArrayList<FilePath>();
	/**
	 * Kept to size the folder popup; for example, a 2000 px screen gives a 1400 px popup.
	 */
	private int screenHeight;

	private GridView imageGrid;
	private ImageGridAdapter imageAdapter;
	private Button doneButton;

	private FolderPopupWindow folderPopup;
	/**
	 * Ensures each directory is listed and counted once; it is dropped to null once the scan
	 * completes.
	 */
	private HashSet<String> scannedDirs = new HashSet<String>();// 可扫描的文件夹
	/**
	 * Sum of the counts over all distinct folders, shown in the count label when the first folder
	 * appears.
	 */
	int totalImageCount = 0;// 媒体数量
	private ArrayList<String> currentImageNames;// 当前文件夹下图片名字列表
	/**
	 * Sent by finish(): 100 after Done, 102 after a camera click.
	 */
	private int resultCode = 100;

	/**
	 * Default limit, used when the intent carries no max-count extra.
	 */
	private int maxSelectCount = 4;
	private ArrayList<String> selectedPaths = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_album);

		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(getString(R.string.album_title));
		}
		DisplayMetrics outMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		screenHeight = outMetrics.heightPixels;

		// The caller may override the limit; otherwise the current value of 4 is kept.
		maxSelectCount = getIntent().getIntExtra(AppConfig.EXTRA_MAX_COUNT, maxSelectCount);
		selectedPaths = getIntent().getStringArrayListExtra(AppConfig.EXTRA_SELECTED_PATHS);

		// Views must exist before the scan starts, because the handler later writes to the grid
		// and count label.
		initViews();
		scanImageFolders();
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			loadingDialog.dismiss();
			showCurrentDir();
			initFolderPopup();
		}
	};

	@SuppressWarnings("resource")
	private void scanImageFolders() {
		// When the storage state does not match the decoded value, no dialog or scan starts, so
		// folderPopup stays null and taps on the folder bar do nothing.
		if (!Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			Toast.makeText(this, getString(R.string.no_external_storage), Toast.LENGTH_SHORT).show();
			return;
		}
		loadingDialog = ProgressDialog.show(this, null, getString(R.string.loading));
		// The query and file listing run off the main thread; results go into fields and are
		// handed over through the handler.
		new Thread(new Runnable() {
			@Override
			public void run() {
				Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				ContentResolver cr = getContentResolver();
				String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
				String[] selectionArgs = {};
				Cursor mCursor = cr.query(mImageUri, null, selection, selectionArgs,
						StringDecoder.decode(new byte[]{}, new byte[]{}));
				String firstImage = null;
				// For each row, the path column is read and its parent directory taken; rows
				// without a parent, or whose directory was already counted, are skipped.
				while (mCursor.moveToNext()) {
					String path = mCursor.getString(mCursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
					if (firstImage == null) {
						firstImage = path;
					}
					File parentFile = new File(path).getParentFile();
					if (parentFile == null) {
						continue;
					}
					String dirPath = parentFile.getAbsolutePath();
					if (scannedDirs.contains(dirPath)) {
						continue;
					}
					scannedDirs.add(dirPath);
					FilePath imagePath = new FilePath();
					imagePath.setPath(dirPath);
					imagePath.setTitle(path);
					int count = 0;
					// Counts the files in that directory whose names end with one of three decoded
					// suffixes.
					String[] entities = parentFile.list(new FilenameFilter() {
						@Override
						public boolean accept(File dir, String filename) {
							return filename.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || filename.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
									|| filename.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
						}
					});
					// File.list returns null when the directory cannot be read, which counts as
					// zero.
					count = entities == null ? 0 : entities.length;
					totalImageCount += count;
					imagePath.setPosition(count);
					folders.add(imagePath);

					// Strict greater-than, so on a tie the earlier folder wins; with counts 5, 8,
					// 8 the first folder with 8 is chosen.
					if (count > maxImagesInFolder) {
						maxImagesInFolder = count;
						currentDir = parentFile;
					}

				}
				mCursor.close();
				scannedDirs = null;
				// Sent only after every field is written, so the handler sees the finished
				// results.
				handler.sendEmptyMessage(272);

			}
		}).start();

	}

	private void showCurrentDir() {
		// Nothing found: a toast is shown and the grid stays empty.
		if (currentDir == null) {
			Toast.makeText(getApplicationContext(), getString(R.string.no_image_found), Toast.LENGTH_SHORT).show();
			return;
		}
		currentImageNames = new ArrayList<String>(Arrays.asList(currentDir.list()));
		imageAdapter = new ImageGridAdapter(this, currentImageNames, R.layout.item_album_image, currentDir.getAbsolutePath());
		imageGrid.setAdapter(imageAdapter);
		imageAdapter.setListener(this);
		// Shows the total over all folders, not only the current one.
		imageCountView.setText(String.format(getString(R.string.album_image_count), totalImageCount));
	}

	private void initFolderPopup() {
		View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popup_album_folders, null);
		// Full width and 70 percent of the screen height.
		folderPopup = new FolderPopupWindow(LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.7), folders, contentView);
		folderPopup.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				// Restores full window opacity, undoing the dimming applied when the popup was
				// opened.
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.alpha = 1;
				getWindow().setAttributes(lp);
			}
		});
		folderPopup.setFolderSelectListener(this);
	}

	private void initViews() {
		doneButton = (Button) findViewById(R.id.album_done);
		imageGrid = (GridView) findViewById(R.id.album_grid);
		folderNameView = (TextView) findViewById(R.id.album_folder_name);
		imageCountView = (TextView) findViewById(R.id.album_count);
		folderBar = (RelativeLayout) findViewById(R.id.album_folder_bar);
		folderBar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps are ignored until the scan has built the popup.
				if (folderPopup == null) {
					return;
				}
				folderPopup.setAnimationStyle(R.style.AlbumPopupAnimation);
				folderPopup.showAsDropDown(folderBar, 0, 0);
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				// Dims the window while the popup is open; the dismiss listener sets it back.
				lp.alpha = 0.3f;
				getWindow().setAttributes(lp);
			}
		});
		doneButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Done returns the selection with code 100 through finish().
				resultCode = 100;
				finish();
			}
		});
	}

	@Override
	public void onFolderSelected(final FilePath path) {
		try {
			currentDir = new File(path.getPath());
			// Lists the chosen directory again, using the same three-suffix name filter as the
			// scan.
			currentImageNames = new ArrayList<String>(Arrays.asList(currentDir.list(new FilenameFilter() {
				@Override
				public boolean accept(File dir, String filename) {
					return filename.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || filename.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || filename.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			})));
			imageAdapter = new ImageGridAdapter(this, currentImageNames, R.layout.item_album_image, currentDir.getAbsolutePath());
			imageGrid.setAdapter(imageAdapter);
			imageAdapter.setListener(this);
			// Uses the folder's own stored count rather than the overall total.
			imageCountView.setText(String.format(getString(R.string.album_image_count), path.getPosition()));
			folderNameView.setText(path.getExtension());
			folderPopup.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean isSelected(String path) {
		// The list is replaced with a new one from ListPrefs whenever ListPrefs.isNotEmpty does
		// not report it as non-empty.
		if (!ListPrefs.isNotEmpty(selectedPaths)) {
			selectedPaths = ListPrefs.createArrayList();
		}
		return selectedPaths.contains(path);
	}

	@Override
	public boolean toggleSelection(String path) {
		boolean result = false;
		try {
			if (!ListPrefs.isNotEmpty(selectedPaths)) {
				selectedPaths = ListPrefs.createArrayList();
			}

			// Returns true only when the path is added. A new path is refused with a toast once
			// the size reaches the limit; for example, with a limit of 4 and 4 paths chosen, a
			// fifth tap returns false.
			if (isSelected(path)) {
				selectedPaths.remove(path);
				result = false;
			} else if (selectedPaths.size() != maxSelectCount) {

				selectedPaths.add(path);
				result = true;
			} else {
				result = false;

				Toast.makeText(this, String.format(getString(R.string.album_max_selection), maxSelectCount), Toast.LENGTH_SHORT).show();

			}

			// The button label is rebuilt from decoded pieces around the count and the limit after
			// every toggle, refused ones included.
			doneButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedPaths.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxSelectCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
		} catch (Exception e) {
			e.printStackTrace();

		}
		return result;
	}

	@Override
	public void onPreview(String path) {
		try {
			resultCode = 100;
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onCameraClick() {
		// Tells the caller the camera was chosen, while still returning the current selection.
		resultCode = 102;
		finish();
	}

	@Override
	public void finish() {
		// Every exit, including Back, passes through here, so the caller always receives the list
		// with the last resultCode set (100 by default).
		Intent intent = new Intent().putStringArrayListExtra(AppConfig.EXTRA_SELECTED_PATHS, selectedPaths);
		setResult(resultCode, intent);
		super.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			try {
				// Takes the returned list whatever the request and result codes are, then
				// refreshes the label and grid so the marks match.
				selectedPaths = data.getExtras().getStringArrayList(AppConfig.EXTRA_SELECTED_PATHS);
				if (!ListPrefs.isNotEmpty(selectedPaths)) {
					selectedPaths = ListPrefs.createArrayList();
				}
				doneButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedPaths.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxSelectCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
				imageAdapter.notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

}
