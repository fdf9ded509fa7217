/*
 * Holds one study-list category as a tree node with an id, a parent id and an expansion state.
 * Item counts come from the native customize store. The display text gets a localized suffix when
 * the category is the default one.
 */
package com.altatro.dict;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

public class CategoryItem {
	public long id = -1;
	public long parent_id = -1;
	public String name;
	static public final int STUDY_CATEGORY_UNKNOWN = -1;
	public int expand_state = 0; //分类的展开状态,默认为0
	public boolean isSelect = false;
	public boolean isDefault = false;
	public int orderSeed;

	public CategoryItem() {}
        
	public CategoryItem(long i, long p_id, String n, int epd) {
		id = i;
		parent_id = p_id;
		name = n;
		expand_state = epd;
	}

	public CategoryItem(long i, long p_id, String n) {
		this(i, p_id, n, 0);
	}

	public int count(){
		// Queries the native store on every call; the count is not cached.
		return JniApi.getStudyListItemCount(JniApi.ptr_Customize(), id);
	}

	
	@Override
	public String toString() {
		if(isDefault){
			return name+JniApi.getAppContext().getString(R.string.default_category_suffix);
		}
		else{
			return name;
		}
	}
}
