/*
 * Tracks the pictures available for a card: one article image, a list of search result image URIs,
 * and a set of default image strings together with a list cache of URIs. Adding, counting,
 * removing and reading these are all native methods. saveDefaultImage writes through a
 * SharedPreferences editor under a key chosen by the caller.
 */
package com.altatro.dict.model;

import android.content.SharedPreferences;
import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.codec.Decryptor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.annotation.NonNull;

public class CardPictureModel {

    Uri articleImage;

    List<Uri> searchImageUri;

    /**
     * Starts as an empty set, so the no-argument constructor never leaves it null.
     */
    Set<String> default_images = new HashSet<>();
    List<Uri> defaultCache = new ArrayList<>();

    public String line = Decryptor.decrypt(new byte[]{}, new byte[]{});

    String[] search_images;

    static {
        NativeUtil.classes3Ini0(206);
    }

    public CardPictureModel() {

    }

    /**
     * Stores the caller's set itself rather than a copy, so later changes to that set show through
     * in this model.
     */
    public CardPictureModel(@NonNull Set<String> default_images) {
        this.default_images = default_images;
    }

    public native void saveDefaultImage(SharedPreferences.Editor edit, String key);

    public native void addArticleImage(Uri saveFullBitmap);

    public native void addDefaultImage(String s);

    public native int defaultImageCount();

    public native void removeSearchImage();

    public native List<Uri> getSearchImage();

    public native List<Uri> getDefaultImage();

    public native int searchImageCount();

    public native Uri getArticleImage();

    public native int size();

}
