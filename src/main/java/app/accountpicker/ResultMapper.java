/*
 * A single shared, stateless continuation. then casts the previous result to a Map, so a value
 * that is not a Map throws ClassCastException, and it returns Tasks.forResult for null.
 */
package app.accountpicker;

import java.util.Map;

import app.task.SuccessContinuation;
import app.task.Task;
import app.task.Tasks;

public final class ResultMapper implements SuccessContinuation {
    public static final ResultMapper INSTANCE = new ResultMapper();

    private ResultMapper() {
    }

    @Override
    public final Task then(Object task) {
        Map availabilityMap = (Map) task;
        int flag = com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        return Tasks.forResult((Object) null);
    }
}
