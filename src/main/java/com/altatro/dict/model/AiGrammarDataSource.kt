/*
 * Contract for supplying paragraphs and grammar suggestions, counting, looking up by uuid and
 * removing them.
 */
package com.altatro.dict.model

interface AiGrammarDataSource {

    fun getParagraphs(): List<String>

    fun getAiGrammarList(): List<AiGrammarItemModel>

    fun getTotalSuggestionsCount(): Int

    fun removeItem(item: AiGrammarItemModel)

    fun getAiGrammarItem(uuid: String): AiGrammarItemModel?
}
