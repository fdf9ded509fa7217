/*
 * Wraps a set of server endpoints for topics, replies, users, blocking and courses as static
 * methods that build a request URL, send it through the DictApi singleton and adapt the reply for
 * the caller's callback. URLs come from constants decoded once at class load, from AppConfig
 * format strings, or from both with query pieces appended. Yes/no actions funnel into
 * sendBooleanRequest (GET) or sendFollowRequest (POST), which both count error code 1001 as
 * success. Topic and reply creation goes through multipart uploads that re-encode image
 * attachments as JPEG. Some methods deliver results through AppUtils, while others call the
 * caller's callback straight from DictApi's callback.
 */
package app.corner;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.altatro.dict.DictApi;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.model.CornerAttachment;
import com.altatro.dict.model.UserFollowInfo;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.io.http.HttpCallback;
import com.altatro.topics.io.entities.CornerContent;
import com.altatro.topics.io.entities.CornerNode;
import com.altatro.topics.io.entities.CornerReply;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.io.entities.CourseCategory;
import com.altatro.topics.io.entities.CourseSubType;
import com.altatro.topics.io.entities.CourseSubject;
import com.altatro.topics.io.entities.CourseType;
import com.altatro.topics.io.entities.UserSampleInfo;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import app.callback.AppConfig;
import app.callback.EncodedStrings;
import app.callback.ResultCallback;
import app.callback.StringDecoder;

import app.speech3.AppUtils;

import app.task2.RequestBuilder;

import app.json.JsonCodec;

public class CornerApi {
    /**
     * Endpoint bases and format strings, decoded once when the class initializes; the methods
     * below either concatenate an id onto them or pass them to String.format with their arguments
     * in a fixed order.
     */
    private static final String topicDeleteUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String userTopicsFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String userStatusUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String userFansUrlPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String userFollowingUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String blackListUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String userFollowInfoUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String unblockUserUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String followUserUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String currentUserUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String newTopicUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String topicLikeUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String topicEditUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String topicVoteUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String topicStatusUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String replyLikeUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cornerTopicUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String userInfoUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String topicCollectUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String replyReportUrlFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Unlike the endpoints above, the three course URL fields are not final, though nothing in
     * this class reassigns them.
     */
    private static String courseTypesUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static String courseCategoryUrlFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static String courseSubjectUrlPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Pixel-count cutoff for attachment JPEG quality: a 2000x1000 image has 2,000,000 pixels,
     * which is above 1,572,864, so it gets quality 55, while a 1200x1000 image has 1,200,000
     * pixels and gets 75.
     */
    private static final double PIXEL_THRESHOLD = 1572864.0;

    public static void deleteTopic(final CornerTopic topic, final BooleanCallback callback) {
        // The topic id is filled into the AppConfig format; the outcome is reduced to a boolean by
        // sendBooleanRequest.
        String url = String.format(AppConfig.topicDeleteUrlFormat, topic.id);
        sendBooleanRequest(url, callback);
    }

    public static void likeReply(final CornerReply reply, final BooleanCallback callback) {
        // The reply id is appended directly to the base URL, so the base must already end where
        // the id belongs.
        String url = replyLikeUrl + reply.id;
        sendBooleanRequest(url, callback);
    }

    public static Call searchTopics(String key, int page, final ResultCallback<CornerTopic[]> callback) {
        // The search key is URL-encoded with the single-argument URLEncoder.encode, which uses the
        // platform default charset; the page number is filled in after it.
        String url = String.format(AppConfig.searchUrlFormat, URLEncoder.encode(key), page);
        // Returns the OkHttp Call so the caller can cancel a search that is still running; both
        // outcomes are passed on through AppUtils rather than invoked directly.
        return DictApi.getInstance().getJson(url, CornerTopic[].class, new ResultCallback<CornerTopic[]>() {
            @Override
            public void onResult(CornerTopic[] result) {
                AppUtils.postResult(callback, result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                AppUtils.postFailure(callback, code, e);
            }
        });
    }

    public static void postReply(String topicId, String text, String toId, final RequestBuilder<CornerReply> callback, CornerAttachment... files) {
        // Builds the reply object that is serialized into the form below; the sender is always the
        // locally stored user id, and toId may name the user being answered.
        final CornerReply reply = new CornerReply();
        reply.topicId = topicId;
        reply.content = new CornerContent();
        // Newlines in the text are replaced with a decoded marker before the text is stored, so
        // the serialized reply carries that marker instead of raw line breaks.
        text = text.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}));
        reply.content.text = text;
        reply.from = NativeSettings.getUserId();
        reply.to = toId;
        reply.attachment = new ArrayList<>();
        final MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (files != null && files.length > 0) {
            // The reply lists every passed attachment, even ones the loop below skips, so the JSON
            // may name files that are not uploaded.
            reply.attachment = Arrays.asList(files);
            for (CornerAttachment file : files) {
                RequestBody fileBody = null;
                try {
                    // Only attachments with both an id and a type are uploaded; any other
                    // attachment leaves fileBody null and is skipped.
                    if (!TextUtils.isEmpty(file.id) && !TextUtils.isEmpty(file.type)) {
                        // An id containing either decoded marker is treated as an image: it is
                        // decoded from its local path and re-encoded as JPEG rather than sent as
                        // the original bytes.
                        if (file.id.toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.id.toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            Bitmap bitmap = BitmapFactory.decodeFile(Uri.parse(file.url).getPath());
                            // A file that BitmapFactory cannot decode yields null and is dropped
                            // without any report to the caller.
                            if (bitmap == null)
                                continue;

                            double size = bitmap.getWidth() * bitmap.getHeight();

                            // large images are compressed harder
                            int quality = size > PIXEL_THRESHOLD ? 55 : 75;
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

                            fileBody = RequestBody.create(DictCloudApi.formType, baos.toByteArray());

                            baos.close();
                        } else {
                            // Non-image attachments are read from disk as-is, using a URI formed
                            // by putting a decoded prefix in front of file.url.
                            fileBody = RequestBody.create(DictCloudApi.formType, new File(URI.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + file.url)));
                        }
                    }
                    if (fileBody == null)
                        continue;

                } catch (Exception e) {
                    // Any failure while reading or encoding one attachment drops only that file;
                    // the rest of the upload continues.
                    continue;
                }

                // The attachment id is used as both the form field name and the file name.
                builder.addFormDataPart(file.id, file.id, fileBody);
            }
        }
        try {
            JsonCodec gson = new JsonCodec();
            // The serialized reply goes in its own form field; if serialization throws, the
            // failure is reported directly on this thread and the request is still built and sent
            // without that field.
            builder.addFormDataPart(StringDecoder.decode(new byte[]{}, new byte[]{}), gson.toJson(reply));
        } catch (Exception e) {
            callback.onFailure(-1, e);
            e.printStackTrace();
        }
        MultipartBody requestBody = builder.build();
        // Adapts the upload result: success and failure go through AppUtils, code 1001 becomes a
        // success with a null reply, and progress is forwarded directly without AppUtils.
        RequestBuilder<CornerReply> wrappedCallback = new RequestBuilder<CornerReply>() {
            @Override
            public void onResult(CornerReply result) {
                AppUtils.postResult(callback, result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                if (code == 1001) {
                    AppUtils.postResult(callback, null);
                } else
                    AppUtils.postFailure(callback, code, e);
            }

            @Override
            public void onProgress(long progress, long total) {
                callback.onProgress(progress, total);
            }
        };
        DictApi.getInstance().upload(AppConfig.replyPostUrl, requestBody, CornerReply.class, wrappedCallback);
    }

    public static void reportReply(String topicId, CornerReply r, BooleanCallback callback) {
        // The report URL format takes the topic id first and the reply id second.
        String url = String.format(replyReportUrlFormat, topicId, r.id);
        sendBooleanRequest(url, callback);
    }

    public static void followUser(UserSampleInfo user, final BooleanCallback callback) {
        // Following uses GET; on success the raw server response is handed to the caller, and on
        // failure the caller gets false and an empty string, with the code and exception
        // discarded.
        String url = followUserUrl.concat(user.userId);
        DictApi.getInstance().getString(url, new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                callback.onResult(true, result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onResult(false, "");
            }
        });
    }

    public static void unblockUser(UserSampleInfo user, BooleanCallback callback) {

        // A user not marked as blocked is reported as unblocked at once, with no request; the flag
        // is set by getBlackList.
        if (!user.inBlackList) {
            callback.onResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        String url = unblockUserUrl.concat(user.userId);

        sendFollowRequest(url, callback);
    }

    public static void getBlackList(final ResultCallback<UserSampleInfo[]> callback) {
        DictApi.getInstance().getJson(blackListUrl, UserSampleInfo[].class, new ResultCallback<UserSampleInfo[]>() {
            @Override
            public void onResult(UserSampleInfo[] result) {
                // Marks every listed user as blocked so that blockUser and unblockUser can skip
                // the request for them; a null result array would throw here before the callback
                // runs.
                for (UserSampleInfo info : result) {
                    info.inBlackList = true;
                }
                // Called directly rather than through AppUtils, so the result arrives on whatever
                // thread DictApi uses for its callbacks.
                callback.onResult(result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onFailure(code, e);
            }
        });
    }

    public static void blockUser(UserSampleInfo user, BooleanCallback callback) {
        // Already-blocked users get an immediate success without a request, mirroring the check in
        // unblockUser.
        if (user.inBlackList) {
            callback.onResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The block URL is the blacklist URL plus a decoded path piece and the user id, sent as a
        // POST by sendFollowRequest.
        String url = blackListUrl.concat(StringDecoder.decode(new byte[]{}, new byte[]{})).concat(user.userId);
        sendFollowRequest(url, callback);
    }

    /**
     * GET helper for yes/no actions: the response body is ignored, any success returns true with a
     * decoded message, and code 1001 counts as success too; every other failure returns false with
     * an empty string.
     */
    private static void sendBooleanRequest(String url, final BooleanCallback callback) {
        DictApi.getInstance().getString(url, new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                callback.onResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFailure(int code, Exception e) {
                if (code == 1001) {
                    callback.onResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else
                    callback.onResult(false, "");
            }
        });
    }

    public static void getCurrentUser(final BooleanCallback callback) {
        // Returns the raw response text on success; any failure collapses to false with an empty
        // string.
        DictApi.getInstance().getString(currentUserUrl, new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                callback.onResult(true, result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onResult(false, "");
            }
        });
    }

    public static void voteTopic(CornerTopic topic, BooleanCallback callback) {
        // Topic votes go through the POST helper, so likeTopic and unlikeTopic end up sending the
        // same request.
        sendFollowRequest(topicVoteUrl.concat(topic.id), callback);
    }

    public static void checkUserFollowed(UserSampleInfo user, final BooleanCallback callback) {
        String url = userStatusUrl.concat(user.userId);
        // Passes null as the parameter set, so the request carries only what the URL holds.
        DictApi.getInstance().getStringWithParams(url, null, new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                // the status code sits between the separator and the last character
                String lastNum = result.substring(result.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1, result.length() - 1);
                // Text that is not a number throws NumberFormatException out of this handler, and
                // the callback is never called.
                int status = Integer.parseInt(lastNum);
                // Statuses 0 and 1 mean "followed"; checkUserRelation reads the same response and
                // treats 2 and 3 as true instead.
                if (status == 0 || status == 1) {
                    callback.onResult(true, result);
                } else {
                    callback.onResult(false, result);
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onResult(false, "");
            }
        });
    }

    public static void checkUserRelation(UserSampleInfo user, final BooleanCallback callback) {
        String url = userStatusUrl.concat(user.userId);
        DictApi.getInstance().getStringWithParams(url, null, new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                // Same parse as checkUserFollowed: if the separator is missing, indexOf returns
                // -1, so the slice starts at 0 and runs to just before the last character.
                String lastNum = result.substring(result.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1, result.length() - 1);
                int status = Integer.parseInt(lastNum);
                // Only statuses 2 and 3 give true here, so for a given response this method and
                // checkUserFollowed never both return true.
                if (status == 2 || status == 3) {
                    callback.onResult(true, result);
                } else {
                    callback.onResult(false, result);
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onResult(false, "");
            }
        });
    }

    public static void editTopic(CornerTopic topic, final RequestBuilder<CornerTopic> callback) {
        // Editing and publishing share sendTopic and differ only in the endpoint.
        sendTopic(topicEditUrl, topic, callback);
    }

    public static void collectTopic(CornerTopic topic, BooleanCallback callback) {
        // Favoriting sends a GET through sendBooleanRequest with the topic id appended.
        String requestUrl = topicCollectUrl.concat(topic.id);
        sendBooleanRequest(requestUrl, callback);
    }

    public static void publishTopic(CornerTopic topic, final RequestBuilder<CornerTopic> callback) {
        sendTopic(newTopicUrl, topic, callback);
    }

    public static void getUserInfo(String userId, final ResultCallback<UserSampleInfo> callback) {
        String requestUrl = userInfoUrl.concat(userId);
        // The caller's callback is handed to DictApi unchanged, so unlike the topic methods the
        // result is not passed through AppUtils.
        DictApi.getInstance().getJson(requestUrl, UserSampleInfo.class, callback);
    }

    private static void sendTopic(String api, CornerTopic topic, final RequestBuilder<CornerTopic> callback) {
        JsonCodec gson = new JsonCodec();
        // The whole topic is serialized into one JSON part with a decoded media type and no file
        // name, and it is added before any attachment parts.
        RequestBody jsonCall = RequestBody.create(gson.toJson(topic), MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})));

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(StringDecoder.decode(new byte[]{}, new byte[]{}), null, jsonCall);
        // topic.attachment must not be null, because it is iterated without a check.
        for (CornerAttachment file : topic.attachment) {
            RequestBody fileBody = null;
            try {
                if (!TextUtils.isEmpty(file.id) && !TextUtils.isEmpty(file.type)) {
                    // Only image-marked attachments get a body; there is no branch for other
                    // files, so non-image attachments of a topic are silently skipped, unlike in
                    // postReply.
                    if (file.id.toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || file.id.toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                        Bitmap bitmap = BitmapFactory.decodeFile(Uri.parse(file.url).getPath());
                        if (bitmap == null)
                            continue;
                        int quality;
                        double size = bitmap.getWidth() * bitmap.getHeight();

                        quality = size > PIXEL_THRESHOLD ? 55 : 75;
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

                        fileBody = RequestBody.create(DictCloudApi.formType, baos.toByteArray());

                        baos.close();
                    }
                }
                if (fileBody == null)
                    continue;
            } catch (Exception e) {
                continue;
            }

            builder.addFormDataPart(file.id, file.id, fileBody);
        }
        MultipartBody requestBody = builder.build();
        // Same adaptation as in postReply: 1001 is posted as a success with a null topic, and
        // progress goes straight to the caller.
        RequestBuilder<CornerTopic> wrappedCallback = new RequestBuilder<CornerTopic>() {
            @Override
            public void onResult(CornerTopic result) {
                AppUtils.postResult(callback, result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                if (code == 1001) {
                    AppUtils.postResult(callback, null);
                } else
                    AppUtils.postFailure(callback, code, e);
            }

            @Override
            public void onProgress(long progress, long total) {
                callback.onProgress(progress, total);
            }
        };
        DictApi.getInstance().upload(api, requestBody, CornerTopic.class, wrappedCallback);
    }

    /**
     * POST helper with an empty body, used for votes, blocks and unblocks; its outcome mapping
     * matches sendBooleanRequest, including 1001 counting as success.
     */
    private static void sendFollowRequest(String url, final BooleanCallback callback) {
        DictApi.getInstance().postJson(url, "", String.class, new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                callback.onResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFailure(int code, Exception e) {
                if (code == 1001) {
                    callback.onResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else
                    callback.onResult(false, "");
            }
        });
    }

    public static void getCornerNodes(final ResultCallback<CornerNode[]> callback) {
        // A decoded suffix is appended to the AppConfig nodes URL before the node list is fetched.
        String nodeUrl = AppConfig.cornerNodesUrl + StringDecoder.decode(new byte[]{}, new byte[]{});
        DictApi.getInstance().getJson(nodeUrl, CornerNode[].class, callback);
    }

    public static void getCreatedTopics(int page, UserSampleInfo user, ResultCallback<CornerTopic[]> callback) {
        // The list format takes a node id (empty here for all nodes), a decoded selector and the
        // page; a decoded parameter and the user id are then appended, and the result is fetched
        // cached with flag 4.
        String url = String.format(AppConfig.topicListUrlFormat, "", StringDecoder.decode(new byte[]{}, new byte[]{}), page) + StringDecoder.decode(new byte[]{}, new byte[]{}) + user.userId;
        DictApi.getInstance().getJsonCached(url, CornerTopic[].class, callback, 4);
    }

    public static void getCollectedTopics(int page, UserSampleInfo user, ResultCallback<CornerTopic[]> callback) {
        // Builds the URL the same way as getCreatedTopics; only the decoded selector and appended
        // parameter can tell the two requests apart.
        String url = String.format(AppConfig.topicListUrlFormat, "", StringDecoder.decode(new byte[]{}, new byte[]{}), page) + StringDecoder.decode(new byte[]{}, new byte[]{}) + user.userId;
        DictApi.getInstance().getJsonCached(url, CornerTopic[].class, callback, 4);
    }

    public static void getUserTopicsByPage(UserSampleInfo user, int page, ResultCallback<CornerTopic[]> callback) {
        // This per-user format takes the user id as its fourth argument instead of having it
        // appended, and the fetch is not cached.
        String url = String.format(userTopicsFormat, "", StringDecoder.decode(new byte[]{}, new byte[]{}), page, user.userId);
        DictApi.getInstance().getJson(url, CornerTopic[].class, callback);
    }

    public static void getReplies(String id, int page, boolean newFirst, ResultCallback<CornerReply[]> callback) {
        String url = String.format(AppConfig.replyListUrlFormat, id, page);
        // When newFirst is true, a decoded ordering parameter is appended; otherwise the server's
        // default order is used.
        if (newFirst)
            url = url.concat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DictApi.getInstance().getJson(url, CornerReply[].class, new ResultCallback<CornerReply[]>() {
            @Override
            public void onResult(CornerReply[] result) {
                AppUtils.postResult(callback, result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                AppUtils.postFailure(callback, code, e);
            }
        });
    }

    public static void getHotTopics(int page, final ResultCallback<CornerTopic[]> callback, boolean fromCache) {
        String url = String.format(AppConfig.topicListUrlFormat, "", StringDecoder.decode(new byte[]{}, new byte[]{}), page);
        // Flag 0 is passed when fromCache is false and 4 when it is true; the other cached lists
        // always pass 4.
        int flag = 0;
        if (fromCache) {
            flag = 4;
        }
        DictApi.getInstance().getJsonCached(url, CornerTopic[].class, new ResultCallback<CornerTopic[]>() {
            @Override
            public void onResult(CornerTopic[] result) {
                AppUtils.postResult(callback, result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                AppUtils.postFailure(callback, code, e);
            }
        }, flag);
    }

    public static void getNodeTopics(CornerNode node, int page, final ResultCallback<CornerTopic[]> callback) {
        // The node's id fills the first slot of the shared topic-list format, which getHotTopics
        // leaves empty.
        String url = String.format(AppConfig.topicListUrlFormat, node.id, StringDecoder.decode(new byte[]{}, new byte[]{}), page);
        DictApi.getInstance().getJsonCached(url, CornerTopic[].class, new ResultCallback<CornerTopic[]>() {
            @Override
            public void onResult(CornerTopic[] result) {
                AppUtils.postResult(callback, result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                AppUtils.postFailure(callback, code, e);
            }
        }, 4);
    }

    public static void getUserTopicList(int page, UserSampleInfo user, ResultCallback<CornerTopic[]> callback) {
        // Builds the same kind of URL as getCreatedTopics and getCollectedTopics, with the user id
        // appended last.
        String url = String.format(AppConfig.topicListUrlFormat, "", StringDecoder.decode(new byte[]{}, new byte[]{}), page) + StringDecoder.decode(new byte[]{}, new byte[]{}) + user.userId;
        DictApi.getInstance().getJsonCached(url, CornerTopic[].class, callback, 4);
    }

    public static void getTopic(String id, final ResultCallback<CornerTopic> callback) {
        String url = cornerTopicUrl + id;
        // A single topic is fetched with the same cache flag as the lists, and both outcomes go
        // through AppUtils.
        DictApi.getInstance().getJsonCached(url, CornerTopic.class, new ResultCallback<CornerTopic>() {
            @Override
            public void onResult(CornerTopic result) {
                AppUtils.postResult(callback, result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                AppUtils.postFailure(callback, code, e);
            }

        }, 4);
    }

    public static void queryTopicFlag(CornerTopic topic, final BooleanCallback callback) {
        DictApi.getInstance().getString(topicStatusUrl.concat(topic.id), new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                try {
                    // Boolean.parseBoolean does not throw; it yields true only for "true" in any
                    // letter case, so any other body, such as "1", reports false.
                    boolean flag = Boolean.parseBoolean(result);
                    callback.onResult(flag, result);
                } catch (Exception e) {
                    callback.onResult(false, result);
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onResult(false, "");
            }
        });
    }

    public static void checkTopicLiked(CornerTopic topic, final BooleanCallback callback) {
        final String url = topicLikeUrl.concat(topic.id);
        DictApi.getInstance().getString(url, new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                // The callback may be null here, in which case the request still runs but its
                // outcome is dropped.
                if (callback != null) {
                    // The topic counts as liked only when the body exactly equals a decoded
                    // constant.
                    boolean flag = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result);
                    AppUtils.postBooleanResult(callback, flag, result);
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                if (callback != null) {
                    AppUtils.postBooleanResult(callback, false, e.getMessage());
                }
            }
        });
    }

    public static void getUserReplies(int page, UserSampleInfo user, ResultCallback<CornerReply[]> callback) {
        // The user-replies format takes the user id first and the page second, and the result is
        // fetched cached with flag 4.
        final String url = String.format(AppConfig.userRepliesUrlFormat, user.userId, page);
        DictApi.getInstance().getJsonCached(url, CornerReply[].class, callback, 4);
    }

    public static void getUserFollowInfo(UserSampleInfo user, ResultCallback<UserFollowInfo> callback) {
        String url = userFollowInfoUrl.concat(user.userId);
        DictApi.getInstance().getJson(url, UserFollowInfo.class, callback);
    }

    public static void deleteReply(String topicId, CornerReply reply, BooleanCallback callback) {
        // The delete format takes the topic id and then the reply id, the same order as
        // reportReply.
        String replyDeleteUrl = String.format(AppConfig.replyDeleteUrlFormat, topicId, reply.id);

        sendBooleanRequest(replyDeleteUrl, callback);
    }

    public static void getFollowers(UserSampleInfo user, ResultCallback<UserSampleInfo[]> callback) {
        // Followers and followees are separate endpoints that differ only in their base URL; both
        // append the user id and fetch uncached.
        String url = userFansUrlPrefix.concat(user.userId);
        DictApi.getInstance().getJson(url, UserSampleInfo[].class, callback);
    }

    public static void getFollowees(UserSampleInfo user, ResultCallback<UserSampleInfo[]> callback) {
        String url = userFollowingUrl.concat(user.userId);
        DictApi.getInstance().getJson(url, UserSampleInfo[].class, callback);
    }

    public static void getCourseCategoryList(CourseSubType subType, CourseSubType zoneId, CourseCategory category, ResultCallback<CourseCategory[]> callback) {
        // Fills the category format with the subtype uuid, the zone uuid, 0, 9999 and the
        // category's level id, giving the same URL that buildCourseCategoryUrl returns.
        String requestUrl = String.format(courseCategoryUrlFormat, subType.uuid, zoneId.uuid, 0, 9999, category.levelid);
        DictApi.getInstance().getJson(requestUrl, CourseCategory[].class, callback);
    }

    public static String buildCourseCategoryUrl(CourseSubType subType, CourseSubType zoneId, CourseCategory category) {
        // Builds the same URL as getCourseCategoryList without sending it, so callers can load or
        // cache it themselves.
        String requestUrl = String.format(courseCategoryUrlFormat, subType.uuid, zoneId.uuid, 0, 9999, category.levelid);
        return requestUrl;
    }

    public static void getCourseTypes(ResultCallback<CourseType[]> callback) {
        DictApi.getInstance().getJson(courseTypesUrl, CourseType[].class, callback);
    }

    public static void getCourseCategories(final CourseSubType subType, final CourseSubType zoneId, final ResultCallback<CourseCategory[]> callback) {
        // Uses 0 and 4 in place of the 0 and 9999 passed by getCourseCategoryList, and an empty
        // level id.
        String requestUrl = String.format(courseCategoryUrlFormat, subType.uuid, zoneId.uuid, 0, 4, "");
        DictApi.getInstance().getJson(requestUrl, CourseCategory[].class, new ResultCallback<CourseCategory[]>() {
            @Override
            public void onResult(CourseCategory[] result) {
                // Each returned category is tagged with the zone and subtype it was requested for
                // before the list reaches the caller; a null array would throw here.
                for (CourseCategory category : result) {
                    category.courseType(zoneId);
                    category.courseBrand(subType);
                }
                callback.onResult(result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onFailure(code, e);
            }
        });
    }

    public static String buildCourseSubjectUrl(CourseSubject category) {
        String levelId = category.uuid;
        // The app setting is read through JniApi and URL-encoded alongside the user id; both use
        // the platform default charset of the single-argument URLEncoder.encode.
        String appSetting = JniApi.getAppSetting(EncodedStrings.appSettingKey);
        return courseSubjectUrlPrefix + levelId + StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(NativeSettings.getUserId()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(appSetting) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // The forms the callers use. The like, follow and favorite endpoints toggle: the same request takes a like,
    // a follow or a favorite back.
    public static void likeReply(String topicId, CornerReply reply, BooleanCallback callback) {
        // The topic id is ignored; the reply id alone selects the endpoint.
        likeReply(reply, callback);
    }

    public static void unlikeReply(String topicId, CornerReply reply, BooleanCallback callback) {
        // Sends the same request as likeReply, which relies on the toggle described above.
        likeReply(reply, callback);
    }

    public static void deleteReply(CornerReply reply, BooleanCallback callback) {
        // Takes the topic id from the reply itself, so reply.topicId must be set.
        deleteReply(reply.topicId, reply, callback);
    }

    public static void unfollowUser(UserSampleInfo user, BooleanCallback callback) {
        // Sends the same GET as followUser, so the caller must know the current state to tell a
        // follow from an unfollow.
        followUser(user, callback);
    }

    public static void likeTopic(CornerTopic topic, HttpCallback callback) {
        // The method reference adapts HttpCallback to BooleanCallback, so callback.onResult must
        // accept the boolean and message that voteTopic reports.
        voteTopic(topic, callback::onResult);
    }

    public static void unlikeTopic(CornerTopic topic, HttpCallback callback) {
        voteTopic(topic, callback::onResult);
    }

    public static void favorite(CornerTopic topic, HttpCallback callback) {
        // Favoriting goes through collectTopic, so the outcome is the boolean from
        // sendBooleanRequest, with 1001 counted as success.
        collectTopic(topic, callback::onResult);
    }
}
