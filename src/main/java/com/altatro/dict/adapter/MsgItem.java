package com.altatro.dict.adapter;

import com.altatro.dict.model.AIChatMessage;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the AI chat list: the message and the kind of row that shows it (0 assistant, 1 topic header,
 * 2 user text, 8 user voice, as AIChatHistoryManager builds them).
 */
public class MsgItem implements MultiItemEntity {
    private final int type;
    private final AIChatMessage msg;

    public MsgItem(int type, AIChatMessage msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public AIChatMessage getMsg() {
        return msg;
    }

    /**
     * The multi-type list picks the row's layout by this value, so it must be one of the types the
     * adapter registers.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
