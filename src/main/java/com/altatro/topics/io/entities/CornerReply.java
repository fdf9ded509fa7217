/*
 * Models one reply within a topic and sends delete and like requests through CornerApi. like
 * changes isLiked and likes on the device before the request answers, then restores both values if
 * the server reports failure.
 */
package com.altatro.topics.io.entities;

import com.altatro.dict.model.CornerAttachment;
import com.altatro.io.http.BooleanCallback;

import java.util.Date;
import java.util.List;

import app.corner.CornerApi;
import app.speech3.AppUtils;

public class CornerReply {

    public CornerTopic topicInfo;
    public String topicId;

    public String id;
    public String replyId;

    public UserSampleInfo userInfo;
    public CornerContent content;
    public List<CornerAttachment> attachment;

    public String from;
    public String to;

    public Date createdTime;

    public boolean isLiked;

    public int likes;

    private boolean net;

    /**
     * Sends the delete request and discards its outcome, so callers get no signal of success or
     * failure.
     */
    public void delete() {
        CornerApi.deleteReply(this, new BooleanCallback() {
            @Override
            public void onResult(boolean success, String message) {

            }
        });
    }

    public void like(final BooleanCallback callback) {
        if (net)
            return;

        // Toggles the like before the request returns. With isLiked false and likes 5, the reply
        // becomes liked with 6 at once, and a failed request puts it back to false and 5.
        if (isLiked) {
            isLiked = false;
            likes--;
            CornerApi.unlikeReply(topicId, this, new BooleanCallback() {
                @Override
                public void onResult(boolean success, String message) {
                    if (!success) {
                        isLiked = true;
                        likes++;
                    }
                    // The caller's callback receives the result whether or not the request
                    // succeeded, after any rollback above.
                    AppUtils.postBooleanResult(callback, success, message);
                }
            });
        } else {
            isLiked = true;
            likes++;
            CornerApi.likeReply(topicId, this, new BooleanCallback() {
                @Override
                public void onResult(boolean success, String message) {
                    if (!success) {
                        isLiked = false;
                        likes--;
                    }
                    AppUtils.postBooleanResult(callback, success, message);
                }
            });
        }
    }
}
