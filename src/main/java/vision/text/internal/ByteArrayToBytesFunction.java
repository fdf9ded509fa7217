package vision.text.internal;

import mapping.ValueMapper;

public final class ByteArrayToBytesFunction implements ValueMapper {
    public ByteArrayToBytesFunction() {
    }

    @Override
    public final Object apply(Object bt) {
        return (byte[]) bt;
    }
}
