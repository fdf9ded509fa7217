/*
 * Builder for TagList that TagList's dynamicMethod creates with a null OrdinalMap1, seeded with
 * TagList's shared default instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class TagListBuilder extends GeneratedMessageLite.Builder<TagList, TagListBuilder>
        implements MessageLiteOrBuilder {

    private TagListBuilder() {
        super(null);
        throw null;
    }

    TagListBuilder(OrdinalMap1 aux) {
        super(TagList.DEFAULT_INSTANCE);
    }
}
