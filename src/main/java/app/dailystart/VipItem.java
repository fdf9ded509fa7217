/*
 * Immutable data for one page of the VIP pager: two optional strings and two resource ids, set
 * once in the constructor and read through getters.
 */
package app.dailystart;

import nullness.Nullable;

public final class VipItem {
    private final int iconRes;

    private final int backgroundRes;

    @Nullable
    private final String title;

    @Nullable
    private final String subtitle;

    /**
     * The subtitle comes before the title, the reverse of the field order, so callers must pass
     * the arguments in that order.
     */
    public VipItem(@Nullable String subtitle, @Nullable String title, int iconRes, int backgroundRes) {
        this.subtitle = subtitle;
        this.title = title;
        this.iconRes = iconRes;
        this.backgroundRes = backgroundRes;
    }

    public final int getBackgroundRes() {
        return this.backgroundRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getSubtitle() {
        return this.subtitle;
    }

}
