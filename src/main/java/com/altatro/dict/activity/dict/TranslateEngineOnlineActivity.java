/*
 * Lists translation engines so the user can pick one or open a dictionary's detail screen.
 * ConfigCallback clears engineItems, passes a fetched AiTransConfig to applyConfig and binds the
 * list through EngineAdapter, which maps three item types to layouts. Row clicks reach
 * EngineAdapter's static handlers: LLM rows either move the checked mark and save the engine id to
 * preferences or call selectEngine, and bridge rows start DictDetailActivity for a result that
 * comes back through onActivityResult.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.DicInfo;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.pref.DictDetailActivity;
import com.altatro.dict.model.AiTransConfig;
import com.altatro.dict.model.AiTransModel;
import com.altatro.dict.model.ElleVexModel;
import com.altatro.dict.service.DictDownloader;

import app.callback.StringDecoder;
import app.env.EuApplication;

import java.util.ArrayList;
import java.util.List;

public class TranslateEngineOnlineActivity extends BaseActivity {

    public static final String prefKey;
    /**
     * Starts false; it is passed to selectEngine as finishAfterSelect and also gates the in-place
     * check branch of onEngineItemClick.
     */
    private boolean pendingSelect = false;

    /**
     * Package-private so ConfigCallback can clear it and pass this same list into a new
     * EngineAdapter.
     */
    ArrayList<EngineItem> engineItems = new ArrayList<>();
    private ArrayList<String> engineIds = new ArrayList<>();

    static {
        NativeUtil.classes2Ini0(1614);
        prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Static accessor giving classes outside this one a way to call the private
     * getCurrentEngineId.
     */
    static String access$2700(TranslateEngineOnlineActivity activity) {
        return activity.getCurrentEngineId();
    }

    private native String getCurrentEngineId();

    final native void setEngineAdapter(EngineAdapter adapter);

    final native void applyConfig(AiTransConfig cfg);

    private native void loadEngines();

    private native boolean isEngineSelected(String engineId);

    private native void selectEngine(EngineItem item, boolean finishAfterSelect);

    private native void refreshEngines();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    class EngineItem implements MultiItemEntity {
        /**
         * Row kinds: LLM (0) uses its own layout, while bridge (1) and local (2) share one, as
         * registered in EngineAdapter's constructor.
         */
        private static final int TYPE_BRIDGE = 1;
        private static final int TYPE_LLM = 0;
        private static final int TYPE_LOCAL = 2;

        public ElleVexModel engine;
        public AiTransModel aiModel;
        public int itemType;
        public String name;

        static {
            NativeUtil.classes2Ini0(1218);
        }

        /**
         * Leaves name null; the other constructor leaves aiModel null, and neither sets engine.
         */
        public EngineItem(AiTransModel aiModel, int itemType) {
            this.aiModel = aiModel;
            this.itemType = itemType;
        }

        public EngineItem(String name, int itemType) {
            this.name = name;
            this.itemType = itemType;
        }

        @Override
        public native int getItemType();
    }

    class EngineAdapter extends BaseMultiItemQuickAdapter<EngineItem, BaseViewHolder> {
        /**
         * Layout position of the checked LLM row; -1 until onEngineItemClick records one.
         */
        private int selectedPosition = -1;

        static {
            NativeUtil.classes2Ini0(319);
        }

        public EngineAdapter(List<EngineItem> data) {
            super(data);
            addItemType(EngineItem.TYPE_LLM, R.layout.item_translation_engine_llm);
            addItemType(EngineItem.TYPE_BRIDGE, R.layout.o000oo0);
            addItemType(EngineItem.TYPE_LOCAL, R.layout.o000oo0);
        }

        /**
         * Forwards straight to selectEngine, passing pendingSelect as the finish-after-select
         * flag.
         */
        public static void onEngineClick(EngineAdapter this$0, EngineItem item, View v) {
            TranslateEngineOnlineActivity act = this$0.getOuterActivity();
            act.selectEngine(item, act.pendingSelect);
        }

        public static void onEngineItemClick(EngineAdapter this$0, EngineItem item, BaseViewHolder helper, View v) {
            if (item.aiModel.isLLMEngine()) {
                // In-place selection runs only when pendingSelect is set and isEngineSelected
                // returns true for this engine id; other LLM taps go through selectEngine, and
                // rows that are neither LLM nor bridge do nothing.
                if (this$0.getOuterActivity().pendingSelect && this$0.getOuterActivity().isEngineSelected(String.valueOf(item.engine.id))) {
                    // Tapping the row already checked skips a redraw and a preference write.
                    if (this$0.selectedPosition == helper.getLayoutPosition()) return;
                    // Rebinds the previous row so it can be drawn unchecked, then moves the mark;
                    // with selectedPosition 2 and a tap at 5, row 2 is redrawn and
                    // selectedPosition becomes 5.
                    this$0.notifyItemChanged(this$0.selectedPosition);
                    this$0.selectedPosition = helper.getLayoutPosition();
                    helper.setChecked(R.id.oOoOO0oo, true);
                    // apply() stores the id as a string and writes asynchronously, so the click
                    // does not block.
                    EuApplication.preferences.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(item.engine.id)).apply();
                } else {
                    TranslateEngineOnlineActivity act = this$0.getOuterActivity();
                    act.selectEngine(item, act.pendingSelect);
                }
            } else if (item.aiModel.isBridgeEngine()) {
                Intent intent = new Intent(this$0.getOuterActivity(), DictDetailActivity.class);
                DicInfo dicInfo = item.aiModel.getDicInfo();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dicInfo);
                // The flag is the inverse of isDownloaded, so a dictionary already downloaded
                // sends false.
                boolean needDwonload = !DictDownloader.isDownloaded(String.valueOf(dicInfo.dictID));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), needDwonload);
                this$0.getOuterActivity().startActivityForResult(intent, 1001);
            }
        }

        @Override
        protected native void convert(BaseViewHolder helper, EngineItem item);

        /**
         * Returns the enclosing activity, which the static click handlers need since they receive
         * the adapter rather than the activity.
         */
        private TranslateEngineOnlineActivity getOuterActivity() {
            return TranslateEngineOnlineActivity.this;
        }
    }

    // Owners that this screen's listeners and tasks hold; their work runs in the native bodies.
    public interface EngineOnlineAdapterListener {
    }

    public interface EngineSelectListener {
    }
}
