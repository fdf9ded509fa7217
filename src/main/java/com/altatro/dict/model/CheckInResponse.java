/*
 * Holds a check-in response: whether the user has checked in, three counters (count, goldcount and
 * continuous), the check-in dates, tip items, a reward config array and an optional tip activity
 * with link and popup data. It defines two separate sets of codes. Result codes run from 0 to 6
 * and from 10 to 12, and the native enumCode maps an int code to an int. Sign codes run from -1 to
 * 2.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.List;

public class CheckInResponse {

    /**
     * Error codes 10 to 12 lie outside the 0 to 6 range of the HTTP_CODE_* values, so one int can
     * hold either kind without ambiguity.
     */
    public static final int HTTP_ERROR_UNKNOWN = 10;
    public static final int CLIENT_ERROR = 11;
    public static final int INVALID_RESPONSE = 12;

    /**
     * These are small ordinals, not HTTP statuses: HTTP_CODE_200 is 0 and HTTP_CODE_403 is 6,
     * numbered in declaration order rather than by status value.
     */
    public static final int HTTP_CODE_200 = 0;
    public static final int HTTP_CODE_409 = 1;
    public static final int HTTP_CODE_400 = 2;
    public static final int HTTP_CODE_417 = 3;
    public static final int HTTP_CODE_501 = 4;
    public static final int HTTP_CODE_500 = 5;
    public static final int HTTP_CODE_403 = 6;

    /**
     * Sign codes overlap the HTTP_CODE_* values; for example, 0 is both SIGN_ERROR_SERVER_CODE and
     * HTTP_CODE_200, so the two sets cannot share one variable.
     */
    public static final int SIGN_ERROR_SERVER_CODE = 0;

    public static final int SIGN_SUCCESS_CODE = 1;

    public static final int SIGN_REPEAT_CODE = 2;

    public static final int SIGN_ERROR_CLIENT_CODE = -1;

    public boolean ischeckin;

    public int count;

    public int goldcount;

    public int continuous;

    public String[] checkins;

    public String checkin_date;

    public TipItem[] tip_items;

    public int[] checkin_reward_config;

    public TipActivity tip_activity;

    static {
        NativeUtil.classes3Ini0(451);
    }

    public native boolean showRewardForNewUser();

    public static final native int enumCode(int code);

    public static class TipActivity {
        public String title;
        public LinkInfo link_info;
        public PopupInfo popup_info;

        public static class LinkInfo {
            public String title;
            /**
             * The item_action fields in the activity classes are Integer, unlike the int in
             * TipItem, so they can be null when absent, and auto-unboxing a null one throws.
             */
            public Integer item_action;
            public String source_url;
        }

        public static class PopupInfo {
            public String title;
            public Tip tip;
            public Share share;
            public Next next;
            public List<Items> items;

            public static class Tip {
                public String title;
                public Integer item_action;
                public String source_url;
            }

            public static class Share {
                public String sharemeta;
                public String title;
            }

            public static class Next {
                public String title;
                public Integer item_action;
                public String source_url;
            }

            public static class Items {
                public String title;
                public String value;
            }
        }
    }

    public static class TipItem {
        public String title;
        public String image_url_thumbnail;
        public int item_action;
        public String source_url;
        public String excerpt;
    }


}
