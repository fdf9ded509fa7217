/*
 * Lays out a SmartReplyEvent for encoding as five numbered fields: inferenceCommonLogEvent 1,
 * smartReplies 2, resultStatus 3, suggestionsCount 4 and blacklistErrorCode 5. The static
 * initializer builds each descriptor once. Encode then receives the event and an
 * ObjectEncoderContext through the shared INSTANCE.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class SmartReplyEncoder implements ObjectEncoder {
    /**
     * Initialised before the static block because statics run in text order. The empty constructor
     * reads no descriptor, so their null state at that moment does no harm.
     */
    static final SmartReplyEncoder INSTANCE = new SmartReplyEncoder();
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor smartRepliesField;
    private static final FieldDescriptor resultStatusField;
    private static final FieldDescriptor suggestionsCountField;
    private static final FieldDescriptor blacklistErrorCodeField;

    static {
        // Every field repeats the same pattern: builder, fresh TagBuilder with the next number,
        // and build. A sixth field would follow with tag 6 to keep the run unbroken.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        TagBuilder inferenceCommonLogEventTag = new TagBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventField = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder smartRepliesBuilder = FieldDescriptor.builder("smartReplies");
        TagBuilder smartRepliesTag = new TagBuilder();
        smartRepliesTag.tag(2);
        smartRepliesField = smartRepliesBuilder.withProperty(smartRepliesTag.build()).build();
        FieldDescriptor.Builder resultStatusBuilder = FieldDescriptor.builder("resultStatus");
        TagBuilder resultStatusTag = new TagBuilder();
        resultStatusTag.tag(3);
        resultStatusField = resultStatusBuilder.withProperty(resultStatusTag.build()).build();
        FieldDescriptor.Builder suggestionsCountBuilder = FieldDescriptor.builder("suggestionsCount");
        TagBuilder suggestionsCountTag = new TagBuilder();
        suggestionsCountTag.tag(4);
        suggestionsCountField = suggestionsCountBuilder.withProperty(suggestionsCountTag.build()).build();
        FieldDescriptor.Builder blacklistErrorCodeBuilder = FieldDescriptor.builder("blacklistErrorCode");
        TagBuilder blacklistErrorCodeTag = new TagBuilder();
        blacklistErrorCodeTag.tag(5);
        blacklistErrorCodeField = blacklistErrorCodeBuilder.withProperty(blacklistErrorCodeTag.build()).build();
    }

    private SmartReplyEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-SmartReplyEvent argument throws ClassCastException here; a null passes the cast.
        SmartReplyEvent smartReplyEvent = (SmartReplyEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
