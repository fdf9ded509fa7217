/*
 * Carries a user's follow counters and relation type as public fields. The totals, the can-follow
 * check and the increase and decrease operations on followees, followers and the black list are
 * all native methods.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class EuUserFollowInfo {
    public String userId;
    public int replyCount;
    public int followerCount;
    public int followeeCount;
    public int topicCount;
    public int blackUserCount;
    public int relationType;

    static {
        // Runs NativeUtil.classes3Ini0 with 618 once, at class initialization, which comes before
        // any instance or native call here.
        NativeUtil.classes3Ini0(618);
    }

    public native int allFollowerCount();

    public native int allFolloweeCount();

    public native int allTopics();

    public native int allBlackListCount();

    public native boolean canfollow();

    public native void increaseFollowee();

    public native void decreaseFollowee();

    public native void increaseFollower();

    public native void decreaseFollower();

    public native void decreaseblacklist();

    public native void increaseblacklist();


}
