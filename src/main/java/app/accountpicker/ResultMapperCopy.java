/*
 * A shared continuation that behaves like ResultMapper: a result that is not a Map makes the cast
 * throw ClassCastException, and otherwise it returns Tasks.forResult(null).
 */
package app.accountpicker;

import java.util.Map;

import app.task.SuccessContinuation;
import app.task.Task;
import app.task.Tasks;

public final class ResultMapperCopy implements SuccessContinuation {
    public static final ResultMapperCopy INSTANCE = new ResultMapperCopy();

    private ResultMapperCopy() {
    }

    @Override
    public final Task then(Object task) {
        Map availabilityMap = (Map) task;
        int flag = com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        return Tasks.forResult((Object) null);
    }
}
