package app.input.dpad;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

/**
 * Lists of DpadHandler's key ids (0 to 19: the buttons, the stick and pad directions), kept sorted and without
 * repeats so that two groups of keys compare as lists; stored as strings.
 */
final class IdListUtils {
    static final int MAX_ID = 19;

    private IdListUtils() {
    }

    static boolean isSupported(int keyCode) {
        return isValidId(keyCode);
    }

    static boolean isValidId(int id) {
        return id >= 0 && id <= MAX_ID;
    }

    static List<Integer> toList(Collection<Integer> keys) {
        return normalize(keys);
    }

    /**
     * Drops nulls and ids outside 0 to 19, then sorts and removes repeats, e.g. [5, 3, 5, 25]
     * gives [3, 5]. A null input gives an empty list.
     */
    static List<Integer> normalize(Collection<Integer> ids) {
        TreeSet<Integer> sorted = new TreeSet<>();
        if (ids != null) {
            for (Integer id : ids) {
                if (id != null && isValidId(id)) {
                    sorted.add(id);
                }
            }
        }
        return new ArrayList<>(sorted);
    }

    static String formatId(Integer id) {
        return String.valueOf(id);
    }

    /**
     * Spaces around the number are allowed. Null or non-numeric text gives -1, which isValidId
     * rejects.
     */
    static int parseId(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
