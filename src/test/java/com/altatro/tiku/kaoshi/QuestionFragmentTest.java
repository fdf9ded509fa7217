/*
 * Adds a QuestionFragment holding an item with no questions to a started FragmentActivity, then
 * checks its inflated views. The item must be set before the fragment is added, because the pager
 * and audio bar are built when the view is created. At the end the activity is taken through
 * pause, stop and destroy.
 */
package com.altatro.tiku.kaoshi;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.model.QuestionModel;
import com.altatro.dict.model.TikuItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The question bank's item page (tiku QuestionFragment): a page a question, the audio bar hidden, its playing animation loaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuestionFragmentTest {

    @Test
    public void anItemWithoutObserverBuildsItsPagesWithTheAudioBarHidden() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        TikuItemModel item = new TikuItemModel();
        // An empty question array gives a pager with zero pages.
        item.questions = new QuestionModel[0];
        QuestionFragment page = new QuestionFragment();
        page.setItem(item);
        // commitNow adds the fragment right away, so getView returns the inflated view on the next
        // line.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        View root = page.getView();
        assertEquals(View.GONE, root.findViewById(R.id.audio_layout).getVisibility());
        assertEquals(0, ((ViewPager) root.findViewById(R.id.question_pager)).getAdapter().getCount());
        // The audio animation field is read directly from the fragment, and it holds three frames.
        assertEquals(3, page.audioAnimation.getNumberOfFrames());
        controller.pause().stop().destroy();
    }
}
