package app.util;

/**
 * The apps that ShareHelper can hand a file or image to directly (by component); any other target goes through
 * the system chooser.
 */
public enum ShareTarget {
    /**
     * Declaration order sets each constant's ordinal(); adding a constant adds a target.
     */
    FIRST_APP, SECOND_APP, THIRD_APP, FOURTH_APP, FIFTH_APP, SIXTH_APP
}
