package com.altatro.dict.activity.dict;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.AiTransComplexStyle;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Added translation styles screen, missing from the tree: written from its callers in its plainest form
 * (TranslationEngineActivity.openStylesAdded opens it; the listeners in app.dict.listeners hold it and its
 * StyleAdapter and keep their native bodies).
 */
public class DaldaRioAddedActivity extends BaseActivity {
    /**
     * Created with the activity and empty, so it exists before onCreate binds it to the list.
     */
    private final StyleAdapter adapter = new StyleAdapter(new ArrayList<>());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold trans_styles_recycler: otherwise findViewById returns null and
        // setLayoutManager throws.
        setContentView(R.layout.activity_trans_styles_added);
        setTitle(R.string.trans_styles_added_r10dact);
        RecyclerView recyclerView = findViewById(R.id.trans_styles_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /** The added styles, one name a row. */
    public static class StyleAdapter extends BaseQuickAdapter<AiTransComplexStyle, BaseViewHolder> {
        public StyleAdapter(List<AiTransComplexStyle> data) {
            // Uses the platform one-line row, so convert must fill android.R.id.text1 and nothing
            // else.
            super(android.R.layout.simple_list_item_1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AiTransComplexStyle item) {
            helper.setText(android.R.id.text1, item.name);
        }
    }
}
