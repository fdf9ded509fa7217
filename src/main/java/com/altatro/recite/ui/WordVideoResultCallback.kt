/*
 * Takes the success or failure of an operation that yields an array of WordVideoModel, for a
 * fragment, holding a refresh flag and a WordsPostModel given at construction. onResult and
 * onFailure are external, and both the array and each element may be null. Three private static
 * external helpers take those values as parameters: fragment, code and exception; fragment, flag,
 * result and post model; or flag and message.
 */
package com.altatro.recite.ui

import androidx.core.app.NativeUtil
import app.callback.ResultCallback;
import com.altatro.dict.model.WordVideoModel
import com.altatro.dict.vocab.VocabLearningManager

class WordVideoResultCallback internal constructor(
    private val fragment: DorvaZaVideoPlayFragment,
    private val refresh: Boolean,
    private val wordsPostModel: VocabLearningManager.WordsPostModel
) : ResultCallback<Array<WordVideoModel?>?> {

    external override fun onResult(result: Array<WordVideoModel?>?)

    external override fun onFailure(code: Int, msg: Exception?)

    companion object {
        init {
            // the method bodies of this class are implemented natively
            NativeUtil.classes3Ini0(381)
        }

        @JvmStatic
        private external fun OooO0Oo(fragment: DorvaZaVideoPlayFragment?, code: Int, throwable: Exception?)

        @JvmStatic
        private external fun OooO0o(
            fragment: DorvaZaVideoPlayFragment?,
            refresh: Boolean,
            result: Array<WordVideoModel?>?,
            wordsPostModel: VocabLearningManager.WordsPostModel?
        )

        @JvmStatic
        private external fun OooO0oO(refresh: Boolean, msg: String?)
    }
}
