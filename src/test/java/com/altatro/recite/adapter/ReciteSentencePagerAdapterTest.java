package com.altatro.recite.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.altatro.admin.AppSettings;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SentenceViewPager;
import com.altatro.recite.model.ReciteCardLiJuInfo;
import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The recite card's example-sentence pages (ReciteSentencePagerAdapter bound to a SentenceViewPager): each page
 * shows its sentence and source line, the showTrans argument decides the translation over the saved setting, an
 * empty list keeps the old sentences, and a tap on the source line opens the feedback sheet for that sentence.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReciteSentencePagerAdapterTest {

    /**
     * Every sentence carries a translation, a media id and a time span. The follow-reading check
     * at the end rests on the media id.
     */
    private static ReciteCardLiJuInfo liju(String hash, String sentence, String channel) {
        ReciteCardLiJuInfo liju = new ReciteCardLiJuInfo();
        liju.hash = hash;
        liju.sentence = sentence;
        liju.trans = "translation";
        liju.channelname = channel;
        liju.mediaid = "m1";
        liju.timespan = "12";
        return liju;
    }

    @Test
    public void pagesShowTheirSentencesAndTheSourceOpensFeedback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Initialised with the activity before AppSettings.preferences and the adapter are used.
        EuUtil.initialize(activity);
        // commit, not apply, so the saved false is written before the adapter reads it.
        AppSettings.preferences.edit().putBoolean("recite_sentence_show_trans", false).commit();
        List<ReciteCardLiJuInfo> sentences = new ArrayList<>();
        sentences.add(liju("h1", "I ran home", "Channel A"));
        // An empty channel name: this page's source line is GONE.
        sentences.add(liju("h2", "They run fast", ""));
        SentenceViewPager pager = new SentenceViewPager(activity);
        activity.setContentView(pager);
        ReciteSentencePagerAdapter adapter = new ReciteSentencePagerAdapter(
                activity, ReciteSentencePagerAdapter.TYPE_SENTENCE, "ran", true, sentences);
        pager.setAdapter(adapter);
        // Lets the pager create both pages before getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, adapter.getCount());
        View first = pager.getChildAt(0);
        TextView sentence = first.findViewById(R.id.sentence_text);
        assertEquals("I ran home", sentence.getText().toString());
        // The saved setting hides the translation, yet the showTrans argument shows it; the hide branch's
        // gravity stays.
        assertEquals(View.VISIBLE, first.findViewById(R.id.sentence_trans_text).getVisibility());
        assertEquals(Gravity.CENTER_VERTICAL, sentence.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
        // getSourceView gives the first page's source line, the very view on that page.
        TextView source = adapter.getSourceView().findViewById(R.id.liju_source);
        assertSame(first.findViewById(R.id.liju_source), source);
        assertEquals(View.VISIBLE, source.getVisibility());
        // endsWith, because the source line has other text before the channel name.
        assertTrue(source.getText().toString().endsWith("Channel A"));
        View second = pager.getChildAt(1);
        assertEquals(View.GONE, second.findViewById(R.id.liju_source).getVisibility());

        // An empty list keeps the pages that are there.
        adapter.setSentences(Collections.emptyList());
        assertEquals(2, adapter.getCount());

        // source was taken before setSentences; the click still opens the feedback sheet for the
        // first sentence.
        source.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());
        // A listening sentence with an id offers follow-reading.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tv_follow_reading).getVisibility());
    }
}
