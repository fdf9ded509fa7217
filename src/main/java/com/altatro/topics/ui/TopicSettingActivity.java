/*
 * Hosts the topic settings screen on top of DictBaseActivity, answering the base class's hooks for
 * one UserSampleInfo taken from AppContext. Preference hooks read and write the auto-play and
 * notification flags in AppPreferences. Other hooks open user sample screens through
 * SimpleActivity or show the sign-out dialog. onCreate builds an edge-to-edge layout with a
 * transparent toolbar, then calls setupListeners and refreshData, which fetches follow info and
 * binds it on the UI thread. onResume rebinds the cached follow info.
 */
package com.altatro.topics.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.altatro.R;
import com.altatro.dict.AppContext;
import com.altatro.dict.activity.dict.DictBaseActivity;
import com.altatro.dict.activity.pref.SimpleActivity;
import com.altatro.dict.model.UserFollowInfo;
import com.altatro.topics.io.entities.UserSampleInfo;

import androidx.core.graphics.Insets;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import app.callback.ResultCallback;

import app.speech3.ActivityUtil;

import app.corner.AppPreferences;

public class TopicSettingActivity extends DictBaseActivity {
    /**
     * The sample whose follow info and screens this activity works with; set at the start of
     * onCreate and read by the screen-opening overrides, refreshData and onResume.
     */
    private UserSampleInfo sampleInfo;

    @Override
    public boolean isPlaying() {
        // Reads the auto-play preference, the flag that setEditMode stores.
        return AppPreferences.getInstance().isAutoPlayEnabled();
    }

    @Override
    public boolean isAllSelected() {
        return true;
    }

    @Override
    public void updateCounter() {
        SimpleActivity.startUserSample(this, sampleInfo);
    }

    @Override
    public boolean isEditMode() {
        // Reports the notification preference, the flag that setAllChecked stores.
        return AppPreferences.getInstance().isNotificationEnabled();
    }

    @Override
    public void setEditMode(boolean value) {
        AppPreferences.getInstance().setAutoPlayEnabled(value);
    }

    @Override
    public void setAllChecked(boolean value) {
        AppPreferences.getInstance().setNotificationEnabled(value);
    }

    @Override
    public void clearSelection() {
        ActivityUtil.showSignOutDialog(this);
    }

    @Override
    public void showEmptyView() {
        SimpleActivity.startUserSampleView(this, sampleInfo);
    }

    @Override
    public void hideEmptyView() {
        SimpleActivity.startUserSampleEdit(this, sampleInfo);
    }

    @Override
    public void setLoading(boolean value) {
    }

    @Override
    public void refreshData() {
        // The result arrives in a callback that may run off the main thread, so binding is posted
        // with runOnUiThread, which runs the Runnable at once when already on the UI thread.
        sampleInfo.getFollowInfo(new ResultCallback<UserFollowInfo>() {
            @Override
            public void onResult(final UserFollowInfo data) {
                TopicSettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TopicSettingActivity.this.bindFollowInfo(data);
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
            }
        });
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the field is already set if the base class's setup
        // calls any override that reads it.
        sampleInfo = AppContext.getSampleInfo();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_topic_setting);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Transparent so the root layout's background shows behind the toolbar and the status bar
        // area above it.
        toolbar.setBackgroundColor(Color.TRANSPARENT);

        titleText = toolbar.findViewById(R.id.toolbar_title);
        titleText.setTextAppearance(this, R.style.ToolbarTitleText);

        // Passing false asks for light status bar icons, suited to the dark area behind the status
        // bar.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);

        // 处理 Edge-to-Edge 显示
        View rootLayout = findViewById(com.altatro.dict.R.id.root_layout);
        // Example: with system bars of top 63, bottom 42 and sides 0, the root gets padding (0, 0,
        // 0, 42) and the toolbar a top margin of 63.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, insets) -> {
            Insets padding = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 顶部由 Toolbar 处理，只设置左右和底部
            v.setPadding(padding.left, 0, padding.right, padding.bottom);
            // Toolbar 需要添加顶部 margin
            FrameLayout.LayoutParams toolbarParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            // The cast above requires the toolbar's parent to be a FrameLayout; any other parent
            // type throws ClassCastException when insets arrive.
            toolbarParams.topMargin = padding.top;
            // Returning CONSUMED stops the insets from reaching the root's children, so none of
            // them pads for the system bars a second time.
            return WindowInsetsCompat.CONSUMED;
        });

        this.setSupportActionBar(toolbar);

        setupListeners();
        // Runs last, after the content view and toolbar exist, because its result is bound into
        // these views.
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // nameText belongs to the base class; while it is null the views are not ready and binding
        // is skipped. The follow info already held by the sample is rebound without a new fetch,
        // and a null cache leaves the views unchanged.
        if (nameText != null) {
            UserFollowInfo info = sampleInfo.getUserFollowInfo();
            if (info != null) {
                bindFollowInfo(info);
            }
        }
    }
}
