/*
 * Array adapter whose drop-down rows each show a string beside an icon drawable taken from a
 * parallel array of resource ids.
 */
package app.prefs.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class IconArrayAdapter extends ArrayAdapter<String> {
	private Integer[] iconResIds;

	public IconArrayAdapter(Context context, int textViewResourceId, 
		    int spinnerTextViewId, String[] objects, Integer[] iconResIds){
		super(context, textViewResourceId, spinnerTextViewId, objects);
		this.iconResIds = iconResIds;
	}
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// The cast needs the row's text view id to point at a TextView, and iconResIds must be at
		// least as long as the strings; each entry is unboxed, so a null one fails.
		TextView v = (TextView) super.getDropDownView(position, convertView, parent);
		v.setCompoundDrawablesWithIntrinsicBounds(iconResIds[position], 0, 0, 0);
		return v;
	}
}
