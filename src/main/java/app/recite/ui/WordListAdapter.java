/*
 * Shows a list of words in a RecyclerView: tapping a word opens HtmlViewActivity with the word as
 * an extra, and tapping its speaker icon reads it aloud through ReadAloudManager. The adapter is
 * the single click listener for both views in every row. Each bind tags the views with their
 * position, and onClick uses the view id to pick the action and the tag to look up the word.
 */
package app.recite.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.HtmlViewActivity;

import java.util.List;

import app.callback.StringDecoder;

import app.speech3.ReadAloudManager;

public class WordListAdapter extends RecyclerView.Adapter<WordListAdapter.ItemViewHolder> implements View.OnClickListener {

    private List<String> words;
    private Context context;

    public WordListAdapter(Context context, List<String> words) {
        this.context = context;
        this.words = words;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        String word = words.get(position);
        holder.wordView.setText(word);
        holder.wordView.setOnClickListener(this);
        holder.speakIcon.setOnClickListener(this);
        // Tags are rewritten on every bind because recycled holders move between positions.
        holder.wordView.setTag(position);
        holder.speakIcon.setTag(position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout's own params, so full-width, wrap-height
        // params are set explicitly.
        View v = LayoutInflater.from(context).inflate(R.layout.item_word, null);
        v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @Override
    public void onClick(View v) {
        // Any other view id falls through both branches and does nothing after the lookup.
        int id = v.getId();
        int position = (int) v.getTag();
        String word = words.get(position);
        if (id == R.id.word_text) {
            Intent intent = new Intent(context, HtmlViewActivity.class);
            // The extra's key is decoded at runtime, and HtmlViewActivity must read the word under
            // the same key.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), word);
            context.startActivity(intent);
        } else if (id == R.id.speak_icon) {
            ReadAloudManager.getInstance3().tryRead(word);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView wordView;
        ImageView speakIcon;

        public ItemViewHolder(View v) {
            super(v);
            wordView = (TextView) v.findViewById(R.id.word_text);
            speakIcon = (ImageView) v.findViewById(R.id.speak_icon);
        }
    }
}
