/*
 * Declares an activity whose creation, toolbar setup and cached view lookup are all native
 * methods. When the class loads, its static block calls NativeUtil.classes2Ini0 with a fixed
 * number, which happens before any of these methods can be called.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;

import app.ui.action.BaseToolbarFragment;
import annotations.NonNull;
import annotations.Nullable;
import viewcache.CachedViewHost;
import viewcache.CachedViewHost2;
import viewcache.ViewCache;

public final class AiTranscribeActivity extends BaseActivity implements CachedViewHost {

    @NonNull
    private ViewCache transcribeState = new ViewCache();

    public final native void setupToolbar(BaseToolbarFragment fragment, Toolbar toolbar);

    static {
        NativeUtil.classes2Ini0(773);
    }

    @Nullable
    @Override
    public final native <T extends View> T findViewByIdCached(CachedViewHost2 recv$, int id, Class<T> clazz);

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
