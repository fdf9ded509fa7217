package com.altatro.dict.activity.pref;

/**
 * The owner that ObneMexTask hold for their lifetime. The first commit holds the holders but not the owner; its work
 * runs in their native bodies, so it carries no members.
 */
public interface ObneMexHandler {
}
