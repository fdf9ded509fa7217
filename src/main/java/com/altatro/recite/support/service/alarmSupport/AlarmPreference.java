/*
 * Ringtone picker preference that keeps the chosen alarm sound in the ringtoneUri field. It does
 * this by overriding the picker's save and restore hooks, and whoever owns the preference reads
 * the value back through getRingtoneUri. A choice arrives through onSaveRingtone and goes to
 * setRingtoneUri, which also refreshes the summary. The picker asks for the current sound through
 * onRestoreRingtone.
 */
package com.altatro.recite.support.service.alarmSupport;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.RingtonePreference;
import android.util.AttributeSet;

import com.altatro.recite.AppResources;

public class AlarmPreference extends RingtonePreference {
    private Uri ringtoneUri;

    public AlarmPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSaveRingtone(Uri ringtoneUri) {
        setRingtoneUri(ringtoneUri);
    }

    @Override
    protected Uri onRestoreRingtone() {
        // Resolve the default placeholder to the actual default alarm sound
        if (RingtoneManager.isDefault(ringtoneUri)) {
            return RingtoneManager.getActualDefaultRingtoneUri(getContext(), RingtoneManager.TYPE_ALARM);
        }

        return ringtoneUri;
    }

    public final void setRingtoneUri(Uri uri) {
        this.ringtoneUri = uri;
        if (uri != null) {
            // If no Ringtone can be resolved for the URI, the summary is left as it was.
            Ringtone r = RingtoneManager.getRingtone(getContext(), this.ringtoneUri);
            if (r != null) {
                setSummary(r.getTitle(getContext()));
            }
        } else {
            // silent ringtones
            setSummary(AppResources.StringRes.silent_alarm_summary);
        }
    }

    public final Uri getRingtoneUri() {
        return ringtoneUri;
    }
}
