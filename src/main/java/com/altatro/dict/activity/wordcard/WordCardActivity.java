/*
 * Declares an Android activity built on BaseActivity whose lifecycle callbacks and static entry
 * points for word-card and flash-card screens all have native bodies, so none of their logic is
 * written in Java. The static helpers take the calling Activity along with card text fields or a
 * FlashCardModel and a mode. One of them returns a PictureGridFragment built from a list of Uris
 * and a rate.
 */
package com.altatro.dict.activity.wordcard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.model.FlashCardModel;

import java.util.ArrayList;

import app.ui.base.BaseActivity;
import flashcard.picture.PictureGridFragment;

public class WordCardActivity extends BaseActivity {

    private static final int REQUEST_CODE = 1;
    /**
     * Public, unlike REQUEST_CODE, and its value 13 differs from REQUEST_CODE's 1, so the two
     * codes cannot be confused.
     */
    public static final int RESULT_CODE = 13;

    static {
        // Runs once, when the class is initialized, before any of its static methods or callbacks
        // can run.
        NativeUtil.classes2Ini0(1171);
    }

    public static native void startWordCard(Activity activity, String w, String p, String m, String e, String note, String baseWord, String examSentence, String examPage);
    public static native void showFlashCard(FlashCardModel fm, Activity mActivity, int mode);
    public static native void openWordCard(Activity activity, String queryWord, String phonetic, String mean, String sentence, String note, String baseForm, String examSentence, String localLanguages, String examPage, String extra, boolean reverse);
    public static native void launchFlashCard(FlashCardModel fm, Activity mActivity, int mode, boolean deviation);
    public static native void launchFlashCardAt(FlashCardModel fm, Activity mActivity, int mode, int deviation);
    public static native PictureGridFragment createCardShare(Fragment fragment, ArrayList<Uri> uris, float rate, String queryWord, String m, boolean reverse);

    /**
     * Starts as null, and the Java code shown never assigns it.
     */
    Fragment fragment = null;

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onPause();

    @Override
    protected native void onDestroy();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
