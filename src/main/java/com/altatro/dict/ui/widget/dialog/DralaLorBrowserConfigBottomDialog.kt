/*
 * Hosts a TransConfigWebView that loads the popup page and routes the page's bridge calls to
 * native actions and to the DralaLorView passed in. onCreate sets the content, sizes and expands
 * the window, wires the close button, then attaches transWebview and a JsBridgeCallback before
 * loading the popup URL. The callback can open the plugin settings screen, replace transWebview's
 * common state from JSON, close the dialog, or run script in transWebview. On an orientation
 * change the dialog expands again and fills the screen.
 */
package com.altatro.dict.ui.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.ImageView

import com.altatro.dict.R
import com.altatro.dict.activity.BaseActivity
import com.altatro.dict.activity.DralaLorPluginSettingListActivity
import com.altatro.dict.activity.dict.dsbridge.trans.CommonStateModel
import com.altatro.dict.activity.dict.dsbridge.trans.TransConfigWebView
import com.altatro.dict.activity.dict.dsbridge.trans.TransExtensionClientJsBridgeApi
import com.altatro.dict.activity.dict.dsbridge.trans.DralaLorView
import com.altatro.utils.EuUtil

import app.bridge.JsBridgeCallback
import broadcast.LocalBroadcastHelper
import app.callback.StringDecoder
import app.device.JsonParser

class DralaLorBrowserConfigBottomDialog(
    val mActivity: BaseActivity,
    val transWebview: DralaLorView
) : DictBaseBottomDialog(mActivity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_trans_web_browser_config)
        window?.setLayout(
            EuUtil.getDialogWidth(mActivity),
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        expand()
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        val menuCloseBtn = findViewById<ImageView>(R.id.menu_close_btn)
        menuCloseBtn?.setOnClickListener { dismiss() }
        val configWebview = findViewById<TransConfigWebView>(R.id.config_webview)
        val extensionCallback: JsBridgeCallback = object : JsBridgeCallback {
            // The template from the page is put in the intent under the key returned by
            // settings.getUrl(), and the dialog closes once the activity is started.
            override fun onConfigBtnClick(temple: String?) {
                val intent = Intent(context, DralaLorPluginSettingListActivity::class.java)
                intent.putExtra(DralaLorPluginSettingListActivity.settings.getUrl(), temple)
                mActivity.startActivity(intent)
                dismiss()
            }

            override fun onCommonStateModelChanged(model: String?) {
                // model is JSON for CommonStateModel. A null or empty model leaves the current
                // state alone, and a parse failure is caught and printed, leaving commonState
                // unchanged.
                try {
                    if (!model.isNullOrEmpty()) {
                        transWebview.commonState =
                            JsonParser.fromJson(model, CommonStateModel::class.java)
                        // The local broadcast goes out only after the new state has been assigned,
                        // so it is skipped whenever parsing throws.
                        LocalBroadcastHelper.getInstance(context)
                            .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    }
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
            }

            override fun onCloseConfigWindow() {
                dismiss()
            }

            override fun onEvaluateJavascriptInClientWebview(script: String, callback: ValueCallback<String>?) {
                // The script's result is passed on to the callback; with a null callback the
                // script still runs and its result is dropped.
                transWebview.evaluateJavascript(script) { callback?.onReceiveValue(it) }
            }
        }
        // Both the extension web view and the callback are attached before loadUrl, so they are
        // already in place when the popup page starts loading.
        configWebview?.extensionWebView = transWebview
        configWebview?.setExtensionCallback(extensionCallback)
        configWebview?.loadUrl(TransExtensionClientJsBridgeApi.getPopupUrl())
    }

    override fun onScreenOrientationChanged() {
        expand()
        // Unlike onCreate, the width here becomes MATCH_PARENT instead of EuUtil.getDialogWidth.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
