/*
 * Receives a selected word and its meaning from a play fragment and holds the activity to act on
 * them; only this module can construct it.
 */
package com.altatro.recite.ui

class DorvaZaVideoPlayActivityWordsListener internal constructor(private val activity: DorvaZaVideoPlayActivity) :
    DorvaZaVideoPlayFragment.WordSelectListener {
    override fun onWordSelected(word: String, meaning: String) {
        throw kotlin.NotImplementedError()
    }
}
