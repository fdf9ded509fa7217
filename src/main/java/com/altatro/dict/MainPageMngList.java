package com.altatro.dict;

/**
 * The list of the main screen's pages; MainTabActivity keeps one of its tabs as the current one and hands it to the
 * tab click handlers.
 */
public class MainPageMngList {
    /**
     * Has no fields or methods of its own.
     */
    public static class MainPageTab {
    }
}
