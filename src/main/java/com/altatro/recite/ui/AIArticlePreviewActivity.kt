/*
 * Shows a generated article in two tabs, a PDF preview and an image-share preview. Each tab is an
 * ArticlePreviewFragment built from the same three intent extras plus its own tab mode. onCreate
 * clears any restored fragments and adds the PDF fragment. selectTab then hides the outgoing
 * fragment and adds or shows the incoming one in a single transaction, with fragmentTabMode
 * tracking which tab is visible. Only the PDF fragment passes word taps to the explain popup.
 */
package com.altatro.recite.ui

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import com.altatro.dict.R
import com.altatro.dict.activity.BaseActivity
import com.altatro.dict.ui.widget.ReaderExplainPopupView

/**
 * AI 文章预览页
 * 双选项卡：PDF | 图片分享
 */
class AIArticlePreviewActivity : BaseActivity() {

    /**
     * These are the intent extra keys for the script data, article body and title. A missing extra
     * reaches the fragment arguments as an empty string.
     */
    companion object {
        val jsDataKey = "js_data"
        val articleContentKey = "article_content"
        val articleTitleKey = "article_title"
    }

    private val pdfTabMode = 0
    private val picTabMode = 1

    private lateinit var tabPdf: TextView
    private lateinit var tabPic: TextView
    private lateinit var wordExplainPopView: ReaderExplainPopupView
    /**
     * This starts at the PDF tab because onCreate always adds the PDF fragment. If it drifted from
     * what is actually shown, selectTab would hide or show the wrong fragment.
     */
    private var fragmentTabMode = pdfTabMode

    /**
     * The fragment is first accessed in onCreate, after wordExplainPopView is assigned. A word tap
     * calls disableDismissOverlay and then shows the dictionary entry for that word, and the
     * fragment's dismiss callback closes the popup.
     */
    private val pdfFragment: ArticlePreviewFragment by lazy {
        ArticlePreviewFragment().apply {
            val args = Bundle()
            args.putInt(ArticlePreviewFragment.tabModeKey, ArticlePreviewFragment.pdfTabMode)
            args.putString(ArticlePreviewFragment.jsDataKey, intent.getStringExtra(AIArticlePreviewActivity.jsDataKey) ?: "")
            args.putString(ArticlePreviewFragment.articleContentKey, intent.getStringExtra(AIArticlePreviewActivity.articleContentKey) ?: "")
            args.putString(ArticlePreviewFragment.articleTitleKey, intent.getStringExtra(AIArticlePreviewActivity.articleTitleKey) ?: "")
            setWordSelectListener(object : ArticlePreviewFragment.WordSelectListener {
                override fun onWordClick(word: String) {
                    wordExplainPopView.disableDismissOverlay()
                    wordExplainPopView.showDictExplain(word, null, null)
                }

                override fun onDismiss() {
                    wordExplainPopView.dismissView()
                }
            })
            arguments = args
        }
    }

    /**
     * This uses the same extras as the PDF fragment, but with the picture tab mode and no word
     * listener. It is created and added only when the picture tab is first selected.
     */
    private val picShareFragment: ArticlePreviewFragment by lazy {
        ArticlePreviewFragment().apply {
            val args = Bundle()
            args.putInt(ArticlePreviewFragment.tabModeKey, ArticlePreviewFragment.picTabMode)
            args.putString(ArticlePreviewFragment.jsDataKey, intent.getStringExtra(AIArticlePreviewActivity.jsDataKey) ?: "")
            args.putString(ArticlePreviewFragment.articleTitleKey, intent.getStringExtra(AIArticlePreviewActivity.articleTitleKey) ?: "")
            args.putString(ArticlePreviewFragment.articleContentKey, intent.getStringExtra(AIArticlePreviewActivity.articleContentKey) ?: "")
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ai_article_preview)

        // This has to run before any WebView is created in the process, so that a WebView can draw
        // its whole document rather than only the visible area.
        WebView.enableSlowWholeDocumentDraw()

        supportActionBar?.setTitle("")

        tabPdf = findViewById(R.id.tv_tab_pdf)
        tabPic = findViewById(R.id.tv_tab_pic)
        wordExplainPopView = findViewById(R.id.word_explain_popview)

        // The PDF fragment is added on every create, matching the initial tab mode. Fragments
        // restored into the container are removed first.
        val tx: FragmentTransaction = supportFragmentManager.beginTransaction()
        // After recreation the manager can still hold fragments in the container. The lazy
        // properties create new instances, so the old fragments are removed to keep a stale copy
        // from sitting under the new PDF fragment.
        for (restored in supportFragmentManager.fragments) {
            if (restored.id == R.id.fragment_container) {
                tx.remove(restored)
            }
        }
        tx.add(R.id.fragment_container, pdfFragment)
        tx.commit()

        tabPdf.setOnClickListener { selectTab(pdfTabMode) }
        tabPic.setOnClickListener { selectTab(picTabMode) }
    }

    /**
     * Repeated taps on the current tab return early. Example: the first switch from PDF hides
     * pdfFragment and adds picShareFragment, and switching back hides it and shows the
     * already-added pdfFragment. The selected tab gets alpha 1 and size 18, and the other gets 0.6
     * and 15.
     */
    fun selectTab(tabMode: Int) {
        if (tabMode == fragmentTabMode) {
            return
        }

        val lastFragmentTabMode = fragmentTabMode
        fragmentTabMode = tabMode

        val curTx: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (fragmentTabMode == pdfTabMode) {
            tabPdf.alpha = 1f
            tabPdf.textSize = 18f
            tabPic.alpha = 0.6f
            tabPic.textSize = 15f
            if (lastFragmentTabMode == picTabMode) {
                curTx.hide(picShareFragment)
            }
            if (!pdfFragment.isAdded) {
                curTx.add(R.id.fragment_container, pdfFragment)
            } else {
                curTx.show(pdfFragment)
            }
        } else {
            tabPic.alpha = 1f
            tabPic.textSize = 18f
            tabPdf.alpha = 0.6f
            tabPdf.textSize = 15f
            if (lastFragmentTabMode == pdfTabMode) {
                curTx.hide(pdfFragment)
            }
            if (!picShareFragment.isAdded) {
                curTx.add(R.id.fragment_container, picShareFragment)
            } else {
                curTx.show(picShareFragment)
            }
        }

        curTx.commit()
    }
}
