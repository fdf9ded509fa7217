/*
 * Shows an app update notice as a bottom dialog with its title, a list of items (image, title,
 * description) and an optional action button. The companion's getInstance reuses one cached dialog
 * while the activity and the model stay the same objects. The action button hands the button's
 * action and URL to ActivityUtil.handleDictAction. Every dismissal runs the close callback, then
 * adds the notice's uuid to a stored string set and stores the current time.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.model.AppUpdateNoticeModel
import com.altatro.dict.model.DictBaseModel
import com.altatro.utils.EuUtil
import app.callback.StringDecoder
import app.env.EuApplication
import app.speech3.ActivityUtil

class AppUpdateNoticesDialog private constructor(val ctx: Activity, val appUpdateNotice: AppUpdateNoticeModel) : DictBaseBottomDialog(ctx) {

    interface CloseCallback {
        fun onClose()
    }

    var mCloseCallback: CloseCallback? = null

    /**
     * Only item_action 4 or 5 with a non-null source_url is forwarded. Any other case shows a
     * toast with the offending value appended and leaves the dialog open. On success, dismiss also
     * records the notice as read.
     */
    private fun openDetailUI() {
        val button = appUpdateNotice.button
        val act = button.item_action
        if (act != 4 && act != 5) {
            EuUtil.showToast(ctx, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + appUpdateNotice.button.item_action)
            return
        }
        if (button.source_url == null) {
            EuUtil.showToast(ctx, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + appUpdateNotice.button.source_url)
            return
        }

        // The model passed on carries only the action and URL copied here from the button.
        val dictBaseModel = DictBaseModel()
        dictBaseModel.item_action = button.item_action
        dictBaseModel.source_url = button.source_url
        ActivityUtil.handleDictAction(ctx, dictBaseModel, null)

        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_announcement_dialog)

        // The width comes from EuUtil.getDialogWidth and the height fills the window;
        // onScreenOrientationChanged applies the same layout again.
        window?.setLayout(EuUtil.getDialogWidth(ctx), ViewGroup.LayoutParams.MATCH_PARENT)

        expand()

        if (EuUtil.isBadgeVisible()) {
            findViewById<View>(R.id.versionBadge)?.visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.title)?.text = appUpdateNotice.title
        findViewById<View>(R.id.closeButton)?.setOnClickListener {
            dismiss()
        }
        findViewById<Button>(R.id.actionButton)?.let {
            // When showButton() is false the button is hidden, so openDetailUI cannot be reached.
            if (appUpdateNotice.showButton()) {
                it.text = appUpdateNotice.button.text
                it.setOnClickListener {
                    openDetailUI()
                }
            } else {
                it.visibility = View.GONE
            }
        }
        findViewById<RecyclerView>(R.id.noticeList)?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(ctx)
        }
        // This is the same RecyclerView looked up again; the layout manager set above is already
        // in place before the adapter is attached.
        findViewById<RecyclerView>(R.id.noticeList)?.let { recyclerView ->
            val adapter = object : BaseQuickAdapter<AppUpdateNoticeModel.Item, BaseViewHolder>(R.layout.layout_announcement_item, appUpdateNotice.items) {
                override fun convert(holder: BaseViewHolder, item: AppUpdateNoticeModel.Item?) {
                    // Null items leave the row unbound.
                    if (item == null) return
                    Glide.with(mContext)
                            .load(item.image)
                            .into(holder.getView<ImageView>(R.id.itemImage))
                    holder.setText(R.id.itemTitle, item.title)
                    holder.setText(R.id.itemDescription, item.description)
                }
            }
            // A blank footer adds 23 dp of space below the last item. Its height is set in post
            // because the view has no layout params until the adapter has added it.
            val footerView = View(ctx)
            footerView.post {
                footerView.layoutParams.height = EuUtil.dpToPx(23.0)
            }
            adapter.addFooterView(footerView)
            recyclerView.adapter = adapter
        }
    }

    override fun dismiss() {
        super.dismiss()
        mCloseCallback?.onClose()
        // remember this notice as read and when notices were last checked
        val checkList = EuApplication.preferences.getStringSet(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mutableSetOf())
        val newCheckList = hashSetOf<String>()
        if (checkList != null) {
            for (k in checkList) {
                newCheckList.add(k)
            }
        }
        newCheckList.add(appUpdateNotice.uuid)
        EuApplication.preferences.edit().putStringSet(StringDecoder.decode(byteArrayOf(), byteArrayOf()), newCheckList).apply()
        // This is a separate edit that stores the dismissal time in milliseconds under its own
        // key.
        EuApplication.preferences.edit().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis()).apply()
    }

    override fun onScreenOrientationChanged() {
        window?.setLayout(EuUtil.getDialogWidth(ctx), ViewGroup.LayoutParams.MATCH_PARENT)
        expand()
    }

    companion object {
        /**
         * The cached dialog keeps a reference to the activity it was built with.
         */
        private var instance: AppUpdateNoticesDialog? = null

        @Synchronized
        fun getInstance(model: AppUpdateNoticeModel, activity: Activity): AppUpdateNoticesDialog {
            // The comparison uses identity, not equality. A different activity, or an equal but
            // new model object, replaces the cache with a new dialog.
            if (instance == null || instance!!.ctx !== activity || instance!!.appUpdateNotice !== model) {
                instance = AppUpdateNoticesDialog(activity, model)
            }
            return instance!!
        }
    }
}
