/*
 * Getter-only contract that list items implement, exposing text fields, integer codes and a
 * section flag.
 */
package com.altatro.dict.ui.widget;

public interface ListViewItem {
    String getDictName();

    String getExp();

    int getHistorySearchCount();

    String getIdxTag();

    String getOrgWord();

    int getRecordType();

    String getTitle();

    int getType();

    boolean isSection();
}
