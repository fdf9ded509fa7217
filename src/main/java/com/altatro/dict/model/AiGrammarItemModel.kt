/*
 * Holds one grammar suggestion, created empty or read from a JSON object, and turns it into
 * display text. The tag selects insert, replace or delete, which chooses the button and title
 * string resources. The from and to texts share one whitespace-placeholder rule.
 */
package com.altatro.dict.model

import android.content.Context
import com.altatro.R
import com.altatro.dict.util.CommonUtils
import org.json.JSONObject

class AiGrammarItemModel {
    var uuid: String? = null
    var from: String? = null
    var to: String? = null
    var reason: String? = null
    var reasonState: String? = null
    var tag: String? = null
    var selected = false

    val SPACE_DISPLAY = "[空格]"
    val SPACE_DISPLAY_MULTI = "[多空格]"

    /**
     * getString throws JSONException if uuid, from or to is absent; the other three take
     * optString's default instead.
     */
    constructor(json: JSONObject){
        uuid = json.getString("uuid")
        from = json.getString("from")
        to = json.getString("to")
        reason = json.optString("reason")
        reasonState = json.optString("reasonState")
        tag = json.optString("tag")
    }

    constructor()

    // Whitespace-only text is shown as a placeholder; otherwise line breaks are flattened
    fun getFromOrToDisplay(origin: String): String = if (origin.matches(Regex("[\\s]+"))){
        // Example: " " gives the single-space placeholder, while "\n\n" gives the multi one since
        // it holds two whitespace characters.
        if (origin.contains(Regex("\\s{2,}")))
            SPACE_DISPLAY_MULTI
        else
            SPACE_DISPLAY
    }else{
        // \r is dropped first, so "a\r\nb" becomes "a b", not "a  b".
        origin.replace("\r","").replace("\n", " ")
    }

    fun typeInsert(): Boolean = TYPE_INSERT == tag

    fun typeReplace():Boolean = TYPE_REPLACE == tag

    fun typeDelete():Boolean = TYPE_DELETE == tag

    fun fromDisplay(): String? = from?.let {
        getFromOrToDisplay(it)
    }

    fun toDisplay(): String? = to?.let {
        getFromOrToDisplay(it)
    }

    /**
     * A tag matching no constant falls through to the replace resource here and in getTitleTag.
     */
    fun getModifyBtnText(ctx: Context): String = ctx.getString(if (typeInsert())
        R.string.writer_grammar_suggestion_modify_insert
    else if (typeDelete())
        R.string.writer_grammar_suggestion_modify_delete
    else
        R.string.writer_grammar_suggestion_modify_replace
    )

    /**
     * Punctuation checks use only from for deletes, but require both from and to for replacements.
     */
    fun getTitleTag(ctx: Context): String = ctx.getString(if (typeInsert())
        R.string.writer_grammar_suggestion_insert_word_title
    else if(typeDelete())
        if (CommonUtils.isPunctuationOnly(from))
            R.string.writer_grammar_suggestion_delete_punctuation_title
        else
            R.string.writer_grammar_suggestion_delete_word_title
    else
        if (CommonUtils.isPunctuationOnly(from) && CommonUtils.isPunctuationOnly(to))
            R.string.writer_grammar_suggestion_replace_punctuation_title
        else
            R.string.writer_grammar_suggestion_replace_word_title)

    companion object{
        val TYPE_INSERT = "insert"
        val TYPE_REPLACE = "replace"
        val TYPE_DELETE = "delete"
    }

}
