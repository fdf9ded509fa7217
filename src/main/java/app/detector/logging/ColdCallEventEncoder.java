/*
 * Describes how a cold-call event is laid out for the Firebase encoders library. One shared
 * instance holds four static FieldDescriptor objects, each a field name paired with a tag property
 * from TagBuilder. The descriptors are built once, when the class initialises, and every encode
 * call shares them.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

// --------------------------------------------------------------------------------------
// 编码器：冷启动调用事件 (ColdCallEvent Encoder)
// 字段映射: 1:errorCode, 2:imageInfo, 3:isColdCall, 4:detectorOptions
// --------------------------------------------------------------------------------------

     final class ColdCallEventEncoder implements ObjectEncoder {
    /**
     * Created during class initialisation before the static block runs, so the descriptor fields
     * are still null while the constructor executes; the private constructor must keep from
     * reading them.
     */
    static final ColdCallEventEncoder INSTANCE = new ColdCallEventEncoder();

    private static final FieldDescriptor errorCodeField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor isColdCallField;
    private static final FieldDescriptor detectorOptionsField;

    static {
        // Each descriptor takes the same three steps: start a builder from the field name, attach
        // the TagBuilder result with withProperty, then build.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.setTag(1);
        errorCodeField = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.setTag(2);
        imageInfoField = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        TagBuilder isColdCallTag = new TagBuilder();
        isColdCallTag.setTag(3);
        isColdCallField = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        TagBuilder detectorOptionsTag = new TagBuilder();
        detectorOptionsTag.setTag(4);
        detectorOptionsField = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    }

    private ColdCallEventEncoder() {}

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be an OpaqueValue and context an ObjectEncoderContext, otherwise these casts
        // throw ClassCastException.
        OpaqueValue obj = (OpaqueValue) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }
}
