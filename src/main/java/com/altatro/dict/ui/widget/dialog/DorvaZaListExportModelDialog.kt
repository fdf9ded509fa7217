/*
 * A bottom-sheet dialog where the user picks how a word list is exported: file format, content
 * detail, source dictionary, phonetic, note and star options, and font size. Field initializers
 * load the last-used choices from EuApplication.preferences, with keys chosen by listType.
 * onCreate inflates a themed layout and binds spinners and switches to those fields, and the
 * spinner listeners update the fields as the user picks. The export button reads the switches,
 * writes every field back through saveConfig, passes the values to mOnExportCallback and
 * dismisses. Full content is gated by checkNeedActiveVip, which routes to showVipAlert instead of
 * exporting.
 */
package com.altatro.dict.ui.widget.dialog

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import app.callback.DictLookup
import app.callback.StringDecoder
import app.env.EnvironmentCheck
import app.env.EuApplication
import app.speech3.ConfirmCallback
import app.speech3.DialogHelper
import com.altatro.dict.DicInfo
import com.altatro.dict.NativeSettings
import com.altatro.dict.R
import app.speech3.ActivityUtil
import com.altatro.dict.ui.widget.EuSpinner
import com.altatro.dict.util.JniApi
import com.altatro.utils.EuUtil

// listType：0 背单词列表，1 自定义词表
class DorvaZaListExportModelDialog(
    val mActivity: FragmentActivity,
    val listType: Int
): DictBaseBottomDialog(mActivity) {
    /**
     * Set by the caller before the dialog is used; if it is null, export still saves the config
     * and dismisses but hands the values to no one.
     */
    var mOnExportCallback: OnExportCallback? = null
    /**
     * Only read by showVipAlert, and only on the hasAnyMarker branch.
     */
    var mOnExportVIPCallback: OnExportVIPCallback? = null

    /**
     * These initializers run once at construction and read preferences a single time; listType is
     * a constructor property, so it is already set when they run.
     */
    private var exportFormat = getExportFormat()
    private var contentType = getContentType()
    private var exportDictId = getContentDictId()
    private var usPhonic = getContentPhonic()
    /**
     * May inherit the stored US value; see getContentUkPhonic.
     */
    private var ukPhonic = getContentUkPhonic()
    private var note = getContentNote()
    private var star = getContentStar()

    /**
     * The position chosen in this array is stored directly as exportFormat, so the array order
     * must match the EXPORT_FORMAT constants.
     */
    val exportFormatArray by lazy {
        mActivity.resources.getStringArray(R.array.arrayIdExportFormats)
    }
    val exportContentTypeArray by lazy {
        mActivity.resources.getStringArray(R.array.arrayIdContentTypes)
    }
    /**
     * Fetched from native code on first use, in onCreate or switchDictVisible; each DicInfo
     * supplies the dictID that is stored and the DicName that is shown.
     */
    val localDictList by lazy {
        JniApi.getLocalExpListWithExportWords(JniApi.ptr_DicLib())
    }

    /**
     * Returns true only for CONTENT_TYPE_FULL without an active VIP. With markers present,
     * NativeSettings.sameVersion decides; otherwise DialogHelper.isPurchased decides. Example:
     * FULL and not purchased gives true, while SIMPLE gives false whatever the purchase state.
     */
    private fun checkNeedActiveVip(currentType: Int): Boolean {
        if (currentType == OnExportCallback.CONTENT_TYPE_FULL) {
            val isActiveVip = if (EnvironmentCheck.hasAnyMarker(context)) {
                NativeSettings.sameVersion
            } else {
                DialogHelper.isPurchased()
            }
            return !isActiveVip
        }
        return false
    }

    /**
     * Each getter below reads a list-specific key, and listType values other than 0 or 1 get the
     * hard-coded default.
     */
    private fun getContentDictId(): Int {
        return when (listType) {
            0 -> {
                EuApplication.preferences.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            }
            1 -> {
                EuApplication.preferences.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            }
            else -> 0
        }
    }
    private fun getContentNote(): Boolean {
        return when (listType) {
            0 -> {
                EuApplication.preferences.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            }
            1 -> {
                EuApplication.preferences.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            }
            else -> false
        }
    }
    private fun getContentPhonic(): Boolean {
        return when (listType) {
            0 -> {
                EuApplication.preferences.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            }
            1 -> {
                EuApplication.preferences.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            }
            else -> false
        }
    }
    private fun getContentStar(): Boolean {
        return when (listType) {
            0 -> {
                EuApplication.preferences.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            }
            1 -> {
                EuApplication.preferences.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            }
            else -> false
        }
    }
    /**
     * Chooses the content type the dialog opens with.
     */
    private fun getContentType(): Int {
        val type =  when (listType) {
            0 -> {
                EuApplication.preferences.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), OnExportCallback.CONTENT_TYPE_SIMPLE)
            }
            1 -> {
                EuApplication.preferences.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), OnExportCallback.CONTENT_TYPE_SIMPLE)
            }
            else -> OnExportCallback.CONTENT_TYPE_SIMPLE
        }
        // A stored FULL type without an active VIP is downgraded to SIMPLE, so the dialog never
        // opens on a gated option.
        return if (checkNeedActiveVip(type)) OnExportCallback.CONTENT_TYPE_SIMPLE else type
    }
    /**
     * Any listType other than 0 or 1 returns the US value at once.
     */
    private fun getContentUkPhonic(): Boolean {
        val key = when (listType) {
            0 -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            1 -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            else -> {
                return getContentPhonic()
            }
        }
        // Until a UK value has been saved under this key, the UK switch starts with the same state
        // as the US one.
        return if (EuApplication.preferences.contains(key)) {
            EuApplication.preferences.getBoolean(key, false)
        } else {
            getContentPhonic()
        }
    }
    private fun getExportFormat(): Int {
        val format = when (listType) {
            0 -> {
                //背
                EuApplication.preferences.getInt(PREF_RECITE_LIST_WORDS_EXPORT_FORMAT, OnExportCallback.EXPORT_FORMAT_PDF)
            }
            1 -> {
                //词表
                EuApplication.preferences.getInt(PREF_CUSTOMIZE_LIST_WORDS_EXPORT_FORMAT, OnExportCallback.EXPORT_FORMAT_PDF)
            }
            else -> {
                OnExportCallback.EXPORT_FORMAT_PDF
            }
        }
        // The bounds are inclusive; a stored value below PDF or above CSV resets to PDF.
        return if (format >= OnExportCallback.EXPORT_FORMAT_PDF && format <= OnExportCallback.EXPORT_FORMAT_CSV) format
        else OnExportCallback.EXPORT_FORMAT_PDF
    }
    /**
     * Called at export time rather than cached in a field; the default is 1 when the key is
     * absent.
     */
    private fun getFontSize(): Int {
        return when (listType) {
            0 -> {
                EuApplication.preferences.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
            }
            1 -> {
                EuApplication.preferences.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
            }
            else -> {
                1
            }
        }
    }
    /**
     * Persists all seven fields with apply(), which commits asynchronously; any other listType
     * writes nothing.
     */
    private fun saveConfig() {
        when (listType) {
            0 -> {
                //背
                EuApplication.preferences.edit()
                    .putInt(PREF_RECITE_LIST_WORDS_EXPORT_FORMAT, exportFormat)
                    .putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), contentType)
                    .putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exportDictId)
                    .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), usPhonic)
                    .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ukPhonic)
                    .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), note)
                    .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), star)
                    .apply()
            }
            1 -> {
                //词表
                EuApplication.preferences.edit()
                    .putInt(PREF_CUSTOMIZE_LIST_WORDS_EXPORT_FORMAT, exportFormat)
                    .putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), contentType)
                    .putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exportDictId)
                    .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), usPhonic)
                    .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ukPhonic)
                    .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), note)
                    .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), star)
                    .apply()
            }
        }
    }

    private fun setSpinnerStyle(spinner: Spinner, ss: Array<String>) {
        val adapter = ArrayAdapter<String>(mActivity, R.layout.layoutIdSixtyNine, ss)
        adapter.setDropDownViewResource(R.layout.layoutIdSixtyEight)
        spinner.adapter = adapter
        // Posted so the offset uses the spinner's measured height; before layout the height would
        // still be 0.
        spinner.post {
            spinner.dropDownVerticalOffset = spinner.height
            spinner.dropDownHorizontalOffset = EuUtil.dp2px(30.0) //向右偏移30dp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val newOverlayThemeId = EuUtil.getOverlayThemeId()
        val contextThemeWrapper = ContextThemeWrapper(mActivity, newOverlayThemeId)
        // Inflating through cloneInContext makes the overlay theme from EuUtil apply to every view
        // in the layout.
        val themedLayout = LayoutInflater.from(mActivity).cloneInContext(contextThemeWrapper).inflate(R.layout.layout_2131493145, null, false);
        setContentView(themedLayout)
        // The width is set before expand() so the sheet expands at the dialog width.
        updateDialogWidth()
        expand()
        val sb1 = findViewById<SwitchCompat>(R.id.switch_phonic)
        val sb2 = findViewById<SwitchCompat>(R.id.switch_us_phonic)
        val sb3 = findViewById<SwitchCompat>(R.id.switch_uk_phonic)
        val sb4 = findViewById<SwitchCompat>(R.id.switch_note)
        val sb5 = findViewById<SwitchCompat>(R.id.switch_star)
        val sp_type = findViewById<Spinner>(R.id.sp_export_format)
        sp_type?.let { spinner ->
            setSpinnerStyle(spinner, exportFormatArray)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    // Stores the raw position, relying on the order of exportFormatArray.
                    exportFormat = p2
                    spinner.findViewById<View>(R.id.layout_pdf_option)
                        ?.setVisibility(if (exportFormat == OnExportCallback.EXPORT_FORMAT_PDF) View.VISIBLE else View.GONE)
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
            // The listener is attached before setSelection, so the restored position also goes
            // through it.
            spinner.setSelection(exportFormat)
        }

        val sp_content_type = findViewById<Spinner>(R.id.sp_content_type)
        sp_content_type?.let { spinner ->
            setSpinnerStyle(spinner, exportContentTypeArray)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    contentType = p2
                    // The dictionary row is shown only for full content, because exportDictId only
                    // matters there.
                    switchDictVisible(contentType == OnExportCallback.CONTENT_TYPE_FULL)
                    // The alert appears right away, but contentType stays FULL; the export button
                    // checks again and blocks.
                    if (checkNeedActiveVip(contentType)) {
                        showVipAlert()
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
            spinner.setSelection(contentType)
        }

        // Remains -1 if no local dictionary has the stored exportDictId.
        var selectionIndex = -1 //默认不设置
        localDictList.forEachIndexed { index, dicInfo ->
            if (dicInfo.dictID == exportDictId) selectionIndex = index
        }
        val sp_dict = findViewById<Spinner>(R.id.sp_dict)
        sp_dict?.let { spinner ->
            if (localDictList.isEmpty() == false) {
                val dictNames = localDictList.map {
                    it.DicName
                }.toTypedArray()
                setSpinnerStyle(spinner, dictNames)
                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                        exportDictId = localDictList[p2].dictID
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                    }
                }
                if (selectionIndex != -1) {
                    spinner.setSelection(selectionIndex)
                } else {
                    // An unmatched stored id falls back to the first dictionary. Example: stored
                    // id 7 with list ids [3, 5] gives exportDictId 3.
                    exportDictId = localDictList[0].dictID
                }
            } else {
                // With no dictionaries the spinner gets no adapter and exportDictId keeps its
                // stored value.
                return@let
            }
        }

        // webDebugEnabled switches between one combined phonetic switch (sb1) and separate US and
        // UK switches. Each row layout copies its switch's visibility and is hidden when the
        // switch is missing.
        sb1?.setVisibility(if (DictLookup.webDebugEnabled) View.GONE else View.VISIBLE)
        findViewById<View>(R.id.layout_phonic)?.setVisibility(if (sb1 != null) sb1.getVisibility() else View.GONE)
        sb2?.setVisibility(if (DictLookup.webDebugEnabled) View.VISIBLE else View.GONE)
        findViewById<View>(R.id.layout_us_phonic)?.setVisibility(if (sb2 != null) sb2.getVisibility() else View.GONE)
        sb3?.setVisibility(if (DictLookup.webDebugEnabled) View.VISIBLE else View.GONE)
        findViewById<View>(R.id.layout_uk_phonic)?.setVisibility(if (sb3 != null) sb3.getVisibility() else View.GONE)
        sb1?.isChecked = usPhonic
        // sb1 and sb2 both reflect usPhonic; only one of them is visible.
        sb2?.isChecked = usPhonic
        sb3?.isChecked = ukPhonic
        sb4?.isChecked = note
        sb5?.isChecked = star

        val zigSp = findViewById<EuSpinner>(R.id.sp_font_size)
        // The font-size spinner gets titles 0, 1, 2 and 4 and a list-specific preference key;
        // build() comes last, after all settings are given.
        zigSp?.let { spinner ->
            val title = spinner.resources.getStringArray(R.array.arrayIdTitles)
            val arr = arrayOf(
                title[0], title[1], title[2],
                title[4])
            spinner.titleList(arr)
            val fontSizeArray = arrayOf<Int>()
            spinner.valueList(fontSizeArray.map { it.toString() }.toTypedArray())
            spinner.defaultValuePos(0)
            spinner.spKey(if (listType == 0) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            })
            spinner.valueType(0)
            spinner.setAdapterBgColor(EuUtil.getAttrColor(mActivity, R.attr.dialogBackgroundColor))
            spinner.build()
        }

        findViewById<View>(R.id.btn_cancel)?.setOnClickListener { dismiss() }
        findViewById<View>(R.id.btn_export)?.setOnClickListener {
            // This re-check blocks export even if the user dismissed the alert raised by the
            // content-type spinner.
            if (checkNeedActiveVip(contentType)) {
                showVipAlert()
                return@setOnClickListener
            }
            if (DictLookup.webDebugEnabled) {
                usPhonic = sb2?.isChecked ?: false
                ukPhonic = sb3?.isChecked ?: false
            } else {
                // In combined mode a single switch sets both US and UK phonetics to the same
                // value.
                val isChecked = sb1?.isChecked ?: false
                usPhonic = isChecked
                ukPhonic = isChecked
            }
            note = sb4?.isChecked ?: false
            star = sb5?.isChecked ?: false
            // Saved before the callback, so the choices persist even if the export itself fails.
            saveConfig()
            // The arguments are contentType, exportDictId, the two phonetic flags, note, star,
            // font size and format, in that order.
            mOnExportCallback?.onExport(contentType, exportDictId, usPhonic, ukPhonic, note, star, getFontSize(), exportFormat)
            dismiss()
        }
    }

    override fun onScreenOrientationChanged() {
        expand()
        // After an orientation change the window fills the screen in both directions, unlike the
        // EuUtil width applied in onCreate.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    fun showVipAlert() {
        // With markers present the host decides through the VIP callback; otherwise a confirm
        // dialog offers purchase or login.
        if (EnvironmentCheck.hasAnyMarker(context)) {
            mOnExportVIPCallback?.needShowVipDialog()
        } else
            EuUtil.showConfirmDialog(
                mActivity,
                context.getString(R.string.stringId2131820950),
                context.getString(R.string.stringIdVipHint),
                context.getString(R.string.stringIdVipAction),
                context.getString(R.string.stringId2131821128),
                object : ConfirmCallback {
                    override fun doCancelAction() {}
                    override fun doConfirmAction(id: Int) {
                        // Only the confirm action leaves this dialog; cancelling does nothing.
                        ActivityUtil.startPurchaseOrLogin(mActivity)
                    }
                })
    }

    fun switchDictVisible(visible: Boolean) {
        // With no local dictionaries the layout_dict row is left untouched.
        if (localDictList.isEmpty() == false) {
            findViewById<View>(R.id.layout_dict)?.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
    }


    fun updateDialogWidth() {
        window?.setLayout(EuUtil.getDialogWidth(mActivity), WindowManager.LayoutParams.MATCH_PARENT)
    }
    companion object {
        /**
         * Format keys are kept separate per list type, so each list type remembers its own export
         * format.
         */
        private val PREF_RECITE_LIST_WORDS_EXPORT_FORMAT = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val PREF_CUSTOMIZE_LIST_WORDS_EXPORT_FORMAT = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
