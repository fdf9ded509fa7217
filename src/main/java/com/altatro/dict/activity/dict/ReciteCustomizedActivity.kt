/*
 * Hosts the customized word list fragment and handles its events as its ReciteListener: word
 * selection, presenter and item actions that start word card playback, list export, and AI article
 * generation. onCreate inflates the layout, sets listFragment and registers this activity as the
 * fragment's static wordActionHandler; the selection handler and the AI result callback both rely
 * on listFragment. For AI articles, the selected words are joined and a dialog collects country
 * and job. A progress dialog is then shown, and AiWriterBuilder reports back through
 * AiWriterCallbackImpl, which updates or closes that dialog and opens the preview on success.
 */
package com.altatro.dict.activity.dict

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.altatro.admin.AdminChecker
import com.altatro.dict.AiWriterBuilder
import com.altatro.dict.DBIndex
import com.altatro.dict.R
import com.altatro.dict.DictIntentHelper
import com.altatro.dict.UserAccount
import com.altatro.dict.activity.login.LoginActivity
import com.altatro.dict.activity.pref.RegActivity
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity
import com.altatro.dict.ui.widget.dialog.OnExportCallback
import com.altatro.dict.ui.widget.dialog.DorvaZaListExportModelDialog
import app.speech3.ActivityUtil
import app.speech3.ToastUtils
import com.altatro.dict.util.WriterResultCallback
import com.altatro.recite.ui.AIArticlePreviewActivity
import com.altatro.recite.ui.StudyListExportActivity
import app.util.AppLauncher
import com.altatro.utils.UiUtils

open class ReciteCustomizedActivity : CustomizedDictActivity(), ReciteListener {
    /**
     * Maps view ids to views; only lookups that found a view are stored, so a missing id is
     * searched again on the next call.
     */
    val viewCache = mutableMapOf<Int, View>()
    override fun getSplitLineViewId(): Int = R.id.split_line

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dict_base_cus_view)
        configFoldSplitLine()
        // This runs after setContentView so the fragment exists; the non-null cast throws if no
        // CustomizedListFragment sits under this id.
        listFragment = supportFragmentManager.findFragmentById(R.id.fragment_cus) as CustomizedListFragment
        // The handler is static, so the most recently created instance receives the fragment's
        // word actions.
        CustomizedListFragment.wordActionHandler = this
        setMoveTaskToBack(true)
        listFragment.multiPickEnabled = true
    }

    override fun setToolBar() {
        super.setToolBar()
        val actionBar = supportActionBar
        if (actionBar != null) {
            // This replaces the whole set of display flags with this mask; the next call then
            // turns home-as-up off.
            actionBar.setDisplayOptions(4)
            actionBar.setDisplayHomeAsUpEnabled(false)
        }
    }

    override fun onPresenterAction(actionType: Int) {
        WordCardPlayActivity.launch(this, actionType, -1, -1)
    }

    /**
     * Non-VIP users get the word's HTML page, with listFragment registered beforehand to receive
     * its result. VIP users send the word to another app, and a null index throws only in that
     * branch.
     */
    override fun onIndexSelected(idx: DBIndex?) {
        if (!AdminChecker.isVipUser(this)) {
            HtmlViewActivity.pendingResult = listFragment
            DictIntentHelper.openHtmlViewFromActivity(this, idx)
        } else {
            AppLauncher.sendTextToApp(idx!!.word, R.string.LANGUAGE, this)
        }
    }

    override fun onItemAction(actionType: Int, group: Int, index: Int) {
        WordCardPlayActivity.launch(this, actionType, group, index)
    }

    override fun onEmptyEvent() {

    }

    override fun openWordCardPlay(type: Int, group: Int, index: Int) {
        WordCardPlayActivity.launch(this, type, group, index)
    }

    /**
     * The export takes the full-content path when the list is a word card list or the user chose
     * full content. A null title throws only once the user confirms the export.
     */
    override fun showExportDialog(title: String?, totalCount: Int, wordCard: Boolean) {
        val customDialog = DorvaZaListExportModelDialog(this, 0)
        customDialog.mOnExportCallback = object : OnExportCallback {
            override fun onExport(contentType: Int, exportDictId: Int, isTeacherMode: Boolean, ukPhonic: Boolean, note: Boolean,
                                  star: Boolean, fontSize: Int, exportFormat: Int) {
                StudyListExportActivity.exporter.export(
                    this@ReciteCustomizedActivity,
                    title!!,
                    totalCount,
                    contentType,
                    isTeacherMode,
                    exportDictId,
                    wordCard || contentType == OnExportCallback.CONTENT_TYPE_FULL
                )
            }
        }
        customDialog.show()
    }

    fun clearViewCache() { viewCache.clear() }
    fun findCachedView(id: Int): View? = viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }

    /**
     * AI 作文生成关键词
     */
    override fun generateAiArticle(wordModels: ArrayList<AiWriterBuilder.WordModel>?, skipToggleState: Boolean) {
        // A null or empty list ends here, before any dialog opens.
        if (wordModels == null || wordModels.isEmpty()) return

        val wordsText = StringBuilder()
        // Joins words with commas and no spaces, e.g. [apple, pear, plum] gives apple,pear,plum.
        for ((index, word) in wordModels.withIndex()) {
            wordsText.append(word.word)
            if (index + 1 < wordModels.size) wordsText.append(",")
        }

        val activity: ReciteCustomizedActivity = this
        UiUtils.showWordsToArticleDialog(
            this,
            false,
            WriterResultCallback { country, job, preview ->
                if (country == null || country.isEmpty()) return@WriterResultCallback
                if (job == null || job.isEmpty()) return@WriterResultCallback

                // This is reached only with a non-empty country and job. The progress dialog shown
                // here stays up until AiWriterCallbackImpl updates or dismisses it.
                showBaseProgressDialog(getString(R.string.writer_result_waiting))
                AiWriterBuilder.startGeneration(activity, wordModels, wordsText.toString(),
                    getString(R.string.LANGUAGE),
                    country, job, preview,
                    AiWriterCallbackImpl(this, skipToggleState, activity)
                )
            }
        )
    }

    /**
     * Subclasses may override this. By default it shows the message, then opens registration; the
     * callback calls it for a logged-in user on progress code 3.
     */
    protected open fun needVip(msg: String? = "") {
        UiUtils.showToast(this, msg)
        startActivity(Intent(this, RegActivity::class.java))
    }

    /**
     * host and activity receive the same instance. host drives dialogs, navigation and the
     * fragment, while activity serves as the context for toasts.
     */
    private class AiWriterCallbackImpl(
        private val host: ReciteCustomizedActivity,
        private val skipToggleState: Boolean,
        private val activity: ReciteCustomizedActivity
    ) :
        AiWriterBuilder.AiWriterCallback {

        override fun onProgress(code: Int, msg: String?) {
            // Every code except 5 dismisses the progress dialog; 5 only updates its text while
            // generation continues. Code 2 also routes to purchase or login, and code 3 routes to
            // login or needVip depending on login state.
            when (code) {
                1, 4 -> {
                    host.dismissBaseProgressDialog()
                    UiUtils.showToast(activity, msg)
                }

                2 -> {
                    host.dismissBaseProgressDialog()
                    ToastUtils.showToastResource(
                        activity,
                        R.string.writer_dialog_ai_insufficient_token_msg,
                        Toast.LENGTH_LONG
                    )
                    ActivityUtil.startPurchaseOrLogin(activity)
                }

                3 -> {
                    host.dismissBaseProgressDialog()
                    if (!UserAccount.isLoggedIn()) {
                        host.startActivity(Intent(host, LoginActivity::class.java))
                    } else {
                        host.needVip(msg)
                    }
                }

                5 -> {
                    host.updateProgressInfo(msg)
                }

                else -> {
                    host.dismissBaseProgressDialog()
                }
            }
        }

        /**
         * A null response is ignored. Otherwise the dialog closes, AI article mode is toggled
         * unless skipToggleState is set, and the preview opens with the word data, title and
         * article text as extras.
         */
        override fun onResult(response: AiWriterBuilder.OpenAIArticleResponse?) {
            if (response == null) return
            host.dismissBaseProgressDialog()
            if (!skipToggleState) {
                host.listFragment.toggleAiArticleMode()
            }

            val intent = Intent(activity, AIArticlePreviewActivity::class.java).apply {
                putExtra(AIArticlePreviewActivity.accessGetWordsExtraKey(), response.jsData)
                putExtra(AIArticlePreviewActivity.accessGetTitleExtraKey(), response.articleTitle)
                putExtra(AIArticlePreviewActivity.accessGetArticleExtraKey(), response.articleContent)
            }
            host.startActivity(intent)
        }

        override fun onFailure(code: Int, ex: Exception?) {
            host.dismissBaseProgressDialog()
            // The toast text is the exception's toString, or null when no exception was passed.
            UiUtils.showToast(activity, ex?.toString())
        }
    }
}
