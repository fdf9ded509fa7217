/*
 * Message built on GeneratedMessage, so dynamicMethod receives 1-based int codes and switches on
 * the code minus one. Code 1 reports the message as always initialized, 4 makes an instance, 5 a
 * builder, and 6 returns the default registered in the static block; the single list field starts
 * empty.
 */
package app.textdata;

public final class StatusMessage extends GeneratedMessage implements MessageLiteOrBuilder {
    static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
    private StatusInfoList status = StatusInfoList.emptyList();
    
    private StatusMessage() {
    }
    
    static {
        GeneratedMessage.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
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
                Object[] objects = { "", CategoryItem2.INSTANCE };
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
