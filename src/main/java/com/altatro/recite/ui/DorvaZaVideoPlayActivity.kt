/*
 * Hosts a video play screen that keeps three text views, a presenter, mode values and three lazily
 * created play fragments. Lifecycle callbacks, playback start and stop and index changes are
 * declared on the activity. Click and insets handlers live in the companion and receive the
 * activity as an argument. Subclasses reach the fragments only through the open getters, because
 * the lazy fields are private. View lookup follows the ViewFinder contract, which this class fixes
 * with a final override.
 */
package com.altatro.recite.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.callback.StringDecoder
import viewcache.ReciteWordVideoPlayPresenter
import viewcache.ViewFinder
import viewcache.ViewIdentifier
import androidx.core.view.WindowInsetsCompat

open class DorvaZaVideoPlayActivity : AppCompatActivity(), ViewFinder {
    /**
     * These are lateinit, so reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var wordTextView: TextView
    protected lateinit var phoneticTextView: TextView
    protected lateinit var meaningTextView: TextView

    /**
     * Anyone can read this, but only this class can write it; it starts at 0, outside the 1 to 3
     * mode values below.
     */
    protected var defaultMode = 0
        private set
    private val extraKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * The mode values are per-instance vals, not constants: today is 1, more is 2 and all is 3.
     */
    protected val modeTodayWords = 1
    protected val modeMoreWords = 2
    protected val modeAllWords = 3
    /**
     * This is copied from defaultMode once, at construction, so it starts at 0, and later writes
     * to defaultMode do not change it.
     */
    protected var selectedMode = defaultMode

    /**
     * The lazy delegate defers this initializer until the first read, and the default lazy mode
     * synchronizes that first read across threads.
     */
    private val mTodayWordsFragment: DorvaZaVideoPlayFragment by lazy {
        throw kotlin.NotImplementedError()
    }

    private val mMoreWordsFragment: DorvaZaVideoPlayFragment by lazy {
        throw kotlin.NotImplementedError()
    }

    private val mCurrentWordsFragment: DorvaZaVideoPlayFragment by lazy {
        throw kotlin.NotImplementedError()
    }

    private val mEnabledFlag: Boolean by lazy {
        throw kotlin.NotImplementedError()
    }

    protected val mLaunchFlag: Boolean by lazy {
        throw kotlin.NotImplementedError()
    }

    /**
     * The presenter is created with the activity object itself, before onCreate runs, so it exists
     * in every lifecycle callback.
     */
    private var presenter = ReciteWordVideoPlayPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        throw kotlin.NotImplementedError()
    }

    override fun onResume() {
        throw kotlin.NotImplementedError()
    }

    override fun onPause() {
        throw kotlin.NotImplementedError()
    }

    private fun setCurrentIndex(index: Int) {
        throw kotlin.NotImplementedError()
    }

    protected open fun refreshViews() {
        throw kotlin.NotImplementedError()
    }

    fun startPlayback() {
        throw kotlin.NotImplementedError()
    }

    fun stopPlayback() {
        throw kotlin.NotImplementedError()
    }

    /**
     * This is final, so subclasses of this open activity cannot replace cached view lookup, though
     * they may override the fragment getters.
     */
    final override fun <T : View> findViewByIdCached(owner: ViewIdentifier, id: Int, viewClass: Class<T>): T? {
        throw kotlin.NotImplementedError()
    }

    /**
     * This is open so a subclass can supply its own fragment; the matching lazy field is private
     * and hidden from subclasses.
     */
    protected open fun getTodayWordsFragment(): DorvaZaVideoPlayFragment {
        throw kotlin.NotImplementedError()
    }

    protected open fun getMoreWordsFragment(): DorvaZaVideoPlayFragment {
        throw kotlin.NotImplementedError()
    }

    protected open fun getCurrentFragment(): DorvaZaVideoPlayFragment {
        throw kotlin.NotImplementedError()
    }

    protected open fun getPlayFragment(): DorvaZaVideoPlayFragment {
        throw kotlin.NotImplementedError()
    }

    override fun onDestroy() {
        throw kotlin.NotImplementedError()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        throw kotlin.NotImplementedError()
    }

    /**
     * Companion members exist once per class, so the handlers below get the activity passed in
     * explicitly instead of using this.
     */
    companion object {
        // String constants decoded at class load
        val firstKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val secondKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val thirdKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val fourthKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val fifthKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val sixthKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Listener bodies bound to the views in onCreate
        private fun handlePlay(activity: DorvaZaVideoPlayActivity, view: View) {
            throw kotlin.NotImplementedError()
        }

        /**
         * Returns WindowInsetsCompat to fit the shape of an insets listener.
         */
        private fun onInsets(activity: DorvaZaVideoPlayActivity, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            throw kotlin.NotImplementedError()
        }

        private fun onCloseClick(activity: DorvaZaVideoPlayActivity, view: View) {
            throw kotlin.NotImplementedError()
        }

        private fun onNextClick(activity: DorvaZaVideoPlayActivity, view: View) {
            throw kotlin.NotImplementedError()
        }

        private fun onPrevClick(activity: DorvaZaVideoPlayActivity, view: View) {
            throw kotlin.NotImplementedError()
        }
    }
}
