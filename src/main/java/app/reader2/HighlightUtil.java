/*
 * Saves a new text highlight and shares it with other components. The range-list strings use the
 * form "type:textContent|r1|r2…", which serializeHighlights builds from the stored rows of a
 * chapter. saveHighlight receives the page's updated list together with the list it had before.
 * The first entry that is in the new list but not the old one is the new highlight, and it is
 * stored through HighLightTable. After a successful insert, the highlight is sent as a local
 * broadcast. The returned full list becomes the next baseline.
 */
package app.reader2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.altatro.teltano.model.HighLight;
import com.altatro.teltano.model.HighlightImpl;
import com.altatro.teltano.model.sqlite.HighLightTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import broadcast.LocalBroadcastHelper;

public class HighlightUtil {
    private static final String TAG = "HighlightUtil";

    /**
     * Missing "rangy", "content" or "color" keys throw JSONException, which makes the method
     * return an empty string; "note" is optional and defaults to empty.
     */
    public static String saveHighlight(Context context, String highlightJson, String bookId, int chapterIndex, String rangy) {
        String currentRangy;
        try {
            HighlightImpl highlight = new HighlightImpl();
            JSONObject highlightObject = new JSONObject(highlightJson);

            currentRangy = highlightObject.getString("rangy");
            String content = highlightObject.getString("content");
            String color = highlightObject.getString("color");
            String noteText = "";
            if (highlightObject.has("note")) {
                noteText = highlightObject.getString("note");
            }

            // Example: current "type:textContent|1$5$a$yellow|8$12$b$green" minus previous
            // "type:textContent|1$5$a$yellow" leaves "8$12$b$green".
            String deduplicatedRangy = subtractRangy(currentRangy, rangy);
            // No new range means nothing is inserted or broadcast; the full current list is still
            // returned.
            if (deduplicatedRangy.isEmpty()) {
                return currentRangy;
            }

            highlight.setContent(content);
            highlight.setType(color);
            highlight.setSection(chapterIndex);
            highlight.setBookId(bookId);
            highlight.setRangy(deduplicatedRangy);
            long timestamp = System.currentTimeMillis() / 1000;
            highlight.setNote(noteText);
            highlight.setDate(timestamp);
            // Fields are '$'-separated: start offset, end offset, ..., type
            String[] parts = deduplicatedRangy.split("\\$");
            // When the entry has at least four fields, the type parsed from it replaces the colour
            // set from the JSON. A number that fails to parse is printed and the rest of the block
            // is skipped, so offsets set before the failure stay.
            if (parts.length >= 4) {
                try {
                    highlight.setStartOffset(Integer.parseInt(parts[0]));
                    highlight.setEndOffset(Integer.parseInt(parts[1]));
                    highlight.setType(parts[3]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            long insertId = HighLightTable.insertHighlight(highlight);
            // A result of -1 means the row was not inserted, so no NEW broadcast is sent.
            if (insertId != -1) {
                broadcastHighlight(context, highlight, HighLight.HighLightAction.NEW);
            }
            return currentRangy;
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * List.remove(Object) removes only the first equal element, so if a range appears twice in the
     * full list and once in the original, one copy remains. Only the first remaining entry is
     * returned, even when several are new.
     */
    private static String subtractRangy(String fullRangy, String originalRangy) {
        List<String> fullList = splitRangyList(fullRangy);
        List<String> originalList = splitRangyList(originalRangy);

        for (String range : originalList) {
            if (fullList.contains(range)) {
                fullList.remove(range);
            }
        }

        if (fullList.size() >= 1) {
            return fullList.get(0);
        } else {
            return "";
        }
    }

    private static List<String> splitRangyList(String rangyList) {
        List<String> result = new ArrayList<>();
        // Removes the "type:textContent" header. Without a header, an empty entry clears the whole
        // list, so "" (which splits into [""]) yields an empty list.
        result.addAll(Arrays.asList(rangyList.split("\\|")));
        if (result.contains("type:textContent")) {
            result.remove("type:textContent");
        } else if (result.contains("")) {
            result.clear();
        }
        return result;
    }

    public static String serializeHighlights(String bookId, int chapterIndex) {
        List<String> highlights = HighLightTable.getHighlightsForPageId(bookId, chapterIndex);
        StringBuilder rangyList = new StringBuilder();
        // With no stored highlights the result is "", not a bare header, and splitRangyList reads
        // that back as an empty list.
        if (!highlights.isEmpty()) {
            rangyList.append("type:textContent");
            for (String highlight : highlights) {
                rangyList.append("|").append(highlight);
            }
        }
        return rangyList.toString();
    }

    public static void broadcastHighlight(Context context, HighlightImpl highlight, HighLight.HighLightAction action) {
        Intent intent = createHighlightIntent(highlight, action);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Receivers must read the highlight under HighlightImpl.INTENT and the action under the
     * HighLightAction class name, from an intent whose action is "highlight_broadcast_event".
     */
    public static Intent createHighlightIntent(HighlightImpl highlight, HighLight.HighLightAction action) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(HighlightImpl.INTENT, highlight);
        bundle.putSerializable(HighLight.HighLightAction.class.getName(), action);
        return new Intent("highlight_broadcast_event").putExtras(bundle);
    }
}
