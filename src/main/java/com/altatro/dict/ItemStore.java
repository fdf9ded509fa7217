package com.altatro.dict;

/**
 * The items that ItemMngActivity lets the user choose and order (its work runs in native code); Item is one of
 * them.
 */
public class ItemStore {
    /**
     * Has no fields or methods of its own.
     */
    public static class Item {
    }
}
