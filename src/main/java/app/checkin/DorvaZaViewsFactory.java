/*
 * Builds the row views for a collection widget that lists words from a JSON array. Each row shows
 * the word, an optional explanation and the last review time, and the wide layout also shows an
 * example sentence. The word array is static and shared: notifyWidgetsChanged writes an export
 * from NativeRecite into a cache file, and 300 ms later it tells AppWidgetManager the list
 * changed, which makes the host call onDataSetChanged. That call rereads the cache file unless
 * needsReload asks to keep the array already in memory, then buildViews brings this instance's row
 * list in line with it. Clicks reach the provider through fill-in intents carrying the view id,
 * the widget id and the word.
 */
package app.checkin;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.altatro.dict.R;
import com.altatro.dict.dashboard.DorvaZaWidgetProvider;
import com.altatro.recite.NativeRecite;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.DateUtils;
import app.util.StorageFileUtils;
import app.util.DeviceChecks;

import app.callback.StringDecoder;

import app.speech3.AppUtils;

import app.device.DeviceInfo;

import androidx.core.content.ContextCompat;

/**
 * 应用程序Widget的Item视图加载器，也就是加载一条数据的界面
 */
public class DorvaZaViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Both values are decoded once in the static block; cacheFileName names the file that
     * saveToCache writes and loadCache reads.
     */
    private static final String cacheKey;
    private static final String cacheFileName;
    /**
     * Set to true to make the next onDataSetChanged keep the in-memory wordItems instead of
     * rereading the cache file; onDataSetChanged resets it to false after every rebuild.
     */
    public static boolean needsReload = false;
    /**
     * Static, so every factory instance reads the same array; it starts empty and is replaced only
     * by a non-empty array from loadCache.
     */
    private static JSONArray wordItems = new JSONArray();
    /**
     * Built rows keyed by word, in the order they were added; seenWords holds exactly these keys
     * so buildViews can skip words it has already built.
     */
    private List<Pair<String, RemoteViews>> viewPairs = new ArrayList<>();
    private HashSet<String> seenWords = new HashSet<>();
    private Context context;
    private int widgetId;

    /**
     * The widget id comes from an extra on the service intent, defaulting to 0 when absent, and is
     * copied into every click fill-in intent.
     */
    public DorvaZaViewsFactory(Context context, Intent intent) {
        this.context = context;
        widgetId = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    static {
        cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        cacheFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Syncs viewPairs with wordItems in two passes: first it drops rows whose word is no longer in
     * the array, then it builds rows for words not yet seen. For example, with rows for a and b
     * and a new array of b and c, the row for a is removed and only c is built, appended after b.
     */
    private void buildViews() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Set<String> wordSet = new HashSet<>(wordItems.length());
        for (int i = 0; i < wordItems.length(); i++) {
            JSONObject wordObject = wordItems.optJSONObject(i);
            wordSet.add(wordObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // Removing an entry shifts later entries left, so i is stepped back to recheck the same
        // index.
        for (int i = 0; i < viewPairs.size(); i++) {
            Pair<String, RemoteViews> pair = viewPairs.get(i);
            if (!wordSet.contains(pair.first)) {
                viewPairs.remove(i);
                seenWords.remove(pair.first);
                i--;
            }
        }
        // Because the prune pass has already run, an empty array ends with no rows at all.
        if (wordItems == null || wordItems.length() == 0) {
            return;
        }
        int length = 0;
        for (int i = 0; i < wordItems.length(); i++) {
            try {
                // getJSONObject and getString throw when an item or its word key is missing; the
                // catch at the end of the loop logs the error and moves on to the next item, so
                // one bad entry does not stop the rest.
                JSONObject wordObject = wordItems.getJSONObject(i);
                String word = wordObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (seenWords.contains(word)) {
                    // 跳过已处理过的
                    continue;
                }
                RemoteViews remoteViews;
                int NOTE_STYLE_FULL = 0;
                int NOTE_STYLE_COMPACT = 1;
                // Records which layout was picked; only the full style fills the example block
                // further down.
                int currentNoteStyle;

                // 宽度较窄时使用精简布局，不显示例句
                if (DorvaZaWidgetProvider.cachedMaxWidth > 0
                        && (DorvaZaWidgetProvider.cachedMaxWidth / 40 < 3)) {
                    // cachedMaxWidth / 40 is integer division: a width of 100 gives 2 and picks
                    // this compact layout, while 120 gives 3 and picks the full one.
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    remoteViews = new RemoteViews(context.getPackageName(), R.layout.widgetWordItemSmall);
                    currentNoteStyle = NOTE_STYLE_COMPACT;
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
                    currentNoteStyle = NOTE_STYLE_FULL;
                }
                applyTextColor(remoteViews);
                remoteViews.setTextViewText(R.id.wordText, word);
                if (wordObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String translation = wordObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // exampleContent keeps the first text, with newlines turned into double
                    // spaces, for the definition line, and translation is then reused for the
                    // explanation.
                    String exampleContent = translation;
                    exampleContent = EuUtil.formatText(exampleContent.replace("\n", "  "));
                    String currentLang = context.getString(com.altatro.R.string.languageStringId);

                    // The explanation is read from a second key only when the app language matches
                    // one of two decoded language tags; any other language leaves it empty, which
                    // hides both explanation views.
                    boolean isFirstLanguage = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentLang);

                    if ((isFirstLanguage || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentLang))
                            && wordObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        translation = wordObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        translation = "";
                    }
                    if (TextUtils.isEmpty(translation)) {
                        remoteViews.setViewVisibility(R.id.explanationTitle, View.GONE);
                        remoteViews.setViewVisibility(R.id.explanationText, View.GONE);
                    } else {

                        remoteViews.setViewVisibility(R.id.explanationTitle, View.VISIBLE);
                        // With the first language tag and at least two pieces after splitting,
                        // piece 0 becomes the title and piece 1 the text, and each gets its own
                        // click type; pieces after index 1 are not shown. Otherwise the whole
                        // explanation goes into the title with no type.
                        String[] arr = translation.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (isFirstLanguage && arr.length >= 2) {
                            String explTitle = arr[0];
                            String explText = arr[1];

                            remoteViews.setViewVisibility(R.id.explanationText, View.VISIBLE);
                            remoteViews.setTextViewText(R.id.explanationTitle, explTitle);
                            remoteViews.setTextViewText(R.id.explanationText, explText);
                            setClickIntent(word, remoteViews, R.id.explanationTitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            setClickIntent(word, remoteViews, R.id.explanationText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            remoteViews.setViewVisibility(R.id.explanationText, View.GONE);
                            remoteViews.setTextViewText(R.id.explanationTitle, translation);
                            setClickIntent(word, remoteViews, R.id.explanationTitle, null);
                        }
                    }
                    remoteViews.setTextViewText(R.id.definitionText, AppUtils.normalizeWhitespace(exampleContent));
                }
                // Narrow widgets, with a cached minimum width from 1 to 249, blank the review
                // time. Otherwise getLong requires the time key, and a missing key throws into the
                // catch, so the item is skipped.
                if (DorvaZaWidgetProvider.cachedMinWidth > 0
                        && (DorvaZaWidgetProvider.cachedMinWidth < 250)) {
                    remoteViews.setTextViewText(R.id.reviewTimeText, "");
                } else {
                    long lastTime = wordObject.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A stored time of 0 shows the never-reviewed text instead of a day count.
                    if (lastTime == 0) {
                        remoteViews.setTextViewText(R.id.reviewTimeText, context.getText(R.string.lastReviewNever));
                    } else {
                        String diffDays = DateUtils.formatDaysSince(context, lastTime);

                        remoteViews.setTextViewText(R.id.reviewTimeText, context.getText(R.string.lastReviewPrefix) + diffDays);
                    }
                }
                // Compact rows have no example block, so this part runs only for the full style.
                if (currentNoteStyle == NOTE_STYLE_FULL) {
                    if (wordObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        remoteViews.setViewVisibility(R.id.exampleLayout, View.VISIBLE);
                        remoteViews.setTextViewText(R.id.exampleSentence, Html.fromHtml(EuUtil.highlightWord(context, wordObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{})), word)));
                        remoteViews.setTextViewText(R.id.exampleTranslation, Html.fromHtml(EuUtil.highlightWord(context, EuUtil.formatText(wordObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}))), word)));
                        int color = ContextCompat.getColor(context, R.color.widgetHighlight);
                        // These two calls replace the texts set just above with copies highlighted
                        // in the widget highlight color.
                        remoteViews.setTextViewText(R.id.exampleSentence, Html.fromHtml(EuUtil.highlightWordWithColor(wordObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{})), word, color)));
                        remoteViews.setTextViewText(R.id.exampleTranslation, Html.fromHtml(EuUtil.highlightWordWithColor(EuUtil.formatText(wordObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}))), word, color)));
                    } else {
                        remoteViews.setViewVisibility(R.id.exampleLayout, View.INVISIBLE);
                    }
                }
                // On devices where queryBoolProvider is true, the example translation is hidden
                // but still keeps its space in the layout.
                if (DeviceChecks.queryBoolProvider(context)) {
                    remoteViews.setViewVisibility(R.id.exampleTranslation, View.INVISIBLE);
                }

                // Fill-in intents carry only extras, which the host merges into the collection's
                // pending intent template, so a tap reports which view and which widget were hit.
                Bundle extras = new Bundle();
                extras.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), R.id.reviewTimeText);
                extras.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), widgetId);

                Intent fillInIntent = new Intent();
                fillInIntent.putExtras(extras);
                remoteViews.setOnClickFillInIntent(R.id.reviewTimeText, fillInIntent);

                extras = new Bundle();
                extras.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), R.id.itemRoot);
                extras.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), widgetId);
                // The row-level intent also carries the word, unlike the review-time intent above.
                extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), word);

                fillInIntent = new Intent();
                fillInIntent.putExtras(extras);
                remoteViews.setOnClickFillInIntent(R.id.itemRoot, fillInIntent);
                // seenWords and viewPairs are updated together, which keeps them in step for the
                // next call's prune pass.
                seenWords.add(word);
                viewPairs.add(new Pair<>(word, remoteViews));
                // length counts only rows built in this call, so one call adds at most 21 rows;
                // rows kept from earlier calls do not count toward the limit.
                length++;
                if (length > 20) {
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes only when the NativeRecite instance reports open; otherwise the existing cache file
     * stays as it was.
     */
    public static void saveToCache(Context context) {
        if (NativeRecite.getInstance().isOpen()) {
            StorageFileUtils.writeToFile(NativeRecite.getInstance().exportWidget(), cacheFileName, context);
        }
    }

    /**
     * Chooses the full-size row layout. Vendor devices get a tablet or phone variant, and
     * combined-type devices get the alternate layout when either the boolean property or the
     * manufacturer check holds. All other devices use the default layout.
     */
    private int getLayoutId() {
        int layoutId = R.layout.widgetWordItem;
        if (DeviceChecks.queryBoolProvider(context)) {
            if (DeviceInfo.isTablet(context)) {
                layoutId = R.layout.widgetWordItemVendorTablet;
            } else {
                layoutId = R.layout.widgetWordItemVendor;
            }
        } else if (DeviceChecks.isTypeCombined()) {
            if (DeviceChecks.readBooleanProperty()) {
                layoutId = R.layout.widgetWordItemCombinedAlt;
            } else {
                if (DeviceChecks.isManufacturerAndProp()) {
                    layoutId = R.layout.widgetWordItemCombinedAlt;
                } else {
                    layoutId = R.layout.widgetWordItemCombined;
                }
            }
        } else {
            layoutId = R.layout.widgetWordItem;
        }
        return layoutId;
    }

    /**
     * Replaces wordItems only with a non-empty array parsed from the cache file; an empty read
     * result, a parse error or an empty array all leave the current array in place.
     */
    private void loadCache() {
        JSONArray cacheItems;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String rawJson = StorageFileUtils.readFromFile(cacheFileName, context);
        if (!TextUtils.isEmpty(rawJson)) {
            try {
                cacheItems = new JSONObject(rawJson).getJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (cacheItems.length() > 0) {
                    wordItems = cacheItems;
                }
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Attaches a click fill-in intent to one view unless the word is empty. With a type, the extra
     * holds the type and the word combined by a decoded format pattern; without one, it holds the
     * word alone.
     */
    private void setClickIntent(String word, RemoteViews remoteViews, int resId, String type) {
        if (TextUtils.isEmpty(word)) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), resId);
        extras.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), widgetId);
        if (!TextUtils.isEmpty(type)) {
            extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), type, word));
        } else {
            extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), word);
        }
        Intent fillInIntent = new Intent();
        fillInIntent.putExtras(extras);
        remoteViews.setOnClickFillInIntent(resId, fillInIntent);
    }

    /**
     * Only devices that are neither vendor nor combined type get a change: the provider's color at
     * backgroundIndex is set on itemRoot through a decoded method name. backgroundIndex must be a
     * valid index into backgroundImages.
     */
    private void applyTextColor(RemoteViews remoteViews) {
        if (DeviceChecks.queryBoolProvider(context)) {
        } else if (DeviceChecks.isTypeCombined()) {
        } else {
            int color = DorvaZaWidgetProvider.backgroundImages[DorvaZaWidgetProvider.backgroundIndex];
            remoteViews.setInt(R.id.itemRoot, StringDecoder.decode(new byte[]{}, new byte[]{}), color);
        }
    }

    /**
     * 通知所有桌面小部件更新：
     * （1）先把缓存的数据更新
     * （2）再通知系统进行Widget的更新界面
     */
    public static void notifyWidgetsChanged(final Context context) {
        // The cache is written first so that the onDataSetChanged this triggers can reread fresh
        // data. The delayed post runs on the calling thread's Looper, so this must be called from
        // a thread that has one.
        saveToCache(context);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppWidgetManager manager = AppWidgetManager.getInstance(context);
                int[] ids = manager.getAppWidgetIds(new ComponentName(context, DorvaZaWidgetProvider.class));
                // Notifying wordStack for every widget id of this provider makes each host call
                // onDataSetChanged on its factory.
                manager.notifyAppWidgetViewDataChanged(ids, R.id.wordStack);

            }
        }, 300);
    }

    @Override
    public void onCreate() {
        // Fills wordItems from the cache file before the first onDataSetChanged.
        loadCache();
    }

    @Override
    public void onDataSetChanged() {
        // The cache file is reread unless needsReload is set and wordItems already has items; for
        // example, needsReload true with 5 items skips the read and rebuilds from memory.
        if (wordItems == null || wordItems.length() == 0 || !needsReload) {
            loadCache();
        }
        // 刷新Item数据
        buildViews();

        // Cleared after each rebuild, so setting the flag affects one refresh only.
        needsReload = false;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        // Reports the full length of wordItems, which can exceed the number of built rows;
        // getViewAt wraps positions to cover the difference.
        if (viewPairs == null) {
            return 0;
        }
        return wordItems.length();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        if (viewPairs.isEmpty()) {
            return null;
        }
        // Wraps with modulo: with 21 rows, position 23 returns row 2. Returns null while no rows
        // exist.
        return viewPairs.get(position % viewPairs.size()).second;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Shown by the host while a row is not ready yet; vendor devices get their own loading
        // layout.
        RemoteViews rv = new RemoteViews(context.getPackageName(), DeviceChecks.queryBoolProvider(context) ? R.layout.widgetLoadingVendor : R.layout.widgetLoading);
        return rv;
    }

    @Override
    public int getViewTypeCount() {
        // the number of types of views that will be returned by this factory.
        return 2;
    }

    @Override
    public long getItemId(int position) {
        // 返回在指定position处的item id
        // Given the position, returns a unique id that represents the item at position.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        // Return true if the same id always refers to the same object
        return false;
    }
}
