/*
 * Handles the HTTP reply of an online dictionary search and turns it into list items for
 * callback.onResult3. onResponse reads the body and parses it with parseSearchResults according to
 * searchMode. It then posts the list on the UI thread, but only while the activity is still alive.
 * onFailure and body-read errors report failure with a null list and may show a toast or a confirm
 * dialog. The static dialogShowing flag is shared by every loader, so only one such dialog is open
 * at a time.
 */
package app.search2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.model.DBIndexOnline;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.utils.EuUtil;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.codec.Decryptor;

import app.callback.DictLookup;

import app.speech3.AppUtils;
import app.speech3.ConfirmCallback;

import app.json.JsonCodec;

import app.net.Request;

public class DictSearchLoader extends Request {
    private Activity activity;
    public DictLookup.ListCallback callback;
    public String keyword;
    /**
     * Chooses both the JSON shape that parseSearchResults expects (0 plain strings, 4 raw objects,
     * 1, 2, 3 and 5 DBIndexOnline records) and what onFailure shows.
     */
    public int searchMode;
    /**
     * Static, so it is shared across loaders. It is set while the confirm dialog is open and
     * cleared by either dialog button.
     */
    public static boolean dialogShowing = false;
    public int[] resultIds = null;

    public DictSearchLoader(Activity activity, String keyword, int[] resultIds, int searchMode, DictLookup.ListCallback swipeCallback) {
        this.activity = activity;
        this.searchMode = searchMode;
        this.keyword = keyword;
        this.callback = swipeCallback;
        this.resultIds = resultIds;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Dialogs, toasts and the callback must run on the UI thread, so all failure handling is
        // posted there.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Messages appear only when getSyncState returns 0: mode 1 shows the confirm
                // dialog, modes 2 and 3 show a toast, and any other mode shows nothing.
                if (DictCloudApi.getSyncState() == 0) {
                    if (DictSearchLoader.this.searchMode == 1) {
                        DictSearchLoader.this.showAccountDialog();
                    } else if (DictSearchLoader.this.searchMode == 3 || DictSearchLoader.this.searchMode == 2) {
                        // A failure while showing the toast is swallowed, so the callback below
                        // still runs.
                        try {
                            EuUtil.showToast(DictSearchLoader.this.activity, DictSearchLoader.this.activity.getString(R.string.oOOoo0O0));
                        } catch (Exception e2) {
                        }
                    }
                }
                // The callback always hears of the failure, with a null list, whether or not a
                // message was shown.
                DictSearchLoader.this.callback.onResult3(false, DictSearchLoader.this.keyword, null, DictSearchLoader.this.searchMode);
            }
        });
    }

    @Override
    public void onResponse(Response response) {
        try {
            // Parsing runs on the calling thread before anything is posted, so the UI thread only
            // hands over the finished list.
            String body = response.body().string();
            final ArrayList<ListViewItem> items = parseSearchResults(this.keyword, this.searchMode, body);
            // If the activity is no longer alive, the result is dropped and the callback is never
            // called.
            if (AppUtils.isActivityAlive(this.activity)) {
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DictSearchLoader.this.callback.onResult3(true, DictSearchLoader.this.keyword, items, DictSearchLoader.this.searchMode);
                    }
                });
            }
        } catch (IOException e) {
            // Reading the body can throw IOException. That path always reports failure and asks
            // for the dialog, unlike onFailure, which checks the sync state and mode first.
            e.printStackTrace();
            if (AppUtils.isActivityAlive(this.activity)) {
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DictSearchLoader.this.callback.onResult3(false, DictSearchLoader.this.keyword, null, DictSearchLoader.this.searchMode);
                        DictSearchLoader.this.showAccountDialog();
                    }
                });
            }
        }
    }

    // Shows the confirm dialog at most once at a time; confirming opens the activity named by the decoded class name.
    private void showAccountDialog() {
        if (!dialogShowing) {
            dialogShowing = true;
            EuUtil.showConfirmDialog(this.activity, this.activity.getString(R.string.oOOoo0), this.activity.getString(R.string.oOOoo00o), this.activity.getString(R.string.oOOoo00O), this.activity.getString(android.R.string.cancel), new ConfirmCallback() {
                @Override
                public void doCancelAction() {
                    DictSearchLoader.dialogShowing = false;
                }

                @Override
                public void doConfirmAction(int which) {
                    // The flag is cleared before the class lookup, so a failed lookup still lets
                    // the dialog open again later.
                    DictSearchLoader.dialogShowing = false;
                    try {
                        // Any exception from the lookup or from starting the activity is
                        // swallowed, so confirming then does nothing further.
                        Class<?> Act = Class.forName(Decryptor.decrypt(new byte[0], new byte[0]));
                        Intent intent = new Intent(DictSearchLoader.this.activity, Act);
                        DictSearchLoader.this.activity.startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Builds DBIndex items from the response text for one search mode. An unlisted mode yields an
     * empty list, and an exception yields the items built up to that point.
     */
    public static ArrayList<ListViewItem> parseSearchResults(String keyword, int searchMode, String results) {
        ArrayList<ListViewItem> items = new ArrayList<>();
        try {
            JsonCodec codec = new JsonCodec();
            // Two substring replacements are applied to the whole text before parsing, whatever
            // the mode.
            String resFixed = results.replace(Decryptor.decrypt(new byte[0], new byte[0]), Decryptor.decrypt(new byte[]{-50}, new byte[0])).replace(Decryptor.decrypt(new byte[0], new byte[0]), Decryptor.decrypt(new byte[0], new byte[0]));
            switch (searchMode) {
                case 0:
                    // Mode 0 expects a JSON array of strings; each string becomes an item with tag
                    // bit 2 set.
                    String[] words = codec.fromJson(resFixed, String[].class);
                    for (String s : words) {
                        DBIndex item = new DBIndex();
                        item.tag |= 2;
                        item.word = s;
                        items.add(item);
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 5:
                    // Modes 1, 2, 3 and 5 map each online record to a lazily loaded item that
                    // keeps the record id and cgformidx.
                    DBIndexOnline[] elements = codec.fromJson(resFixed, DBIndexOnline[].class);
                    for (DBIndexOnline elem : elements) {
                        DBIndex item = new DBIndex();
                        item.word = elem.value;
                        item.olnRecordId = elem.recordid;
                        // compactExp takes the label only in modes 1 and 5; modes 2 and 3 leave it
                        // unset.
                        if (searchMode != 2 && searchMode != 3) {
                            item.compactExp = elem.label;
                        }
                        item.olnCgformidx = elem.cgformidx;
                        item.lazyLoad = true;
                        // recordtype is mapped to -9999 or 0, or to -9990 but only in mode 2. With
                        // no match the item keeps its default record type.
                        if (Decryptor.decrypt(new byte[0], new byte[0]).equals(elem.recordtype)) {
                            item.recordType = -9999;
                        } else if (Decryptor.decrypt(new byte[0], new byte[0]).equals(elem.recordtype)) {
                            item.recordType = 0;
                        } else if (Decryptor.decrypt(new byte[0], new byte[0]).equals(elem.recordtype) && searchMode == 2) {
                            item.recordType = -9990;
                        }
                        // Only the first matching tag value applies: it sets bit 4, 1, 8 or 2, or
                        // sets isInStudyList instead of a bit.
                        if (Decryptor.decrypt(new byte[0], new byte[0]).equals(elem.tag)) {
                            item.tag |= 4;
                        } else if (Decryptor.decrypt(new byte[0], new byte[0]).equals(elem.tag)) {
                            item.isInStudyList = true;
                        } else if (Decryptor.decrypt(new byte[0], new byte[0]).equals(elem.tag)) {
                            item.tag |= 1;
                        } else if (Decryptor.decrypt(new byte[0], new byte[0]).equals(elem.tag)) {
                            item.tag |= 8;
                        } else if (Decryptor.decrypt(new byte[0], new byte[0]).equals(elem.tag)) {
                            item.tag |= 2;
                        }
                        // An item with bit 4 whose word equals the keyword moves to the front. If
                        // the current first item has a non-negative record type, it goes to index
                        // 1 instead. For example, a first item of type 0 puts the match at 1, and
                        // a first item of type -9999 puts it at 0.
                        if ((item.tag & 4) != 0 && item.word.equals(keyword)) {
                            if (items.size() > 0 && items.get(0).getRecordType() >= 0) {
                                items.add(1, item);
                            } else {
                                items.add(0, item);
                            }
                        } else {
                            items.add(item);
                        }
                    }
                    break;
                case 4:
                    // Mode 4 reads a raw JSON array. Each object supplies word, compactExp and
                    // libID, and every item gets tag bit 128.
                    JSONArray arr = new JSONArray(resFixed);
                    int i = 0;
                    while (i < arr.length()) {
                        JSONObject obj = arr.getJSONObject(i);
                        DBIndex item = new DBIndex();
                        item.tag |= 128;
                        item.word = obj.getString(Decryptor.decrypt(new byte[0], new byte[0]));
                        item.compactExp = obj.getString(Decryptor.decrypt(new byte[0], new byte[0]));
                        item.libID = obj.getInt(Decryptor.decrypt(new byte[0], new byte[0]));
                        // A set, so a cgform matched several times is appended only once, in no
                        // fixed order.
                        HashSet<String> cgforms = new HashSet<>();
                        // anchorPos starts as libID placed between two fixed strings. Any cgform
                        // names matched in the cleaned label are then appended, joined by a
                        // separator.
                        item.anchorPos = Decryptor.decrypt(new byte[0], new byte[0]) + item.libID + Decryptor.decrypt(new byte[0], new byte[0]);
                        String label = item.compactExp.replace(Decryptor.decrypt(new byte[0], new byte[0]), "").replace(Decryptor.decrypt(new byte[0], new byte[0]), " ");
                        Matcher cgmatcher = Pattern.compile(Decryptor.decrypt(new byte[0], new byte[0])).matcher(label);
                        while (cgmatcher.find()) {
                            // Group 1 of each match is taken, so the pattern must define at least
                            // one capturing group.
                            cgforms.add(cgmatcher.group(1));
                        }
                        if (cgforms.size() > 0) {
                            item.anchorPos += TextUtils.join(Decryptor.decrypt(new byte[0], new byte[0]), cgforms);
                        }
                        items.add(item);
                        i++;
                    }
                    break;
            }
        } catch (Exception e) {
            // Exceptions are printed and not passed on, so callers get a partial or empty list
            // instead.
            e.printStackTrace();
        }
        return items;
    }
}
