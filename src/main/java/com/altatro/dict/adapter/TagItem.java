package com.altatro.dict.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a note's tag list (NoteEditTagAdapter): the "add tag" entry (type 0) or a tag with its name (type 1).
 */
public class TagItem implements MultiItemEntity {
    private final int type;
    private final String name;

    public TagItem(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * The tag list picks the row layout by this value: 0 for the "add tag" entry, 1 for a tag.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
