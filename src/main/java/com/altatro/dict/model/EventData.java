package com.altatro.dict.model;

/**
 * An event that the app posts on its EventBus and that the screens receive (BaseActivity.eventReceive,
 * GeneralPreferenceActivity.onEventReceived). The first commit reads none of its members in Java.
 */
public class EventData {
}
