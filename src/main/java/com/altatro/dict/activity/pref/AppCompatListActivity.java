/*
 * Gives the platform ListActivity the support action bar, AppCompat view inflation and menus
 * through a lazily made AppCompatDelegate. Content, view lookup, menu inflation, title and
 * lifecycle calls all go to that delegate. Each lifecycle hook calls the delegate in the order
 * that AppCompatActivity itself uses.
 */
package com.altatro.dict.activity.pref;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

/**
 * A ListActivity with the AppCompat action bar and theme, through an AppCompatDelegate: the base of ToolbarActivity.
 */
public abstract class AppCompatListActivity extends android.app.ListActivity {
    /**
     * Created on the first getDelegate call, which is the first step of onCreate.
     */
    private AppCompatDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // installViewFactory must run before super.onCreate and any inflation, or AppCompat widget
        // substitution would not apply to inflated layouts.
        getDelegate().installViewFactory();
        getDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The delegate finishes setting up its decor only after the framework's post-create has
        // run.
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);
    }

    public ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        getDelegate().setSupportActionBar(toolbar);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().getMenuInflater();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Content goes into the delegate's subdecor, so the toolbar area it manages sits above the
        // list.
        getDelegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().addContentView(view, params);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // Lookups go through the delegate so that they search the subdecor it installed.
        return getDelegate().findViewById(id);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getDelegate().onPostResume();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // The support action bar shows the title only because title changes are forwarded here.
        super.onTitleChanged(title, color);
        getDelegate().setTitle(title);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override
    public void invalidateOptionsMenu() {
        // Rebuilds the support action bar's menu rather than the platform one.
        getDelegate().invalidateOptionsMenu();
    }

    private AppCompatDelegate getDelegate() {
        // The null callback means action mode start and finish events are not reported back to
        // this activity.
        if (delegate == null) delegate = AppCompatDelegate.create(this, null);
        return delegate;
    }
}
