/*
 * Declares a protobuf-lite message whose fields mostly start from non-zero defaults. dynamicMethod
 * serves it to the library: the initialized flag, the message info, a fresh instance, a
 * RenderSettingsBuilder or the registered default. The objects array handed to newMessageInfo
 * includes StateFilter.INSTANCE, which accepts 0, 1 and 2.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class RenderSettings extends GeneratedMessageLite<RenderSettings, RenderSettingsBuilder>
        implements MessageLiteOrBuilder {
    private RenderSettings() {
    }

    private int flags_;
    private float threshold_ = 0.3F;
    /**
     * Placing this static field among instance fields has no effect on order: static fields and
     * the static block belong to class initialization, while every instance initializer here runs
     * inside each constructor call.
     */
    static final RenderSettings DEFAULT_INSTANCE;
    private float brightness_ = 0.85F;
    private boolean smooth_ = true;

    private float decay_;
    private int maxIterations_ = 5;

    private int mode_ = -1;

    private float ratio_ = 0.5F;

    private boolean antialias_ = true;

    static {
        RenderSettings renderSettings = new RenderSettings();
        DEFAULT_INSTANCE = renderSettings;
        GeneratedMessageLite.registerDefaultInstance(RenderSettings.class, renderSettings);
    }

    /**
     * Although it appears after the static block, this initializer runs in the constructor that
     * block calls, so the default instance has level_ 1, not 0.
     */
    private int level_ = 1;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvokeKind, Object arg0, Object arg1) {
        // Adding one lines ordinals up with the cases; for example, ordinal 0 is case 1, which
        // reports the message as initialized.
        int methodToInvoke = methodToInvokeKind.ordinal() + 1;
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        StateFilter.INSTANCE,
                        "",
                        "",
                        "",
                        "",
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new RenderSettings();
            case 5:
                return new RenderSettingsBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

}
