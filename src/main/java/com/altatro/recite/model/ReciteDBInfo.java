/*
 * Holds one recite database's settings and catalogue data and converts it to and from JSON. Local
 * JSON is read by the string constructor and written by toJsonObject. Server JSON is read by
 * FromServerJson, which takes extra catalogue fields and its own fallback rules. metaInfo is kept
 * as raw JSON text and parsed again on each call by getMetaBean, multiBookSources and identifier.
 * cfg_dbListType decides which is* predicate holds. The json field keeps the last parsed input, so
 * re-serializing keeps keys this class does not read.
 */
package com.altatro.recite.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callback.StringDecoder;

public class ReciteDBInfo implements Serializable {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Values for cfg_dbListType. The is* predicates compare against them, and the no-arg
     * constructor, the JSON constructor and FromServerJson all fall back to REVIEW_LIST_TYPE_REVDB
     * (2).
     */
    public static final int REVIEW_LIST_TYPE_CUSTOMIZE = 0;
    public static final int REVIEW_LIST_TYPE_STUDYCATEGORY = 1;
    public static final int REVIEW_LIST_TYPE_REVDB = 2;
    public static final int REVIEW_LIST_TYPE_EXTRADICT = 3;
    public static final int REVIEW_LIST_TYPE_CG = 4;
    public static final int REVIEW_LIST_TYPE_SHARED = 5;
    public static final int REVIEW_LIST_TYPE_TING_WORDLIST = 6;
    public static final int REVIEW_LIST_TYPE_VOCAB = 7;
    public static final int REVIEW_LIST_TYPE_MULTI_BOOK = 8;

    /**
     * Values for cfg_algorithm. Every constructor sets CFG_ALGORITHM_MEMORY_CURVE, and neither
     * JSON form reads or writes this field.
     */
    public static final int CFG_ALGORITHM_MEMORY_CURVE = 0;
    public static final int CFG_ALGORITHM_FSRS = 1;
    public static final int CFG_ALGORITHM_FIXED = 2;

    public static final int CFG_ALGORITHM_FSRS_MIN = 80;
    public static final int CFG_ALGORITHM_FSRS_DEFAULT = 92;
    public static final int CFG_ALGORITHM_FSRS_MAX = 99;

    /**
     * The no-arg and JSON constructors set this id before any parsing. An entry whose JSON lacks
     * the id key, or fails to parse before reaching it, keeps -1.
     */
    public static final int RECITEDB_UNKNOWN_DB_ID = -1;

    public static final int RECITEDB_UUID_ID = -9999;

    public static final int RECITE_DB_ID_UNKNOWN = -1;

    /**
     * Parses the local form written by toJsonObject. Defaults are set first because parsing can
     * stop early. Each key is read only if present, and a wrong-typed value or malformed text
     * jumps to the catch. Fields assigned up to that point stay set and the rest keep their
     * defaults.
     */
    public ReciteDBInfo(String json) {
        cfg_db_id = RECITEDB_UNKNOWN_DB_ID;
        cfg_dbListType = REVIEW_LIST_TYPE_REVDB;
        cfg_algorithm = CFG_ALGORITHM_MEMORY_CURVE;

        try {
            JSONObject data = new JSONObject(json);
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) cfg_db_id = data.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) cfg_db_version = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) cfg_dbName = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) cfg_dbDescription = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) cfg_dbCategory = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) cfg_createTime = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) cfg_dbListType = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) cfg_whichcg = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) cfg_skip_daily_newword_picker = data.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optInt and optString do not throw for a missing key, unlike the has/get pairs above.
            // A missing count becomes 0 and a missing path becomes null.
            cfg_daily_newword_count = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            dbPath = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) metaInfo = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Reached only after a full successful parse. The text is stored so toJsonObject can
            // start from it and carry over keys this class does not model.
            this.json = json;
        } catch (Exception e) {
            return;
        }
    }

    public ReciteDBInfo() {
        cfg_dbListType = REVIEW_LIST_TYPE_REVDB;
        cfg_algorithm = CFG_ALGORITHM_MEMORY_CURVE;
        cfg_db_id = RECITEDB_UNKNOWN_DB_ID;
    }

    /**
     * Sets only id, name and list type. Every other field keeps its Java default of null, 0 or
     * false.
     */
    public ReciteDBInfo(long dbId, String cfg_dbName, int cfg_dbListType) {
        cfg_algorithm = CFG_ALGORITHM_MEMORY_CURVE;
        this.cfg_db_id = dbId;
        this.cfg_dbName = cfg_dbName;
        this.cfg_dbListType = cfg_dbListType;
    }

    /**
     * Returns null only when the text is not a JSON object. Once it parses, the JSONObject
     * overload always returns an entry, though that entry may be only partly filled.
     */
    public static ReciteDBInfo FromServerJson(String json) {
        try {
            JSONObject data = new JSONObject(json);
            return FromServerJson(data);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the server form, which carries bookid, price, purchased, desc_url, groups, viewcount
     * and nickname. Keys read through isNull fall back to defaults when absent or JSON null. The
     * id, viewcount and nickname use plain getters, so a missing id leaves every field at its
     * default, and a missing viewcount leaves nickname unset. The catch swallows these failures
     * and the entry is still returned.
     */
    public static ReciteDBInfo FromServerJson(JSONObject data) {
        ReciteDBInfo info = new ReciteDBInfo();
        try {
            info.cfg_db_id = data.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.bookid = data.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? null : data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.cfg_dbName = data.isNull(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    ? null : data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.cfg_dbCategory = data.isNull(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    ? null : data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.cfg_dbDescription = data.isNull(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    ? null : data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.cfg_dbListType = data.isNull(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    ? 2 : data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.price = data.isNull(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    ? 0 : data.getDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.purchased = data.isNull(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    ? false : data.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.desc_url = data.isNull(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    ? null : data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // metaInfo comes from the first of two keys that holds a non-null value. That value,
            // object or string, is stored as its toString text, so every later reader must parse
            // it again.
            Object obj = data.opt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj == null || obj == JSONObject.NULL) {
                obj = data.opt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            info.metaInfo = (obj == null || obj == JSONObject.NULL) ? null : obj.toString();
            info.groups = data.isNull(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    ? null : data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.viewcount = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.nickname = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
        }

        // 共享词库：meta 中缺少对应字段时，用 bookid 补上
        if (info.isSharedDb() && !TextUtils.isEmpty(info.bookid)) {
            // If metaInfo is not a JSON object, the JSONException is ignored and metaInfo keeps
            // its server text. Example: a shared entry with bookid b1 and metaInfo null ends up
            // with a new object holding that single key.
            try {
                JSONObject meta;
                if (TextUtils.isEmpty(info.metaInfo)) {
                    meta = new JSONObject();
                } else {
                    meta = new JSONObject(info.metaInfo);
                }
                // optString gives an empty string for a missing key, so an existing non-empty
                // value is never overwritten.
                if (TextUtils.isEmpty(meta.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    meta.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.bookid);
                    info.metaInfo = meta.toString();
                }
            } catch (JSONException ignored) {
            }
        }
        return info;
    }

    /**
     * Throws if any element is not an object. Each object goes through FromServerJson, which never
     * returns null, so the list has one entry per element, in array order.
     */
    public static List<ReciteDBInfo> FromServerListJson(JSONArray data) throws Exception {
        List<ReciteDBInfo> results = new ArrayList<>();
        int length = data.length();
        for (int i = 0; i < length; i++) {
            results.add(ReciteDBInfo.FromServerJson(data.getJSONObject(i)));
        }
        return results;
    }

    /**
     * Copies by serializing and reparsing. The copy holds only what toJsonObject writes plus the
     * extra keys kept in json. Fields the local form does not carry, such as price, bookid and
     * purchased, come back as defaults.
     */
    public ReciteDBInfo copy() {
        return new ReciteDBInfo(toJson());
    }

    /**
     * Parses metaInfo again on each call and returns a new bean. Keys are read only if present.
     * Malformed text or a wrong-typed value throws, which discards any fields already read and
     * returns an empty bean. A null or empty metaInfo also returns an empty bean.
     */
    public ReciteDbMetaInfo getMetaBean() {
        if (!TextUtils.isEmpty(metaInfo)) {
            ReciteDbMetaInfo metaBean = new ReciteDbMetaInfo();
            try {
                JSONObject meta = new JSONObject(metaInfo);

                if (meta.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    metaBean.unitcount = meta.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (meta.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    metaBean.wordcount = meta.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (meta.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    metaBean.wordfilesize = meta.getDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (meta.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    metaBean.imagefilesize = meta.getDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (meta.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    metaBean.image_url = meta.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (meta.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    metaBean.author = meta.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (meta.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    metaBean.press = meta.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (meta.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    metaBean.book_uuid = meta.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (meta.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    metaBean.need_add_image_title = meta.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (meta.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    metaBean.unit_name = meta.getJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return metaBean;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new ReciteDbMetaInfo();
    }

    /**
     * Example: price 3.5 with purchased false gives true. A price of 0 never needs purchase,
     * whatever purchased holds.
     */
    public boolean needPurchase() {
        return !purchased && price > 0;
    }

    public boolean isCgDb() {
        return cfg_dbListType == REVIEW_LIST_TYPE_CG;
    }

    /**
     * Counts both CUSTOMIZE (0) and STUDYCATEGORY (1) as customized lists.
     */
    public boolean isCustomizeRevDb() {
        return cfg_dbListType == REVIEW_LIST_TYPE_CUSTOMIZE || cfg_dbListType == REVIEW_LIST_TYPE_STUDYCATEGORY;
    }

    public boolean isRevDb() {
        return cfg_dbListType == REVIEW_LIST_TYPE_REVDB;
    }

    public boolean isSharedDb() {
        return cfg_dbListType == REVIEW_LIST_TYPE_SHARED;
    }

    public boolean isExtraDb() {
        return cfg_dbListType == REVIEW_LIST_TYPE_EXTRADICT;
    }

    public boolean isVocabDb() {
        return cfg_dbListType == REVIEW_LIST_TYPE_VOCAB;
    }

    public boolean isMultiBook() {
        return cfg_dbListType == REVIEW_LIST_TYPE_MULTI_BOOK;
    }

    /**
     * Key of the array in metaInfo under which a multi-book entry lists its source books.
     */
    public static final String MULTI_BOOK_SOURCES_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Builds a fresh list from metaInfo on each call. Items that are not objects, or that lack
     * either of the two required keys, are skipped. Malformed metaInfo gives an empty list.
     */
    public ArrayList<ReciteDBInfo> multiBookSources() {
        ArrayList<ReciteDBInfo> sources = new ArrayList<>();
        if (!TextUtils.isEmpty(metaInfo)) {
            try {
                JSONObject meta = new JSONObject(metaInfo);
                JSONArray sourceJson = meta.optJSONArray(MULTI_BOOK_SOURCES_KEY);
                if (sourceJson != null) {
                    for (int i = 0; i < sourceJson.length(); i++) {
                        JSONObject item = sourceJson.optJSONObject(i);
                        if (item != null) {
                            if (item.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                if (item.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    // Each item is parsed in the local JSON form. Any dbPath it
                                    // carries is dropped, so the source entry has no path of its
                                    // own.
                                    ReciteDBInfo info = new ReciteDBInfo(item.toString());
                                    info.dbPath = null;
                                    sources.add(info);
                                }
                            }
                        }
                    }
                }
            } catch (JSONException ignored) {
            }
        }
        return sources;
    }

    /**
     * Starts from the stored json text when there is one, so unmodelled keys survive a round trip,
     * then overwrites each modelled key. Android's JSONObject.put with a null value removes the
     * key, so a null name, category, path or metaInfo drops that key instead of writing null.
     * Returns null if json is not valid JSON.
     */
    public JSONObject toJsonObject() {
        JSONObject data;
        try {
            if (TextUtils.isEmpty(json)) {
                data = new JSONObject();
            } else {
                data = new JSONObject(json);
            }
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg_db_id);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg_db_version);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg_dbName);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg_dbCategory);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg_dbDescription);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg_createTime);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg_dbListType);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg_whichcg);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg_skip_daily_newword_picker);

            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg_daily_newword_count);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dbPath);

            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), metaInfo);
            return data;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * An entry that cannot be serialized gives an empty string. copy then fails to parse it and
     * gets a default entry.
     */
    public String toJson() {
        JSONObject data = toJsonObject();
        return data == null ? "" : data.toString();
    }

    /**
     * Joins the list type, a separator, the id, a second separator and, for shared entries only,
     * book_uuid from metaInfo. Example: a REVDB entry with id 15 gives 2, the separator, 15, the
     * separator and nothing after it. A shared entry whose meta lacks the uuid ends the same way.
     */
    public String identifier() {
        String uuid = this.isSharedDb() ? this.getMetaBean().book_uuid : null;
        return cfg_dbListType + StringDecoder.decode(new byte[]{}, new byte[]{}) + cfg_db_id + StringDecoder.decode(new byte[]{}, new byte[]{}) + (uuid == null ? "" : uuid);
    }

    /**
     * Database id, or -1 when unknown under the no-arg and JSON constructors.
     */
    public long cfg_db_id;
    public String cfg_dbName;
    public String cfg_dbDescription;
    public String cfg_dbCategory;
    public int cfg_db_version;
    public int cfg_createTime;
    /**
     * Holds one of the REVIEW_LIST_TYPE values, which decides which is* predicate returns true.
     */
    public int cfg_dbListType;
    public int cfg_newword_order;
    public boolean cfg_allow_peek_new_word;
    public boolean cfg_allow_gap_time;
    public int cfg_due_time_interval_level1;
    public int cfg_due_time_interval_level2;
    public int cfg_due_time_interval_level3;
    public int cfg_algorithm;
    public float cfg_fsrs_desired_retention;
    public String cfg_fsrs_w;
    public long cfg_last_backup_timestamp;
    public long cfg_last_sync_timestamp;
    public int cfg_max_review_count;
    public int cfg_override_book_unit_support;
    public int cfg_card_order_type;
    public boolean cfg_show_card_after_master;
    public boolean cfg_use_memory_curve;
    public double cfg_average_ease_factor;
    public boolean can_show_download_past_exam_dict;
    public String bookid;
    public double price;
    public boolean purchased;
    public String desc_url;
    /**
     * Raw JSON text of the meta object, not a parsed structure. It is written as-is by
     * toJsonObject and parsed on demand elsewhere.
     */
    public String metaInfo;
    public String nickname;
    public int viewcount;
    public String groups;
    public String cfg_whichcg;
    /**
     * Source text of the last successful JSON-constructor parse, used as the base object by
     * toJsonObject.
     */
    public String json;
    public boolean cfg_skip_daily_newword_picker;
    public int cfg_daily_newword_count;
    /**
     * Only the local JSON form reads and writes this. FromServerJson leaves it null, and
     * multiBookSources clears it on each source.
     */
    public String dbPath;

    public static final String DICT_ReciteLib = StringDecoder.decode(new byte[]{}, new byte[]{});
}
