/*
 * Builder for PageList that PageList's dynamicMethod creates with a null OrdinalMap3, seeded with
 * PageList's shared default instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class PageListBuilder extends GeneratedMessageLite.Builder<PageList, PageListBuilder>
        implements MessageLiteOrBuilder {

    private PageListBuilder() {
        super(null);
        throw null;
    }

    PageListBuilder(OrdinalMap3 aux) {
        super(PageList.DEFAULT_INSTANCE);
    }
}
