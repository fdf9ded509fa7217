/*
 * Holds one discussion topic together with the client-side state for likes and favorites.
 * buildTopic can wrap a reply as a topic and keeps the reply in from, so getOrigin and
 * getReplyFrom can reach the underlying topic. like changes state before its request and rolls it
 * back on failure, while collect and disCollect change isFavorite only after a successful
 * response. likeNet and favNet make extra calls return silently while a request is pending. The
 * attachment-counting methods feed getLayoutType.
 */
package com.altatro.topics.io.entities;

import android.text.TextUtils;

import com.altatro.dict.model.CornerAttachment;
import com.altatro.dict.util.JniApi;
import app.speech3.ListPrefs;
import com.altatro.dict.util.CommonUtils;
import com.altatro.io.http.HttpCallback;
import app.corner.CornerApi;

import java.util.Date;
import java.util.List;

import org.apache.calcite.linq4j.Linq4j;
import org.apache.calcite.linq4j.function.Function1;
import org.apache.calcite.linq4j.function.Predicate2;

import serialization.Parcelized;

@Parcelized
public class CornerTopic {
    public String id;
    public String title;
    public String type;
    public String queryType;
    public boolean tombstone;
    public Date createdTime;
    public Date updatedTime;
    public String nodeId;
    public boolean isTopped;
    public int likes;
    public boolean isLiked;
    public boolean isHot;
    public int index;
    public String tag;
    //favorite cur user
    public boolean isFavorite = false;
    public int replies;
    public CornerContent content;

    public UserSampleInfo userInfo;
    public List<CornerAttachment> attachment;
    //reply message topic建一个wrapper所以 need the from
    private CornerReply from;
    /**
     * True while a favorite request is in flight; a collect or disCollect call made then returns
     * at once and never invokes its callback.
     */
    private boolean favNet;
    /**
     * True while a like or unlike request is in flight; a like call made then returns without
     * invoking its callback.
     */
    private boolean likeNet;
    public boolean isHot(){
        return isHot;
    }

    /**
     * Requires reply.topicInfo to be non-null. The title is the localized topic_own_rep text plus
     * " : " and the parent title. Id, likes and replies come from the parent topic, while content,
     * attachments, creation time and author come from the reply.
     */
    public static CornerTopic buildTopic(CornerReply reply) {
        CornerTopic msg = new CornerTopic();
        msg.from = reply;
        msg.type = "common";
        msg.title = JniApi.appcontext.getString(com.altatro.dict.R.string.topic_own_rep) + " : " + reply.topicInfo.title;
        msg.id = reply.topicInfo.id;
        msg.attachment = reply.attachment;
        msg.content = reply.content;
        msg.createdTime = reply.createdTime;
        msg.userInfo = reply.userInfo;
        msg.likes = reply.topicInfo.likes;
        msg.replies = reply.topicInfo.replies;
        return msg;
    }

    public void like(final HttpCallback callback) {
        if (likeNet) return;
        likeNet = true;
        // Optimistic update: a liked topic with 5 likes shows 4 and unliked at once, and returns
        // to 5 and liked if the request fails.
        if (isLiked) {
            isLiked = false;
            likes --;
            CornerApi.unlikeTopic(this, new HttpCallback() {
                @Override
                public void onResult(boolean success, String message) {
                    // The flag is cleared before the rollback and the callback, so the caller's
                    // callback may start another like.
                    likeNet = false;
                    // Fail back
                    if (!success){
                        isLiked = true;
                        likes ++;
                    }
                    CommonUtils.postResultPair(callback, success, message);
                }
            });
        }else{
            isLiked = true;
            likes ++;
            // Mirror of the unlike branch: 5 likes become 6 and liked at once, and go back to 5 on
            // failure.
            CornerApi.likeTopic(this, new HttpCallback() {
                @Override
                public void onResult(boolean success, String message) {
                    likeNet = false;
                    // Fail back.
                    if (!success){
                        isLiked = false;
                        likes --;
                    }
                    CommonUtils.postResultPair(callback, success, message);
                }
            });
        }
    }

    public void increaseCount() {
    }

    public void disCollect(final HttpCallback callback) {
        if (favNet) return;
        favNet = true;
        CornerApi.favorite(this, new HttpCallback() {
            @Override
            public void onResult(boolean success, String message) {
                favNet = false;
                // Unlike like, isFavorite changes only when the response reports success.
                if (success) isFavorite = false;
                CommonUtils.postResultPair(callback, success, message);
            }
        });
    }

    public void collect(final HttpCallback callback){
        if (favNet) return;
        favNet = true;
        CornerApi.favorite(this, new HttpCallback() {
            @Override
            public void onResult(boolean success, String message) {
                favNet = false;
                if (success) isFavorite = true;
                CommonUtils.postResultPair(callback, success, message);
            }
        });

    }

    public boolean hasAudio() {
        return getAudioTotalCount() != 0;
    }

    /**
     * Counts every non-image attachment as audio; 5 attachments with 2 images give 3.
     */
    public int getAudioTotalCount() {
        if (!hasAttachment()) return 0;
        return attachment.size() - getImageTotalCount();
    }

    public boolean hasAttachment() {
        return ListPrefs.isNotEmpty(attachment);
    }

    /**
     * Callers in this class check hasAttachment first. For each IMAGE attachment in list order,
     * returns thumb when it is non-empty and url otherwise.
     */
    public List<String> getImageAttachmentUrl() {
        return Linq4j.asEnumerable(attachment).where(new Predicate2<CornerAttachment, Integer>() {
            @Override
            public boolean apply(CornerAttachment entry, Integer arg1) {
                return CornerAttachment.AttachmentType.IMAGE.equals(entry.getEnumType());
            }
        }).select(new Function1<CornerAttachment, String>() {
            @Override
            public String apply(CornerAttachment arg0) {
                if (TextUtils.isEmpty(arg0.thumb)){
                    return arg0.url;
                }
                return arg0.thumb;
            }
        }).toList();
    }


    public int getImageTotalCount() {
        if (!hasAttachment()) return 0;
        List<String> images = getImageAttachmentUrl();
        if (ListPrefs.isNotEmpty(images)) {
            return images.size();
        }
        return 0;
    }

    public enum LAYOUT_TYPE {
        /**
         * deal with title layout
         */
        //title at the top and reply bottom
        TOP_BOTTOM,

        //title at the left and reply the right
        LEFT_RIGHT

    }

    /**
     * Any audio forces TOP_BOTTOM. Otherwise 0 to 2 images give LEFT_RIGHT and 3 or more give
     * TOP_BOTTOM; 3 images with no audio give TOP_BOTTOM. No attachments gives LEFT_RIGHT.
     */
    public LAYOUT_TYPE getLayoutType() {
        if (hasAttachment()) {
            if (hasAudio()) {//exist at least one audio
                return LAYOUT_TYPE.TOP_BOTTOM;
            } else if (getImageTotalCount() <= 2) {
                return LAYOUT_TYPE.LEFT_RIGHT;
            } else {
                return LAYOUT_TYPE.TOP_BOTTOM;
            }
        } else {
            return LAYOUT_TYPE.LEFT_RIGHT;
        }
    }

    /**
     * For a reply wrapper, returns the reply's topic; otherwise returns this.
     */
    public CornerTopic getOrigin() {
        return from == null ? this : from.topicInfo;
    }

    public CornerReply getReplyFrom() {
        return from;
    }
}
