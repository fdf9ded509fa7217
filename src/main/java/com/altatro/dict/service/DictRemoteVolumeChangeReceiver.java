/*
 * Turns the volume values carried by a registered broadcast into track changes on
 * WordCardPlayService while a preference flag is on. register stores a weak context reference,
 * records the current music volume as savedVolume and registers one shared receiver instance at
 * most once; unregister removes it. Each broadcast runs handleVolumeChange, which calls
 * playPrevious on a rise and playNext on a fall, then puts the music volume back to savedVolume
 * 100 ms later.
 */
package com.altatro.dict.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.preference.PreferenceManager;

import java.lang.ref.WeakReference;

import app.util.DeviceChecks;

import app.callback.StringDecoder;

public class DictRemoteVolumeChangeReceiver extends BroadcastReceiver {

    private static WeakReference<Context> contextRef;
    private static BroadcastReceiver receiver;
    private static boolean registered = false;
    private static WordCardPlayService service;
    private static long lastAdjustTime = -1L;
    private static int savedVolume = -1;

    public static void setService(WordCardPlayService service) {
        DictRemoteVolumeChangeReceiver.service = service;
    }

    /**
     * Synchronized on the single registered instance, so broadcasts are handled one at a time.
     * Nothing happens while a set service lacks audio focus, or while it is not playing and other
     * music is active.
     */
    private synchronized void handleVolumeChange(Context context, Intent intent) {
        final AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (service != null) {
            if (!service.hasAudioFocus()) return;
            if (!service.isPlaying() && audioManager.isMusicActive()) return;
        }
        try {
            if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                if (intent != null) {
                    int newVolume = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    int oldVolume = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    // A change whose new or old value equals savedVolume is ignored, which also
                    // covers any reported change produced by the restore below.
                    if (newVolume != oldVolume && savedVolume != newVolume && savedVolume != oldVolume) {
                        // intercept
                        long currentTime = System.currentTimeMillis();
                        // Debounce: a change within 500 ms of the last handled one is dropped; the
                        // initial -1 lets the first one through.
                        if (currentTime - lastAdjustTime < 500) {
                            return;
                        }
                        lastAdjustTime = currentTime;
                        if (service == null) {
                            return;
                        }
                        if (newVolume > oldVolume) {
                            service.playPrevious();
                        } else {
                            service.playNext();
                        }

                        service.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the service's handler 100 ms later and writes only when
                                // the level differs; flags 0 means no volume UI is shown.
                                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != savedVolume) {
                                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
                                }

                            }
                        }, 100);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void register(Context context) {
        // The context and saved volume are refreshed on every call, even when the receiver is
        // already registered.
        contextRef = new WeakReference(context);
        saveCurrentVolume();
        if (registered) {
            return;
        }
        if (receiver == null) {
            receiver = new DictRemoteVolumeChangeReceiver();
        }

        if (DeviceChecks.isTargetApi34()) {
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
            context.registerReceiver(receiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        registered = true;
    }

    public static void saveCurrentVolume() {
        if (contextRef != null) {
            AudioManager audioManager = (AudioManager) contextRef.get().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }

    public static void unregister() {
        if (!registered) {
            return;
        }
        contextRef.get().unregisterReceiver(receiver);
        registered = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    		handleVolumeChange(context, intent);
    }

}
