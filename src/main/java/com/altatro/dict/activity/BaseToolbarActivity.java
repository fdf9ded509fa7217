/*
 * Abstract activity base that applies the language locale and theme on creation, sets up the
 * toolbar whenever a layout is set, and offers an opt-in edge-to-edge insets setup. onCreate calls
 * super, then the locale, then the theme. Overriding setContentView means the toolbar is looked up
 * only after the layout exists. Subclasses must call setupWindowInsets only after setting a layout
 * that holds R.id.container, because it looks that view up.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.altatro.admin.AdminChecker;
import com.altatro.dict.R;
import com.altatro.dict.activity.pref.AppCompatPreferenceActivity;
import com.altatro.utils.UiUtils;

public abstract class BaseToolbarActivity extends AppCompatPreferenceActivity {

    protected void setupWindowInsets() {
        // Lets content draw behind the system bars; the listener below then pads the container
        // inward by the bar sizes.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.container), (v, windowInsets) -> {
            Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(
                systemInsets.left,
                systemInsets.top,
                systemInsets.right,
                systemInsets.bottom
            );

            // Returning CONSUMED stops the insets from reaching child views, so they are not
            // padded a second time.
            return WindowInsetsCompat.CONSUMED;
        });

        // Status bar tinting happens only when the checker allows it for this activity.
        if (AdminChecker.shouldTintStatusBar(this)) {
            UiUtils.applyStatusBarTheme(this);
        }
    }

    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            // The title id comes from the com.altatro R class rather than this app's R, and
            // clicking the title acts like the back button.
            TextView toolbarTitle = toolbar.findViewById(com.altatro.R.id.toolbar_title);
            if (toolbarTitle != null) {
                toolbarTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }
            // Registering the toolbar first means the getSupportActionBar call below returns this
            // toolbar.
            setSupportActionBar(toolbar);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // setDisplayOptions replaces every display flag with just these two, so logo and
            // custom views are turned off.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.applyLanguageLocale(this);
        // set the theme before setContentView
        setTheme(UiUtils.getThemeStyle());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow finishes this activity instead of navigating to a parent.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every layout set runs toolbar setup again, so subclasses only need to call
        // setContentView.
        setupToolbar();
    }
}
