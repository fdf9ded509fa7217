/*
 * Builds the Intents that open the study-list export screen, through three entry points that write
 * different extras under shared keys, and shows the title and any words it is given. The static
 * helper intent sets the class and the title; each caller then adds its own extras. The meaning of
 * EXTRA_OPTIONS and EXTRA_RANGE depends on which entry point wrote them, so a reader has to know
 * the caller to read them.
 */
package com.altatro.recite.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.altatro.dict.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The study-list export screen: it is started with the list's title and either its words or the book and the
 * export options that pick them, shows the title and the words, and hands the options on in its Intent.
 */
public class StudyListExportActivity extends AppCompatActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_WORDS = "words";
    public static final String EXTRA_CARD_IDS = "card_ids";
    public static final String EXTRA_BOOK_ID = "book_id";
    public static final String EXTRA_TOTAL = "total_count";
    public static final String EXTRA_EXPORT_TYPE = "export_type";
    public static final String EXTRA_CONTENT_TYPE = "content_type";
    /**
     * A boolean array whose length and order differ by caller: two, four or six entries.
     */
    public static final String EXTRA_OPTIONS = "options";
    public static final String EXTRA_SORT_ORDER = "sort_order";
    /**
     * Holds an int from the card-selection start but an int[] of two indexes from the
     * dictionary-list start.
     */
    public static final String EXTRA_RANGE = "range";

    public static final Companion Companion = new Companion();
    /**
     * The same object as Companion, so calls through either name behave alike.
     */
    public static final Companion exporter = Companion;

    public static final class Companion {
        private Companion() {
        }

        /** Exports the given words under a title. */
        public void start(Context context, String title, List<String> words) {
            Intent intent = intent(context, title);
            // The words are copied into an ArrayList, the type putStringArrayListExtra takes.
            intent.putStringArrayListExtra(EXTRA_WORDS, new ArrayList<>(words));
            context.startActivity(intent);
        }

        /** Exports the current customised list, of totalCount words, in a format and with a content type. */
        public void export(Context context, String title, int totalCount, int format, boolean teacherMode, int contentType,
                           boolean wordCard) {
            Intent intent = intent(context, title);
            intent.putExtra(EXTRA_TOTAL, totalCount);
            intent.putExtra(EXTRA_EXPORT_TYPE, format);
            intent.putExtra(EXTRA_CONTENT_TYPE, contentType);
            // Options here are [teacherMode, wordCard].
            intent.putExtra(EXTRA_OPTIONS, new boolean[]{teacherMode, wordCard});
            context.startActivity(intent);
        }
    }

    /** Exports the selected cards of a recite book (the word list's menu). */
    public static void start(Context context, String title, int selectedCount, ArrayList<String> words,
                             ArrayList<String> meanings, ArrayList<Integer> cardIds, int exportType, boolean includeWord,
                             boolean includePhonetic, boolean includeExplain, boolean includeExample, int columnCount,
                             int sortOrder, int range) {
        Intent intent = intent(context, title);
        intent.putExtra(EXTRA_TOTAL, selectedCount);
        intent.putStringArrayListExtra(EXTRA_WORDS, words);
        intent.putIntegerArrayListExtra(EXTRA_CARD_IDS, cardIds);
        intent.putExtra(EXTRA_EXPORT_TYPE, exportType);
        // Under the content-type key this entry point puts the column count.
        intent.putExtra(EXTRA_CONTENT_TYPE, columnCount);
        // Options here are [word, phonetic, explain, example].
        intent.putExtra(EXTRA_OPTIONS, new boolean[]{includeWord, includePhonetic, includeExplain, includeExample});
        intent.putExtra(EXTRA_SORT_ORDER, sortOrder);
        intent.putExtra(EXTRA_RANGE, range);
        context.startActivity(intent);
    }

    /** Exports the words of a dictionary list (a book id) between two indexes. */
    public static void start(Context context, String title, int bookId, int exportType, boolean withPhonetic,
                             boolean withMeaning, boolean withExample, boolean withNote, int sortOrder,
                             boolean defaultType, int startIndex, int endIndex) {
        Intent intent = intent(context, title);
        intent.putExtra(EXTRA_BOOK_ID, bookId);
        intent.putExtra(EXTRA_EXPORT_TYPE, exportType);
        // Options here are six entries, the first always true: [true, phonetic, meaning, example,
        // note, defaultType].
        intent.putExtra(EXTRA_OPTIONS, new boolean[]{true, withPhonetic, withMeaning, withExample, withNote, defaultType});
        intent.putExtra(EXTRA_SORT_ORDER, sortOrder);
        // The range becomes a pair, e.g. indexes 0 and 99 give {0, 99}.
        intent.putExtra(EXTRA_RANGE, new int[]{startIndex, endIndex});
        context.startActivity(intent);
    }

    private static Intent intent(Context context, String title) {
        Intent intent = new Intent(context, StudyListExportActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_list_export);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.study_list_export_title)).setText(intent.getStringExtra(EXTRA_TITLE));
        // Only the word-list entry points put words; for the dictionary-list and export() paths
        // this is null and the list stays empty.
        ArrayList<String> words = intent.getStringArrayListExtra(EXTRA_WORDS);
        ((ListView) findViewById(R.id.study_list_export_words)).setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, words != null ? words : new ArrayList<String>()));
    }
}
