/*
 * Shows a bottom sheet with a prompt topic's title and description and a close button. onCreate
 * inflates the layout, binds the views and sets the window size. After rotation the same setup
 * runs again. If topic is null, both text views are left empty.
 */
package com.altatro.dict.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import com.altatro.R
import com.altatro.dict.model.PromptDataModel
import com.altatro.utils.EuUtil

class DirectChatTopicDialog(
    val mActivity: Activity,
    val topic: PromptDataModel.TopicModel?
) : DictBaseBottomDialog(mActivity) {

    private var close: ImageButton? = null
    private var subTitle: TextView? = null
    private var mainTitle: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept as a separate step so that onScreenOrientationChanged can repeat the whole view
        // setup.
        init()
    }

    private fun init() {
        initView()
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        val mContext = ContextThemeWrapper(mActivity, EuUtil.getThemeResId())
        val inflater = LayoutInflater.from(mActivity).cloneInContext(mContext)
        // The dialog holds its views in fields, which are replaced each time this runs.
        val contentView = inflater.inflate(R.layout.directChatTopic, null, false)
        setContentView(contentView)

        this.close = contentView.findViewById(R.id.closeButton)
        this.subTitle = contentView.findViewById(R.id.subTitle)
        this.mainTitle = contentView.findViewById(R.id.titleTextView)
        close?.setOnClickListener {
            dismiss()
        }

        // A null topic sets both texts to null, which leaves the views empty.
        mainTitle?.text = topic?.title
        subTitle?.text = topic?.desc

        // Width comes from EuUtil.getDialogWidth, and height fills the window.
        window?.setLayout(EuUtil.getDialogWidth(mActivity), WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // init() runs last, so its setLayout call with EuUtil.getDialogWidth replaces the
        // MATCH_PARENT width set just above. The content view is also inflated again.
        init()
    }
}
