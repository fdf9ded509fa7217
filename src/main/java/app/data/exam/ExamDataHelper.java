/*
 * Connects exam screens to two stores: a content provider reached through the UploadContract URIs,
 * and the DictCloudApi singleton for remote requests and user settings. Every provider read
 * follows one pattern: it passes the key as the only selection argument, reads column 0 of the
 * first row, closes the cursor in finally, and returns 0 or null when there is no row or an
 * exception is thrown. Two static in-memory caches persist across calls: upload results keyed by
 * exam id, and collected-question lists keyed by message id. The collected lists are filled
 * asynchronously by loadCollectedList, then read by buildQidUuidMap and edited by
 * toggleCollectedQuestion. Remote requests wrap the caller's ResultCallback in a typed callback,
 * most of them with language code 4 when isChinese is true and 0 otherwise.
 */
package app.data.exam;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.altatro.dict.DictCloudApi;
import com.altatro.dict.model.AnswersCardModel;
import com.altatro.dict.model.CollectedListModel;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.SimulationModel;
import com.altatro.dict.model.UploadResultModel;
import com.altatro.dict.service.DictDownloadService;
import com.altatro.dict.util.JniApi;

import okhttp3.Call;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.util.StorageFileUtils;

import app.callback.StringDecoder;

import exam.callback.CollectedListCallback;
import exam.callback.CategoriesCallback;
import exam.callback.ExamTypeCallback;
import exam.callback.QuestionNodeCallback;
import exam.callback.SimulationCallback;
import exam.callback.UploadResultCallback;

import app.provider.UploadContract;

import json.JsonCodec;

import com.google.gson.reflect.TypeToken;

/**
 * 考试数据助手
 */

public class ExamDataHelper {

    /**
     * Upload results by exam id. A key mapped to null records that the provider had no row, so
     * later lookups return without querying again. No method here removes entries.
     */
    private static final HashMap<String, UploadResultModel> uploadResultCache = new HashMap<>();
    /**
     * Collected questions per message id, replaced when a loadCollectedList request succeeds and
     * edited in place by toggleCollectedQuestion.
     */
    private static final HashMap<String, ArrayList<CollectedListModel>> collectedListCache = new HashMap<>();
    /**
     * Returns column 0 of the first failure-table row for key as an int. A missing row, a null
     * cursor or a thrown exception all yield 0, so callers cannot tell a stored 0 from a missing
     * value.
     */
    public static int getStoredInt(ContentResolver resolver,String key) {
        Uri uri = UploadContract.failureTableUri();
        Cursor cursor = null;
        try {
            // The selection is null and the key travels only in selectionArgs, so how it is
            // matched is decided by the provider behind UploadContract.
            cursor = resolver.query(uri, new String[] {}, null, new String[]{key}, null);
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in finally, so the cursor is closed on the early return as well as on
            // exceptions.
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }


    /**
     * Sends DictDownloadService two parallel lists: the URLs, and the local paths that
     * StorageFileUtils.getAudioFileName derives for them, built in the same order so that the i-th
     * URL pairs with the i-th path.
     */
    public static void startAudioDownload(Context context, String taskName, ArrayList<String> urlArray) {
        Intent intent = new Intent(JniApi.getAppContext(), DictDownloadService.class);
        ArrayList<String> fileArray = new ArrayList<>();//路径列表
        for (int i = 0; i < urlArray.size(); i++) {
            String file = StorageFileUtils.getAudioFileName(urlArray.get(i)).getAbsolutePath();
            fileArray.add(file);
        }
        // Extra names come from StringDecoder, so the service must read them under the same
        // decoded names.
        intent.putStringArrayListExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), urlArray);
        intent.putStringArrayListExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fileArray);
        // A boolean extra set to true, followed by the task name.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), taskName);
        context.startService(intent);
    }

    /**
     * Same query as getStoredInt, but reads column 0 as a long; returns 0 when there is no row or
     * on error.
     */
    public static long getStoredTime(ContentResolver resolver,String key) {
        Uri uri = UploadContract.failureTableUri();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[] {}, null, new String[]{key}, null);
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }


    /**
     * Same failure-table lookup, reading column 0 as a long, with 0 as the fallback.
     */
    public static long getStoredLong(ContentResolver resolver,String key) {
        Uri uri = UploadContract.failureTableUri();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[] {}, null, new String[]{key}, null);
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * Contract handed to the typed callback classes; onFailure receives the okhttp Call and the
     * IOException it produced.
     */
    public interface ResultCallback<T> {

        void onSuccess(T result);

        void onFailure(Call chain, IOException e);
    }

    /**
     * Tries an update first, matching the key through a selection built with String.format from
     * decoded strings, and inserts only when no row changed. For example, the first save for a key
     * updates 0 rows and inserts, while a second save updates 1 row and skips the insert.
     */
    public static void upsertRecord(ContentResolver resolver,String key,String jsonContent) {
        ContentValues values = UploadContract.createNameValues(jsonContent);
        Uri uri = UploadContract.uploadTableUri();
        int record = resolver.update(uri, values, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), new String[]{key});
        if (record == 0) {
            resolver.insert(uri, UploadContract.createPairValues(key, jsonContent));
        }
    }

    /**
     * 缓存保存结果，下次加载数据的时候可以使用
     */
    public static boolean hasUploadResult(ContentResolver resolver, String examId) {
        // Uses containsKey rather than a null check because a cached null means the row is known
        // to be absent.
        if (uploadResultCache.containsKey(examId)) {
            return uploadResultCache.get(examId) != null;
        }
        // 尝试加载数据
        Uri uri = UploadContract.resultTableUri();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[] {}, null, new String[]{examId}, null);
            if (cursor != null && cursor.moveToNext()) {
                String jsonString = cursor.getString(0);
                long createTime = cursor.getLong(1);
                // The JSON in column 0 becomes the model, and createtime is then overwritten with
                // column 1 before caching.
                UploadResultModel model = new JsonCodec().fromJson(jsonString, UploadResultModel.class);
                model.createtime = createTime;
                uploadResultCache.put(examId, model);
                return true;
            } else {
                // Caches the miss as null so later calls skip the query.
                uploadResultCache.put(examId, null);
            }
        } catch (Exception e) {
            // Nothing is cached on an exception, so the next call queries again.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Returns the cached entry if there is one. Otherwise hasUploadResult loads the row into the
     * cache, and the recursive call then returns on its first check, so the recursion is one level
     * deep.
     */
    public static UploadResultModel getUploadResult(Context context, String examId) {
        if (uploadResultCache.containsKey(examId)) {
            return uploadResultCache.get(examId);
        }
        if (hasUploadResult(context.getContentResolver(), examId)) {
            return getUploadResult(context, examId);
        }
        return null;
    }

    /**
     * Parses column 0 of the failure-table row for typeName as a map from int id to long time.
     * Returns null, not an empty map, when there is no row, the string is empty or parsing fails.
     */
    public static HashMap<Integer, Long> loadIdTimeMap(ContentResolver resolver, String typeName) {
        Uri uri = UploadContract.failureTableUri();
        Cursor cursor = null;
        HashMap<Integer, Long> idTimeMap = null;
        try {
            cursor = resolver.query(uri, new String[] {}, null, new String[]{typeName}, null);
            if (cursor != null && cursor.moveToNext()) {
                String mapString = cursor.getString(0);
                if (!TextUtils.isEmpty(mapString)) {
                    idTimeMap = new JsonCodec().fromJsonType(mapString, new TypeToken<HashMap<Integer, Long>>(){}.getType());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return idTimeMap;
    }


    /**
     * Reads the upload table, the same URI that upsertRecord writes, and parses column 0 with
     * QuestionNode.prase; returns null when there is no row or on error.
     */
    public static QuestionNode getQuestionNode(Context context, String key) {
        Uri uri = UploadContract.uploadTableUri();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[] {}, null, new String[]{key}, null);
            if (cursor != null && cursor.moveToNext()) {
                String json = cursor.getString(0);
                return new QuestionNode().prase(json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public static void saveUploadResult(ContentResolver resolver, String key, UploadResultModel jsonResult) {
        // The cache is updated before the insert and is keyed by jsonResult.exam_id, not by key,
        // so getUploadResult sees the model at once. The method always inserts and never updates.
        uploadResultCache.put(jsonResult.exam_id, jsonResult);
        ContentValues values = UploadContract.createResultValues(jsonResult.exam_id, key, jsonResult);
        Uri uri = UploadContract.resultTableUri();
        resolver.insert(uri, values);
    }


    public static void saveUserString(String key, String value) {
        DictCloudApi.getInstance().saveUserString(key, value);
    }

    public static void requestExamTypes(Context context, boolean isChinese, final ResultCallback<ExamTypeModel[]> callback) {
        // Code 4 for Chinese, 0 otherwise; ExamTypeCallback receives it together with the caller's
        // callback.
        int language = isChinese ? 4 : 0;
        ExamTypeCallback cyberCallback = new ExamTypeCallback(context, language, callback);
        DictCloudApi.getInstance().requestExamTypes(cyberCallback);
    }

    public static void requestQuestionNode(Context context, boolean isChinese, Map<String, String> cates, final ResultCallback<QuestionNode> callback, String version) {
        int language = isChinese ? 4 : 0;
        QuestionNodeCallback cyberCallback = new QuestionNodeCallback(context, language, callback);
        // The category map and version are passed through unchanged.
        DictCloudApi.getInstance().requestQuestionNode(cyberCallback, cates, version);
    }

    public static void saveUserFlag(String key, String value) {
        DictCloudApi.getInstance().saveUserFlag(key, value);
    }

    /**
     * Overwrites the failure-table row for pageId with progress fields. Unlike upsertRecord there
     * is no insert fallback, so nothing is written if the row does not exist, and the update count
     * is ignored.
     */
    public static void updateRecord(ContentResolver resolver, String pageId, String lastQid, String records, int trueNum, long taskId, long createTime) {
        ContentValues values = UploadContract.createUploadValues(pageId, lastQid, records, trueNum, taskId, createTime);
        Uri uri = UploadContract.failureTableUri();
        resolver.update(uri, values, null, new String[]{pageId});
    }

    public static void requestSimulation(Context context, boolean isChinese, String[] uuids, final ResultCallback<SimulationModel> callback) {
        int language = isChinese ? 4 : 0;
        SimulationCallback sCallback = new SimulationCallback(context, language, callback);
        // The uuids array goes straight to the cloud request.
        DictCloudApi.getInstance().requestSimulation(sCallback, uuids);
    }

    public static void requestUploadStatus(Context context, boolean isChinese, String msgId, final ResultCallback callback) {
        int language = 4;
        CategoriesCallback sCallback = new CategoriesCallback(context, language, callback);
        DictCloudApi.getInstance().requestUploadStatus(sCallback, msgId);
    }

    public static void saveUserSetting(String key, String value) {
        DictCloudApi.getInstance().saveUserSetting(key, value);
    }

    public static void requestAnswers(Context context, boolean isChinese, String msgId, final ResultCallback callback) {
        int language = isChinese ? 4 : 0;
        CategoriesCallback sCallback = new CategoriesCallback(context, language, callback);
        DictCloudApi.getInstance().requestAnswers(sCallback, msgId);
    }

    public static void requestAnswersWithoutFlag(Context context, boolean isChinese, String msgId, final ResultCallback callback) {
        int language = 4;
        CategoriesCallback sCallback = new CategoriesCallback(context, language, callback);
        DictCloudApi.getInstance().requestAnswersWithoutFlag(sCallback, msgId);
    }

    /**
     * The response arrives asynchronously. A non-null result replaces the cache entry for str,
     * while a failure or null result leaves the previous entry, so buildQidUuidMap called before
     * the reply sees old or no data.
     */
    public static void loadCollectedList(Context context, final String str) {
        CollectedListCallback collectedCallback = new CollectedListCallback(context, new ResultCallback<ArrayList<CollectedListModel>>() {
            @Override
            public void onSuccess(ArrayList<CollectedListModel> result) {
                if (result != null) {
                    collectedListCache.put(str, result);
                }
            }

            @Override
            public void onFailure(Call request, IOException e) {

            }
        });
        DictCloudApi.getInstance().requestCollectedList(collectedCallback, str);
    }

    /**
     * Inverts the cached lists into a map from qid to uuid; when a qid is listed under several
     * uuids, the later one in list order wins. For example, [{A,[1,2]},{B,[2]}] gives {1:A, 2:B}.
     * An unknown msgId gives an empty map, never null.
     */
    public static HashMap<String, String> buildQidUuidMap(String msgId) {
        HashMap<String, String> qidUUidMap = new HashMap<>();
        if (collectedListCache.get(msgId) != null) {
            ArrayList<CollectedListModel> collectedList = collectedListCache.get(msgId);
            for (CollectedListModel collectedListModel: collectedList) {
                for (String qid: collectedListModel.qids) {
                    qidUUidMap.put(qid, collectedListModel.uuid);
                }
            }
        }
        return qidUUidMap;
    }


    public static void clearRecord(ContentResolver resolver, String key) {
        // Clears a record by writing empty strings and zeros through updateRecord, so it inherits
        // that method's no-insert behaviour.
        updateRecord(resolver, key, "", "", 0, 0, 0);
    }

    /**
     * Changes only the in-memory cache. It creates the list for msgId if absent; for a known uuid
     * it removes qid if present and otherwise appends it; for a new uuid it adds an entry holding
     * just qid.
     */
    public static void toggleCollectedQuestion(String msgId, String uuid, String qid) {
        ArrayList<CollectedListModel> collectedList = collectedListCache.get(msgId);
        if (collectedList == null) {
            collectedList = new ArrayList<>();
            collectedListCache.put(msgId, collectedList);
        }
        for (CollectedListModel collectedListModel: collectedList) {
            // 有找到已经收集的题目，那么去掉这个问题
            if (collectedListModel.uuid.equals(uuid)) {
                Iterator<String> qidIterator = collectedListModel.qids.iterator();
                while (qidIterator.hasNext()) {
                    String qidItem = qidIterator.next();
                    if (qidItem.equals(qid)) {
                        // Removing through the list instead of the iterator works here only
                        // because the method returns at once, so the iterator is never advanced
                        // after the change.
                        collectedListModel.qids.remove(qid);
                        return;
                    }
                }
                // Reached when the uuid matched but qid was not listed.
                collectedListModel.qids.add(qid);
                return;
            }
        }

        CollectedListModel collectedListModel = new CollectedListModel();
        collectedListModel.uuid = uuid;
        collectedListModel.qids = new ArrayList<>();
        collectedListModel.qids.add(qid);
        collectedList.add(collectedListModel);
    }

    public static void submitExamResult(Context context, boolean isChinese, String key, String records, final ResultCallback callback) {
        // 提交结果数据
        UploadResultCallback uploadCallback = new UploadResultCallback(context,  callback, key);
        // isChinese is stored as the callback's saveResult flag rather than turned into a language
        // code, and requestCode is fixed at 4.
        uploadCallback.saveResult = isChinese;
        uploadCallback.requestCode = 4;
        DictCloudApi.getInstance().submitExamResult(uploadCallback, key, records);
    }

    /**
     * Parses column 0 of the failure-table row for key as an AnswersCardModel; returns null when
     * there is no row, the string is empty or an error occurs.
     */
    public static AnswersCardModel getAnswersCard(ContentResolver resolver, String key) {
        Uri uri = UploadContract.failureTableUri();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[] {}, null, new String[]{key}, null);
            if (cursor != null && cursor.moveToNext()) {
                String mapString = cursor.getString(0);
                if (!TextUtils.isEmpty(mapString)) {
                    return new JsonCodec().fromJson(mapString, AnswersCardModel.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

}
