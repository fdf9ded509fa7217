/*
 * Flattens grouped items from an ItemProvider into one list, giving each group a header row ahead
 * of its item rows. getCount, getView and the click listener all map a flat position back to a
 * group and an item through resolvePosition, so the provider's counts must not change between
 * those calls. Clicks on header rows are dropped.
 */
package app.prefs.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

public class PreferenceItemAdapter extends BaseAdapter {
	/**
	 * Must be set before the adapter is queried; the no-arg constructor leaves it null.
	 */
	public ItemProvider provider;
	
	public interface ItemProvider {
		int getGroupCount();
		int getItemCount(int groupIndex);
		View createHeaderView(int groupIndex);
		View createItemView(Position pos);
		void  onItemClicked(Position pos);
	}
	
	public class Position {
		public int groupIndex;
		public int itemIndex;
	};
	
	// Each group takes one row for its header followed by its items; a header row yields itemIndex -1
	public Position resolvePosition(int position){
		Position pos = new Position();
		int groupIndex; 
		// Example with item counts 2 and 3: position 5 skips group 0 (5-3=2), then in group 1
		// 2-4<0 gives item 1. A position past the last row leaves the defaults, group 0 and item
		// 0.
		for(groupIndex=0; groupIndex<provider.getGroupCount(); ++groupIndex){
			int itemCount = provider.getItemCount(groupIndex);
			if(position - itemCount - 1 < 0){
				pos.groupIndex = groupIndex;
				pos.itemIndex = position-1;
				break;
			} else {
				position = position - itemCount - 1;
			}
		}
		return pos;
	}
	
	@Override
	public int getCount() {
		int totalGroupHeader = provider.getGroupCount();
		int totalCount = 0;
		for(int group=0; group<totalGroupHeader; ++group){
			totalCount += provider.getItemCount(group);
		}
		// Counts 2 and 3 give 5 items plus 2 headers, for 7 rows.
		return totalCount + totalGroupHeader;		
	}

	/**
	 * No item objects or ids are supplied; the provider builds every row.
	 */
	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call asks the provider for a new view; convertView is never reused.
		Position pos = resolvePosition(position);
		if(pos.itemIndex == -1){
			return provider.createHeaderView(pos.groupIndex);
		} else {
			return provider.createItemView(pos);
		}
	}

	public PreferenceItemAdapter(){}
	public PreferenceItemAdapter(ItemProvider provider) {
		this.provider = provider;
	}
	
    /**
     * Attach this to the ListView; header rows resolve to itemIndex -1 and never reach the
     * provider.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {  
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {  	        
	        Position pos = resolvePosition(position);	        
	        if(pos.itemIndex >= 0){
	        	provider.onItemClicked(pos);
	        }
        }  
    };	
}
