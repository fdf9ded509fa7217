/*
 * Exposes three OnExportCallback content-type codes as top-level Int properties, each re-read on
 * every access.
 */
package com.altatro.dict.ui.widget.dialog

val simpleContentType:Int
    get() = OnExportCallback.CONTENT_TYPE_SIMPLE
val noteContentType:Int
    get() = OnExportCallback.CONTENT_TYPE_NOTE
val fullContentType:Int
    get() = OnExportCallback.CONTENT_TYPE_FULL
