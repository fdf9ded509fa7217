/*
 * Lists translation engines in a draggable adapter and routes a tap on each entry by its request
 * type. A type 2 dictionary entry with an id above 100 opens its detail screen, type 3 opens the
 * offline engines, and type 1 opens the engine detail when a user token exists. The delete button
 * removes the row only after ChatResultHolder agrees, and then saves the remaining list.
 * Lifecycle, menu, result handling and refreshEngines are native methods.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.pref.DictDetailActivity;
import com.altatro.dict.model.ElleVexModel;
import com.altatro.dict.ui.widget.SlideLayout;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.List;

import app.callback.StringDecoder;

import app.speech3.ChatResultHolder;
import app.speech3.ToastUtils;

/**
 * 翻译引擎页面。
 */
public class TranslationEngineActivity extends BaseActivity {
    /**
     * Assigned in the static block, after classes2Ini0 has run.
     */
    public static final String EXTRA_ENGINE_KEY;
    /**
     * The three request codes let onActivityResult tell which screen has returned.
     */
    public static final int REQUEST_ONLINE_ENGINE = 1000;
    public static final int REQUEST_DICT_DETAIL = 1001;
    public static final int REQUEST_ENGINE_DETAIL = 1002;

    private native void refreshEngines(boolean scrollTop);

    /**
     * Starts empty, and the click handlers read rows from its data by adapter position.
     */
    private TranslationEngineAdapter adapter = new TranslationEngineAdapter(new ArrayList<>());
    private String query = "";



    /**
     * Opens the online engine list and expects a result under REQUEST_ONLINE_ENGINE.
     */
    public static void openOnlineEngine(TranslationEngineActivity activity, View view) {
        Intent intent = new Intent(activity, TranslateEngineOnlineActivity.class);
        activity.startActivityForResult(intent, REQUEST_ONLINE_ENGINE);
    }

    /**
     * Only the three branches below lead anywhere, so any other request type, or type 2 with an id
     * of 100 or less, does nothing. For example, request type 2 with id 101 opens
     * DictDetailActivity with the entry's bridge info.
     */
    public static void onEngineItemClick(TranslationEngineActivity activity, BaseQuickAdapter adapter, View view, int position) {
        ElleVexModel content = activity.adapter.getData().get(position);
        final int requestType = content.requestType;
        if (requestType == 2 && content.id > 100) {
            Intent intent = new Intent(activity, DictDetailActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), content.bridgeInfo);
            activity.startActivityForResult(intent, REQUEST_DICT_DETAIL);
            return;
        }
        // Type 3 starts the offline engine screen without a request code, so no result comes back
        // to this activity.
        if (requestType == 3) {
            Intent intent = new Intent(activity, OfflineTranslationEngineActivity.class);
            activity.startActivity(intent);
            return;
        }
        if (requestType == 1) {
            // With an empty user token the detail screen stays closed and a short toast is shown
            // instead.
            if (NativeSettings.getUserToken().isEmpty()) {
                ToastUtils.showToastResource(activity, R.string.engine_detail_unavailable, Toast.LENGTH_SHORT);
                return;
            }
            // The model travels serialized as JSON, and the result still returns here because
            // startActivityForResult is called on this activity.
            Intent intent = new Intent(JniApi.getAppContext(), TranslateEngineDetailActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), content.toJson());
            activity.startActivityForResult(intent, REQUEST_ENGINE_DETAIL);
        }
    }

    public static void onEngineItemChildClick(TranslationEngineActivity activity, BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.delete_btn) {
            ElleVexModel model = activity.adapter.getItem(position);
            // The row is dropped only when the delete succeeds, and the remaining list is then
            // saved so the stored engines match what is shown.
            if (ChatResultHolder.deleteEngine(model)) {
                activity.adapter.getData().remove(position);
                activity.adapter.notifyItemRemoved(position);
                ChatResultHolder.saveEngines(activity.adapter.getData());
            } else {
                // When the delete is refused the row stays, and its slide layout is reset so the
                // delete button hides again.
                SlideLayout slideLayout = (SlideLayout) activity.adapter.getViewByPosition(position, R.id.slide_layout);
                slideLayout.restoreDeleteBtnHide();
            }
        }
    }

    /**
     * Opens the added-styles screen without expecting a result.
     */
    public static void openStylesAdded(TranslationEngineActivity activity, View view) {
        Intent intent = new Intent(activity, DaldaRioAddedActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPause();

    @Override
    protected native void onResume();

    static {
        NativeUtil.classes2Ini0(1092);
        EXTRA_ENGINE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Binds each engine to item_translation_engine through the native convert method, and its base
     * class supports reordering rows by drag.
     */
    private class TranslationEngineAdapter extends BaseItemDraggableAdapter<ElleVexModel, BaseViewHolder> {
        static {
            NativeUtil.classes2Ini0(1213);
        }
        public TranslationEngineAdapter(List<ElleVexModel> data) {
            super(R.layout.item_translation_engine, data);
        }
        @Override
        protected native void convert(BaseViewHolder helper, ElleVexModel item);
        /**
         * Flips the model's visible flag and sets the checkbox to match, so a visible engine
         * becomes hidden and its box is unchecked.
         */
        public static void toggleVisible(ElleVexModel model, CheckBox checkBox, View view) {
            model.visible = !model.visible;
            checkBox.setChecked(model.visible);
        }
    }

}
