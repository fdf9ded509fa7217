package parcel.codegen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.altatro.topics.io.entities.CornerTopic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;

/**
 * What the card and topic screens put into their intents: CardSerializer wraps a plain entity in its generated
 * $$Parcelable proxy, which crosses a Parcel and is unwrapped back into the entity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardSerializerTest {

    @Test
    public void anEntityCrossesAParcelInItsProxyAndUnwrapsToItself() {
        CornerTopic topic = new CornerTopic();
        topic.id = "t1";
        topic.title = "Articles";
        topic.likes = 12;
        topic.isHot = true;
        topic.createdTime = new Date(1_700_000_000_000L);

        Parcelable wrapped = CardSerializer.asParcelable(topic);
        Parcel parcel = Parcel.obtain();
        // The class of the wrapper is written too, so reading it back needs a loader that can see
        // the proxy class.
        parcel.writeParcelable(wrapped, 0);
        // Rewinds to the start; otherwise the read begins at the end of what was written.
        parcel.setDataPosition(0);
        Parcelable read = parcel.readParcelable(getClass().getClassLoader());

        CornerTopic back = CardSerializer.unwrap(read);
        // The result is the entity itself, not its proxy.
        assertSame(CornerTopic.class, back.getClass());
        assertEquals("t1", back.id);
        assertEquals("Articles", back.title);
        assertEquals(12, back.likes);
        assertTrue(back.isHot);
        assertEquals(topic.createdTime, back.createdTime);
    }

    @Test
    public void aParcelableGoesAsItIsAndAClassWithoutProxyGivesNull() {
        // A Bundle is already Parcelable; a StringBuilder has no generated proxy.
        Bundle category = new Bundle();
        // Something already Parcelable comes back as the same instance, unwrapped.
        assertSame(category, CardSerializer.asParcelable(category));
        // Without a proxy the result is null rather than an exception.
        assertNull(CardSerializer.asParcelable(new StringBuilder("no proxy")));
    }
}
