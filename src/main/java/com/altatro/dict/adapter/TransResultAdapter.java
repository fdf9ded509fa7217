/*
 * Binds translation results, one per engine, to a row showing the engine name, the result text in
 * an EditTextCursorWatcher, and speak, copy and share buttons. When an item has no engine label,
 * convert fills it from string resources by engineId, with null treated as 0, and writes the label
 * back into the item. Instant-search results hide the engine name and buttons and show a tip
 * instead. The selection listener and auto-focus flag are read on each bind, so they reach visible
 * rows only once those rows are bound again.
 */
package com.altatro.dict.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EditTextCursorWatcher;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.TranslationUtil;
import com.altatro.dict.ui.widget.LinkTextView;

import java.util.List;

public class TransResultAdapter extends BaseQuickAdapter<TranslationUtil.TranslationRequest, BaseViewHolder> {
    private EditTextCursorWatcher.onTextSelectListener textSelectListener;
    private boolean autoFocus = false;

    public TransResultAdapter(@Nullable List<TranslationUtil.TranslationRequest> data) {
        super(R.layout.trans_explain_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TranslationUtil.TranslationRequest item) {
        if (item != null) {
            TextView engineName = baseViewHolder.getView(R.id.engine_name);
            // An engineId other than 0 or 1 leaves the engine label empty, and the name view shows
            // blank.
            if (TextUtils.isEmpty(item.engine)) {
                if (item.engineId == null)
                    item.engineId = 0;
                if (item.engineId == 0)
                    item.engine = JniApi.appcontext.getString(R.string.tool_translation_engine_default);
                else if (item.engineId == 1) {
                    item.engine = JniApi.appcontext.getString(R.string.tool_translation_engine_gpt);
                }
            }

            if (item.mode == TranslationUtil.SearchSource.INSTANT_SEARCH) {
                engineName.setVisibility(View.GONE);
                baseViewHolder.getView(R.id.btn_container).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.tv_instant_trans_tip).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_instant_trans_tip, JniApi.appcontext.getString(R.string.tool_translation_instant_tips));
            } else {
                engineName.setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.btn_container).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.tv_instant_trans_tip).setVisibility(View.GONE);
            }

            engineName.setText(item.engine);
            EditTextCursorWatcher originView = baseViewHolder.getView(R.id.origin);
            // item.result must be non-null at this point because replaceAll is called on it;
            // literal backslash-n sequences become line breaks and surrounding whitespace is
            // trimmed.
            originView.setText(item.result.replaceAll("\\\\n", "\n").trim());
            // Link handling applies only to engine 1 results that contain "href=".
            if(item.engineId == 1 && item.result!=null && item.result.contains("href=")) {
                LinkTextView.stripUnderlines(mContext, originView , item.result,15);
            }
            // When auto-focus is on, every bound row requests focus and puts the cursor after the
            // last character.
            if (autoFocus) {
                originView.requestFocus();
                originView.setSelection(originView.length());
            }
            originView.setListener(textSelectListener);
            originView.setOnClickListener(v -> onOriginClick(v));
            // The three button ids are registered so taps reach the adapter's child-click listener
            // instead of being handled here.
            baseViewHolder.addOnClickListener(R.id.btn_speak, R.id.btn_copy, R.id.btn_share);

        }
    }

    private static void onOriginClick(View v) {

    }

    /*
     * custom textview cursor control
     */
    public void setTextSelectListener(EditTextCursorWatcher.onTextSelectListener l) {
        textSelectListener = l;
    }

    public void setAutoFocus(boolean focus) {
        autoFocus = focus;
    }


}
