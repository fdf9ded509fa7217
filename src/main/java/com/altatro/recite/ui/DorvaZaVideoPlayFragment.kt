package com.altatro.recite.ui

import androidx.fragment.app.Fragment

/**
 * One page of DorvaZaVideoPlayActivity's word videos (today's words, more words, the current words).
 * No file of the first commit holds it; written from its callers: the activity hands it a play callback and a
 * word-selected listener, and its word-video request (WordVideoResultCallback) posts the words it asks for.
 */
open class DorvaZaVideoPlayFragment : Fragment() {

    /** The activity's answer when the page starts playing (DorvaZaVideoPlayActivityPlayCallback). */
    interface PlayCallback {
        /**
         * Nested in the class, so Java callers name it DorvaZaVideoPlayFragment.PlayCallback.
         */
        fun onPlay()
    }

    /** The activity's answer when a word of the page is picked (DorvaZaVideoPlayActivityWordsListener). */
    interface WordSelectListener {
        /**
         * The word and its meaning arrive as two separate strings.
         */
        fun onWordSelected(word: String, meaning: String)
    }
}
