/*
 * Annotation record built from a HighlightImpl through the companion's from method, which maps
 * fields one to one.
 */
package com.altatro.teltano.model

/**
 * 即将废弃的标注模型 ([HighlightImpl])
 */
data class ReaderObsoleteAnnotation(
    var uuid: String? = "",
    var section: Int = 0,
    var content: String = "",
    var note: String? = "",
    var color: String = "",
    var type: String = "",
    var updateDate: Int,
    var cfi: String? = "",
    var rangy: String? = "",
) {
    companion object {
        /**
         * 从高亮数据生成标注数据
         * @param highlightImpl 高亮数据
         * @return 标注数据
         */
        fun from(highlightImpl: HighlightImpl): ReaderObsoleteAnnotation {
            val uuid = highlightImpl.uuid
            val section = highlightImpl.section
            // Null content, note and rangy all become empty strings here.
            val content = highlightImpl.content ?: ""
            val legacyColor = highlightImpl.migrateColorByType
            // updateDate holds date converted by toInt.
            val updateDate = highlightImpl.date.toInt()
            val note = highlightImpl.note ?: ""
            // type is stored as the text of its toString.
            val type = highlightImpl.type.toString()
            val rangy = highlightImpl.rangy ?: ""
            // cfi is not passed, so it keeps its default empty string.
            return ReaderObsoleteAnnotation(uuid, section, content, note, legacyColor, type, updateDate, rangy = rangy)
        }
    }
}
