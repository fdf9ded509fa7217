/*
 * Null-safe equality helper: the same reference or two nulls give true, and otherwise the result
 * comes from the first object's equals.
 */
package vision.text.internal;

import javax.annotation.CheckForNull;

public final class NullSafeEquals extends AbstractEquality
{
    public static boolean equal(@CheckForNull Object paramObject1, @CheckForNull Object paramObject2)
    {
        return (paramObject1 == paramObject2) || ((paramObject1 != null) && (paramObject1.equals(paramObject2)));
    }
}
