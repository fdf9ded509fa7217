/*
 * Binds the account settings list, whose items pick one of three row layouts: type 1 is the user
 * row, type 2 the sync row and type 0 a plain setting row. onBindViewHolder records the holders
 * for positions 0 and 1 before the base class calls convert. updateUserInfo and updateSyncTime can
 * then refresh those two rows in place, both from convert and later from outside. They read login
 * state from UserSampleManager and the last sync timestamp from the default shared preferences.
 * Each refresh returns without effect until its holder has been recorded.
 */
package com.altatro.dict.adapter;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.daily.IOUtils;
import com.altatro.dict.R;
import com.altatro.dict.UserSampleManager;
import com.altatro.dict.activity.dict.HistoryRecordActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import app.dailystart.SectionItem;
import app.env.EnvironmentCheck;
import app.speech3.DialogHelper;
import app.util.AvatarManager;

import fx.final_;
import org.jetbrains.annotations.Nullable;

import java.text.SimpleDateFormat;
import java.util.List;

import o8.b_2;

import u2bbufe76.case_;

import app.callback.DictLookup;
import app.callback.f_2;

public final class AccountSettingAdapter extends BaseMultiItemQuickAdapter<SectionItem, BaseViewHolder> {
    /**
     * Used to start screens and to look up label strings; every string lookup falls back to null
     * when it is absent, and the click handlers then do nothing.
     */
    @Nullable
    private final Activity activity;
    /**
     * Holder of the user row, recorded for position 0 by onBindViewHolder or set through
     * setUserHolder; updateUserInfo writes only to this holder.
     */
    @Nullable
    private BaseViewHolder userHolder;
    /**
     * Holder of the sync row, recorded for position 1 or set through setSyncHolder; updateSyncTime
     * writes only to this holder.
     */
    @Nullable
    private BaseViewHolder syncHolder;

    public AccountSettingAdapter(@final_ List<SectionItem> data, @Nullable Activity activity) {
        super(data);
        this.activity = activity;
        // The item type of each SectionItem selects the layout: 1 is the user row, 2 the sync row
        // and 0 every generic setting row.
        addItemType(1, R.layout.accountUserItem);
        addItemType(2, R.layout.accountSyncItem);
        addItemType(0, R.layout.accountSettingItem);
    }

    /**
     * Click target for the history count on the sync row when the user is logged in.
     */
    private static void openHistoryRecord(AccountSettingAdapter adapter, View it) {
        if (adapter.activity != null) {
            adapter.activity.startActivity(new Intent(adapter.activity, HistoryRecordActivity.class));
        }
    }

    /**
     * Click target for the same history count when the user is logged out, so a tap leads to login
     * instead of history.
     */
    private static void openLogin(AccountSettingAdapter adapter, View it) {
        if (adapter.activity != null) {
            adapter.activity.startActivity(new Intent(adapter.activity, LoginActivity.class));
        }
    }

    /**
     * The logged-in path loads the avatar, shows the name, label and info views and hides the
     * login prompt; the logged-out path shows the default avatar and only the prompt.
     */
    public final void updateUserInfo() {
        BaseViewHolder holder = this.userHolder;
        if (holder == null) {
            return;
        }

        if (UserSampleManager.isLoggedIn()) {
            AvatarManager.loadAvatar((ImageView) holder.getView(R.ViewIds.avatarImage), true);

            holder.setVisible(R.ViewIds.userNameText, true);
            holder.setVisible(R.ViewIds.userLabelText, true);
            holder.setVisible(R.ViewIds.userInfoView, true);
            holder.setVisible(R.ViewIds.loginPromptView, false);

            holder.setText(R.ViewIds.userNameText, UserSampleManager.getUserName());
            View viewById = holder.getView(R.ViewIds.userLabelText);
            TextView emailView = (TextView) viewById;
            String userLabel = UserSampleManager.getUserLabel();
            String hashNameFromType = UserSampleManager.getLoginType();
            // Reset to VISIBLE first because an earlier call may have set this view to GONE.
            emailView.setVisibility(View.VISIBLE);
            // Three login types, each compared through b_2.OooO0oO against a string from
            // f_2.OooO00o, get localized type names. Any other type shows the stored user label.
            // An empty label removes the view with GONE, so it takes no space.
            if (b_2.OooO0oO(f_2.OooO00o(new byte[]{}, new byte[]{}), hashNameFromType)) {
                emailView.setText(JniApi.getAppContext().getString(R.string.firstLoginTypeName));
            } else if (b_2.OooO0oO(f_2.OooO00o(new byte[]{}, new byte[]{}), hashNameFromType)) {
                emailView.setText(JniApi.getAppContext().getString(R.string.secondLoginTypeName));
            } else if (b_2.OooO0oO(f_2.OooO00o(new byte[]{}, new byte[]{}), hashNameFromType)) {
                emailView.setText(JniApi.getAppContext().getString(R.string.thirdLoginTypeName));
            } else if (!TextUtils.isEmpty(userLabel)) {
                emailView.setText(UserSampleManager.getUserLabel());
            } else {
                emailView.setVisibility(View.GONE);
            }
        } else {
            holder.setImageResource(R.ViewIds.avatarImage, R.drawable.defaultAvatar);

            holder.setVisible(R.ViewIds.loginPromptView, true);
            holder.setVisible(R.ViewIds.userNameText, false);
            holder.setVisible(R.ViewIds.userLabelText, false);
            holder.setVisible(R.ViewIds.userInfoView, false);
        }
    }

    @Override
    protected void convert(@final_ BaseViewHolder helper, @final_ SectionItem item) {
        switch (helper.getItemViewType()) {
            case 0:
                // The icon drawable comes from case_.OooOO0o, keyed by the item's count.
                helper.setImageDrawable(R.ViewIds.settingIcon, case_.OooOO0o(mContext, item.getCount()));
                helper.setText(R.ViewIds.settingTitle, item.getLabel());

                // In lite mode the row labels are compared against a separate set of names, and
                // each check runs on its own, so several checks can match. A row whose label
                // starts a section hides its spacer. The clear-cache row also shows the size
                // computed by IOUtils.calculateCacheSize.
                if (EnvironmentCheck.isFlaggedLite(activity)) {
                    if (b_2.OooO0oO(item.getLabel(), activity != null ? activity.getString(R.string.liteTopSettingName) : null)) {
                        helper.setGone(R.ViewIds.topSpace, true);
                    }
                    if (b_2.OooO0oO(item.getLabel(), activity != null ? activity.getString(R.string.liteGroupStartName) : null)) {
                        helper.setGone(R.ViewIds.groupSpace, true);
                    }
                    if (b_2.OooO0oO(item.getLabel(), activity != null ? activity.getString(R.string.liteOtherGroupStartName) : null)) {
                        helper.setGone(R.ViewIds.groupSpace, true);
                    }
                    // The optional group start hides its spacer only when
                    // EnvironmentCheck.hasMarkerStringC also holds.
                    if (b_2.OooO0oO(item.getLabel(), activity != null ? activity.getString(R.string.liteOptionalGroupStartName) : null) &&
                            EnvironmentCheck.hasMarkerStringC(activity)) {
                        helper.setGone(R.ViewIds.groupSpace, true);
                    }
                    if (b_2.OooO0oO(item.getLabel(), activity != null ? activity.getString(R.string.clearCacheName) : null)) {
                        helper.setText(R.ViewIds.cacheSizeText, IOUtils.calculateCacheSize(activity));
                        helper.setVisible(R.ViewIds.cacheSizeText, true);
                    }
                } else {
                    // The backup label depends on DialogHelper.hasBackupSuffix: with the suffix it
                    // is backupName followed by backupNameSuffix; without it, it is
                    // defaultBackupName.
                    String tvBackupName = DialogHelper.hasBackupSuffix() ? (activity != null ? activity.getString(R.string.backupName) : null) + (activity != null ? activity.getString(R.string.backupNameSuffix) : null) : activity != null ? activity.getString(R.string.defaultBackupName) : null;
                    // In this else-if chain the first match wins. Rows matching none of the labels
                    // reset both the spacer and the divider, so a recycled holder does not keep
                    // state hidden by another row.
                    if (b_2.OooO0oO(item.getLabel(), activity != null ? activity.getString(R.string.topSettingName) : null)) {
                        helper.setGone(R.ViewIds.topSpace, true);
                    } else if (b_2.OooO0oO(item.getLabel(), activity != null ? activity.getString(R.string.groupStartName) : null)) {
                        helper.setGone(R.ViewIds.groupSpace, true);
                    } else if (b_2.OooO0oO(item.getLabel(), activity != null ? activity.getString(R.string.otherGroupStartName) : null)) {
                        helper.setGone(R.ViewIds.groupSpace, true);
                    } else if (b_2.OooO0oO(item.getLabel(), tvBackupName)) {
                        helper.setGone(R.ViewIds.groupSpace, true);
                    } else if (b_2.OooO0oO(item.getLabel(), activity != null ? activity.getString(R.string.backupName) : null)) {
                        helper.setGone(R.ViewIds.groupSpace, false);
                        helper.setGone(R.ViewIds.bottomDivider, true);
                    } else {
                        helper.setGone(R.ViewIds.groupSpace, false);
                        helper.setGone(R.ViewIds.bottomDivider, false);
                    }
                }

                // Runs for every type-0 row in either mode and sets the divider last. For example,
                // with 8 items only position 7 hides its divider.
                if (helper.getLayoutPosition() == getData().size() - 1) {
                    helper.setGone(R.ViewIds.bottomDivider, true);
                } else {
                    helper.setGone(R.ViewIds.bottomDivider, false);
                }
                break;
            case 1:
                // The refresh works on the stored userHolder rather than on helper, so it relies
                // on onBindViewHolder having recorded position 0. Any exception is discarded so
                // that binding continues.
                try {
                    updateUserInfo();
                } catch (Exception ignore) {
                }
                break;
            case 2:
                try {
                    // Only when EuUtil.needsItemBackground holds does the sync layout get its
                    // background drawable.
                    if (EuUtil.needsItemBackground()) {
                        View sync = helper.getView(R.ViewIds.syncLayout);
                        sync.setBackgroundResource(R.drawable.syncItemBackground);
                    }

                    updateSyncTime();
                } catch (Exception ignore) {
                }
                break;
        }
    }

    public final @Nullable BaseViewHolder getUserHolder() {
        return this.userHolder;
    }

    public final @Nullable BaseViewHolder getSyncHolder() {
        return this.syncHolder;
    }

    /**
     * Has no effect in lite mode or before the sync holder is recorded.
     */
    public final void updateSyncTime() {
        if (EnvironmentCheck.isFlaggedLite(activity)) return;
        if (syncHolder == null) return;

        BaseViewHolder holder = syncHolder;

        // A default of 0 stands for a missing timestamp, and the row then shows the never-synced
        // text.
        long lastAutoSyncToSVR = PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext()).getLong(f_2.OooO00o(new byte[]{}, new byte[]{}), 0);

        if (UserSampleManager.isLoggedIn() && lastAutoSyncToSVR != 0) {
            // The date pattern comes from f_2.OooO00o; the stored long is formatted as epoch
            // milliseconds.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(f_2.OooO00o(new byte[]{}, new byte[]{}));
            holder.setText(R.ViewIds.lastSyncTimeText, simpleDateFormat.format(lastAutoSyncToSVR));
        } else {
            holder.setText(R.ViewIds.lastSyncTimeText, mContext.getString(R.string.neverSyncedText));
        }

        // When EuUtil.showsFolderCount holds, the folder suffix is appended to the count, e.g. a
        // search count of 12 gives "12" followed by the suffix.
        String foldersNumString = EuUtil.showsFolderCount(mContext) ? mContext.getString(R.string.folderCountSuffix) : "";

        // Logged-out users see a count of "0", and a tap routes them to login instead of history.
        if (UserSampleManager.isLoggedIn()) {
            holder.setText(R.ViewIds.historyCountText, String.valueOf(DictLookup.getSearchCount()) + foldersNumString);
            holder.getView(R.ViewIds.historyCountLayout).setOnClickListener(view -> openHistoryRecord(this, view));
        } else {
            holder.setText(R.ViewIds.historyCountText, "0" + foldersNumString);
            holder.getView(R.ViewIds.historyCountLayout).setOnClickListener(view -> openLogin(this, view));
        }
    }

    /**
     * Replaces the holder recorded during binding; the next updateUserInfo call writes to the new
     * one.
     */
    public final void setUserHolder(@Nullable BaseViewHolder holder) {
        userHolder = holder;
    }

    public final void setSyncHolder(@Nullable BaseViewHolder holder) {
        syncHolder = holder;
    }

    public final @Nullable Activity getMActivity() {
        return this.activity;
    }

    /**
     * The recording happens before the super call because convert, which super reaches, refreshes
     * the user and sync rows through these fields.
     */
    @Override
    public void onBindViewHolder(@final_ BaseViewHolder helper, int position) {
        // the first two rows are the user row and the sync row
        if (position == 0) {
            userHolder = helper;
        }
        if (position == 1) {
            syncHolder = helper;
        }
        super.onBindViewHolder(helper, position);
    }
}
