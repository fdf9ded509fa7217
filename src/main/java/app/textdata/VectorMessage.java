/*
 * Seven-field numeric message on GeneratedMessage's int protocol, where dynamicMethod switches on
 * the code minus one. Code 1 gives a constant 1 for initialization, 4 a fresh instance, 5 a
 * builder, and 6 the default registered in the static block. Code 2 and unlisted codes return null
 * and have no effect.
 */
package app.textdata;

public final class VectorMessage extends GeneratedMessage implements MessageLiteOrBuilder {
    static final VectorMessage DEFAULT_INSTANCE = new VectorMessage();
    private int x;
    private float y;
    private float z;
    private float w;
    private int flags;
    private int count;
    private float scale;
    
    private VectorMessage() {
    }
    
    static {
        GeneratedMessage.registerDefaultInstance(VectorMessage.class, DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {
                    "",
                    "",
                    "",
                    "",
                    "",
                    FloatConverter.INSTANCE,
                    "",
                    IntConverter.INSTANCE,
                    ""
                };
                // Metadata is built from DEFAULT_INSTANCE together with the objects array, which
                // mixes strings with two shared converter instances.
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new VectorMessage();
            case 4:
                return new VectorMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
