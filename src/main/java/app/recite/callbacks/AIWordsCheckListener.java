/*
 * Reacts to a check-box toggle on one word row by passing the change to a native onCheckedChanged,
 * which can reach the owning adapter, the card and the view holder captured at construction; all
 * three stay fixed for the listener's life.
 */
package app.recite.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CustomizeExpandableListAdapter;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.ui.AIWordsToArticleFragment;

    public final class AIWordsCheckListener implements CompoundButton.OnCheckedChangeListener {

        static {
            // Runs once, when the class is first initialized, before any listener is built.
            NativeUtil.classes3Ini0(344);
        }

        public final AIWordsToArticleFragment.WordListExpandableAdapter owner;
        public final ReciteCard card;
        public final CustomizeExpandableListAdapter.ViewHolder holder;

        public AIWordsCheckListener(AIWordsToArticleFragment.WordListExpandableAdapter owner, ReciteCard card,
                CustomizeExpandableListAdapter.ViewHolder holder) {
            this.owner = owner;
            this.card = card;
            this.holder = holder;
        }

        @Override
        public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
