/*
 * Holds one shared ExecutorService, built once when the class loads. It comes from
 * ExecutorProvider with a NumberedThreadFactory labelled GAC_Transform, and getExecutor always
 * returns that instance.
 */
package apiinternal;

import java.util.concurrent.ExecutorService;

import app.threading.NumberedThreadFactory;
import core.support.ExecutorProvider;

public final
class TransformExecutor
{
    private static final ExecutorService executor = ExecutorProvider.get()
        .newSingleExecutor(new NumberedThreadFactory("GAC_Transform"),
                 1            );

    public static
    ExecutorService getExecutor() {
        return executor;
    }
}
