/*
 * Builds a text signature for a reflected Method in three appended parts: the method name, the
 * parameter types formatted one by one through ParameterFormatter, and the return type. Parameters
 * and return type share the same formatter call, n9.case_.OooO0O0, so both parts use one notation.
 */
package reflect;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public final class MethodSignatures {
    public static final String getMethodSignature(Method method) {
        return buildMethodSignature(method);
    }

    // Method name followed by "(parameter descriptors)" and the return type descriptor.
    private static final String buildMethodSignature(Method method) {
        StringBuilder sb = new StringBuilder();
        sb.append(method.getName());
        Class<?>[] parameterTypes = method.getParameterTypes();
        Intrinsics.checkNotNullExpressionValue(parameterTypes, "parameterTypes");
        // The "(" and ")" arguments wrap the parameter part, so a method with no parameters still
        // contributes the parentheses before its return type.
        sb.append(p7.throw_.oO0OO00o(parameterTypes, "", "(", ")", 0, null, ParameterFormatter.INSTANCE, 24, null));
        Class<?> returnType = method.getReturnType();
        Intrinsics.checkNotNullExpressionValue(returnType, "returnType");
        // The return type is appended straight after ")" with no separator.
        sb.append(n9.case_.OooO0O0(returnType));
        return sb.toString();
    }
}
