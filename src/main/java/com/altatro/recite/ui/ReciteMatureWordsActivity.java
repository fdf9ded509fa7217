/*
 * Screen for the mature-words list. The activity owns a RecyclerView whose adapter shows each word
 * with its meaning and a check box, and the adapter tracks which rows are selected. Words are kept
 * in order in a list, with a map from each word to its ReciteCard. Static accessors let other
 * classes in the package reach the adapter, status text, content layout and card map, and call the
 * two visibility setters.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.dailystart.BaseRecyclerAdapter;

import app.callback.ItemClickListener;
import app.callback.StringDecoder;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.model.ReciteCard;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ReciteMatureWordsActivity extends BaseActivity {
    /**
     * Assigned in the static initializer after the NativeUtil call, so it is set once the class is
     * initialized.
     */
    public static final String TAG_NAME;

    private static final int REQUEST_CODE = 11;
    /**
     * Starts empty rather than null, so its size is zero before any load.
     */
    private ArrayList<String> words = new ArrayList<String>();
    /**
     * LinkedHashMap keeps insertion order, so iterating the cards follows the order in which words
     * were added. Putting the same word again replaces its card without moving it.
     */
    private LinkedHashMap<String, ReciteCard> cardsByWord = new LinkedHashMap<String, ReciteCard>();
    /**
     * Has no initializer, so this field and the view fields below stay null until they are
     * assigned.
     */
    private WordListAdapter wordAdapter;
    private RecyclerView recyclerView;
    private TextView statusText;
    private LinearLayout contentLayout;

    static {
        NativeUtil.classes3Ini0(594);
        TAG_NAME = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Static accessor that lets other classes reach the private adapter; it returns null if the
     * adapter has not been assigned yet.
     */
    static WordListAdapter access$2000(ReciteMatureWordsActivity activity) {
        return activity.wordAdapter;
    }

    static TextView access$2400(ReciteMatureWordsActivity activity) {
        return activity.statusText;
    }

    static void access$2500(ReciteMatureWordsActivity activity, boolean visible) {
        activity.setEmptyVisible(visible);
    }

    static LinearLayout access$2600(ReciteMatureWordsActivity activity) {
        return activity.contentLayout;
    }

    static void access$2700(ReciteMatureWordsActivity activity, boolean visible) {
        activity.setContentVisible(visible);
    }

    static LinkedHashMap access$2800(ReciteMatureWordsActivity activity) {
        return activity.cardsByWord;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void loadWords();

    private native void setEmptyVisible(boolean visible);

    private native void setContentVisible(boolean visible);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    private class WordListAdapter extends BaseRecyclerAdapter {
        /**
         * Has no initializer, so it is null until assigned; the selection is kept apart from it as
         * a list of word strings that starts empty.
         */
        private ArrayList<String> wordList;
        private ArrayList<String> selectedWords = new ArrayList<String>();

        static {
            NativeUtil.classes3Ini0(654);
        }

        WordListAdapter() {
            // Registers a click handler when the adapter is built, before any row can be created.
            this.setListener(new ItemClickListener() {
                static {
                    NativeUtil.classes3Ini0(288);
                }

                @Override
                public native void onItemClick(View view, int position);
            });
        }

        @Override
        public native WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(ClickableViewHolder holder, int position);

        @Override
        public native int getItemCount();

        public native void setWords(ArrayList<String> words);

        private native void toggleSelection(int position);

        public native int getSelectedCount();

        public native int[] getSelectedPositions();

        public native void setSelectedPosition(int position);
    }

    private class WordViewHolder extends BaseRecyclerAdapter.ClickableViewHolder {
        private CheckBox checkBox;
        private TextView wordText;
        private TextView meaningText;

        static {
            NativeUtil.classes3Ini0(681);
        }

        public WordViewHolder(View itemView) {
            super(itemView);
            // All three views must exist in the row layout. If the check box id is missing,
            // findViewById returns null and the listener call below throws.
            this.checkBox = (CheckBox) itemView.findViewById(R.id.word_check_box);
            this.wordText = (TextView) itemView.findViewById(R.id.word_text);
            this.meaningText = (TextView) itemView.findViewById(R.id.meaning_text);
            // The row and the check box both report to this holder, so a tap on either goes
            // through the same ClickableViewHolder handler.
            itemView.setOnClickListener(this);
            this.checkBox.setOnClickListener(this);
        }

        public native void bind(String word, String meaning);
    }
}
