/*
 * Shows and cancels a download-progress notification for one dictionary, keyed by its dictID. The
 * constructor resolves the notification manager and posts the notification at zero percent. Later
 * showProgress calls replace that notification because they reuse the same id. cancelNotification
 * removes it and clears the context, so showProgress should only be called before
 * cancelNotification.
 */
package app.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.altatro.dict.DicInfo;
import com.altatro.dict.R;
import com.altatro.dict.activity.pref.DictDetailActivity;

import notification.NotificationBuilderHost;

import app.callback.StringDecoder;
import app.speech3.NotificationHelper;

public class DictDownloadNotifier {

    private NotificationManager notificationManager;
    DicInfo dictInfo ;
    Context  context ;

    public DictDownloadNotifier(DicInfo item, Context context) {
        this.dictInfo = item;
        this.notificationManager = (NotificationManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.context = context;
        // Posts the 0% state immediately, so the notification appears as soon as the notifier
        // exists.
        showProgress(0);

    }
    public void cancelNotification(){
        notificationManager.cancel(dictInfo.dictID);
        context = null ;
    }


    public void showProgress(int progress) {
        // A null dictionary makes the update a no-op.
        if (dictInfo == null) {
            return;
        }
        // Tapping the notification opens the dictionary's detail screen, with the dictionary
        // passed as an extra.
        Intent intent = new Intent(context.getApplicationContext(), DictDetailActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dictInfo);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        String channelId = NotificationHelper.getDefaultChannelId();
        NotificationHelper.createChannel(context, notificationManager, channelId, NotificationHelper.getPreferredChannelId(), true);
        NotificationBuilderHost.Builder builder = new NotificationBuilderHost.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(context.getString(R.string.dict_downloading)+ dictInfo.DicName + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setContentIntent(PendingIntent.getActivity(context, dictInfo.dictID, intent,
                        PendingIntent.FLAG_MUTABLE))
                .setProgress(100, progress, false);
        // Reusing dictID as the notification id updates the existing entry instead of adding a new
        // one.
        notificationManager.notify(dictInfo.dictID, builder.build());

    }
}
