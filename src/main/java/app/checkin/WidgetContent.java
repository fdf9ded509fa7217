/*
 * Holds everything one widget render needs as an immutable value. It stores a color id for the
 * count text; the count, title and subtitle strings; drawable ids for the icon, background and
 * badge; a dimension id for the count size; and whether the count group is shown. Every field is
 * set once in the constructor, and paired getters such as getBackground and getBackgroundColor
 * return the same field. equals, hashCode and toString cover all nine fields, and both copy
 * methods build new instances instead of changing this one.
 */
package app.checkin;

import app.callback.StringDecoder;

import nullness.NonNull;
import nullness.Nullable2;

import kotlin.jvm.internal.Intrinsics;

import annotation.ColorRes;
import annotation.DimenRes;
import annotation.DrawableRes;

final class WidgetContent {
    /**
     * A color resource id, resolved to an actual color in CheckinWidgetSupport.applyTextColor.
     */
    private final int textTheme;
    @NonNull
    private final String countText;
    @NonNull
    private final String title;
    @NonNull
    private final String subtitle;
    private final int iconResId;
    private final int backgroundColor;
    private final int badgeResId;
    private final int textSizeResId;
    /**
     * False only in the never-checked-in content built by CheckinWidgetSupport; bindViews turns
     * false into GONE for the count group.
     */
    private final boolean active;

    /**
     * The three strings are checked first, so a null throws before any field is assigned. The int
     * arguments are stored as given, with no range check.
     */
    public WidgetContent(@ColorRes int textTheme, @NonNull String countText, @NonNull String title, @NonNull String subtitle, @DrawableRes int iconResId, @DrawableRes int backgroundColor, @DrawableRes int badgeResId, @DimenRes int textSizeResId, boolean active) {
        Intrinsics.checkNotNullParameter(countText, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(subtitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.textTheme = textTheme;
        this.countText = countText;
        this.title = title;
        this.subtitle = subtitle;
        this.iconResId = iconResId;
        this.backgroundColor = backgroundColor;
        this.badgeResId = badgeResId;
        this.textSizeResId = textSizeResId;
        this.active = active;
    }

    // Each bit of mask keeps the current value of the matching field.
    public static WidgetContent copy(WidgetContent content, int textTheme, String countText, String title, String subtitle, int iconResId, int backgroundColor, int badgeResId, int textSizeResId, boolean active, int mask, Object marker) {
        // For example, mask 0x1FE keeps every field except textTheme, so the result differs from
        // content only by the textTheme argument. Mask 0 takes every argument as given.
        return content.copy((mask & 1) != 0 ? content.textTheme : textTheme, (mask & 2) != 0 ? content.countText : countText, (mask & 4) != 0 ? content.title : title, (mask & 8) != 0 ? content.subtitle : subtitle, (mask & 0x10) != 0 ? content.iconResId : iconResId, (mask & 0x20) != 0 ? content.backgroundColor : backgroundColor, (mask & 0x40) != 0 ? content.badgeResId : badgeResId, (mask & 0x80) != 0 ? content.textSizeResId : textSizeResId, (mask & 0x100) != 0 ? content.active : active);
    }

    public final int getTextTheme() {
        return this.textTheme;
    }

    @NonNull
    public final String getCountText() {
        return this.countText;
    }

    @NonNull
    public final String getTitle() {
        return this.title;
    }

    @NonNull
    public final String getSubtitle() {
        return this.subtitle;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getBadgeResId() {
        return this.badgeResId;
    }

    public final int getTextSizeResId() {
        return this.textSizeResId;
    }

    public final boolean isActive() {
        return this.active;
    }

    /**
     * Returns a new instance built from the arguments, with the same null checks as the
     * constructor; this instance is not changed.
     */
    @NonNull
    public final WidgetContent copy(@ColorRes int textTheme, @NonNull String countText, @NonNull String title, @NonNull String subtitle, @DrawableRes int iconResId, @DrawableRes int backgroundColor, @DrawableRes int badgeResId, @DimenRes int textSizeResId, boolean active) {
        Intrinsics.checkNotNullParameter(countText, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(subtitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new WidgetContent(textTheme, countText, title, subtitle, iconResId, backgroundColor, badgeResId, textSizeResId, active);
    }

    public final int getBackground() {
        return this.backgroundColor;
    }

    public final int getBadgeRes() {
        return this.badgeResId;
    }

    public final int getTextTheme2() {
        return this.textTheme;
    }

    public final int getTextSizeRes() {
        return this.textSizeResId;
    }

    @NonNull
    public final String getCountText2() {
        return this.countText;
    }

    public final boolean isVisible() {
        return this.active;
    }

    public final int getIconRes() {
        return this.iconResId;
    }

    @NonNull
    public final String getSubtitle2() {
        return this.subtitle;
    }

    @NonNull
    public final String getTitle2() {
        return this.title;
    }

    /**
     * Compares all nine fields, comparing strings by value, so two contents built from equal
     * resources and text count as equal.
     */
    @Override
    public boolean equals(@Nullable2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetContent)) {
            return false;
        }
        WidgetContent that = (WidgetContent)other;
        if (this.textTheme != that.textTheme) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countText, that.countText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
        }
        if (this.iconResId != that.iconResId) {
            return false;
        }
        if (this.backgroundColor != that.backgroundColor) {
            return false;
        }
        if (this.badgeResId != that.badgeResId) {
            return false;
        }
        if (this.textSizeResId != that.textSizeResId) {
            return false;
        }
        return this.active == that.active;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, so equal contents always
     * hash equally. Boolean.hashCode adds 1231 for true and 1237 for false, and int overflow only
     * wraps the hash value.
     */
    @Override
    public int hashCode() {
        return (((((((this.textTheme * 31 + this.countText.hashCode()) * 31 + this.title.hashCode()) * 31 + this.subtitle.hashCode()) * 31 + this.iconResId) * 31 + this.backgroundColor) * 31 + this.badgeResId) * 31 + this.textSizeResId) * 31 + Boolean.hashCode(this.active);
    }

    @Override
    @NonNull
    public String toString() {
        // Places a StringDecoder label before each field value and ends with ')'.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.textTheme + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.countText + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.subtitle + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.iconResId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.backgroundColor + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.badgeResId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.textSizeResId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.active + ')';
    }
}
