/*
 * Keeps a mapping from card type to a list of integer ids as one JSON object in the app's shared
 * preferences, saved as a string under the key returned by StringDecoder.decode. Every public
 * method starts with loadStore, which creates, repairs or re-saves the stored object as needed, so
 * callers need no setup call; ensureLoaded only forces that step early. Reads go through readIds
 * and comparisons through sameIds, both applying IdListUtils.normalize, while writes change the
 * whole object in memory and replace it with saveStore. storeGroup removes any other conflict-type
 * group holding exactly the same list before storing a new one.
 */
package app.input.dpad;

import android.text.TextUtils;

import app.callback.StringDecoder;
import app.env.EuApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CardIdStore {

    private CardIdStore() {
    }

    /**
     * One non-empty group as returned by loadGroups: the type in id and its normalized ids in ids.
     */
    public static final class IdGroup {
        public final int id;
        public final List<Integer> ids;

        private IdGroup(int id, List<Integer> ids) {
            this.id = id;
            this.ids = ids;
        }
    }

    public static void ensureLoaded() {
        loadStore();
    }

    /**
     * Walks CardTypeKeys.ALL_TYPES in order and keeps only types whose stored list has at least
     * one valid id, so cleared or missing groups are left out.
     */
    public static ArrayList<IdGroup> loadGroups() {
        JSONObject store = loadStore();
        ArrayList<IdGroup> groups = new ArrayList<>();
        for (int id : CardTypeKeys.ALL_TYPES) {
            List<Integer> ids = readIds(store, id);
            if (!ids.isEmpty()) {
                groups.add(new IdGroup(id, ids));
            }
        }
        return groups;
    }

    /**
     * True when some stored group strictly larger than the normalized features contains every one
     * of them. For features {4}, a group {4, 0} counts, while a group {4} alone is skipped by the
     * size check, so an exact match is not reported here; empty input always gives false.
     */
    public static boolean containsSuperset(List<Integer> features) {
        List<Integer> normalized = IdListUtils.normalize(features);
        if (normalized.isEmpty()) {
            return false;
        }
        HashSet<Integer> featureSet = new HashSet<>(normalized);
        JSONObject store = loadStore();
        for (int id : CardTypeKeys.ALL_TYPES) {
            List<Integer> ids = readIds(store, id);
            if (ids.size() <= normalized.size()) {
                continue;
            }
            HashSet<Integer> groupSet = new HashSet<>(ids);
            if (groupSet.containsAll(featureSet)) {
                return true;
            }
        }
        return false;
    }

    // Returns 0 when no stored group has exactly these ids.
    public static int findMatchingType(List<Integer> features) {
        // Empty input returns 0 before the store is loaded; otherwise types are tried in ALL_TYPES
        // order and the first exact match wins.
        List<Integer> normalized = IdListUtils.normalize(features);
        if (normalized.isEmpty()) {
            return 0;
        }
        JSONObject store = loadStore();
        for (int id : CardTypeKeys.ALL_TYPES) {
            List<Integer> ids = readIds(store, id);
            if (sameIds(normalized, ids)) {
                return id;
            }
        }
        return 0;
    }

    /**
     * Returns an empty list when the type has no key, an empty array, or only ids rejected by
     * IdListUtils.isValidId.
     */
    public static List<Integer> getGroupIds(int id) {
        return readIds(loadStore(), id);
    }

    /**
     * Type 0 and types outside ALL_TYPES are ignored; a list that normalizes to empty is handed to
     * clearGroup instead of being stored.
     */
    public static void storeGroup(int id, List<Integer> ids) {
        if (id == 0 || !isKnownType(id)) {
            return;
        }

        List<Integer> normalized = IdListUtils.normalize(ids);
        if (normalized.isEmpty()) {
            clearGroup(id);
            return;
        }

        JSONObject store = loadStore();
        String key = CardTypeKeys.keyFor(id);
        try {
            // Drop other groups that already hold the same ids.
            for (int other : CardTypeKeys.CONFLICT_TYPES) {
                // Only exact matches are removed; a group sharing just some ids is kept. The
                // removed key may be refilled by fillMissingGroups later, but overlapsAny blocks
                // that while these ids sit under a conflict type.
                if (other == 0 || other == id) {
                    continue;
                }
                if (sameIds(normalized, readIds(store, other))) {
                    store.remove(CardTypeKeys.keyFor(other));
                }
            }
            store.put(key, toJsonIds(normalized));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The store is saved even when a JSON error interrupted the update, so removals made
        // before the error persist.
        saveStore(store);
    }

    /**
     * Writes an empty array instead of removing the key, so fillMissingGroups sees the key as
     * present and does not restore the default ids on the next load.
     */
    public static void clearGroup(int id) {
        if (id == 0 || !isKnownType(id)) {
            return;
        }
        JSONObject store = loadStore();
        try {
            store.put(CardTypeKeys.keyFor(id), new JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        saveStore(store);
    }

    /**
     * Overwrites every stored group with a fresh copy of the defaults from createDefaultStore.
     */
    public static void resetStore() {
        saveStore(createDefaultStore());
    }

    private static void saveStore(JSONObject store) {
        EuApplication.preferences.edit()
                .putString(StringDecoder.decode(new byte[]{}, new byte[] {}), store.toString())
                .apply();
    }

    /**
     * Missing or empty stored text, or text that fails to parse as JSON, is replaced by the
     * defaults and saved at once; a parsed object is saved again only when fillMissingGroups added
     * a key.
     */
    private static JSONObject loadStore() {
        String raw = EuApplication.preferences.getString(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                null
        );
        if (TextUtils.isEmpty(raw)) {
            JSONObject store = createDefaultStore();
            saveStore(store);
            return store;
        }

        try {
            JSONObject store = new JSONObject(raw);
            if (fillMissingGroups(store)) {
                saveStore(store);
            }
            return store;
        } catch (JSONException e) {
            e.printStackTrace();
            JSONObject store = createDefaultStore();
            saveStore(store);
            return store;
        }
    }

    /**
     * Builds the default assignment, each listed type getting one or two ids through putIds;
     * loadStore, resetStore and fillMissingGroups each build a new copy.
     */
    private static JSONObject createDefaultStore() {
        JSONObject store = new JSONObject();
        putIds(store, 1, 0);
        putIds(store, 2, 1);
        putIds(store, 5, 2);
        putIds(store, 10, 3);
        putIds(store, 6, 16);
        putIds(store, 7, 17);
        putIds(store, 8, 18);
        putIds(store, 9, 19);
        putIds(store, 15, 4, 0);
        putIds(store, 16, 4, 1);
        putIds(store, 17, 4, 2);
        putIds(store, 18, 4, 3);
        putIds(store, 4, 6, 0);
        putIds(store, 3, 6, 1);
        putIds(store, 13, 5);
        putIds(store, 19, 7);
        putIds(store, 11, 8);
        putIds(store, 12, 9);
        putIds(store, 20, 6);
        return store;
    }

    /**
     * Adds the default ids for each ALL_TYPES key absent from the store, unless that default list
     * is empty or already held exactly by a conflict type, and reports whether anything was added
     * so loadStore saves only on change.
     */
    private static boolean fillMissingGroups(JSONObject store) {
        boolean changed = false;
        JSONObject defaults = createDefaultStore();
        for (int id : CardTypeKeys.ALL_TYPES) {
            String key = CardTypeKeys.keyFor(id);
            if (store.has(key)) {
                continue;
            }
            List<Integer> defaultIds = readIds(defaults, id);
            if (defaultIds.isEmpty() || overlapsAny(store, defaultIds)) {
                continue;
            }
            try {
                store.put(key, toJsonIds(defaultIds));
                changed = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return changed;
    }

    /**
     * True when some CONFLICT_TYPES group, type 0 excluded, holds exactly the candidate ids after
     * normalization.
     */
    private static boolean overlapsAny(JSONObject store, List<Integer> candidate) {
        for (int id : CardTypeKeys.CONFLICT_TYPES) {
            if (id == 0) {
                continue;
            }
            if (sameIds(candidate, readIds(store, id))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Normalizes first and stores each id as the string from IdListUtils.formatId; readIds turns
     * these back with IdListUtils.parseId.
     */
    private static JSONArray toJsonIds(List<Integer> ids) throws JSONException {
        JSONArray array = new JSONArray();
        for (Integer id : IdListUtils.normalize(ids)) {
            array.put(IdListUtils.formatId(id));
        }
        return array;
    }

    /**
     * A null store or type 0 gives an empty list. Entries are read with optString, so numeric
     * values also reach parseId, and ids failing isValidId are dropped before the final normalize.
     */
    private static List<Integer> readIds(JSONObject store, int id) {
        ArrayList<Integer> ids = new ArrayList<>();
        if (store == null || id == 0) {
            return ids;
        }
        JSONArray array = store.optJSONArray(CardTypeKeys.keyFor(id));
        if (array == null) {
            return ids;
        }
        for (int i = 0; i < array.length(); i++) {
            int featureId = IdListUtils.parseId(array.optString(i));
            if (IdListUtils.isValidId(featureId)) {
                ids.add(featureId);
            }
        }
        return IdListUtils.normalize(ids);
    }

    /**
     * Both sides are normalized again, so callers may pass raw lists; after that the lists must
     * match in length and at each position.
     */
    private static boolean sameIds(List<Integer> left, List<Integer> right) {
        left = IdListUtils.normalize(left);
        right = IdListUtils.normalize(right);
        if (left.size() != right.size()) {
            return false;
        }
        for (int i = 0; i < left.size(); i++) {
            if (!left.get(i).equals(right.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Linear scan of ALL_TYPES; storeGroup and clearGroup use it to reject types the store does
     * not track.
     */
    private static boolean isKnownType(int id) {
        for (int type : CardTypeKeys.ALL_TYPES) {
            if (type == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the given ids for a type through toJsonIds; on a JSONException the trace is printed
     * and that type is left unset.
     */
    private static void putIds(JSONObject store, int id, int... values) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (int value : values) {
            ids.add(value);
        }
        try {
            store.put(CardTypeKeys.keyFor(id), toJsonIds(ids));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
