/*
 * Stand-in for the analytics SDK's MobclickAgent (an analytics service, not rebuilt): it records the settings
 * it is given and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL
    }

    private static EScenarioType scenarioType;
    private static String profileId;

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    public static void onProfileSignIn(String id) {
        profileId = id;
    }
}
