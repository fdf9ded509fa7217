package com.altatro.dict.activity.dict;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.ChatSettingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * AI chat settings screen, missing from the tree: written from its callers in its plainest form (SettingAdapter
 * is its list adapter; its views are those ActivityTalvoLixKt looks up). One row a setting of ChatSettingModel;
 * the button stores the model.
 */
public class TalvoLixActivity extends BaseActivity {
    private ChatSettingModel chatSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_chat_setting);
        // The model is saved only by the button below. Leaving the screen another way saves
        // nothing here.
        chatSetting = ChatSettingModel.getChatSetting();
        List<SettingItemModel> items = new ArrayList<>();
        ArrayList<String> titles = ChatSettingModel.Companion.getTitles();
        // The four lists are read at the same index. Each must have at least as many entries as
        // titles, or get throws.
        for (int i = 0; i < titles.size(); i++) {
            items.add(new SettingItemModel(titles.get(i), ChatSettingModel.Companion.getSpinnerTitles().get(i),
                    ChatSettingModel.Companion.getSpinnerValues().get(i), ChatSettingModel.Companion.getTips().get(i), null));
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SettingAdapter(items, this));
        // Saves the model first, then closes the screen.
        findViewById(R.id.appButton).setOnClickListener(v -> {
            ChatSettingModel.saveSettingModel(chatSetting);
            finish();
        });
    }
}
