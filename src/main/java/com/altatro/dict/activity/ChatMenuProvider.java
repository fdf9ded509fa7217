package com.altatro.dict.activity;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import menu.MenuSupport;
import menu.ReciteBasePage;

/**
 * Menu provider for the chat activity; prepare and refresh go through MenuSupport, while creating
 * the menu and handling item picks stay in this class.
 */
public final class ChatMenuProvider implements ReciteBasePage {

        final TransAIChatActivity activity;

        static {
            NativeUtil.classes2Ini0(826);
        }

        ChatMenuProvider(TransAIChatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void prepareMenu(Menu menu) {
            // Passes this provider in so the helper can call back into it.
            MenuSupport.prepareMenu(this, menu);
        }

        @Override
        public void refreshMenu(Menu menu) {
            MenuSupport.refreshMenu(this, menu);
        }

        @Override
        public native boolean onMenuItemSelected(MenuItem item);

        @Override
        public native void createMenu(Menu menu, MenuInflater inflater);
    }
