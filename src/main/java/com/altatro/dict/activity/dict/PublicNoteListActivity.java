package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The list of the public notes that users wrote on a word (opened from the explanation menu through
 * Companion.start). The first commit holds its adapters and callbacks (NoteAdapter, TagAdapter,
 * RefreshDataCallback1-3, app.dict.listeners.PublicNote*) but not the screen: this carries how it is started and
 * what it shows of its start, the word as its title.
 */
public class PublicNoteListActivity extends AppCompatActivity {
    /**
     * A single instance, so callers write PublicNoteListActivity.Companion.start(...).
     */
    public static final Companion Companion = new Companion();

    /**
     * The extra keys are written by start and read by onCreate, so renaming one side breaks the
     * other.
     */
    static final String EXTRA_WORD = "word";
    static final String EXTRA_TAG = "tag";
    static final String EXTRA_TYPE = "type";

    /** What the list holds: the notes on a word, one note (its id in the tag), or the user's own notes on a word. */
    public enum Mode {
        WORD_NOTES, NOTE_DETAIL, MY_NOTES
    }

    public static final class Companion {
        public void start(Context activity, String word, String tag, Mode type) {
            Intent intent = new Intent(activity, PublicNoteListActivity.class);
            // A context that is not an activity has no task to start in. Without this flag
            // startActivity throws.
            if (!(activity instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(EXTRA_WORD, word);
            intent.putExtra(EXTRA_TAG, tag);
            // The mode travels as its constant name, so renaming a constant changes what is sent.
            // A null type throws here.
            intent.putExtra(EXTRA_TYPE, type.name());
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String word = getIntent().getStringExtra(EXTRA_WORD);
        // Without a word, the default title stays.
        if (word != null) setTitle(word);
    }
}
