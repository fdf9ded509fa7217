/*
 * Runs a feedback screen where the user picks a category, writes content and contact text,
 * attaches media, and sends it all through DictCloudApi. onCreate picks a layout from the
 * environment checks, binds the views, then calls initAttachmentManager, restoreDraft,
 * setupOptions, setupPickerClick and setupImageList in that order. The manager must exist before
 * the picker and delete handlers can call it. The attachments list is shared by ImageAdapter, its
 * click handlers and addImages, and ends with an add-button entry until the limit is reached.
 * Drafts are written in onStop and read back on the next create, and temp files are cleared in
 * onDestroy.
 */
package com.altatro.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import app.codec.Decryptor;
import app.env.EnvironmentCheck;
import app.env.EuApplication;
import app.push.PushHelper;
import app.speech3.AppUtils;
import app.speech3.FilePicker;
import app.ui.base.BaseActivity;
import app.util.AppExecutor;
import app.util.AttachmentManager;
import app.util.FileUtils;
import app.util.StorageFileUtils;

import annotation.NonNull;

public class BaseSuggestionActivity extends BaseActivity {

    /**
     * Picker tile that starts the photo step and then multi-content picking; it is resized to a
     * square cell once its parent has been laid out.
     */
    View wrapperView;
    /**
     * addImages drops the trailing add-button entry when the list size equals this value, and
     * onCreate passes maxPictures - 1 (3) to FilePicker.
     */
    private final int maxPictures = 4;
    private final int defaultColumns = 4;
    private final int minColumns = 3;
    /**
     * Starts at 4. It becomes 3 when marker environments add the fifth option, and it is replaced
     * by the width calculation in setupOptions on large screens or once privacy is agreed.
     */
    private int columnCount = defaultColumns;
    /**
     * Intent extra keys. EXTRA_TYPE preselects an option, EXTRA_CHOICE fixes the type and hides
     * the option grid, and EXTRA_TEXT prefills the contact field.
     */
    public static final String EXTRA_TYPE = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String EXTRA_CHOICE = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String EXTRA_TEXT = Decryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Feedback type codes; getSelectedType sends the chosen one as its decimal string, such as
     * "12".
     */
    public static int TYPE_1 = 1;
    public static int TYPE_2 = 2;
    public static int TYPE_3 = 3;
    public static int TYPE_4 = 4;
    public static int TYPE_5 = 5;
    public static int TYPE_12 = 12;
    /**
     * Bound to R.id.contact_input, so it holds the contact text; submission is refused while it is
     * empty.
     */
    EditText searchEdit;
    private RecyclerView imageRecycler;
    BaseSuggestionActivity.ImageAdapter imageAdapter;
    /**
     * Backing list of ImageAdapter, which appends the add-button entry in its constructor;
     * handlers must call notifyDataSetChanged after editing it.
     */
    private ArrayList<ImageItem> attachments = new ArrayList<>();
    /**
     * Filled only by setupOptions and read by getSelectedType; it stays empty when EXTRA_CHOICE
     * fixes the type.
     */
    private List<Option> options = new ArrayList<>();
    /**
     * Created once in initAttachmentManager and used for photo capture, URI import, removal and
     * the submitted paths and names.
     */
    AttachmentManager attachmentManager;

    /**
     * Four square cells per row, each with a margin of spacing on every side, so the side is
     * (width - 8 * spacing) / 4. With a 1080 px parent and spacing 6 px, that gives (1080 - 48) /
     * 4 = 258 px.
     */
    final LinearLayout.LayoutParams makeCellLayoutParams(View v) {
        int spacing = EuUtil.dipToPixels(getApplicationContext(), 2.0);
        int cell = (v.getWidth() - 4 * spacing * 2) / 4;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(cell, cell);
        lp.setMargins(spacing, spacing, spacing, spacing);
        return lp;
    }

    private void setupPickerClick() {
        // Re-apply proper layout params once we know container width
        wrapperView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The width comes from the tile's parent, because the tile's own size is what is
                // being set.
                View parent = (View) wrapperView.getParent();
                wrapperView.setLayoutParams(makeCellLayoutParams(parent));
                // The listener removes itself after the first layout pass, so later layout changes
                // keep the first computed size.
                wrapperView.removeOnLayoutChangeListener(this);
            }
        });

        wrapperView.setOnClickListener(v -> {
            // Picking starts inside takePhoto's callback whatever its success flag, so it runs
            // only after the manager's step reports back; picked URIs go to PickedUriCallback.
            attachmentManager.takePhoto((success, error) -> {
                FilePicker.getInstance().pickMultiContent(new PickedUriCallback(BaseSuggestionActivity.this));
            });

        });
    }

    /**
     * Deletes the direct children of the temp folder and keeps the folder itself. The listing is
     * taken on the calling thread, and each deletion runs as one task on AppExecutor.instance.
     */
    private void clearCacheFiles() {
        File cacheDir = new File(FileUtils.getTempFolder());
        if (!cacheDir.exists()) {
            return;
        }

        File[] files = cacheDir.listFiles();
        AppExecutor.instance.execute(() -> {
            for (File f : files) {
                StorageFileUtils.deleteFile(f);
            }
        });
    }

    private void setupImageList() {
        imageAdapter = new ImageAdapter(attachments);
        // Only the add-button entry reacts to a row tap, opening the multi-gallery picker with
        // UriListCallback. Taps on media entries do nothing here.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImageItem item = attachments.get(position);
            if (item.isAddButton) {
                FilePicker.getInstance().pickMultiGallery(new UriListCallback(this));
            }
        });

        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_image) {
                ImageItem item = attachments.get(position);
                String path = item.getDisplayPath();
                // The manager and the disk are touched only when the item has a display path, but
                // the list entry is removed either way.
                if (!TextUtils.isEmpty(path)) {
                    attachmentManager.removeByPath(path);
                    StorageFileUtils.deleteFile(new File(path));
                }
                attachments.remove(position);
                // Restores the add-button entry that addImages may have dropped at the limit,
                // unless the list is now empty or already ends with it.
                if (attachments.size() < 300000 && !attachments.isEmpty()) {
                    ImageItem last = attachments.get(attachments.size() - 1);
                    if (!last.isAddButton) {
                        attachments.add(new ImageItem(true));
                    }
                }
                imageAdapter.notifyDataSetChanged();
            }
        });
        // Attachments scroll in one horizontal row.
        imageRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        imageRecycler.setAdapter(imageAdapter);
    }

    /**
     * Imports the URIs through attachmentManager while the progress dialog shows, then inserts
     * each imported file just before the trailing add-button entry. Example: [A, add] plus two
     * files becomes [A, B, C, add]; size 4 equals maxPictures, so the last entry (the add button)
     * is removed.
     */
    final void addImages(List<Uri> srcList) {
        showBaseProgressDialog();
        attachmentManager.importUris(srcList, new ResultCallback<List<FileUtils.MediaFileInfo>>() {

            @Override
            public void onResult(List<FileUtils.MediaFileInfo> result) {
                // The import can finish after the activity has gone, so it returns before touching
                // the dialog or views.
                if (!AppUtils.isActivityAlive(BaseSuggestionActivity.this)) {
                    return;
                }
                dismissBaseProgressDialog();
                // A null or empty result only dismisses the dialog and leaves the list as it was.
                if (result != null && !result.isEmpty()) {
                    for (FileUtils.MediaFileInfo bean : result) {
                        ImageItem item = new ImageItem(false);
                        item.path = bean.name;
                        item.uri = bean.uri;
                        item.size = bean.duration;
                        item.time = bean.size;
                        int insertIndex = attachments.size() - 1;
                        attachments.add(insertIndex, item);
                    }
                    if (attachments.size() == maxPictures) {
                        attachments.remove(attachments.size() - 1);
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
            }
        });

    }

    /**
     * Flagged environments set the action bar title directly. Marker environments rebuild the
     * toolbar with no navigation icon and an empty title, and setupStandardActionbar shows the
     * text. If neither check passes, the title is left unchanged.
     */
    private void setupTitle(final String title) {
        if (EnvironmentCheck.isFlagged(this)) {
            getSupportActionBar().setTitle(title);
        } else if (EnvironmentCheck.hasAnyMarker(this)) {
            setToolBar();
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setTitle("");
            }
            setupStandardActionbar(title);
        }
    }

    /**
     * A present EXTRA_CHOICE hides the label and grid and returns before anything is added.
     * Otherwise it builds the options with the one matching EXTRA_TYPE (default TYPE_1)
     * preselected. TYPE_5 is included only in marker environments.
     */
    private void setupOptions() {
        RecyclerView optionList = findViewById(R.id.type_list);
        if (getIntent().getIntExtra(EXTRA_CHOICE, -1) != -1) {
            findViewById(R.id.type_label).setVisibility(View.GONE);
            optionList.setVisibility(View.GONE);
            return;
        }
        int DEFAULT_TYPE = getIntent().getIntExtra(EXTRA_TYPE, BaseSuggestionActivity.TYPE_1);
        options.add(new Option(getString(R.string.suggestion_type_1), TYPE_1, DEFAULT_TYPE == TYPE_1));
        options.add(new Option(getString(R.string.suggestion_type_2), TYPE_2, DEFAULT_TYPE == TYPE_2));
        options.add(new Option(getString(R.string.suggestion_type_3), TYPE_3, DEFAULT_TYPE == TYPE_3));
        options.add(new Option(getString(R.string.suggestion_type_4), TYPE_4, DEFAULT_TYPE == TYPE_4));
        if (EnvironmentCheck.hasAnyMarker(this)) {
            options.add(new Option(getString(R.string.suggestion_type_5), TYPE_5, DEFAULT_TYPE == TYPE_5));
            columnCount = minColumns;
        }
        options.add(new Option(getString(R.string.suggestion_type_12), TYPE_12, DEFAULT_TYPE == TYPE_12));

        if (EuApplication.isPrivacyAgreed || EuUtil.isLargeScreen(this)) {
            // Fit as many option columns as the screen width allows
            int width = EuUtil.getScreenWidth(this) - EuUtil.dpToPx(15.0) * 2;
            int itemWidth = EuUtil.dpToPx(108.0);
            int marginX = EuUtil.dpToPx(11.0);
            // Each column takes itemWidth plus one margin, and adding one margin to width covers
            // the last column, which has none. Example: a 1080 px screen at density 3 gives width
            // 990, item 324 and margin 33, so (990 + 33) / 357 = 2 columns.
            columnCount = (width + marginX) / (itemWidth + marginX);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, columnCount);
        optionList.setLayoutManager(layoutManager);

        BaseQuickAdapter<Option, BaseViewHolder> adapter =
                new BaseQuickAdapter<Option, BaseViewHolder>(R.layout.item_suggestion_type, options) {
                    @Override
                    protected void convert(@NonNull final BaseViewHolder helper, final Option item) {
                        TextView view = helper.getView(R.id.type_text);
                        view.setText(item.label);
                        if (item.selected) {
                            view.setSelected(true);
                            view.setTextColor(Color.WHITE);
                        } else {
                            view.setSelected(false);
                            view.setTextColor(EuUtil.getAttrColor(mContext, R.attr.typeTextColor));
                        }
                    }
                };
        optionList.setAdapter(adapter);
        // Tapping the selected option does nothing. Otherwise the old selection is cleared and its
        // index kept, so only the old and new rows are rebound.
        adapter.setOnItemClickListener((QuickAdapter, view, position) -> {
            List<Option> data = adapter.getData();
            if (data.get(position).selected) {
                return;
            }
            int selectedItem = -1;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).selected) {
                    data.get(i).selected = false;
                    selectedItem = i;
                }
            }
            for (Option option : data) {
                if (option.selected) {
                    option.selected = false;
                }
            }
            data.get(position).selected = true;
            adapter.notifyItemChanged(position);
            if (selectedItem != -1) {
                adapter.notifyItemChanged(selectedItem);
            }
        });
        int marginPx = EuUtil.dpToPx(11.0);
        // The total horizontal gap in a row is one margin between each pair of neighbours.
        final int spacing = marginPx * (columnCount - 1);
        // The decoration is added only when none is attached, so offsets are not applied twice.
        if (optionList.getItemDecorationCount() == 0) {
            optionList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The column comes from the adapter position modulo columnCount. Each inner
                    // edge gets spacing / (2 * (columns - 1)), which is half a margin, and outer
                    // edges get 0. Example: 3 columns with a 33 px margin gives spacing 66 and 66
                    // / 4 = 16 px per inner edge.
                    int column = parent.getChildAdapterPosition(view) % columnCount;
                    int spanCount = (columnCount - 1) * 2;
                    if (column == 0) {
                        outRect.left = 0;
                        outRect.right = spacing / spanCount;
                    } else if (column == columnCount - 1) {
                        outRect.left = spacing / spanCount;
                        outRect.right = 0;
                    } else {
                        outRect.left = spacing / spanCount;
                        outRect.right = spacing / spanCount;
                    }
                    outRect.bottom = EuUtil.dpToPx(11.0);
                }
            });
        }
    }

    /**
     * Content is trimmed only for the check. It must pass AppUtils.matchesIgnoreCase and the
     * contact must be non-empty, and an empty contact picks the dialog message when both fail.
     * Only a passing form goes to sendFeedback.
     */
    private void submitFeedback() {
        EditText userInput = findViewById(R.id.content_input);
        String overview = userInput.getText().toString().trim();
        try {
            // Turns on vertical scrolling for the contact field; any exception is printed and the
            // submission continues.
            searchEdit.setScroller(new Scroller(getApplicationContext()));
            searchEdit.setVerticalScrollBarEnabled(true);
            searchEdit.setMovementMethod(new ScrollingMovementMethod());
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean contactInfoMissing = TextUtils.isEmpty(searchEdit.getText().toString());
        if (!AppUtils.matchesIgnoreCase(overview) || contactInfoMissing) {
            AlertDialog.Builder toast = new AlertDialog.Builder(this);
            toast.setTitle(getString(R.string.suggestion_dialog_title));
            toast.setMessage(getString(contactInfoMissing ? R.string.suggestion_contact_empty : R.string.suggestion_content_invalid));
            toast.setPositiveButton(R.string.suggestion_dialog_button, null);
            toast.show();
        } else {
            showBaseProgressDialog();
            // Sends the user id, the untrimmed content, the type string, the contact, the cached
            // push token, and the attachment paths and names held by the manager.
            DictCloudApi.getInstance().sendFeedback(NativeSettings.getUserId(),
                                            userInput.getText().toString(),
                                            getSelectedType(),
                                            searchEdit.getText().toString(),
                                            PushHelper.cachedToken,
                                            attachmentManager.getAttachmentPaths(),
                                            attachmentManager.getAttachmentNames(), (success, message) -> {
                        dismissBaseProgressDialog();
                        EuUtil.showToast(BaseSuggestionActivity.this, success ? getString(R.string.suggestion_submit_success) : message);
                        // The contact is cleared before finish, so the onStop that follows saves
                        // an empty contact draft.
                        if (success) {
                            searchEdit.setText("");
                            finish();
                        }
                    });
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BaseSuggestionActivity.class);
        context.startActivity(intent);
    }

    public static void startWithText(Context context, String str) {
        Intent intent = new Intent(context, BaseSuggestionActivity.class);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), str);
        context.startActivity(intent);
    }

    /**
     * Fixes the type to TYPE_5 through EXTRA_CHOICE, which hides the option grid; a null context
     * returns without starting anything.
     */
    public static void startForChoice(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, BaseSuggestionActivity.class);
        intent.putExtra(EXTRA_CHOICE, TYPE_5);
        context.startActivity(intent);
    }

    /**
     * Same as startForChoice, but also passes str as EXTRA_TEXT, which restoreDraft puts in the
     * contact field.
     */
    public static void startWithChoiceAndText(Context context, String str) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, BaseSuggestionActivity.class);
        intent.putExtra(EXTRA_CHOICE, TYPE_5);
        intent.putExtra(EXTRA_TEXT, str);
        context.startActivity(intent);
    }

    private void initAttachmentManager() {
        // Keeps an existing manager, so repeated calls create only one.
        if (attachmentManager != null) {
            return;
        }

        SuggestionViewCallback host = new SuggestionViewCallback(this);
        attachmentManager = new AttachmentManager(host);
    }

    /**
     * Reads the content draft from default preferences, falling back to JniApi's app setting when
     * it is empty and the setting is available. The draft is restored only if it contains the
     * checked substring; otherwise the field is cleared. The contact draft is restored next, and
     * any exception skips the rest of the restore.
     */
    private void restoreDraft() {
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
            String query = "";
            EditText inputRecover = findViewById(R.id.content_input);
            String inputRecoverText = preferences.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
            if (inputRecoverText.isEmpty() && NativeSettings.isAppSettingAvailable()) {
                inputRecoverText = JniApi.getAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (inputRecoverText.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                query = inputRecoverText;
            }
            inputRecover.setText(query);

            String contactRecover = preferences.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
            searchEdit.setText(contactRecover);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // EXTRA_TEXT runs outside the try, so it applies even after a failed restore and replaces
        // the restored contact.
        String text = getIntent().getStringExtra(EXTRA_TEXT);
        if (!TextUtils.isEmpty(text)) {
            searchEdit.setText(text);
        }
    }

    public static void startWithDefaultType(Context context) {
        Intent intent = new Intent(context, BaseSuggestionActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_1);
        context.startActivity(intent);
    }

    public static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, BaseSuggestionActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * EXTRA_CHOICE wins when present. Otherwise the first selected option is used, and with no
     * selection the result is "1" (TYPE_1).
     */
    public String getSelectedType() {
        int choice = getIntent().getIntExtra(EXTRA_CHOICE, -1);
        if (choice != -1) {
            return String.valueOf(choice);
        }

        for (Option option : options) {
            if (option.selected) {
                return String.valueOf(option.value);
            }
        }
        return String.valueOf(TYPE_1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 is forwarded to attachmentManager.
        if (requestCode == 200) {
            attachmentManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (EnvironmentCheck.isFlagged(this)) {
            setContentView(R.layout.activity_suggestion);
        } else if (EnvironmentCheck.hasAnyMarker(this)) {
            setContentView(R.layout.activity_suggestion_standard);
        }
        setupTitle(getString(R.string.suggestion_title));
        searchEdit = findViewById(R.id.contact_input);
        wrapperView = findViewById(R.id.picker_wrapper);
        imageRecycler = findViewById(R.id.image_list);
        Button submitButton = findViewById(R.id.submit_button);
        submitButton.setOnClickListener(v -> {
            submitFeedback();
        });

        // Picker launchers are registered during onCreate and released in onDestroy through
        // clearCommonLaunchers.
        FilePicker.getInstance().registerIndexed(this, 6, maxPictures - 1);

        // A token fetch starts only when none is cached, so a later sendFeedback can include it.
        if (TextUtils.isEmpty(PushHelper.cachedToken)) {
            PushHelper.fetchToken(null);
        }
        initAttachmentManager();
        restoreDraft();
        setupOptions();
        setupPickerClick();
        setupImageList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearCacheFiles();
        FilePicker.getInstance().clearCommonLaunchers();
    }

    /**
     * The contact is always saved. The content is saved only when it passes matchesIgnoreCase, so
     * content that fails the check leaves the earlier stored value in place.
     */
    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences.Editor editor = EuApplication.preferences.edit();
        String inputRecoverValue = ((EditText) findViewById(R.id.content_input)).getText().toString();
        String contactRecoverValue = searchEdit.getText().toString();
        editor.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), contactRecoverValue);
        if (AppUtils.matchesIgnoreCase(inputRecoverValue)) {
            editor.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), inputRecoverValue);
        }

        editor.apply();
    }

    /**
     * The constructor appends the add-button entry to the list it is given, which is the
     * activity's attachments list, so the adapter and the activity see one list.
     */
    class ImageAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

        public ImageAdapter(ArrayList<ImageItem> data) {
            super(R.layout.item_suggestion_image, data);
            data.add(new ImageItem(true));
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ImageItem item) {
            if (item.isAddButton) {
                helper.setVisible(R.id.add_image, true);
                helper.setVisible(R.id.preview_image, false);
                helper.setVisible(R.id.duration_text, false);
            } else {
                helper.setVisible(R.id.add_image, false);
                helper.setVisible(R.id.preview_image, true);
                helper.setVisible(R.id.duration_text, true);
                ImageView previewImage = helper.getView(R.id.preview_image);
                // Glide's frame option is in microseconds, so 1000 * 1000 takes the video frame at
                // one second as the preview.
                Glide.with(mContext)
                        .load(item.uri)
                        .frame(1000 * 1000)
                        .into(previewImage);
                TextView timeText = helper.getView(R.id.duration_text);
                // Formatting and the text update are each posted through AppExecutor.instance, so
                // the label fills in after binding returns.
                AppExecutor.instance.post(() -> {
                    String durationText = FileUtils.formatDuration(item.size);
                    AppExecutor.instance.post(() -> timeText.setText(durationText));
                });
            }

            // The delete icon shows only for media entries. The click is registered for every row
            // so that setOnItemChildClickListener in setupImageList receives it.
            helper.setVisible(R.id.delete_image, !item.isAddButton);
            helper.addOnClickListener(R.id.delete_image);
        }
    }

    /**
     * Either the add-button placeholder or an imported media entry. addImages sets path from the
     * import's name, and getDisplayPath maps that name through FileUtils.getTempFilePath.
     */
    class ImageItem {
        public Uri uri;

        public String path;

        public boolean isAddButton;

        public long size;

        public long time;

        public ImageItem(boolean isAddButton) {
            this.isAddButton = isAddButton;
        }

        public String getDisplayPath() {
            return FileUtils.getTempFilePath(path);
        }
    }

    /**
     * Holds one category in the grid; value is the type code that getSelectedType returns, and
     * selected is changed by the grid's click handler.
     */
    class Option {

        public String label;

        public int value;

        public boolean selected;

        public Option(String label, int value, boolean selected) {
            this.label = label;
            this.value = value;
            this.selected = selected;
        }
    }
}
