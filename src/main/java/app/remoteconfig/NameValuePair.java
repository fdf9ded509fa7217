/*
 * Immutable pair of two nullable strings, copied from a NameValuePairBuilder at construction and
 * exposed under ProtoField tags 1 and 2.
 */
package app.remoteconfig;

import annotation.Nullable2;

public final class NameValuePair {

    private final String name;
    private final String value;

    NameValuePair(NameValuePairBuilder builder, ConstructorTag other) {
        name = NameValuePairBuilder.getName(builder);
        value = NameValuePairBuilder.getValue(builder);
    }

    @Nullable2
    @ProtoField(tag = 1)
    public final String getName() {
        return name;
    }

    @Nullable2
    @ProtoField(tag = 2)
    public final String getValue() {
        return value;
    }
}
