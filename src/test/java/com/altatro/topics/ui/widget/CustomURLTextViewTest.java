package com.altatro.topics.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A topic's text with links (CustomURLTextView): its HTML links open the in-app web page, and the tap on a link
 * doesn't also count as a tap on the text. (The page's extras are named by hidden strings, all "", so the address
 * that it carries is overwritten by the content mode put after it.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomURLTextViewTest {

    @Test
    public void aLinkOpensTheWebPageAndSwallowsTheTextsOwnClickOnce() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        CustomURLTextView text = new CustomURLTextView(screen);
        AtomicInteger textClicks = new AtomicInteger();
        text.setOnClickListener(v -> textClicks.incrementAndGet());
        // The text goes in as HTML. The view itself turns the anchor into spans, and only the link
        // text is shown.
        text.setText("see <a href=\"http://localhost/topic/1\">the rules</a>");

        Spanned shown = (Spanned) text.getText();
        assertEquals("see the rules", shown.toString());
        ClickableSpan[] links = shown.getSpans(0, shown.length(), ClickableSpan.class);
        assertEquals(2, links.length); // the URLSpan and the click that replaces its default
        // getSpans gives no fixed order, so the link is picked as whichever span isn't the
        // URLSpan.
        ClickableSpan link = links[0] instanceof android.text.style.URLSpan ? links[1] : links[0];
        // 4 is the length of "see ".
        assertEquals(4, shown.getSpanStart(link));

        // The span is fired directly. Robolectric records the started intent instead of opening
        // the page.
        link.onClick(text);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(DictCommonWebViewActivity.class.getName(), opened.getComponent().getClassName());

        text.performClick();   // the click that follows the link's
        assertEquals(0, textClicks.get());
        // Only the one click right after the link is swallowed; the next one reaches the listener.
        text.performClick();
        assertEquals(1, textClicks.get());
    }
}
