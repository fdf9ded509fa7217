package com.altatro.dict.activity.dict;

/**
 * The owner that HistoryRecordTask hold for their lifetime. The first commit holds the holders but not the owner; its work
 * runs in their native bodies, so it carries no members.
 */
public interface HistoryRecordActivityCallback {
}
