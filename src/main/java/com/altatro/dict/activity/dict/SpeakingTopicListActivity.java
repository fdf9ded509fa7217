package com.altatro.dict.activity.dict;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashSet;
import java.util.Set;

import app.env.EuApplication;

/**
 * The speaking topics screen. Only what its callers use is here: the record of which questions of a
 * topic the user has answered (SylaRioCardView reports each answer).
 */
public class SpeakingTopicListActivity extends AppCompatActivity {
    /**
     * A topic's answered questions are stored under this prefix plus the topic id, for example
     * speaking_answered_12.
     */
    private static final String ANSWERED_PREFIX = "speaking_answered_";

    /** Adds the question to the topic's answered questions (kept in the app's preferences). */
    public static void recordAnswer(String topicId, String questionId) {
        // Empty ids are not recorded, and null ids throw here.
        if (topicId.isEmpty() || questionId.isEmpty()) {
            return;
        }
        SharedPreferences prefs = EuApplication.preferences;
        // The stored set is copied first, because a set returned by getStringSet must not be
        // changed in place.
        Set<String> answered = new HashSet<>(prefs.getStringSet(ANSWERED_PREFIX + topicId, new HashSet<>()));
        // Written only when the question is new, so a repeated answer costs no write.
        if (answered.add(questionId)) {
            prefs.edit().putStringSet(ANSWERED_PREFIX + topicId, answered).apply();
        }
    }

    /** One row of a speaking topic list (SpeakingTopicActivity keeps them). */
    public static class SpeakingBaseItem {
    }

    /**
     * The pager of the topic's parts (its tabs come from SpeakingTopicTabSelectedListener); only its
     * type is named, by the item click of a part's list (app.dict.listeners.PartPagerItemClickListener).
     */
    public static class PartPagerAdapter {
    }
}
