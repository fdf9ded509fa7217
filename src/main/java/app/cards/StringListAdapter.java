/*
 * Shows a list of strings and highlights the entries equal to selectedText. Titles are copied into
 * the adapter's own list, so later changes to the caller's list do not appear.
 */
package app.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class StringListAdapter extends BaseAdapter {

    private List<String> items = new ArrayList<String>();

    private String selectedText = "";

    public StringListAdapter(List<String> titles, String selectedText) {
        this.items.addAll(titles);
        this.selectedText = selectedText;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call and ignores convertView, so rows are never recycled.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_option, null, false);
        String item = items.get(position);
    	TextView titleView = (TextView) view.findViewById(R.id.option_text);
        titleView.setText(item);
		int textColor;
		// Exact, case-sensitive match; every equal entry is highlighted, and a null selectedText
		// highlights none.
		if(item.equals(selectedText)){
			textColor = EuUtil.getHighlightColor(parent.getContext());
		}else{
			textColor = ContextCompat.getColor(parent.getContext(), R.color.option_text_normal);
		}
		titleView.setTextColor(textColor);
        return view;
    }
}
