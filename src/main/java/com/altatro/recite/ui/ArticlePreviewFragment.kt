package com.altatro.recite.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.Fragment

/**
 * One tab of the AI article preview: the article's title and text in a page. The PDF tab (pdfTabMode) reports a
 * tapped word, and a tap beside the words, to its WordSelectListener; the picture tab (picTabMode) shows the
 * article as a card to share.
 */
class ArticlePreviewFragment : Fragment() {

    companion object {
        const val tabModeKey = "tab_mode"
        const val jsDataKey = "js_data"
        const val articleContentKey = "article_content"
        const val articleTitleKey = "article_title"
        const val pdfTabMode = 0
        const val picTabMode = 1
    }

    interface WordSelectListener {
        fun onWordClick(word: String)

        fun onDismiss()
    }

    private var wordSelectListener: WordSelectListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setWordSelectListener(listener: WordSelectListener) {
        wordSelectListener = listener
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments ?: Bundle()
        val tabMode = args.getInt(tabModeKey, pdfTabMode)
        val title = args.getString(articleTitleKey).orEmpty()
        val content = args.getString(articleContentKey).orEmpty()
        val webView = WebView(requireContext())
        if (tabMode == pdfTabMode) {
            webView.settings.javaScriptEnabled = true
            webView.addJavascriptInterface(WordBridge(), "articlePreview")
        }
        webView.loadDataWithBaseURL(null, buildPage(title, content, tabMode == pdfTabMode), "text/html", "utf-8", null)
        return webView
    }

    /** The page: the title, then one paragraph a line of the text; in the PDF tab each word is a tap target. */
    private fun buildPage(title: String, content: String, tappable: Boolean): String {
        val page = StringBuilder()
        page.append("<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">")
        page.append("<style>body{font-size:17px;line-height:1.6;padding:16px;}")
        if (!tappable) {
            page.append("body{background:#f4f1ea;}.card{background:#fff;border-radius:12px;padding:20px;}")
        }
        page.append("</style></head>")
        if (tappable) {
            page.append("<body onclick=\"articlePreview.onDismiss()\"><div class=\"card\">")
        } else {
            page.append("<body><div class=\"card\">")
        }
        page.append("<h2>").append(TextUtils.htmlEncode(title)).append("</h2>")
        for (line in content.split("\n")) {
            if (line.isBlank()) {
                continue
            }
            page.append("<p>")
            if (tappable) {
                for (part in line.split(Regex("(?<=\\s)|(?=\\s)"))) {
                    val word = part.trim { !Character.isLetterOrDigit(it) && it != '\'' && it != '-' }
                    if (word.isEmpty()) {
                        page.append(TextUtils.htmlEncode(part))
                    } else {
                        val quoted = word.replace("\\", "\\\\").replace("'", "\\'")
                        page.append("<span onclick=\"event.stopPropagation();articlePreview.onWordClick('")
                            .append(TextUtils.htmlEncode(quoted)).append("')\">")
                            .append(TextUtils.htmlEncode(part)).append("</span>")
                    }
                }
            } else {
                page.append(TextUtils.htmlEncode(line))
            }
            page.append("</p>")
        }
        page.append("</div></body></html>")
        return page.toString()
    }

    /** Calls from the page come on a WebView thread; the listener is told on the main thread. */
    private inner class WordBridge {
        @JavascriptInterface
        fun onWordClick(word: String) {
            mainHandler.post { wordSelectListener?.onWordClick(word) }
        }

        @JavascriptInterface
        fun onDismiss() {
            mainHandler.post { wordSelectListener?.onDismiss() }
        }
    }
}
