/*
 * Binds a settings list of three row kinds: a user header (type 1), a sync-info row (type 2) and
 * plain setting rows (type 0). Each plain row gets an icon and title, and its dividers are chosen
 * by matching its label against string resources. onBindViewHolder keeps the holders bound at
 * positions 0 and 1, so bindUserInfoHeader and bindSyncInfo can be called again later to refresh
 * those rows without a full rebind. Admins get a different divider scheme and no sync data.
 */
package com.altatro.dict.adapter

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.admin.AdminChecker
import com.altatro.dict.R
import com.altatro.dict.UserAccount
import com.altatro.dict.activity.dict.HistoryRecordActivity
import com.altatro.dict.activity.login.LoginActivity
import com.altatro.dict.util.JniApi
import com.altatro.utils.UserProfileUtils

import java.text.SimpleDateFormat

import app.callback.DictLookup
import app.dailystart.SectionItem as SettingItem
import app.speech3.DialogHelper

class AccountSettingAdapter(
    settingList: List<SettingItem>,
    val activity: Activity?
) : BaseMultiItemQuickAdapter<SettingItem, BaseViewHolder>(settingList) {

    /**
     * Holder last bound at position 0, stored before convert runs; bindUserInfoHeader writes only
     * to it.
     */
    var userInfoItemViewHolder: BaseViewHolder? = null
    /**
     * Holder last bound at position 1, used by bindSyncInfo in the same way.
     */
    var userSyncInfoItemViewHolder: BaseViewHolder? = null

    /**
     * Does nothing when the adapter was built without an activity.
     */
    private fun openHistoryRecord(view: View?) {
        if (this.activity == null) return
        this.activity.startActivity(Intent(this.activity, HistoryRecordActivity::class.java))

    }

    private fun openLogin(view: View?) {
        if (this.activity == null) return
        this.activity.startActivity(Intent(this.activity, LoginActivity::class.java))
    }

    init {
        // Each SettingItem's item type must be 0, 1 or 2, or convert's when binds nothing for it.
        addItemType(1, R.layout.nav_head_big)
        addItemType(2, R.layout.app_setting_sync_view)
        addItemType(0, R.layout.app_setting_row_group_item)

    }

    override fun convert(holder: BaseViewHolder, model: SettingItem) {
        when (holder.itemViewType) {
            0 -> {
                // model.count is passed as a drawable resource id here, not as a number.
                holder.setImageDrawable(R.id.icon, ContextCompat.getDrawable(mContext, model.count))
                holder.setText(R.id.title, model.label)

                // Admin rows only change divider states for three labels; other rows keep the
                // states their layout or last binding left.
                if (AdminChecker.isAdmin(activity)) {
                    if (model.label == activity?.getString(R.string.main_menu_studylist))
                        holder.setGone(R.id.view_divider_top, true)
                    if (model.label == activity?.getString(R.string.recite_setting_text))
                        holder.setGone(R.id.view_divider,true)
                    if (model.label==activity?.getString(R.string.app_setting_help))
                        holder.setGone(R.id.view_divider,true)
                } else {
                    // When purchased, the expected label is the app name joined directly to the
                    // pro suffix string; otherwise it is the register label.
                    val buyText = if (DialogHelper.isPurchased()) {
                        activity?.getString(R.string.app_name) + activity?.getString(R.string.setting_dict_pro_tx)
                    } else {
                        activity?.getString(R.string.tool_group_reg)
                    }
                    // The first matching label wins; only the app-name row and unmatched rows have
                    // setGone called with false on the top divider.
                    if (model.label == activity?.getString(R.string.main_menu_dict))
                        holder.setGone(R.id.view_divider_top, true)
                    else if (model.label == activity?.getString(R.string.main_menu_option))
                        holder.setGone(R.id.view_divider, true)
                    else if (model.label == activity?.getString(R.string.recite_vocabulary_test))
                        holder.setGone(R.id.view_divider,true)
                    else if (model.label==buyText)
                        holder.setGone(R.id.view_divider,true)
                    else if (model.label == activity?.getString(R.string.app_name)) {
                        // 应用名称行显示底部分割线
                        holder.setGone(R.id.view_divider, false)
                        holder.setGone(R.id.view_divider_bottom, true)
                    } else {
                        holder.setGone(R.id.view_divider, false)
                        holder.setGone(R.id.view_divider_bottom, false)
                    }
                }
                // This runs after the label checks, so the bottom divider's final setGone flag
                // depends only on position. With 5 items, only position 4 gets true.
                if (holder.layoutPosition == data.size - 1)
                    holder.setGone(R.id.view_divider_bottom, true)
                else {
                    // 非末行隐藏底部分割线
                    holder.setGone(R.id.view_divider_bottom, false)
                }
            }
            2 -> {
                // Any exception is caught and ignored, so the row keeps whatever it showed before.
                try {
                    bindSyncInfo()
                } catch (e: Exception) {

                }
            }
            1 -> {
                try {
                    bindUserInfoHeader()
                } catch (e: Exception) {
                    //dontcare
                }
            }
        }
    }

    /**
     * Writes to the stored position-0 holder, not to the holder convert received.
     */
    fun bindUserInfoHeader() {
        if (this.userInfoItemViewHolder == null) return
        val holder = this.userInfoItemViewHolder!!
        if (UserAccount.isLoggedIn()) {
            UserProfileUtils.refreshAvatar(holder.getView<ImageView>(R.id.nav_avatar), true)
            holder.setVisible(R.id.nav_name, true)
            holder.setVisible(R.id.nav_account, true)
            holder.setVisible(R.id.arrow, true)
            holder.setVisible(R.id.nav_head_login_button, false)
            holder.setText(R.id.nav_name, UserAccount.getNickname())
            val textView = holder.getView<TextView>(R.id.nav_account)
            val email = UserAccount.getEmail()
            val openType = UserAccount.getOpenIdType()
            textView.setVisibility(View.VISIBLE)
            // Login type is checked before email, so a weibo account that also has an email shows
            // the weibo label.
            if ("qq" == openType) {
                textView.text = JniApi.appcontext.getString(R.string.login_by_qq_button)
            } else if ("weixin" == openType) {
                textView.text = JniApi.appcontext.getString(R.string.login_by_weixin_button)
            } else if ("weibo" == openType) {
                textView.text = JniApi.appcontext.getString(R.string.login_by_weibo_button)
            } else if (!TextUtils.isEmpty(email)) {
                textView.text = UserAccount.getEmail()
            } else {
                textView.visibility = View.GONE
            }
        } else {
            // Logged out: the default avatar and the login button are shown, and the name, account
            // and arrow are hidden.
            holder.setImageResource(R.id.nav_avatar, R.drawable.default_user_icon)
            holder.setVisible(R.id.nav_head_login_button, true)
            holder.setVisible(R.id.nav_name, false)
            holder.setVisible(R.id.nav_account, false)
            holder.setVisible(R.id.arrow, false)
        }
    }

    fun bindSyncInfo() {
        // Admins return before anything is set, so the row keeps its layout defaults.
        if (AdminChecker.isAdmin(activity)) return
        // Returns early until the sync holder has been captured.
        if (this.userSyncInfoItemViewHolder == null) return
        val holder = this.userSyncInfoItemViewHolder!!
        val preferences = PreferenceManager.getDefaultSharedPreferences(JniApi.appcontext)
        // 0 is both the default when nothing is stored and the value treated as never synced,
        // which shows the empty text.
        val lastSyncTime = preferences.getLong("pref_last_sync_time", 0)
        if (UserAccount.isLoggedIn() && lastSyncTime != 0L) {
            // Month-day hour:minute with no year, in the device's default time zone; the Long is
            // formatted as epoch milliseconds.
            val simpleDateFormat = SimpleDateFormat("MM-dd HH:mm")
            holder.setText(R.id.syn_time, simpleDateFormat.format(lastSyncTime))
        } else {
            holder.setText(R.id.syn_time, mContext.getString(R.string.app_setting_sync_empty))
        }
        if (UserAccount.isLoggedIn()) {
            // The count gets the "个" suffix, and tapping opens the history screen.
            holder.setText(
                R.id.search_count,
                DictLookup.getTotalSearchCount().toString() + "个"
            )
            holder.getView<View>(R.id.search_count_button)
                .setOnClickListener(View.OnClickListener { v -> this.openHistoryRecord(v) })
        } else {
            // Logged out: the count shows "0个", and tapping opens login instead.
            holder.setText(R.id.search_count, "0个")
            holder.getView<View>(R.id.search_count_button)
                .setOnClickListener(View.OnClickListener { v -> this.openLogin(v) })
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Holders are stored before super runs, because super calls convert, which reads these
        // fields. After recycling, each field points to whichever holder was most recently bound
        // at that position.
        if (position == 0) {
            this.userInfoItemViewHolder = holder
        }
        if (position == 1) {
            this.userSyncInfoItemViewHolder = holder
        }
        super.onBindViewHolder(holder, position)
    }
}
