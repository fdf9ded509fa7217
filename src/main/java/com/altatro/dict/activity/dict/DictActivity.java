package com.altatro.dict.activity.dict;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The dictionary screen that the DictActivity* listeners of this package belong to. The first commit holds the
 * listeners but not the screen; this class carries the members they reach: the menu configuration, its
 * application, and the state-change callback type.
 */
public class DictActivity extends AppCompatActivity {

    MenuConfig menuConfig = new MenuConfig();

    /** Takes the menu configuration and rebuilds the options menu from it. */
    void applyMenuConfig(MenuConfig config) {
        // Replaced before invalidateOptionsMenu, so the rebuilt menu sees the new configuration.
        menuConfig = config;
        invalidateOptionsMenu();
    }

    /** The options menu's state: the item that was chosen last. */
    static class MenuConfig {
        /**
         * -1: no item has been chosen yet.
         */
        int selectedItem = -1;
    }

    /**
     * Reports a boolean state change to the screen.
     */
    public interface OnStateChangeListener {
        void onStateChanged(boolean state);
    }
}
