/*
 * Registers Android notification channels and builds or posts notifications, choosing channel
 * settings, icons and dismiss flags from device and flavor checks. Channel work runs only on API
 * 26 and above, and on older versions only the builder settings matter. postNotification registers
 * a channel for the caller's id, then builds and posts a notification that opens the caller's
 * Intent. buildTypedNotification registers the muted default channel and returns an unposted
 * minimum-priority notification whose content comes from a numeric type.
 */
package app.speech3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.dict.service.DictSyncService;
import com.altatro.dict.service.SystemRecordService;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;

import app.util.DeviceChecks;

import androidx.core.app.NotificationCompat;

import app.compat.NotificationChannelFactory;
import app.compat.ChannelInitializer;

import app.callback.StringDecoder;

/**
 * 通知辅助类：适配 8.x 后的 Notification Channel 机制
 */
public class NotificationHelper {

    /**
     * Channel ids are decoded once when the class loads. buildTypedNotification registers and
     * builds on CHANNEL_ID_DEFAULT, and createAllChannels registers CHANNEL_ID_UPDATE.
     */
    private static final String CHANNEL_ID_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});
    protected static final String CHANNEL_ID_VOICE = StringDecoder.decode(new byte[]{}, new byte[]{});
    protected static final String CHANNEL_ID_OCR = StringDecoder.decode(new byte[]{}, new byte[]{});
    protected static final String CHANNEL_ID_UPDATE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CHANNEL_ID_QUICK = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CHANNEL_ID_ALT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String[] CHANNEL_NAMES = {};
    private static final String[] CHANNEL_DESCRIPTIONS = {};
    /**
     * Ids for NotificationManager.notify; posting again with the same id replaces the notification
     * already shown.
     */
    public static final int NOTIFICATION_ID_PRIMARY = 101;
    public static final int NOTIFICATION_ID_SECONDARY = 102;
    /**
     * Type codes for buildTypedNotification's switch, which also matches 21 and 22 as bare
     * literals; a type that matches no case gets no title, text, icon or tap intent.
     */
    public static final int NOTIFICATION_TYPE_PLAIN = 25;
    public static final int NOTIFICATION_TYPE_RECORD = 23;
    public static final int NOTIFICATION_TYPE_PROMPT = 26;
    public static final int NOTIFICATION_TYPE_SYNC = 24;

    /**
     * 获取默认通道 ID
     *
     * @return 通道 ID 字符串
     */
    public static String getDefaultChannelId() {
        return CHANNEL_ID_DEFAULT;
    }

    /**
     * 创建默认重要级别的通知Channel（仅 8.0 及以上）
     *
     * @param context   上下文
     * @param manager   NotificationManager
     * @param channelId channel id
     */
    public static void createChannel(Context context, NotificationManager manager, String channelId, String channelName, boolean muteSound) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // buildTypedNotification passes getPreferredChannelId() as channelName here, so that
            // value becomes the channel's visible name.
            createChannelWithImportance(context, manager, channelId, channelName, muteSound, NotificationManager.IMPORTANCE_DEFAULT);
        }
    }

    public static void createChannelWithImportance(Context context, NotificationManager manager, String channelId, String channelName, boolean muteSound, int importance) {
        // Returns quietly on a null context or manager, an empty id or a pre-Oreo device, so
        // callers need no version check of their own. Under Android's channel rules, re-creating
        // an existing id does not change its sound or vibration, so muteSound only takes effect
        // the first time an id is registered.
        if (context == null || manager == null || TextUtils.isEmpty(channelId) || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel = NotificationChannelFactory.create(channelId, channelName, importance);
        if (muteSound) {
            channel.setSound(null, null);
            channel.enableLights(false);
            channel.enableVibration(false);
        }
        manager.createNotificationChannel(channel);
    }

    public static int pickIcon(int brandedResId, int fallbackResId) {
        // postNotification's icon-0 path and type 21 in buildTypedNotification use this to choose
        // between notificationIcon and notificationIconAlt.
        boolean brandedMode = DeviceChecks.isKnownRom();
        return brandedMode ? brandedResId : fallbackResId;
    }

    /**
     * Maps its arguments onto postNotification: contentTitle becomes the notification text,
     * messageTitle the channel id, enhancedDisplay the vibrateFirst flag and promptText the
     * fullScreen flag. It passes a null prefix so the default title string shows, plus no channel
     * title, no custom sound and icon 0.
     */
    public static void showIntentNotification(Context applicationContext, Intent notifyTapIntent, String contentTitle, int notificationId, String messageTitle, boolean enhancedDisplay, boolean promptText) {
        if (notifyTapIntent == null) {
            return;
        }
        postNotification(applicationContext, notifyTapIntent, null, contentTitle, notificationId, messageTitle, null, enhancedDisplay, promptText, null, 0);
    }

    /**
     * Does nothing unless DeviceChecks.isRomOrBrandMatch() holds. Otherwise it collects one
     * high-importance spec for the update channel and registers each spec through
     * createChannelFromSpec, which skips pre-Oreo devices.
     */
    public static void createAllChannels(Context context) {
        if (!DeviceChecks.isRomOrBrandMatch()) {
            return;
        }
        ArrayList<ChannelSpec> specs = new ArrayList<>();

        specs.add(new ChannelSpec(
                CHANNEL_ID_UPDATE,
                CHANNEL_NAMES[0],
                CHANNEL_DESCRIPTIONS[0],
                NotificationManager.IMPORTANCE_HIGH
        ));

        for (ChannelSpec spec : specs) {
            createChannelFromSpec(context, spec);
        }
    }


    /**
     * Registers a channel for channelId, then posts a notification that opens contentIntent when
     * tapped. Without customSound, the channel is named by getPreferredChannelId(), is muted
     * unless fullScreen, and gets HIGH importance when fullScreen and LOW otherwise. With
     * customSound on API 26+, the channel is named channelTitle and plays that sound at HIGH or
     * DEFAULT importance. A null contentIntent posts nothing.
     */
    public static void postNotification(Context context,
                                        Intent contentIntent,
                                        String prefix,
                                        String statusMessage,
                                        int identifier,
                                        String channelId,
                                        String channelTitle,
                                        boolean vibrateFirst,
                                        boolean fullScreen,
                                        Uri customSound,
                                        int icon) {
        if (contentIntent == null) {
            return;
        }
        // noClear ends true only when both flavor checks fail, the ROM is not type A and
        // vibrateFirst is set. For example, false, false, false with vibrateFirst true adds
        // FLAG_NO_CLEAR below; every other combination adds FLAG_AUTO_CANCEL.
        boolean noClear = false;
        if (!DeviceChecks.isFlavorAInit(context) && !DeviceChecks.isFlavorBCheck(context)) {
            if (DeviceChecks.isRomTypeA()) {
                noClear = false;
            } else {
                noClear = vibrateFirst;
            }
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (customSound == null) {
            createChannelWithImportance(context, nm, channelId, getPreferredChannelId(), !fullScreen, fullScreen ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_LOW);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    NotificationChannelFactory.create(channelId, channelTitle, fullScreen ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(customSound, (new AudioAttributes.Builder())
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            nm.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        // NEW_TASK is needed to start an activity from a non-activity context such as an
        // application context. The flags are added to the caller's own Intent object.
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Request code 2 is shared with every PendingIntent.getActivity call in
        // buildTypedNotification, so PendingIntents built from filter-equal Intents resolve to the
        // same system record.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 2, contentIntent, PendingIntent.FLAG_MUTABLE);
        builder.setContentIntent(pendingIntent)
                .setContentTitle(prefix == null ? context.getString(R.string.notificationDefaultTitle) : prefix)
                .setContentText(statusMessage);
        // A nonzero icon is used as given. Otherwise, an appName equal to the decoded constant
        // forces notificationIconAlt, and any other name lets pickIcon choose by ROM.
        if (icon != 0) {
            builder.setSmallIcon(icon);
        } else {
            String appName = context.getString(R.string.appName);
            if (appName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                builder.setSmallIcon(R.drawable.notificationIconAlt);
            } else {
                builder.setSmallIcon(pickIcon(R.drawable.notificationIcon, R.drawable.notificationIconAlt));
            }
        }
        // Full-screen mode reuses the tap PendingIntent as the full-screen intent, shows full
        // content on the lock screen, and plays customSound or else the default notification
        // ringtone. On API 26 and above, the channel's importance and sound take precedence over
        // these builder values.
        if (fullScreen) {
            builder.setPriority(4);
            builder.setFullScreenIntent(pendingIntent, true);
            builder.setCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            builder.setSound(customSound == null ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : customSound);
            if (customSound == null) {
                builder.setDefaults(Notification.DEFAULT_SOUND);
            }
        } else if (customSound != null) {
            builder.setSound(customSound);
        }
        Notification notification = builder.build();
        if (noClear) {
            notification.flags |= Notification.FLAG_NO_CLEAR;
        } else {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        }
        nm.notify(identifier, notification);
    }

    /**
     * postNotification's no-sound branch and buildTypedNotification pass the result as the channel
     * name, not the channel id.
     */
    public static String getPreferredChannelId() {
        boolean alternate = DeviceChecks.isRomOrManuMatch();
        return alternate ? CHANNEL_ID_ALT : CHANNEL_ID_QUICK;
    }

    /**
     * Builds with no title or text override and no progress bar, so each type falls back to its
     * own defaults.
     */
    public static Notification buildNotification(Context context, int type) {
        return buildNotificationWithText(context, type, null, null);
    }

    /**
     * Unlike createChannelWithImportance, this sets a description and applies no mute settings; a
     * null context or a pre-Oreo device makes it return without creating anything.
     */
    public static void createChannelFromSpec(Context context, ChannelSpec spec) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        ChannelInitializer.prepare();

        NotificationChannel channel = NotificationChannelFactory.create(
                spec.channelId, spec.channelName, spec.importance);
        channel.setDescription(spec.channelDescription);

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
    }

    public static Notification buildNotificationWithText(Context context, int type, String optionalTitle, String optionalMessage) {
        return buildTypedNotification(context, type, optionalTitle, optionalMessage, false, 0);
    }

    /**
     * Registers the muted default channel, then builds a notification on it but does not post it.
     * style picks the content. leadLine and detailLine replace the default title and text only
     * where a case reads them, and only the sync type reads hasProgress and percent.
     */
    public static Notification buildTypedNotification(Context context, int style, String leadLine, String detailLine, boolean hasProgress, int percent) {
        NotificationManager mgr = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 创建静音的默认重要级别Channel
        createChannel(context, mgr, getDefaultChannelId(), getPreferredChannelId(), true);

        NotificationCompat.Builder b = new NotificationCompat.Builder(context, getDefaultChannelId());

        // 根据通知类型设置内容样式
        switch (style) {
            // Type 22 behaves like type 25, except that a null detailLine falls back to
            // notificationDefaultText instead of empty text.
            case 22: {
                b.setContentTitle(leadLine == null ? context.getString(R.string.notificationDefaultTitle) : leadLine)
                        .setContentText(detailLine == null ? context.getString(R.string.notificationDefaultText) : detailLine)
                        .setSmallIcon(R.drawable.notificationIcon);
                break;
            }
            // 录音通知
            case NOTIFICATION_TYPE_RECORD: {
                // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent
                // with request code 2 rather than creating a second one. FLAG_IMMUTABLE keeps the
                // Intent from being changed by whoever fires it.
                b.setContentIntent(PendingIntent.getActivity(
                                context,
                                2,
                                SystemRecordService.createIntent(context),
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                        ))
                        .setContentTitle(leadLine == null ? context.getString(R.string.recordNotificationTitle) : leadLine)
                        .setContentText(detailLine == null ? context.getString(R.string.recordNotificationText) : detailLine)
                        .setSmallIcon(R.drawable.notificationIcon);
                break;
            }

            case NOTIFICATION_TYPE_SYNC: {
                b.setContentIntent(PendingIntent.getActivity(
                        context, 2,
                        DictSyncService.createIntent(context),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                        .setContentTitle(context.getString(R.string.notificationDefaultTitle))
                        .setContentText(context.getString(R.string.syncInProgress))
                        .setSmallIcon(R.drawable.notificationIcon);

                // With hasProgress, leadLine and detailLine replace the fixed sync title and text
                // even if they are null, and a determinate bar out of 100 shows percent; for
                // example, percent 40 draws the bar 40 percent full.
                if (hasProgress) {
                    b.setProgress(100, percent, false)
                            .setContentTitle(leadLine)
                            .setContentText(detailLine);
                }
                break;
            }

            case 21: {
                // Quick search targets QuickSearchActivity through JniApi.getAppContext() rather
                // than context, and it ignores leadLine and detailLine.
                Intent quickSearchIntent = new Intent(JniApi.getAppContext(), QuickSearchActivity.class);
                quickSearchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                b.setContentIntent(PendingIntent.getActivity(context, 2, quickSearchIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                        .setContentTitle(context.getString(R.string.notificationDefaultTitle))
                        .setContentText(context.getString(R.string.quickSearchHint));
                // Same icon rule as postNotification's icon-0 path.
                String appName = context.getString(R.string.appName);
                if (appName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    b.setSmallIcon(R.drawable.notificationIconAlt);
                } else {
                    b.setSmallIcon(pickIcon(R.drawable.notificationIcon, R.drawable.notificationIconAlt));
                }
                break;
            }
            // 纯文本通知
            case NOTIFICATION_TYPE_PLAIN: {
                b.setContentTitle(leadLine == null ? context.getString(R.string.notificationDefaultTitle) : leadLine)
                        .setContentText(detailLine == null ? "" : detailLine)
                        .setSmallIcon(R.drawable.notificationIcon);
                break;
            }
        }

        b.setPriority(-2); // NotificationCompat.PRIORITY_MIN

        // 构建通知对象
        Notification n = b.build();

        // 设置通知标志：常驻通知，不可清除
        if (!DeviceChecks.isFlavorAInit(context)) {
            // For flavor A, no extra flag is set, so the notification keeps the flags the builder
            // produced.
            n.flags |= Notification.FLAG_NO_CLEAR;
        }
        return n;
    }

    /**
     * Channel 定义数据类：封装通知通道的创建参数
     */
    public static class ChannelSpec {
        public String channelId;
        public String channelName;
        public String channelDescription;
        public int importance;

        public ChannelSpec(String id, String name, String desc, int importance) {
            this.channelId = id;
            this.channelName = name;
            this.channelDescription = desc;
            this.importance = importance;

        }
    }
}
