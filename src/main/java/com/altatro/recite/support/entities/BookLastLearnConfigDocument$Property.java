/*
 * Property keys under which BookLastLearnConfigDocument stores book id, name, creation time, owner
 * and unit.
 */
package com.altatro.recite.support.entities;

public class BookLastLearnConfigDocument$Property extends AbstractDocument.BaseProperty {
    public static final String C_BOOK_ID = "book_id";
    public static final String C_BOOK_NAME = "book_name";
    public static final String C_CREATE_TIME = "create_time";
    public static final String C_OWNER = "owner";
    public static final String C_UNIT = "unit";
}
