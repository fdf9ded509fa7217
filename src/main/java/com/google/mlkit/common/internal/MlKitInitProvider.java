/*
 * Runs ML Kit setup at app start through a content provider: attachInfo rejects a manifest entry
 * whose authority is still the library's own default string, then onCreate creates or fetches the
 * default MlKitContext for the app context.
 */
package com.google.mlkit.common.internal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.gms.common.internal.Preconditions;
import app.mlkit.loader.MlKitContext;

import annotation.Nullable2;
import annotation.NonNull;

/**
 * Initializes the ML Kit context when the provider is created. Also verifies the application
 * sets a proper applicationId.
 */
public class MlKitInitProvider extends ContentProvider
{
    @Override
    public final void attachInfo(@NonNull Context context, @NonNull ProviderInfo providerInfo) {
        // This check must come before super.attachInfo, because the base method calls onCreate, so
        // a wrong authority stops startup before any ML Kit context is created.
        Preconditions.checkState(
                !providerInfo.authority.equals("com.google.mlkit.common.mlkitinitprovider"),
                "Incorrect provider authority in manifest. Most likely due to a "
                        + "missing applicationId variable in application's build.gradle.");
        super.attachInfo(context, providerInfo);
    }

    @Override
    public final boolean onCreate() {
        Context context = getContext();
        // getContext can be null if the provider is not attached yet; setup is then skipped.
        if (context == null) {
            return false;
        }

        // Only the side effect matters here; the returned context is not kept.
        MlKitContext.getOrCreateDefault(context);
        return false;
    }

    /**
     * This provider serves no data, so query, getType and insert return null and delete and update
     * report zero rows.
     */
    @Nullable2
    @Override
    public final Cursor query(
            @NonNull Uri uri,
            @Nullable2 String[] strings,
            @Nullable2 String s,
            @Nullable2 String[] strings1,
            @Nullable2 String s1) {
        return null;
    }

    @Nullable2
    @Override
    public final String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable2
    @Override
    public final Uri insert(@NonNull Uri uri, @Nullable2 ContentValues contentValues) {
        return null;
    }

    @Override
    public final int delete(@NonNull Uri uri, @Nullable2 String s, @Nullable2 String[] strings) {
        return 0;
    }

    @Override
    public final int update(
            @NonNull Uri uri,
            @Nullable2 ContentValues contentValues,
            @Nullable2 String s,
            @Nullable2 String[] strings) {
        return 0;
    }
}
