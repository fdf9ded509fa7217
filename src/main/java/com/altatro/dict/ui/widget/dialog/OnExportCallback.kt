package com.altatro.dict.ui.widget.dialog

/**
 * Receives the chosen export options. dictID and phonic only matter for the content types named in
 * the parameter notes.
 */
internal interface OnExportCallback {
    /**
     * @param contentType 导出的内容类型
     * @param dictID      字典ID(contentType为CONTENT_TYPE_FULL）时
     * @param phonic      是否包含音标(contentType为CONTENT_TYPE_SIMPLE和CONTENT_TYPE_NOTE时)
     */
    fun onExport(contentType: Int, dictID: Int, phonic: Boolean)

    /**
     * These values are what gets passed as contentType to onExport.
     */
    companion object {
        /** 仅内容  */
        val CONTENT_TYPE_SIMPLE = 0
        /** 内容及解释  */
        val CONTENT_TYPE_FULL = 1
        /** 仅笔记  */
        val CONTENT_TYPE_NOTE = 2
    }
}
