/*
 * Abstract base screen that shows a list of speaking topic items in a RecyclerView. Subclasses
 * provide the layout id, view binding and view setup. It keeps the item list, an optional
 * RecyclerView and a ViewCache, and implements CachedViewHost through findViewByIdCached. Seven
 * public string keys are decoded once when the class loads.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseAppActivity;
import com.altatro.dict.model.SpeakingQuestionModel;

import java.util.ArrayList;

import app.callback.StringDecoder;
import viewcache.CachedViewHost;
import viewcache.CachedViewOwner;
import viewcache.ViewCache;

public abstract class SpeakingTopicActivity extends BaseAppActivity implements CachedViewHost {
    @annotations.NonNull
    public static final String KEY_FIVE;
    @annotations.NonNull
    public static final String KEY_FOUR;
    @annotations.NonNull
    public static final String KEY_ONE;
    @annotations.NonNull
    public static final String KEY_SEVEN;
    @annotations.NonNull
    public static final String KEY_SIX;
    @annotations.NonNull
    public static final String KEY_THREE;
    @annotations.NonNull
    public static final String KEY_TWO;

    @annotations.NonNull
    public static final Companion Companion;
    /**
     * Marked nullable, so callers of getItemListView should be ready for null.
     */
    @annotations.Nullable
    private RecyclerView itemList;

    /**
     * Starts as an empty list rather than null, so there is a list before any topics load.
     */
    @annotations.NonNull
    private ArrayList<SpeakingTopicListActivity.SpeakingBaseItem> topicItems = new ArrayList<>();

    /**
     * One view cache per activity instance, created with the field so it exists before onCreate
     * runs.
     */
    @annotations.NonNull
    private ViewCache itemLoader = new ViewCache();

    public abstract void bindViews();

    public abstract int getLayoutResId();

    public native boolean hasItems();

    public final native void loadItems();

    public native void refreshItems();

    public native void setQuestions(ArrayList<SpeakingQuestionModel> arrayList);

    /**
     * Public static entry point that forwards to the private handleTopics, so callers outside the
     * class can reach it.
     */
    public static void loadTopics(SpeakingTopicActivity speakingTopicActivity) {
        handleTopics(speakingTopicActivity);
    }

    private static final native void handleTopics(SpeakingTopicActivity speakingTopicActivity);

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    protected native void onResume();

    public abstract void initView();

    @annotations.NonNull
    protected final native ArrayList<SpeakingTopicListActivity.SpeakingBaseItem> getTopicItems();

    protected final native void setTopicItems(ArrayList<SpeakingTopicListActivity.SpeakingBaseItem> arrayList);

    public final native void refreshItemList();

    @annotations.Nullable
    protected final native RecyclerView getItemListView();

    protected final native void setItemList(RecyclerView recyclerView);

    public final native void reloadData();

    @Override
    @annotations.Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewOwner cachedViewOwner, int i, Class<T> cls);

    static {
        // The classes2Ini0 call runs first in this block, before the keys and Companion are
        // assigned. Each key is final and decoded exactly once here.
        NativeUtil.classes2Ini0(204);
        KEY_ONE = StringDecoder.decode(new byte[]{},
                new byte[]{});
        KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_FIVE = StringDecoder.decode(new byte[]{},
                new byte[]{});
        KEY_SIX = StringDecoder.decode(new byte[]{},
                new byte[]{});
        KEY_SEVEN = StringDecoder.decode(new byte[]{},
                new byte[]{});
        Companion = new Companion();
    }

    /**
     * The constructor is private, so the static Companion field holds the only instance created
     * here.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
