/*
 * Holds a single shared ObjectEncoder and seven FieldDescriptors, all built once in the static
 * initializer. Each descriptor pairs a name string with a TagBuilder property whose tag is set by
 * hand, running from 1 to 7 in build order: options is 1, roughDownloadDurationMs is 2 and
 * mddDownloadErrorCodes is 7. The declaration order of the fields is alphabetical and has no
 * bearing on these tags. The private constructor leaves INSTANCE as the only object of the class.
 */
package app.detector.logging;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DownloadEventEncoder implements ObjectEncoder {

    /**
     * Initialized ahead of the static block, so the empty constructor runs while every descriptor
     * is still null and must stay free of any use of them.
     */
    static final DownloadEventEncoder INSTANCE = new DownloadEventEncoder();
    private static final FieldDescriptor downloadFailureStatusDescriptor;
    private static final FieldDescriptor downloadStatusDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor exactDownloadDurationDescriptor;
    private static final FieldDescriptor mddDownloadErrorCodesDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor roughDownloadDurationDescriptor;

    static {
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        TagBuilder TagBuilder2 = new TagBuilder();
        TagBuilder2.setTag(1);
        optionsDescriptor = builder2.withProperty(TagBuilder2.build()).build();
        // The descriptor carries the string "roughDownloadDurationMs", with the Ms suffix. The
        // Java field name is not what gets recorded, so renaming the field changes nothing that is
        // encoded.
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("roughDownloadDurationMs");
        TagBuilder TagBuilder3 = new TagBuilder();
        TagBuilder3.setTag(2);
        roughDownloadDurationDescriptor = builder3.withProperty(TagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("errorCode");
        TagBuilder TagBuilder4 = new TagBuilder();
        TagBuilder4.setTag(3);
        errorCodeDescriptor = builder4.withProperty(TagBuilder4.build()).build();
        // The same holds here: the name string ends in Ms while the field roughly matching it,
        // exactDownloadDurationDescriptor, does not.
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("exactDownloadDurationMs");
        TagBuilder TagBuilder5 = new TagBuilder();
        TagBuilder5.setTag(4);
        exactDownloadDurationDescriptor = builder5.withProperty(TagBuilder5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("downloadStatus");
        TagBuilder TagBuilder6 = new TagBuilder();
        TagBuilder6.setTag(5);
        downloadStatusDescriptor = builder6.withProperty(TagBuilder6.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("downloadFailureStatus");
        TagBuilder TagBuilder7 = new TagBuilder();
        TagBuilder7.setTag(6);
        downloadFailureStatusDescriptor = builder7.withProperty(TagBuilder7.build()).build();
        FieldDescriptor.Builder builder8 = FieldDescriptor.builder("mddDownloadErrorCodes");
        TagBuilder TagBuilder8 = new TagBuilder();
        TagBuilder8.setTag(7);
        mddDownloadErrorCodesDescriptor = builder8.withProperty(TagBuilder8.build()).build();
    }

    private DownloadEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument has to be a PlaceholderSix3 and the second an ObjectEncoderContext,
        // otherwise the casts throw ClassCastException.
        PlaceholderSix3 placeholderSix3 = (PlaceholderSix3) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
