/*
 * Pairs one VocabSourceItem with the list of entries shown beneath it, with value equality over
 * both fields. getItem and getSourceItem return the same field, as do getChildren and
 * getChildList. The list is held by reference, so removing from getChildList changes this group in
 * place.
 */
package com.altatro.dict.vocab;

import com.altatro.dict.VocabSourceItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.callback.StringDecoder;

import app.vocab.VocabEntry;

final class VocabSourceGroup {
    private final VocabSourceItem item;
    private final List<VocabEntry> children;

    public VocabSourceGroup(VocabSourceItem item, List<VocabEntry> children) {
        this.item = item;
        this.children = children;
    }

    public VocabSourceItem getItem() {
        return this.item;
    }

    public List<VocabEntry> getChildren() {
        return this.children;
    }

    /**
     * Ignores this instance's fields and builds a new group only from the arguments.
     */
    public VocabSourceGroup copyWith(VocabSourceItem item, List<VocabEntry> children) {
        return new VocabSourceGroup(item, children);
    }

    public final VocabSourceItem getSourceItem() {
        return this.item;
    }

    public final List<VocabEntry> getChildList() {
        return this.children;
    }

    /**
     * Two groups are equal when they are the same object, or when both the item and the children
     * list compare equal through null-safe areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof VocabSourceGroup)) {
                return false;
            } else {
                VocabSourceGroup group = (VocabSourceGroup)other;
                if (!Intrinsics.areEqual(this.item, group.item)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.children, group.children)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Calls hashCode directly on both fields, so both must be non-null here. The formula is
        // item hash times 31 plus children hash.
        return this.item.hashCode() * 31 + this.children.hashCode();
    }

    @Override
    public String toString() {
        // Joins two decoded prefix strings with the item, the children list and a closing ")".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.item
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.children + ")";
    }

}
