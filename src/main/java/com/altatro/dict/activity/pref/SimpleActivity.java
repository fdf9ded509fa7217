/*
 * Host activity that declares native static starters for several flows: user samples (view, edit),
 * categories, subject pages, permission requests, login-related requests and the main screen. It
 * also declares native handlers for login, user, category, subject and purchase result data next
 * to its native onActivityResult. Request codes 100 to 108 are declared as constants. Two access$
 * helpers let other classes in this package read the inherited toolbar and replace the
 * currentFragment reference. Three static keys are set through StringDecoder when the class
 * initializes.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.topics.io.entities.CourseCategory;
import com.altatro.topics.io.entities.UserSampleInfo;

import app.callback.ResultCallback;
import app.callback.StringDecoder;

public class SimpleActivity extends BaseActivity {
    private static final int REQUEST_CODE_100 = 100;
    private static final int REQUEST_CODE_101 = 101;
    private static final int REQUEST_CODE_102 = 102;
    private static final int REQUEST_CODE_103 = 103;
    private static final int REQUEST_CODE_104 = 104;
    private static final int REQUEST_CODE_105 = 105;
    private static final int REQUEST_CODE_106 = 106;
    private static final int REQUEST_CODE_107 = 107;
    private static final int REQUEST_CODE_108 = 108;

    private boolean pendingRequest;
    /**
     * Fragment currently shown. Other classes can replace it only through access$2400, which
     * returns the new value so the caller can use it in the same expression.
     */
    private Fragment currentFragment;

    static {
        NativeUtil.classes2Ini0(810);
    }

    /**
     * Exposes the toolbar field, which this class inherits from BaseActivity, to other classes in
     * the package.
     */
    static Toolbar access$2000(SimpleActivity activity) {
        return activity.toolbar;
    }

    /**
     * Assigns and returns the same reference. Passing null clears currentFragment and returns
     * null.
     */
    static Fragment access$2400(SimpleActivity activity, Fragment currentFragment) {
        activity.currentFragment = currentFragment;
        return currentFragment;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onBackPressed();

    private native void handleUserResult(Intent data);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    public static native void startUserSample(Activity activity, UserSampleInfo sampleInfo);

    public static native void startUserSampleView(Activity activity, UserSampleInfo sampleInfo);

    public static native void startUserSampleEdit(Activity activity, UserSampleInfo sampleInfo);

    public static native void startCategory(Activity activity, String subject);

    public static native void startSubjectPage(Activity activity, String category, int categoryRank, boolean showSubject, int draftCount, int source, int[] categoryIds, int subjectCount);

    public static native void startRequest(Activity activity, int requestCode);

    public static native void requestPermissions(Activity activity, int requestCode, String[] permissions, boolean anyNeed);

    public static native void requestFragmentPermissions(Fragment fragment, int requestCode, String[] permissions, boolean anyNeed);

    private native void checkSession();

    private native void handleCategoryResult(Intent data);

    private native void handleSubjectResult(Intent data);

    private native void handlePurchaseResult(Intent data);

    public static native void startMain(Activity activity);

    /**
     * These keys are decoded once, at class initialization. Static initializers run in textual
     * order, so the NativeUtil call in the static block above has already run by the time each key
     * is decoded.
     */
    private static String sessionKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static String userKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private native void handleLoginResult(Intent data);

    /**
     * Returns the callback that receives CourseCategory[] results. Its type is the interface that
     * CourseCategoryResultCallback implements.
     */
    private native ResultCallback<CourseCategory[]> loadCategories();
}
