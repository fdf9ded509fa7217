/*
 * Picks which update notice to show from an array, using a preference-stored set of recorded uuids
 * and a stored timestamp. The method reads these preferences but does not update them. When a
 * notice qualifies, it is sent by local broadcast before being returned, unless
 * EnvironmentCheck.hasAnyMarker passes.
 */
package app.speech3;

import android.content.Context;
import android.content.Intent;

import com.altatro.dict.model.AppUpdateNoticeModel;

import java.util.Date;
import java.util.HashSet;

import broadcast.LocalBroadcastHelper;
import app.callback.StringDecoder;
import app.env.EnvironmentCheck;
import app.env.EuApplication;
import app.util.DateUtils;

/**
 * 更新通知选择器.
 *
 * <p>
 * 从公告数组中选择第一个未记录的公告.
 * </p>
 *
 */
public class UpdateNoticeSelector {

    /**
     * 从公告数组中选择公告.
     *
     * <p>
     * 规则:
     * 1. uuid 已在记录集合中的公告跳过
     * 2. 今天已显示过公告时返回 null
     * 3. 满足环境检查时直接返回
     * 4. 否则发送本地广播后返回
     * </p>
     *
     * @param context Android 上下文
     * @param models 公告数组
     * @return 选中的公告, 无可用公告返回 null
     */
    public static AppUpdateNoticeModel pickNotice(Context context, AppUpdateNoticeModel[] models) {
        // A null or empty array returns early, before any preference is read.
        if (models == null || models.length <= 0) {
            return null;
        }

        // If the key is absent, the empty default set means the first model in the array is always
        // chosen.
        HashSet<String> sent = (HashSet<String>) EuApplication.preferences.getStringSet(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), new HashSet<String>());
        AppUpdateNoticeModel permitted = null;

        // Array order decides: for models [A, B, C] with only A's uuid recorded, B is picked and C
        // is never examined.
        for (AppUpdateNoticeModel model : models) {
            if (!sent.contains(model.uuid)) {
                permitted = model;
                break;
            }
        }

        // 没有未记录的公告
        if (permitted == null) {
            return null;
        }

        // 今天已显示过公告
        long time = EuApplication.preferences.getLong(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), 0);
        // With no stored time the default 0 is the epoch, which is not today, so the check passes.
        if (DateUtils.isToday(new Date(time))) {
            return null;
        }

        // 满足环境检查时直接返回
        if (EnvironmentCheck.hasAnyMarker(context)) {
            return permitted;
        }

        // 否则发送本地广播
        Intent intent = new Intent(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
        intent.putExtra(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), permitted);
        // Both branches return the same notice; this path differs only in broadcasting it first.
        LocalBroadcastHelper.getInstance(context).send(intent);
        return permitted;
    }
}
