/*
 * MenuProvider for the AI chat activity: menu creation and item selection are native methods,
 * while the prepare and closed callbacks only forward to the interface defaults.
 */
package com.altatro.dict.activity;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import androidx.core.view.MenuProvider;

public final class ChatMenuProvider implements MenuProvider {

        final TransAIChatActivity activity;

        static {
            NativeUtil.classes2Ini0(826);
        }

        ChatMenuProvider(TransAIChatActivity activity) {
            this.activity = activity;
        }

        /**
         * Overridden only to call the MenuProvider default, so it behaves as if it were not
         * overridden.
         */
        @Override
        public void onPrepareMenu(Menu menu) {
            MenuProvider.super.onPrepareMenu(menu);
        }

        @Override
        public void onMenuClosed(Menu menu) {
            MenuProvider.super.onMenuClosed(menu);
        }

        @Override
        public native boolean onMenuItemSelected(MenuItem item);

        @Override
        public native void onCreateMenu(Menu menu, MenuInflater inflater);
    }
