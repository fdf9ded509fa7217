package app.dict.listeners;

import com.altatro.reader.model.LatestBookInfo;

import java.util.ArrayList;

import app.task.BaseTask;

/**
 * BaseTask bound to a list of LatestBookInfo.
 */
class LatestBookTask extends BaseTask<ArrayList<LatestBookInfo>> {
}
