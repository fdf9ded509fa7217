/*
 * Shows, in a bottom dialog, the past answers to one question, fetched by questionId, with the
 * user answer, the AI answer, a translation toggle, a read-aloud button and a delete button for
 * each row. onCreate builds the view, sets one child-click listener on the adapter and then calls
 * getHistoryList, which appends parsed records to exerciseHistoryList. The adapter holds that same
 * list, so a notify is enough to show the records. Per-row UI state lives in HistoryModel, and
 * small changes go through notifyItemChanged with a payload tag so onBindViewHolder updates only
 * the translation or the read button. Reading is stopped before each new read and on dismiss.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.DictCloudApi
import com.altatro.dict.R
import com.altatro.dict.model.SylaRioHistoryModel
import com.altatro.dict.ui.widget.DictSelectHandleRangeTextView
import com.altatro.dict.ui.widget.pop.SmartPopupWindow
import com.altatro.io.http.BooleanCallback
import com.altatro.utils.EuUtil
import app.callback.ResultCallback
import app.callback.StringDecoder
import app.device.JsonParser
import androidx.core.content.ContextCompat
import app.speech3.ChatResultHolder
import app.speech3.ReadAloudManager
import app.util.AppExecutor
import app.util.DictLanguage
import org.json.JSONArray

class SylaRioExerciseHistoryDialog(
    val mActivity: Activity,
    val questionId: String
) : DictBaseBottomDialog(mActivity) {

    /**
     * Wraps one server record with row state: showTrans marks that the translation is open, and
     * speakingState marks the row whose AI answer is being read.
     */
    class HistoryModel(
        val origin: SylaRioHistoryModel,
        var showTrans: Boolean = false,
        var speakingState: Boolean = false
    )

    /**
     * Binds HistoryModel rows. list is the dialog's exerciseHistoryList, so the click handler, the
     * loader and this adapter all see the same items by position.
     */
    inner class QuestionExerciseHistoryAdapter(val list: ArrayList<HistoryModel>) :
        BaseQuickAdapter<HistoryModel, BaseViewHolder>(R.layout.item_speaking_exam_history, list) {

        /**
         * Payload markers passed to notifyItemChanged and matched with == in onBindViewHolder; a
         * payload equal to neither of them changes nothing.
         */
        val SHOW_TRANS_TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val BTN_VOICE_CHANGE_TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Adapter position of the row whose text has a selection menu open, or -1 when there is
         * none; closeListItemTextActionMenu reads it and resets it.
         */
        var curTextSelectPos = -1


        override fun convert(holder: BaseViewHolder, item: HistoryModel?) {
            // A null item binds nothing, so the recycled views keep their old content.
            item?.let {
                val userAnswerTv =
                    holder.getView<DictSelectHandleRangeTextView>(R.id.tv_speaking_exam_user_answer)
                val aiAnswerTv =
                    holder.getView<DictSelectHandleRangeTextView>(R.id.tv_speaking_exam_ai_answer)
                userAnswerTv.text = it.origin.Answer
                aiAnswerTv.text = it.origin.AIAnswer

                holder.setText(R.id.tv_speaking_exam_trans, it.origin.Translation)
                holder.setText(
                    R.id.tv_speaking_trans_toggle,
                    if (it.showTrans)
                        mContext.getString(R.string.hide_translation)
                    else
                        mContext.getString(R.string.show_translation)
                )
                holder.setText(R.id.tv_speaking_answer_submit_time, it.origin.getDisplayTime())

                // Hides the divider on the last row only; with three items, positions 0 and 1 show
                // it and position 2 hides it.
                holder.setVisible(R.id.line, holder.adapterPosition != list.size - 1)

                // Each answer view gets its own callback object that holds this adapter and the
                // holder, so a selection in either text can be tied back to its row.
                userAnswerTv.setSelectContentCallback(
                    SylaRioExerciseHistoryDialogQuestionExerciseHistoryAdapterConvertClosure1x1(
                        this@QuestionExerciseHistoryAdapter,
                        holder
                    )
                )
                aiAnswerTv.setSelectContentCallback(
                    SylaRioExerciseHistoryDialogQuestionExerciseHistoryAdapterConvertClosure1x2(
                        this@QuestionExerciseHistoryAdapter,
                        holder
                    )
                )

                // Registers the three child views so that taps reach the dialog's
                // OnItemChildClickListener with the row position.
                holder.addOnClickListener(R.id.tv_speaking_trans_toggle)
                holder.addOnClickListener(R.id.tv_speaking_sentence_read)
                holder.addOnClickListener(R.id.tv_speaking_doubt)
            }
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // With no payload, the whole row is rebound through convert; otherwise only the parts
            // named by each payload change, and the answer text views are not reset.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                for (payload in payloads) {
                    // Shows the translation and switches the toggle label to hide; showTrans must
                    // already be true so that a later full rebind keeps the same label.
                    if (SHOW_TRANS_TAG == payload) {
                        holder.setText(R.id.tv_speaking_exam_trans, getData()[position].origin.Translation)
                        holder.setVisible(R.id.tv_speaking_exam_trans, true)
                        holder.setText(
                            R.id.tv_speaking_trans_toggle,
                            mContext.getString(R.string.hide_translation)
                        )
                    } else if (BTN_VOICE_CHANGE_TAG == payload) {
                        refreshPronView(
                            holder.getView(R.id.tv_speaking_sentence_read),
                            list[position].speakingState
                        )
                    }
                }
            }
        }
    }

    /**
     * Inflated on first use only, which happens when the history request fails with the no-data
     * status.
     */
    val mEmptyView: View by lazy {
        val v = layoutInflater.inflate(R.layout.layout_speaking_exam_history_empty, null)
        val emptyImg = v.findViewById<TextView>(R.id.tv_empty_exga)
        emptyImg.text = mActivity.getString(R.string.speaking_exam_history_empty)
        v
    }

    /**
     * Backs the adapter directly; getHistoryList appends to it and never clears it, so each call
     * adds the records again after the ones already held.
     */
    val exerciseHistoryList = ArrayList<HistoryModel>()
    val mAdapter = QuestionExerciseHistoryAdapter(exerciseHistoryList)
    var rvList: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates with the theme from EuUtil so that theme attributes in the layout resolve
        // against it.
        val context = ContextThemeWrapper(mActivity, EuUtil.getThemeResId())
        val view = LayoutInflater.from(mActivity).cloneInContext(context).inflate(
            R.layout.dialog_speaking_exam_history,
            null,
            false
        )
        setContentView(view)
        // Runs after setContentView because the width and the expansion apply to the window that
        // now holds the view.
        updateDialogWidth()
        expand()

        findViewById<View>(R.id.tv_speaking_exam_history_dismiss)?.setOnClickListener {
            dismiss()
        }

        rvList = findViewById(R.id.rv_speaking_exam_history)
        rvList?.layoutManager = LinearLayoutManager(mActivity)
        rvList?.let {
            mAdapter.setOnItemChildClickListener { adapter, childView, position ->
                when (childView?.id) {
                    R.id.tv_speaking_trans_toggle -> {
                        val item = mAdapter.data[position]
                        // A tap on the toggle while the translation is open does nothing; the
                        // toggle only opens it.
                        if (!item.showTrans) {
                            // With no stored translation, the AI answer is translated from English
                            // into the current app language; the label shows the translating text
                            // meanwhile, and the callback gets the item, position and adapter to
                            // apply the result.
                            if (item.origin.Translation.isEmpty()) {
                                (childView as TextView).text = mActivity.getString(R.string.translating)
                                ChatResultHolder.translateLine(
                                    item.origin.AIAnswer,
                                    DictLanguage.ENGLISH.getCode(),
                                    DictLanguage.current.getLanguageCode(),
                                    ChatResultHolder.ResultState.TRANSLATION,
                                    SylaRioExerciseHistoryDialogOnCreateOnItemChildClickClosure2x1x1(
                                        this@SylaRioExerciseHistoryDialog,
                                        item,
                                        position,
                                        mAdapter
                                    )
                                )
                            } else {
                                item.showTrans = true
                                mAdapter.notifyItemChanged(position, mAdapter.SHOW_TRANS_TAG)
                            }
                        }
                    }
                    R.id.tv_speaking_sentence_read -> {
                        // 停止正在朗读的条目，再次点击同一条只停止
                        for ((index, it) in exerciseHistoryList.withIndex()) {
                            if (it.speakingState) {
                                ReadAloudManager.getInstance().stopReading()
                                it.speakingState = false
                                mAdapter.notifyItemChanged(index, mAdapter.BTN_VOICE_CHANGE_TAG)
                                // A tap on the row that is reading only stops it. Otherwise the
                                // loop stops at the first reading row it finds, and reading starts
                                // for the new row. For example, if row 1 is reading and row 3 is
                                // tapped, row 1 is reset and row 3 starts.
                                if (index == position) return@setOnItemChildClickListener
                                break
                            }
                        }

                        val replyContent = mAdapter.data[position].origin.AIAnswer
                        tryRead(
                            replyContent,
                            SylaRioExerciseHistoryDialogOnCreateOnItemChildClickClosure2x1x2(
                                this@SylaRioExerciseHistoryDialog,
                                position,
                                mAdapter
                            )
                        )
                        // The state is set right after tryRead starts; the callback object holds
                        // the position and the adapter.
                        mAdapter.data[position].speakingState = true
                        mAdapter.notifyItemChanged(position, mAdapter.BTN_VOICE_CHANGE_TAG)
                    }
                    R.id.tv_speaking_doubt -> {
                        // Deletion asks for confirmation through a popup anchored at the tapped
                        // view.
                        val id = mAdapter.data[position].origin.Id
                        deleteRecord(childView, id, position)
                    }
                }
            }
            // Attached after the listener so the first bind already has click handling; the
            // history is fetched last, once the adapter is in place.
            it.adapter = mAdapter
        }
        getHistoryList()
    }


    override fun onScreenOrientationChanged() {
        expand()

        // -1 for both sizes is MATCH_PARENT, so after rotation the dialog fills the screen, while
        // updateDialogWidth sets a computed width.
        window?.setLayout(-1, -1)
    }

    override fun dismiss() {
        super.dismiss()

        // Stops speech after the dialog closes, so no reading goes on without a visible row.
        ReadAloudManager.getInstance().stopReading()

    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Runs on every touch before normal dispatch, so an open selection menu closes when the
        // user touches anywhere in the dialog.
        closeListItemTextActionMenu()
        return super.dispatchTouchEvent(event)
    }

    private fun closeListItemTextActionMenu() {
        if (mAdapter.curTextSelectPos != -1) {
            rvList?.let {
                // If the row is not laid out, the holder is null and curTextSelectPos keeps its
                // value until a later touch finds the row.
                val holder = it.findViewHolderForAdapterPosition(mAdapter.curTextSelectPos)
                holder?.itemView?.let { itemView ->
                    val mUserAnswerTextView =
                        itemView.findViewById<DictSelectHandleRangeTextView>(R.id.tv_speaking_exam_user_answer)
                    val mAiAnswerTextView =
                        itemView.findViewById<DictSelectHandleRangeTextView>(R.id.tv_speaking_exam_ai_answer)
                    // Focus is cleared only on a view with an open menu, so the other text view
                    // keeps its focus.
                    if (mUserAnswerTextView.isTextSelectedWithActionMenu) {
                        mUserAnswerTextView.clearFocus()
                    }
                    if (mAiAnswerTextView.isTextSelectedWithActionMenu) {
                        mAiAnswerTextView.clearFocus()
                    }
                    mAdapter.curTextSelectPos = -1
                }
            }
        }
    }

    /**
     * 删除历史记录
     */
    private fun deleteRecord(clickView: View?, id: String, itemPos: Int) {
        val popView = layoutInflater
            .inflate(R.layout.pop_speaking_exam_history_delete, null)
        // Under a custom theme, the two edge views of the popup get the line color, with a night
        // variant when night mode is on.
        if (EuUtil.isCustomThemeEnabled()) {
            val left: View = popView.findViewById(R.id.view_chat_delete_pop_top_start)
            val right: View = popView.findViewById(R.id.view_chat_delete_pop_bottom_start)

            var line = R.color.delete_pop_line
            if (EuUtil.isNightMode()) {
                line = R.color.delete_pop_line_night
            }

            val color: Int = ContextCompat.getColor(context, line)
            left.setBackgroundColor(color)
            right.setBackgroundColor(color)
        }
        val window = SmartPopupWindow.Builder.build(mActivity, popView)
            .createPopupWindow()
        // A tap anywhere on the popup view confirms: it closes the popup and sends the delete
        // request by record id, with a callback that holds itemPos.
        popView.setOnClickListener {
            window.dismiss()
            DictCloudApi.getInstance().deleteSylaRioHistory(
                id,
                SylaRioExerciseHistoryDialogDeleteRecordClosure1x1(
                    this@SylaRioExerciseHistoryDialog,
                    itemPos
                )
            )
        }
        window.showAtAnchorView(clickView, 1, 1, 12, 35)
    }

    /**
     * 试听
     */
    private fun tryRead(s: String, callback: BooleanCallback) {
        // Stops any current reading first, so only one text is read at a time.
        ReadAloudManager.getInstance().stopReading()
        ReadAloudManager.getInstance().tryRead(s, callback)
    }

    /**
     * 获取练习历史记录
     */
    fun getHistoryList() {
        DictCloudApi.getInstance().getSylaRioHistory(
            questionId,
            object : ResultCallback<String> {
                override fun onResult(result: String?) {
                    // A null result adds nothing and leaves the list unchanged; JSONArray throws
                    // on text that is not a JSON array.
                    result?.let {
                        val jsonArr = JSONArray(it)
                        val size = jsonArr.length()
                        for (i in 0 until size) {
                            // Each element is turned back into a JSON string and parsed into
                            // SylaRioHistoryModel; a null parse result throws at the !! and the
                            // rest are not added.
                            val model = JsonParser.fromJson(
                                jsonArr.getJSONObject(i).toString(),
                                SylaRioHistoryModel::class.java
                            )
                            exerciseHistoryList.add(HistoryModel(model!!, false))
                        }
                        // The list change is announced on the main thread through mainHandler.
                        AppExecutor.mainHandler.post {
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }

                override fun onFailure(statusCode: Int, error: Exception?) {
                    AppExecutor.mainHandler.post {
                        if (statusCode == 1001) { // 没数据
                            mAdapter.setEmptyView(mEmptyView)
                        } else {
                            // Any other status shows the exception's message as a toast.
                            EuUtil.showToast(mActivity, error?.message)
                        }
                    }
                }

            }
        )
    }

    fun refreshPronView(view: TextView?, isSpeaking: Boolean) {
        // A null view leaves nothing to update.
        view ?: return
        val speakingColor = EuUtil.getAttrColor(context, R.attr.speakingTextColor)
        val defaultColor = EuUtil.getAttrColor(context, R.attr.defaultTextColor)
        // The text and the compound drawables use the same color so the icon and the label change
        // together: speakingColor while reading, defaultColor otherwise.
        EuUtil.setCompoundDrawableTint(
            view, if (isSpeaking) speakingColor else defaultColor, 0
        )
        view.setTextColor(if (isSpeaking) speakingColor else defaultColor)
    }

    fun updateDialogWidth() {
        // A height of -1 is MATCH_PARENT; the width comes from EuUtil.getDialogWidth for this
        // activity.
        window?.setLayout(
            EuUtil.getDialogWidth(mActivity), -1
        )

    }
}
