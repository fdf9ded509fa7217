/*
 * Inflates a layout holding a TranscribeWebView and loads a fixed page into it once the view
 * exists. Adds an options menu whose clear-history item clears that web view's history.
 */
package com.altatro.dict.activity.dict

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.altatro.dict.R
import com.altatro.dict.activity.BaseFragment
import com.altatro.dict.dsbridge.TranscribeWebView

class TranscribeFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ai_transcribe, container, false)
    }

    /**
     * Returns false, telling BaseFragment that this fragment does not consume the back press.
     */
    override fun consumesBackPress(): Boolean = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_fragment_transcribe, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.menu_clear_history -> {
                // Clears only the web view's history; the selection still falls through to the
                // base handler, whose result is returned.
                requireView().findViewById<TranscribeWebView>(R.id.eu_base_web).clearHistory()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page is loaded in onViewCreated because requireView throws before the view exists.
        requireView().findViewById<TranscribeWebView>(R.id.eu_base_web).run {
            loadUrl("https://app.example/areas/transcribe/index.html")
        }
    }
}
