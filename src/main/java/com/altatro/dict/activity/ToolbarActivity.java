/*
 * Base screen that applies the chosen language and theme, closes itself when the up arrow is
 * pressed, and, once a layout with a toolbar view is set, installs that toolbar as the action bar
 * showing the title and up arrow.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.altatro.dict.R;
import com.altatro.dict.activity.pref.AppCompatListActivity;
import com.altatro.utils.UiUtils;

public class ToolbarActivity extends AppCompatListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the locale is in place ahead of the base class's setup.
        UiUtils.applyLanguageLocale(this);
        super.onCreate(savedInstanceState);
        setTheme(UiUtils.getThemeStyle());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow ends this screen with finish rather than navigating to a parent screen.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Layouts without a toolbar view are kept as set, and no action bar is installed here.
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                int flag = ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE;
                actionBar.setDisplayOptions(flag);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }
}
