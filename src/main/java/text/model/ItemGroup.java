/*
 * Mutable holder of a list of TextEntry items with an offset and a count, and all three can be
 * changed through setters. The no-argument constructor calls the mask constructor with 7, so all
 * three bits pick defaults: a fresh empty ArrayList, offset 0 and count 0. equals and hashCode are
 * built from the list contents and both ints, so changing any field changes both results.
 */
package text.model;

import fx.final_;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

import o8.b_2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.codec.Decryptor;

public final class ItemGroup {

    @final_
    private ArrayList<TextEntry> items;
    private int offset;
    private int count;

    public ItemGroup() {
        this(null, 0, 0, 7, null);
    }

    public ItemGroup(@final_ ArrayList<TextEntry> arrayList, int i, int i2) {
        b_2.OooOOOo(arrayList, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.items = arrayList;
        this.offset = i;
        this.count = i2;
    }

    // Each set bit of i3 replaces the matching argument with its default value.
    public ItemGroup(ArrayList arrayList, int i, int i2, int i3, DefaultConstructorMarker marker) {
        // A new ArrayList is created on each default call, so default groups never share a list.
        this((i3 & 1) != 0 ? new ArrayList() : arrayList, (i3 & 2) != 0 ? 0 : i, (i3 & 4) != 0 ? 0 : i2);
    }

    // Each set bit of mask keeps the group's current value instead of the argument.
    public static ItemGroup copy(ItemGroup group, ArrayList items, int offset, int count, int mask, Object o) {
        // For example, mask 2 keeps this offset and takes items and count from the arguments.
        return group.copy((mask & 1) != 0 ? group.items : items, (mask & 2) != 0 ? group.offset : offset, (mask & 4) != 0 ? group.count : count);
    }

    public final void setCount(int i) {
        this.count = i;
    }

    @final_
    public final ArrayList<TextEntry> getItems() {
        return this.items;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getCount() {
        return this.count;
    }

    @final_
    public final ItemGroup copy(@final_ ArrayList<TextEntry> arrayList, int i, int i2) {
        b_2.OooOOOo(arrayList, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // The list reference passes straight into the new group, so the copy and the source share
        // one ArrayList unless a different list is given.
        return new ItemGroup(arrayList, i, i2);
    }

    public final int getCountValue() {
        return this.count;
    }

    public final int getOffsetValue() {
        return this.offset;
    }

    @final_
    public final ArrayList<TextEntry> getItemsList() {
        return this.items;
    }

    public final void setOffset(int i) {
        this.offset = i;
    }

    /**
     * Replaces only the list reference and leaves the old list object untouched.
     */
    public final void setItems(@final_ ArrayList<TextEntry> arrayList) {
        b_2.OooOOOo(arrayList, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.items = arrayList;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }


        if (!(obj instanceof ItemGroup)) {
            return false;
        }


        if (!b_2.OooO0oO(this.items, ((ItemGroup) obj).items)) {
            return false;
        }


        if (this.offset != ((ItemGroup) obj).offset) {
            return false;
        }


        return this.count == ((ItemGroup) obj).count;
    }

    @Override
    public int hashCode() {


        // ArrayList.hashCode combines each element's hashCode in order, so it follows
        // TextEntry.hashCode and entry order. An empty list gives 1, so with offset 0 and count 0
        // the result is (1*31+0)*31+0 = 961.
        return (((this.items.hashCode() * 31) + this.offset) * 31) + this.count;
    }

    @Override
    @final_
    public String toString() {


        StringBuilder sb = new StringBuilder();


        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));


        sb.append(this.items);


        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));


        sb.append(this.offset);


        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));


        sb.append(this.count);


        sb.append(')');


        return sb.toString();
    }
}
