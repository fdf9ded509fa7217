/*
 * Replaces the text-selection menu of a sentence view with an immediate lookup. When selection
 * mode starts, the menu is emptied and a task is posted to the view. That task reads the selected
 * span and sends it, with the whole sentence as context, through AppLauncher.shareToTarget to the
 * current activity. It then closes the mode on every path.
 */
package com.altatro.dict.sytebex

import android.view.ActionMode
import android.view.MenuItem
import com.altatro.dict.R
import app.env.EuApplication
import app.util.AppLauncher

internal class SentenceActionModeCallback(
    private val holder: SytebexSentenceAdapter.SentenceViewHolder,
) : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode, menu: android.view.Menu): Boolean {
        menu.clear()
        // Deferred with post, so the lookup runs after onCreateActionMode has returned true and
        // the mode is live.
        holder.getSentenceText().post {
            lookupSelectedText(holder, mode)
        }
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: android.view.Menu): Boolean {
        menu.clear()
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) = Unit

    private fun lookupSelectedText(
        holder: SytebexSentenceAdapter.SentenceViewHolder,
        mode: ActionMode,
    ) {
        val start = holder.getSentenceText().selectionStart
        val end = holder.getSentenceText().selectionEnd
        // A negative start means nothing is selected, and an empty or out-of-range span is
        // rejected. Example: start 3 and end 3 finishes the mode without a lookup.
        if (start < 0 || end <= start || end > holder.getSentenceText().text.length) {
            mode.finish()
            return
        }

        val selectionContext = holder.getSentenceText().text.toString()
        // Trimmed, so a selection of only spaces becomes empty and no lookup is sent, although the
        // mode still finishes.
        val selectedText = selectionContext.substring(start, end).trim()
        val currentActivity = EuApplication.getCurrentActivity()
        if (selectedText.isNotEmpty() && currentActivity != null) {
            AppLauncher.shareToTarget(
                selectedText,
                selectedText,
                selectionContext,
                R.string.sentence_lookup_title,
                currentActivity,
                false,
                true,
            )
        }
        // Finishing here clears the selection mode after each lookup attempt, whether or not
        // anything was sent.
        mode.finish()
    }
}
