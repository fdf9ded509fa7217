package com.altatro.dict.activity.dict;

import android.view.ContextMenu;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.html.ExplainWebView;

import app.callback.ResultCallback;

/**
 * The quick-search screen's explanation pane: its star button (the entry's study rating), the star
 * menu of rating levels, and the buttons under the page.
 */
public final class ExplainWebHelper {
    /** Menu ids of the rating levels 0 to 5 are this base plus the level. */
    static final int MENU_STAR_LEVEL = 0x5100;
    /**
     * Levels run 0 to 5, so there are six menu items with ids 0x5100 to 0x5105. Each label always
     * has five stars.
     */
    static final int MAX_STAR_LEVEL = 5;

    /**
     * Holds only static helpers and is never instantiated.
     */
    private ExplainWebHelper() {
    }

    /** Shows the rating of the entry on the page: the star is lit once the entry is rated. */
    public static void refreshStarButton(ExplainWebView webView, DBIndex index, ImageButton starButton) {
        // The layout has no star button, so there is nothing to show.
        if (starButton == null) {
            return;
        }
        // A missing view, client or item counts as unrated.
        CustomizeListItem item = webView == null || webView.client == null ? null : webView.client.currentCusItem;
        // The index must be present too: with no index the star stays off, even for a rated item.
        starButton.setSelected(index != null && item != null && item.rating > 0);
    }

    /** The page reported a rating (0: none). */
    public static void updateStarButton(ImageButton starButton, ExplainWebView webView, QuickSearchActivity activity,
                                        boolean hasNotePanel, int rating) {
        // The rating is stored on the current item so that createContextMenu checks the right
        // level next time.
        if (webView != null && webView.client != null && webView.client.currentCusItem != null) {
            webView.client.currentCusItem.rating = rating;
        }
        if (starButton != null) {
            // The star follows the reported rating even when there is no item to store it on.
            starButton.setSelected(rating > 0);
        }
    }

    /**
     * The star button opens the study rating dialog, the dictionary button the star menu.
     */
    public static void setupExplainView(final QuickSearchActivity activity, View container, final ExplainWebView webView,
                                        final DBIndex index, boolean quickSearch) {
        // Either button may be absent from the container, and each is wired only if it is found.
        final ImageButton starButton = container.findViewById(R.id.btn_star);
        View dictButton = container.findViewById(R.id.btn_dict);
        if (starButton != null) {
            // A failed rating leaves the star as it was. Only a result updates it.
            starButton.setOnClickListener(v -> webView.client.showStudyRatingDialog(activity.getSupportFragmentManager(),
                    new ResultCallback<CustomizeListItem>() {
                        @Override
                        public void onResult(CustomizeListItem item) {
                            starButton.setSelected(item != null && item.rating > 0);
                        }

                        @Override
                        public void onFailure(int code, Exception e) {
                        }
                    }));
        }
        if (dictButton != null) {
            // Registering the button gives it a context menu, which createContextMenu fills with
            // the levels.
            activity.registerForContextMenu(dictButton);
            dictButton.setOnClickListener(v -> activity.showStarMenu());
        }
        // Sets the star's first state now, before any click.
        refreshStarButton(webView, index, starButton);
    }

    /** The star menu: one item a rating level, the current one checked. */
    public static void createContextMenu(ExplainWebView webView, ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        CustomizeListItem item = webView == null || webView.client == null ? null : webView.client.currentCusItem;
        // With no item the current level is 0, so "no rating" is the checked item.
        int current = item == null ? 0 : item.rating;
        for (int level = 0; level <= MAX_STAR_LEVEL; level++) {
            StringBuilder label = new StringBuilder();
            for (int i = 1; i <= MAX_STAR_LEVEL; i++) {
                // Level 3 gives three filled stars and then two empty ones.
                label.append(i <= level ? '\u2605' : '\u2606');
            }
            // The order equals the level, so items list from 0 to 5, and the id minus
            // MENU_STAR_LEVEL gives the level back.
            menu.add(Menu.NONE, MENU_STAR_LEVEL + level, level, label).setCheckable(true).setChecked(level == current);
        }
    }

    /** A rating level picked in the star menu goes to the page and to the star button. */
    public static void handleContextItem(QuickSearchActivity activity, ExplainWebView webView, int itemId) {
        // For example, 0x5103 gives 3. Ids from other menus fall outside 0 to 5 and are dropped
        // below.
        int level = itemId - MENU_STAR_LEVEL;
        if (webView == null || webView.client == null || level < 0 || level > MAX_STAR_LEVEL) {
            return;
        }
        // The page is told first, and then the screen updates the star with the same level.
        webView.client.setStudyStarLevel(level, webView);
        activity.updateStarState(false, level);
    }
}
