/*
 * Singleton Function1 that turns one parameter Class into text with n9.case_.OooO0O0;
 * MethodSignatures passes INSTANCE so that each parameter is rendered the same way as a return
 * type.
 */
package reflect;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ParameterFormatter extends o8.d_2<CharSequence> implements Function1<Class<?>, CharSequence> {
    public static final ParameterFormatter INSTANCE = new ParameterFormatter();

    ParameterFormatter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    @fx.final_
    public final CharSequence invoke(Class<?> cls) {
        Intrinsics.checkNotNullExpressionValue(cls, "it");
        return n9.case_.OooO0O0(cls);
    }
}
