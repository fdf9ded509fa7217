/*
 * A ListViewItem that marks a section heading. It carries only a title, reports isSection true and
 * type 1, and returns null or 0 for the per-word fields.
 */
package com.altatro.dict.ui.widget;

public class ListViewSectionItem implements ListViewItem {

	public String	title;
	public int		hintColor;
	/**
	 * The record type is whatever was stored in hintColor, which is 0 unless a caller sets it.
	 */
	@Override
	public int getRecordType()
	{
		return hintColor;
	}

	public ListViewSectionItem( String title ) {
		this.title = title;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getExp() {
		return null;
	}

	@Override
	public boolean isSection() {
		return true;
	}

	@Override
	public int getType() {
		return 1;
	}

	@Override
	public String getIdxTag() {
		return null;
	}

	/**
	 * The title also serves as the original word.
	 */
	@Override
	public String getOrgWord() {
		return title;
	}

	@Override
	public String getDictName() {
		return null;
	}

	@Override
	public int getHistorySearchCount() {
		return 0;
	}
}
