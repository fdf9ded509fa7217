/*
 * Shows a string-array resource as a letter-indexed list. Entries are sorted by their normalized
 * first character, and the distinct initials are collected in that order and returned by
 * getLetters. getSectionPosition maps such a letter back to the first row that carries it. Each
 * row splits its entry into a title and a detail and passes both to the ItemClickListener when
 * tapped.
 */
package app.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.codec.Decryptor;
import app.dailystart.BaseRecyclerAdapter;

public class LetterIndexAdapter extends RecyclerView.Adapter<LetterIndexAdapter.IndexHolder> {
    protected Context context;
    /**
     * Backs sortedItems: Arrays.asList is a view over this array, so sorting the list reorders the
     * array too.
     */
    private String[] items;
    private List<String> sortedItems;
    /**
     * Distinct normalized initials in first-seen order over sortedItems, so they follow row order.
     */
    private List<Character> letters;
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(String key, String value);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public LetterIndexAdapter(Context context) {
        this.context = context;
        items = context.getResources().getStringArray(R.array.index_entries);
        sortedItems = Arrays.asList(items);
        // Collections.sort is stable, so entries with the same initial keep their resource order.
        Collections.sort(sortedItems, new LetterComparator());
        // Must run after sorting, because letter order is taken from row order.
        buildLetters();
    }

    private void buildLetters() {
        if (letters == null) {
            letters = new ArrayList<>();
        }

        letters.clear();
        Character c;
        for (String item : sortedItems) {
            // Empty entries contribute no letter.
            if (item.length() == 0) {
                continue;
            }
            c = item.charAt(0);
            c = normalizeLetter(c);
            // Adding only unseen letters keeps each initial once, e.g. sorted entries "apple",
            // "Ant", "bee" give [A, B].
            if (!letters.contains(c)) {
                letters.add(c);
            }
        }
    }

    private Character normalizeLetter(Character c) {
        char ch = c;
        String s = String.valueOf(ch);
        // Characters EuUtil flags are first replaced by the letter it returns, and the result
        // still goes through the lowercase step below.
        if (EuUtil.needsInitialConversion(s)) {
            ch = EuUtil.getInitialLetter(ch);
        }

        // 97..122 are 'a'..'z'; subtracting 32 gives the uppercase letter, e.g. 'm' (109) becomes
        // 'M' (77); other characters pass through unchanged.
        if (ch >= 97 && ch <= 122) {    //a-z
            ch = (char) (ch - 32);
        }
        c = ch;
        return c;
    }

    private class LetterComparator implements Comparator<String> {
        @Override
        public int compare(String key1, String key2) {
            // An empty entry compares equal to any other entry.
            if (key1.length() == 0 || key2.length() == 0) {
                return 0;
            }

            char c1 = key1.charAt(0);
            c1 = normalizeLetter(c1);
            char c2 = key2.charAt(0);
            c2 = normalizeLetter(c2);

            String s1 = String.valueOf(c1);
            String s2 = String.valueOf(c2);

            // An initial equal to this decrypted value sorts before every other; key1 is checked
            // first, so two such initials give -1.
            if (s1.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return -1;
            }

            if (s2.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return 1;
            }

            // Otherwise initials compare by char value, so digits (48..57) sort before 'A' (65).
            return s1.compareTo(s2);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return sortedItems.size();
    }

    @Override
    public void onBindViewHolder(IndexHolder holder, int position) {
        LinearLayout linearLayout = (LinearLayout) holder.itemView;
        // split treats its argument as a regular expression; entries yielding fewer than two parts
        // get no text or click listener in this bind.
        final String[] parts = sortedItems.get(position).split(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (parts.length > 1) {
            holder.titleView.setText(parts[0]);
            holder.detailView.setText(parts[1]);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setItemClickListener must have been called before a row is tapped.
                    listener.onItemClick(parts[0], parts[1]);
                }
            });
        }
    }

    public List<Character> getLetters() {
        return letters;
    }

    public int getSectionPosition(int section) {
        int sectionPosition = 0;
        // section indexes getLetters(); a value outside its range throws.
        Character c = letters.get(section);
        Iterator<String> it = sortedItems.iterator();
        // Counts rows until the first whose normalized initial equals the letter, e.g. rows A, A,
        // B give 2 for B; with no match the result equals the row count.
        while (it.hasNext()) {
            String item = it.next();
            Character sectionItem = item.charAt(0);
            sectionItem = normalizeLetter(sectionItem);
            if (sectionItem.equals(c)) {
                break;
            }
            sectionPosition++;
        }

        return sectionPosition;
    }

    @Override
    public IndexHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View bodyView = LayoutInflater.from(context).inflate(R.layout.item_letter_index, viewGroup, false);
        return new IndexHolder(bodyView);
    }

    /**
     * Holds the title and detail views found in the item_letter_index layout.
     */
    protected static class IndexHolder extends BaseRecyclerAdapter.ClickableViewHolder {
        TextView titleView;
        TextView detailView;

        public IndexHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.titleView);
            this.detailView = view.findViewById(R.id.detailView);
        }
    }
}
