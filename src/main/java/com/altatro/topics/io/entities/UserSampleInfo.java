/*
 * Extends the basic user profile with a relation code, a blacklist flag and cached follow counts,
 * and routes user-centred CornerApi calls through the instance. followMe and unfollowMe move
 * relationType along fixed transitions and adjust the follower count at once. Both methods roll
 * their changes back if the request fails. The net flag is shared by both methods, so only one
 * follow change is in flight per instance. getFollowInfo and getFollowObject refresh relationType
 * and the cached counts from the server, and hasRelationtype tells whether relationType still
 * holds its initial sentinel.
 */
package com.altatro.topics.io.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.altatro.dict.model.EuUserFollowInfo;
import com.altatro.dict.model.EuUserSampleInfo;
import com.altatro.dict.model.UserFollowInfo;
import com.altatro.dict.AppContext;
import com.altatro.io.http.BooleanCallback;

import app.callback.ResultCallback;

import app.corner.CornerApi;

public class UserSampleInfo extends EuUserSampleInfo implements Parcelable {

    /**
     * These relation codes are compared in canFollow and in the follow transitions. Following
     * moves FOLLOWEE to EACH and DEFAULT to FOLLOW, and unfollowing reverses these.
     */
    public static final int RELATION_EACH = 3;
    public static final int RELATION_FOLLOW = 2;
    public static final int RELATION_FOLLOWEE = 1;
    public static final int RELATION_DEFAULT = 0;
    public static final int RELATION_SELF = -1;

    /**
     * Sentinel meaning no relation has been set yet. hasRelationtype checks against it, and it is
     * not one of the relation codes.
     */
    private static final int OLD = -999;

    public int relationType = OLD;

    //是否属于黑名单
    public boolean inBlackList = false;

    /**
     * Cached follow counts for this user, set by getFollowInfo or getFollowObject. The field is
     * null until then, so the follow methods check it before adjusting.
     */
    private UserFollowInfo followInfo;

    public UserSampleInfo() {
    }

    /**
     * Returns true only in DEFAULT or FOLLOWEE, the two states from which followMe makes a
     * request.
     */
    public boolean canFollow() {
        return relationType == RELATION_DEFAULT || relationType == RELATION_FOLLOWEE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Set while a follow or unfollow request is pending. Any further call to either method returns
     * at once without invoking its callback.
     */
    boolean net = false;

    public void followMe(final BooleanCallback callback) {
        if (net)
            return;

        // Kept so that a failed request can restore the exact prior state.
        int oldtype = relationType;
        // DEFAULT becomes FOLLOW and FOLLOWEE becomes EACH. Any other state, including OLD or
        // SELF, returns without a request or a callback.
        if (relationType == RELATION_DEFAULT) {
            relationType = RELATION_FOLLOW;
        } else if (relationType == RELATION_FOLLOWEE) {
            relationType = RELATION_EACH;
        } else {
            return;
        }
        net = true;

        if (followInfo != null) {
            // This user's follower count goes up before the server answers.
            followInfo.increaseFollower();
        }

        CornerApi.followUser(this, new BooleanCallback() {
            @Override
            public void onResult(boolean success, String message) {
                net = false;

                if (!success) {
                    relationType = oldtype;
                    if (followInfo != null) {
                        followInfo.decreaseFollower();
                    }
                } else {
                    // On success the followee count held by AppContext rises by one. On failure
                    // only this user's state and count are undone.
                    EuUserFollowInfo info = AppContext.getInstance().getUserFollowInfo();
                    if (info != null) {
                        info.increaseFollowee();
                    }
                }
                // Called directly inside the CornerApi callback, so callback must be non-null.
                callback.onResult(success, message);
            }
        });
    }

    public void unfollowMe(final BooleanCallback callback) {
        if (net)
            return;

        int oldtype = relationType;
        // EACH drops back to FOLLOWEE and FOLLOW drops to DEFAULT. Other states return without a
        // request or a callback.
        if (relationType == RELATION_EACH) {
            relationType = RELATION_FOLLOWEE;
        } else if (relationType == RELATION_FOLLOW) {
            relationType = RELATION_DEFAULT;
        } else {
            return;
        }
        net = true;

        if (followInfo != null) {
            // Mirrors followMe: the count is decreased first, increased again if the request
            // fails, and on success the AppContext followee count is lowered.
            followInfo.decreaseFollower();
        }

        CornerApi.unfollowUser(this, new BooleanCallback() {
            @Override
            public void onResult(boolean success, String message) {
                net = false;

                if (!success) {
                    relationType = oldtype;
                    if (followInfo != null) {
                        followInfo.increaseFollower();
                    }
                } else {
                    EuUserFollowInfo info = AppContext.getInstance().getUserFollowInfo();
                    if (info != null) {
                        info.decreaseFollowee();
                    }
                }
                callback.onResult(success, message);
            }
        });
    }

    public void getTopicCreated(int page, ResultCallback<CornerTopic[]> callback) {
        CornerApi.getCreatedTopics(page, this, callback);
    }

    public void getTopicCollect(int page, ResultCallback<CornerTopic[]> callback) {
        CornerApi.getCollectedTopics(page, this, callback);
    }

    public void getFollowers(ResultCallback<UserSampleInfo[]> callback) {
        CornerApi.getFollowers(this, callback);
    }

    public void getFollowees(ResultCallback<UserSampleInfo[]> callback) {
        CornerApi.getFollowees(this, callback);
    }

    public void getUserReply(int page, final ResultCallback<CornerTopic[]> callback) {
        CornerApi.getUserReplies(page, this, new ResultCallback<CornerReply[]>() {
            @Override
            public void onFailure(int code, Exception exception) {
                callback.onFailure(code, exception);
            }

            @Override
            public void onResult(CornerReply[] result) {
                // Converts each reply to a topic with CornerTopic.buildTopic, keeping the order,
                // and an empty result gives an empty array.
                CornerTopic[] topics = new CornerTopic[result.length];
                for (int i = 0; i < result.length; i++) {
                    topics[i] = CornerTopic.buildTopic(result[i]);
                }
                callback.onResult(topics);
            }
        });
    }

    //获取关注信息并更新关系类型
    public void getFollowObject(final ResultCallback<Object> callback) {
        CornerApi.getUserFollowInfo(this, new ResultCallback<UserFollowInfo>() {
            @Override
            public void onFailure(int code, Exception e) {
                callback.onFailure(code, e);
            }

            @Override
            public void onResult(UserFollowInfo result) {
                // The result must be non-null. relationType is overwritten before the callback
                // runs, so listeners see the server's value.
                relationType = result.relationType;
                setUserFollowInfo(result);
                callback.onResult(result);
            }
        });
    }

    //获取关注信息并更新关系类型
    public void getFollowInfo(final ResultCallback<UserFollowInfo> callback) {
        CornerApi.getUserFollowInfo(this, new ResultCallback<UserFollowInfo>() {
            @Override
            public void onFailure(int code, Exception e) {
                callback.onFailure(code, e);
            }

            @Override
            public void onResult(UserFollowInfo result) {
                relationType = result.relationType;
                setUserFollowInfo(result);
                callback.onResult(result);
            }
        });
    }

    public boolean hasRelationtype() {
        return relationType != OLD;
    }

    public void getBlackList(ResultCallback<UserSampleInfo[]> callback) {
        // Passes only the callback, so the result does not depend on which instance makes the
        // call.
        CornerApi.getBlackList(callback);
    }

    /**
     * Accessors synchronized on this instance, and getFollowInfo and getFollowObject store their
     * result through the setter.
     */
    public synchronized UserFollowInfo getUserFollowInfo() {
        return followInfo;
    }

    public synchronized void setUserFollowInfo(UserFollowInfo followInfo) {
        this.followInfo = followInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes four profile strings, relationType as an int and inBlackList as one byte of 1 or
        // 0. followInfo and net are not written, so a copy starts with no cached counts and no
        // pending request.
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(avatarUrl);
        dest.writeString(creationTime);
        dest.writeInt(relationType);
        dest.writeByte((byte) (inBlackList ? 1 : 0));
    }

    protected UserSampleInfo(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        avatarUrl = in.readString();
        creationTime = in.readString();
        relationType = in.readInt();
        // Any non-zero byte reads as true, matching the 1 written for a blacklisted user.
        inBlackList = in.readByte() != 0;
    }

    public static final Creator<UserSampleInfo> CREATOR = new Creator<UserSampleInfo>() {
        @Override
        public UserSampleInfo createFromParcel(Parcel in) {
            return new UserSampleInfo(in);
        }

        @Override
        public UserSampleInfo[] newArray(int size) {
            return new UserSampleInfo[size];
        }
    };

    public boolean isSelf(UserSampleInfo userinfo) {
        // Compares user ids only. This instance's userId must be non-null, while a null argument
        // simply gives false.
        return userinfo != null && userId.equals(userinfo.userId);
    }
}
