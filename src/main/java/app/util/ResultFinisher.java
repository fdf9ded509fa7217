package app.util;

import com.altatro.io.http.BooleanCallback;

class ResultFinisher implements BooleanCallback {
    final ProgressTask outer;

    ResultFinisher(final ProgressTask task) {
        outer = task;
    }

    @Override
    public void onResult(final boolean result, final String response) {
        AvatarManager.showResult(this.outer.activity, result, response, this.outer.callback);
        if (result && this.outer.taskType != AvatarManager.TASK_SYNC_SETTINGS && this.outer.taskType != AvatarManager.TASK_CLEAR_DATA && this.outer.taskType != AvatarManager.TASK_SYNC) {
            this.outer.activity.finish();
        }
    }
}
