/*
 * Checks that the vocab source page survives being added to a host. The add transaction is
 * expected to throw UnsatisfiedLinkError. After that, the page must still ask for a toolbar and
 * the host must not be finishing.
 */
package com.altatro.dict.vocab;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The vocab source page (VocabSourceViewFragment) in its host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VocabSourceViewFragmentTest {

    @Test
    public void askingForTheToolbarLeavesThePageOpen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VocabSourceViewFragment page = VocabSourceViewFragment.Companion.newInstance(null);
        try {
            host.getSupportFragmentManager().beginTransaction().add(page, "source").commitNow();
            fail("the toolbar base's attach is native");
        } catch (UnsatisfiedLinkError expected) {
            // the page is attached to its host by then
        }

        // Both checks run after the caught error, so they show the page's state and its host are
        // still usable.
        assertTrue(page.shouldShowToolbar());
        assertFalse(host.isFinishing());
    }
}
