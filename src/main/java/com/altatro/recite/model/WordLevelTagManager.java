/*
 * Manages the word-level tags shown to the user by combining a cached source list with settings
 * kept in shared preferences. loadSourceTags builds the source list once from the native
 * level-word data, or from the WordHintLevel ids with resource titles and palette colours, and
 * caches it. getAllTags copies each source tag and applies any stored custom colour and
 * visibility; the other getters filter or look up from that copy. saveConfiguration writes
 * visibility and colours back. Public accessors synchronize on the class, which guards the cached
 * list.
 */
package com.altatro.recite.model;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.reader.model.LevelWordDBItem;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import compat.ContextCompat;

import app.codec.Decryptor;

import app.env.EuApplication;

public final class WordLevelTagManager {
    public static final String MORE_TAG_ID = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String PREF_CUSTOM_COLORS = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String PREF_VISIBLE_TAGS = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String HARD_TAG_ID = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Caps how many tags readVisibleIds and getDefaultVisibleIds mark visible.
     */
    public static final int MAX_VISIBLE_TAGS = 7;
    /**
     * Once loadSourceTags sets this to a non-empty list, every later call returns that same list.
     */
    private static List<Tag> cachedSourceTags;

    private WordLevelTagManager() {
    }

    /**
     * Creates new Tag objects on each call, so callers can change color or visible without
     * altering the cache. A stored custom colour replaces the default for that id, and visibility
     * comes from readVisibleIds.
     */
    public static synchronized List<Tag> getAllTags() {
        List<Tag> sourceTags = loadSourceTags();
        Set<String> visibleIds = readVisibleIds(sourceTags);
        Map<String, String> customColors = readCustomColors();
        List<Tag> result = new ArrayList<>();
        for (Tag tag : sourceTags) {
            result.add(new Tag(tag.id, tag.title, tag.defaultColor, customColors.containsKey(tag.id) ? customColors.get(tag.id) : tag.defaultColor, visibleIds.contains(tag.id)));
        }
        return result;
    }

    /**
     * Keeps the order of the default level set and retains only the ids that are currently
     * visible.
     */
    public static synchronized Set<String> getDefaultSelectedTagIds() {
        LinkedHashSet<String> selectedIds = new LinkedHashSet<>(WordHintLevel.getWordHintDefaultLevelSet());
        selectedIds.retainAll(getVisibleTagIds());
        return selectedIds;
    }

    /**
     * Ignores stored preferences: colours are the defaults and visibility comes from
     * getDefaultVisibleIds.
     */
    public static synchronized List<Tag> getDefaultTags() {
        List<Tag> sourceTags = loadSourceTags();
        Set<String> visibleIds = getDefaultVisibleIds(sourceTags);
        List<Tag> result = new ArrayList<>();
        for (Tag tag : sourceTags) {
            result.add(new Tag(tag.id, tag.title, tag.defaultColor, tag.defaultColor, visibleIds.contains(tag.id)));
        }
        return result;
    }

    private static Set<String> getDefaultVisibleIds(List<Tag> sourceTags) {
        Set<String> sourceIds = new LinkedHashSet<>();
        for (Tag tag : sourceTags) {
            sourceIds.add(tag.id);
        }
        LinkedHashSet<String> visibleIds = new LinkedHashSet<>();
        String[] levelIds = WordHintLevel.getWordHintLevel();
        // Leaves at least one level out and never exceeds MAX_VISIBLE_TAGS. Examples: 5 levels
        // give a limit of 4, 10 levels give 7, and 0 levels give max(0, -1) = 0. The first pass
        // takes level ids in level order, skipping HARD_TAG_ID and ids absent from the source.
        int limit = Math.min(MAX_VISIBLE_TAGS, Math.max(0, levelIds.length - 1));
        for (String levelId : levelIds) {
            if (!HARD_TAG_ID.equals(levelId) && sourceIds.contains(levelId) && visibleIds.size() < limit) {
                visibleIds.add(levelId);
            }
        }
        // Fills any remaining slots in source order. Re-adding an id already in the LinkedHashSet
        // does not grow it.
        if (visibleIds.size() < limit) {
            for (Tag tag : sourceTags) {
                if (!HARD_TAG_ID.equals(tag.id) && visibleIds.size() < limit) {
                    visibleIds.add(tag.id);
                }
            }
        }
        return visibleIds;
    }

    /**
     * The palette is picked by the tag_palette_type resource string, matched by hash then by
     * equals. The colour is the palette entry at the level id's position, so that position must be
     * below the palette size of 4, 6 or 8. An unknown id returns a fixed fallback string.
     */
    private static String getStaticColor(String levelId) {
        int[] colorRes;
        String historyLevel = JniApi.getAppContext().getString(R.string.tag_palette_type);
        int hashCode = historyLevel.hashCode();
        // Palette depends on the configured resource value
        if (hashCode == 3276 && historyLevel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            colorRes = new int[]{R.color.tag_palette_small_1, R.color.tag_palette_small_2, R.color.tag_palette_small_3, R.color.tag_palette_small_4};
        } else if (hashCode == 3246 && historyLevel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            colorRes = new int[]{R.color.tag_palette_medium_1, R.color.tag_palette_medium_2, R.color.tag_palette_medium_3, R.color.tag_palette_medium_4, R.color.tag_palette_medium_5, R.color.tag_palette_medium_6};
        } else if (hashCode == 3201 && historyLevel.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            colorRes = new int[]{R.color.tag_palette_large_1, R.color.tag_palette_large_2, R.color.tag_palette_large_3, R.color.tag_palette_large_4, R.color.tag_palette_large_5, R.color.tag_palette_large_6, R.color.tag_palette_large_7, R.color.tag_palette_large_8};
        } else {
            colorRes = new int[]{R.color.tag_palette_default_1, R.color.tag_palette_default_2, R.color.tag_palette_default_3, R.color.tag_palette_default_4, R.color.tag_palette_default_5, R.color.tag_palette_default_6, R.color.tag_palette_default_7, R.color.tag_palette_default_8};
        }

        String[] levelIds = WordHintLevel.getWordHintLevel();
        for (int index = 0; index < levelIds.length; index++) {
            if (levelIds[index].equals(levelId)) {
                return EuUtil.colorToHex(ContextCompat.getColor(JniApi.getAppContext(), colorRes[index]));
            }
        }
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Uses the title at the same position in the level string array. It returns the id itself when
     * the array is shorter or the id is not a level.
     */
    private static String getStaticTitle(String levelId) {
        String[] levelIds = WordHintLevel.getWordHintLevel();
        String[] titles = JniApi.getAppContext().getResources().getStringArray(WordHintLevel.getWordHintLevelStr());
        for (int index = 0; index < levelIds.length; index++) {
            if (levelIds[index].equals(levelId)) {
                return index < titles.length ? titles[index] : levelId;
            }
        }
        return levelId;
    }

    /**
     * Scans getAllTags, so custom colours apply. Each call rebuilds the list and rereads
     * preferences.
     */
    public static synchronized String getTagColor(String tagId) {
        String canonicalTagId = normalizeTagId(tagId);
        for (Tag tag : getAllTags()) {
            if (tag.id.equals(canonicalTagId)) {
                return tag.color;
            }
        }
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Unknown ids return the normalized id itself.
     */
    public static synchronized String getTagTitle(String tagId) {
        String canonicalTagId = normalizeTagId(tagId);
        for (Tag tag : getAllTags()) {
            if (tag.id.equals(canonicalTagId)) {
                return tag.title;
            }
        }
        return canonicalTagId;
    }

    /**
     * Keys are tag ids in visible-tag order; values are the current colours.
     */
    public static synchronized JSONObject getVisibleColorJson() {
        LinkedHashMap<String, String> colors = new LinkedHashMap<>();
        for (Tag tag : getVisibleTags()) {
            colors.put(tag.id, tag.color);
        }
        return new JSONObject(colors);
    }

    public static synchronized Set<String> getVisibleTagIds() {
        LinkedHashSet<String> visibleIds = new LinkedHashSet<>();
        for (Tag tag : getVisibleTags()) {
            visibleIds.add(tag.id);
        }
        return visibleIds;
    }

    public static synchronized List<Tag> getVisibleTags() {
        List<Tag> result = new ArrayList<>();
        for (Tag tag : getAllTags()) {
            if (tag.visible) {
                result.add(tag);
            }
        }
        return result;
    }

    /**
     * A word tag is non-empty, does not start with a fixed prefix and is not a phrase hint type
     * id.
     */
    private static boolean isWordTag(String tagId, Set<String> phraseTagIds) {
        return !TextUtils.isEmpty(tagId) && !tagId.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{})) && !phraseTagIds.contains(tagId);
    }

    /**
     * The cache is reused only when non-empty. If even the fallback produces nothing, the empty
     * list is stored and the next call rebuilds.
     */
    private static List<Tag> loadSourceTags() {
        List<Tag> cachedSourceTags = WordLevelTagManager.cachedSourceTags;
        if (cachedSourceTags != null && !cachedSourceTags.isEmpty()) {
            return WordLevelTagManager.cachedSourceTags;
        }

        List<Tag> result = new ArrayList<>();
        try {
            // Any exception here, including from the native call, is printed and keeps whatever
            // tags were collected before it.
            LinkedHashMap<String, LevelWordDBItem> levelMap = JniApi.getLevelWordsInfo(JniApi.ptr_Customize());
            if (levelMap != null) {
                Set<String> phraseTagIds = new HashSet<>(Arrays.asList(new String[]{}));
                phraseTagIds.addAll(Arrays.asList(WordHintLevel.getPhraseHintTypeIds(true)));
                for (LevelWordDBItem item : levelMap.values()) {
                    if (item == null) {
                        continue;
                    }
                    String tagId = normalizeTagId(item.getLevel());
                    if (!isWordTag(tagId, phraseTagIds)) {
                        continue;
                    }
                    // Uses the item's formatted description unless the tag is HARD_TAG_ID or the
                    // description is empty; otherwise uses the static title.
                    String title = normalizeTitle(!HARD_TAG_ID.equals(tagId) && !TextUtils.isEmpty(item.getDesc()) ? EuUtil.formatText(item.getDesc()) : getStaticTitle(tagId));
                    String color = item.getColor();
                    // Default and current colour both start as the item colour; visibility is
                    // always false here and is applied later in getAllTags.
                    result.add(new Tag(tagId, title, color, color, false));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback: one tag per WordHintLevel id, with a resource title and a palette colour.
        if (result.isEmpty()) {
            String[] levelIds = WordHintLevel.getWordHintLevel();
            String[] titles = JniApi.getAppContext().getResources().getStringArray(WordHintLevel.getWordHintLevelStr());
            for (int index = 0; index < levelIds.length; index++) {
                String title = index < titles.length ? titles[index] : levelIds[index];
                String color = getStaticColor(levelIds[index]);
                result.add(new Tag(levelIds[index], normalizeTitle(title), color, color, false));
            }
        }
        WordLevelTagManager.cachedSourceTags = result;
        return result;
    }


    /**
     * Null or empty ids are returned unchanged. Otherwise the first four characters are dropped
     * when the id starts with the fixed prefix, so prefixed and bare forms compare equal in
     * lookups and stored keys.
     */
    public static String normalizeTagId(String tagId) {
        if (TextUtils.isEmpty(tagId)) {
            return tagId;
        }
        return tagId.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{})) ? tagId.substring(4) : tagId;
    }

    private static String normalizeTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return title;
        }
        return title.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
    }

    private static SharedPreferences prefs() {
        return EuApplication.preferences;
    }

    /**
     * Keys are normalized on read. A parse error is printed and the entries read before it are
     * returned.
     */
    private static Map<String, String> readCustomColors() {
        Map<String, String> colors = new HashMap<>();
        String json = prefs().getString(PREF_CUSTOM_COLORS, "");
        if (TextUtils.isEmpty(json)) {
            return colors;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                colors.put(normalizeTagId(key), jsonObject.getString(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return colors;
    }

    /**
     * Defaults apply only when the key is absent. A stored value, even an empty one, replaces
     * them. Ids not in the source list are dropped, duplicates collapse, and at most
     * MAX_VISIBLE_TAGS are kept.
     */
    private static Set<String> readVisibleIds(List<Tag> sourceTags) {
        Set<String> sourceIds = new LinkedHashSet<>();
        for (Tag tag : sourceTags) {
            sourceIds.add(tag.id);
        }
        LinkedHashSet<String> visibleIds = new LinkedHashSet<>();
        SharedPreferences preferences = prefs();
        if (!preferences.contains(PREF_VISIBLE_TAGS)) {
            return getDefaultVisibleIds(sourceTags);
        }
        String rawValue = prefs().getString(PREF_VISIBLE_TAGS, "");
        byte[] separatorData = new byte[1];
        separatorData[0] = -114;
        for (String value : rawValue.split(Decryptor.decrypt(separatorData, new byte[]{}))) {
            String tagId = normalizeTagId(value);
            if (sourceIds.contains(tagId) && visibleIds.size() < MAX_VISIBLE_TAGS) {
                visibleIds.add(tagId);
            }
        }
        return visibleIds;
    }

    /**
     * Visible ids are joined with commas in list order, and a colour is stored for every tag,
     * changed or not. Both keys go in one edit committed with apply(). No cap is applied here;
     * readVisibleIds applies it on read.
     */
    public static synchronized void saveConfiguration(List<Tag> tags) {
        StringBuilder visibleBuilder = new StringBuilder();
        Map<String, String> customColors = new LinkedHashMap<>();
        for (Tag tag : tags) {
            if (tag.visible) {
                if (visibleBuilder.length() > 0) {
                    visibleBuilder.append(',');
                }
                visibleBuilder.append(tag.id);
            }
            customColors.put(tag.id, tag.color);
        }
        prefs().edit().putString(PREF_VISIBLE_TAGS, visibleBuilder.toString()).putString(PREF_CUSTOM_COLORS, new JSONObject(customColors).toString()).apply();
    }

    /**
     * id, title and defaultColor are fixed; color and visible may be edited before the list is
     * passed to saveConfiguration.
     */
    public static class Tag {
        public final String id;
        public final String title;
        public final String defaultColor;
        public String color;
        public boolean visible;

        public Tag(String id, String title, String defaultColor, String color, boolean visible) {
            this.id = id;
            this.title = title;
            this.defaultColor = defaultColor;
            this.color = color;
            this.visible = visible;
        }
    }
}
