/*
 * Builds CornerTopic objects from hand-made attachments and checks how their types and thumbnails
 * become picture URLs, counts and a layout choice, from no attachments up to a mix of picture and
 * clip.
 */
package com.altatro.topics.io.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.altatro.dict.model.CornerAttachment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * How a topic row is laid out (CornerTopic): its pictures (the thumbnail, else the full picture) and its voice
 * clips are told apart by type, any clip or three pictures put the title above, fewer pictures beside.
 */
public class CornerTopicTest {

    private static CornerAttachment attachment(String type, String url, String thumb) {
        CornerAttachment a = new CornerAttachment();
        a.type = type;
        a.url = url;
        a.thumb = thumb;
        return a;
    }

    /**
     * Puts the varargs into a new ArrayList rather than the fixed-size list that List.of returns.
     */
    private static CornerTopic topic(CornerAttachment... attachments) {
        CornerTopic topic = new CornerTopic();
        topic.attachment = new ArrayList<>(List.of(attachments));
        return topic;
    }

    @Test
    public void picturesAndClipsDecideTheRowsLayout() {
        CornerTopic none = new CornerTopic();
        assertFalse(none.hasAttachment());
        assertEquals(CornerTopic.LAYOUT_TYPE.LEFT_RIGHT, none.getLayoutType());

        // The first picture has a thumbnail, so its thumb URL is listed; the second's thumb is
        // empty, so its full URL stands in; two pictures and no clip keep LEFT_RIGHT.
        CornerTopic twoPictures = topic(attachment("image/png", "http://h/a.png", "http://h/a_t.png"),
                attachment("image/jpeg", "http://h/b.jpg", ""));
        assertEquals(List.of("http://h/a_t.png", "http://h/b.jpg"), twoPictures.getImageAttachmentUrl());
        assertFalse(twoPictures.hasAudio());
        assertEquals(CornerTopic.LAYOUT_TYPE.LEFT_RIGHT, twoPictures.getLayoutType());

        // Plain "image" types with null thumbs still count as pictures, and three of them reach
        // TOP_BOTTOM.
        CornerTopic threePictures = topic(attachment("image", "u1", null), attachment("image", "u2", null),
                attachment("image", "u3", null));
        assertEquals(3, threePictures.getImageTotalCount());
        assertEquals(CornerTopic.LAYOUT_TYPE.TOP_BOTTOM, threePictures.getLayoutType());

        // With one picture the row would stay LEFT_RIGHT; the single "audio/mp3" clip is what
        // switches it to TOP_BOTTOM.
        CornerTopic withClip = topic(attachment("image", "u1", null), attachment("audio/mp3", "v1", null));
        assertTrue(withClip.hasAudio());
        assertEquals(1, withClip.getAudioTotalCount());
        assertEquals(CornerTopic.LAYOUT_TYPE.TOP_BOTTOM, withClip.getLayoutType());
    }
}
