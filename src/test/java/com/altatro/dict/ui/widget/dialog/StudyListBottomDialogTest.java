/*
 * Shows the study-list sheet through a FragmentActivity's support fragment manager, with a word of
 * rating 3 passed in its arguments. showNow is expected to throw a LinkageError once the sheet
 * reaches its category list. The star rating is checked after that failure, so the stars must be
 * set from the arguments before the categories are fetched.
 */
package com.altatro.dict.ui.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.CustomizeListItem;
import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The study-list sheet (StudyListBottomDialog): the word's stars show its rating, then the category list stops at JniApi (native). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudyListBottomDialogTest {

    @Test
    public void theStarsShowTheWordsRatingBeforeTheCategoriesStopAtJniApi() {
        // A FragmentActivity is needed because a DialogFragment is shown through a support
        // fragment manager.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        EuUtil.initialize(activity);
        CustomizeListItem word = new CustomizeListItem();
        word.rating = 3;
        Bundle args = new Bundle();
        // The word travels as a Parcelable under the item's own extra name, the key the sheet
        // reads.
        args.putParcelable(CustomizeListItem.IntentExtraName, word);
        StudyListBottomDialog dialog = new StudyListBottomDialog();
        dialog.setArguments(args);
        try {
            // showNow adds the fragment synchronously, so the failure is thrown here rather than
            // on a later looper pass.
            dialog.showNow(activity.getSupportFragmentManager(), "study");
            fail("the category list is read through JniApi, which is native");
        } catch (LinkageError expected) {
            // JniApi.getCusCategoryList: its class's library (a hidden, empty name) does not load
        }
        // Read after the failure: a rating of 3 proves the stars were filled before the category
        // step threw.
        assertEquals(3, dialog.getStarContainer().getRating());
        activity.finish();
    }
}
