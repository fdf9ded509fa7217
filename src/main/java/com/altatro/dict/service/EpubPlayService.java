/*
 * Runs read-aloud playback as a media browser service. A JSON request from the reader activity
 * starts speech for one word through SpeechStreamer, and a playlist delivered later through
 * onPlaylistLoaded is then spoken in order. Each state change is mirrored into a
 * MediaSessionCompat (metadata, playback state, transport callbacks) and into a foreground
 * notification rebuilt on every update. The flags playing, playPending and sleepTimerFired
 * coordinate the session callbacks, streamer callbacks and the reader fragment: a pending play
 * request makes the next playlist or finished item hand control back to the fragment through
 * refreshReaderPlayback. A sleep timer counts seconds on the main looper and stops playback at
 * zero, and shutdown tears everything down and stops the service.
 */
package com.altatro.dict.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.media.MediaBrowserServiceCompat;

import annotation.NonNull;
import annotation.Nullable;
import app.callback.DictLookup;
import app.callback.StringDecoder;
import notification.NotificationBuilderHost;
import app.speech3.NotificationHelper;
import app.speech3.SpeakerController;
import app.speech3.SpeechStreamer;
import app.util.DeviceChecks;
import com.altatro.dict.R;
import com.altatro.dict.activity.CommonReaderActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.reader.fragment.EuEpubFragment;
import com.altatro.utils.EuUtil;
import text.model.ItemGroup;
import text.model.TextEntry;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EpubPlayService extends MediaBrowserServiceCompat {
    /**
     * Root id handed to every browser client by onGetRoot.
     */
    private static final String mediaSessionTag =
            StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Shared by startForeground, notify and cancel so all three address the same notification.
     */
    public static final int NOTIFICATION_ID = 0x19;

    private NotificationManager notificationManager;
    private MediaSessionCompat mediaSession;
    private AudioManager audioManager;
    /**
     * Filled by onPlaylistLoaded only while empty and cleared by refreshReaderPlayback;
     * startPlaylist turns it into the streamer's sentence lists.
     */
    private ArrayList<TextEntry> playlist = new ArrayList<>();
    /**
     * Seconds left before the sleep timer stops playback; 0 means no timer. Set from the
     * playlist's offset value and counted down by sleepTimerTask.
     */
    private int sleepRemainingSeconds = 0;
    /**
     * Track count from the playlist, kept only when no seconds limit is set; it is handed back to
     * the reader fragment in refreshReaderPlayback.
     */
    private int sleepRemainingTracks = 0;
    /**
     * Set when the countdown or the streamer's completion stops playback, so requestPlay goes
     * straight to refreshReaderPlayback instead of marking a pending request.
     */
    private boolean sleepTimerFired = false;
    /**
     * Bound to the main looper, so every countdown tick runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    // Counts the sleep timer down once per second and stops playback when it runs out.
    private final Runnable sleepTimerTask =
            new Runnable() {
                @Override
                public void run() {
                    // After shutdown a queued tick does nothing and does not repost itself.
                    if (serviceStopped) {
                        return;
                    }
                    // A cleared timer leaves the seconds at 0, so returning here also ends the
                    // chain of reposts.
                    if (sleepRemainingSeconds <= 0) {
                        return;
                    }
                    // Example: with 2 seconds left, the first tick leaves 1 and reposts; the
                    // second leaves 0, marks the timer fired and stops playback without reposting.
                    sleepRemainingSeconds--;
                    if (sleepRemainingSeconds <= 0) {
                        sleepTimerFired = true;
                        stopPlayback();
                        return;
                    }
                    handler.postDelayed(this, 1000);
                }
            };
    /**
     * Item shown in the notification and handed back to the reader; starts as an empty entry so
     * getKeyText can be called before any request arrives.
     */
    private TextEntry currentItem = new TextEntry();
    /**
     * Raw JSON of the last request that was actually played, not merely enqueued; the session's
     * onPlay replays it.
     */
    private String lastPlayRequest;
    private final IBinder binder = new LocalBinder();
    /**
     * Set by requestPlay and consumed by whichever comes first: onPlaylistLoaded drops the next
     * playlist, onItemFinished pauses and refreshes, or the synthesis callback refreshes from the
     * first playlist item.
     */
    private volatile boolean playPending = false;
    private volatile boolean playing = false;
    /**
     * One streamer reused for every request; released on stop and reconfigured each time a
     * playlist starts.
     */
    private final SpeechStreamer player = new SpeechStreamer();
    private String currentBookId = "";
    /**
     * Type of the last played request, passed to the streamer's configure call when a playlist
     * starts.
     */
    private String engineType =
            StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Weak so the service does not keep a closed reader alive; getActiveReader also filters out
     * finishing or destroyed activities.
     */
    private WeakReference<CommonReaderActivity> readerActivityRef = new WeakReference<>(null);
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Full and transient loss stop playback unless SpeakerController's setting is
                    // on; gain and ducking are ignored, so playback does not resume by itself when
                    // focus returns.
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_LOSS:
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            if (!isOtherPlayerActive()) {
                                stopPlayback();
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_GAIN:
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            break;
                    }
                }
            };
    private Notification currentNotification;
    /**
     * True until the first notification has been posted through startForeground; later updates
     * only call notify.
     */
    private boolean firstNotification = true;
    /**
     * Set by shutdown; blocks further notification updates and sleep timer ticks.
     */
    private boolean serviceStopped = false;

    /**
     * Returned by onBind for in-process callers, who get this service instance directly.
     */
    public class LocalBinder extends android.os.Binder {
        public EpubPlayService getService() {
            return EpubPlayService.this;
        }
    }

    private boolean isOtherPlayerActive() {
        return SpeakerController.getInstance().getSpeakerSetting();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager =
                (NotificationManager)
                        getSystemService(
                                StringDecoder.decode(
                                        new byte[] {},
                                        new byte[] {}));

        mediaSession =
                new MediaSessionCompat(
                        this,
                        StringDecoder.decode(
                                new byte[] {},
                                new byte[] {}));
        // Transport controls map onto this service: pause and stop act only while playing, and
        // play replays lastPlayRequest through playFromJson only while the reader from that
        // request is still alive.
        mediaSession.setCallback(
                new MediaSessionCompat.Callback() {
                    @Override
                    public void onPause() {
                        if (playing) {
                            pausePlayback();
                        }
                    }

                    @Override
                    public void onPlay() {
                        CommonReaderActivity ac = getActiveReader();
                        if (lastPlayRequest != null && ac != null) {
                            playFromJson(lastPlayRequest, ac);
                        }
                    }

                    @Override
                    public void onStop() {
                        if (playing) {
                            stopPlayback();
                        }
                    }
                });
        mediaSession.setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                        | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        // Initial state reports no position (-1) and offers play, pause, stop and play-pause;
        // setPlaybackState later replaces it with a wider action set.
        PlaybackStateCompat state =
                new PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_NONE, -1, 0)
                        .setActions(
                                PlaybackStateCompat.ACTION_PLAY
                                        | PlaybackStateCompat.ACTION_PAUSE
                                        | PlaybackStateCompat.ACTION_STOP
                                        | PlaybackStateCompat.ACTION_PLAY_PAUSE)
                        .build();
        mediaSession.setPlaybackState(state);
        mediaSession.setActive(true);
        // Publishes the session token so browser clients connect to this session.
        setSessionToken(mediaSession.getSessionToken());
    }

    private void releaseAudioFocus() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    /**
     * Fetches AudioManager lazily on the first call; if the system returns null, focus is simply
     * not requested. Uses the stream-based request with the shared listener, which
     * releaseAudioFocus later abandons.
     */
    private void requestAudioFocus() {
        if (audioManager == null) {
            audioManager =
                    (AudioManager)
                            getSystemService(
                                    StringDecoder.decode(
                                            new byte[] {},
                                            new byte[] {}));
        }
        if (audioManager == null) {
            return;
        }
        audioManager.requestAudioFocus(
                audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    public void onDestroy() {
        // The timer is cleared first so a queued tick cannot call stopPlayback again during
        // teardown; errors from ending playback or releasing the session are swallowed so
        // super.onDestroy always runs.
        clearSleepTimer();
        stopPlayback();
        try {
            EuUtil.endPlayback();
            if (mediaSession != null) {
                mediaSession.release();
                mediaSession = null;
            }
        } catch (Throwable t) {
        }
        super.onDestroy();
    }

    /**
     * Position and speed are always reported as 0, so controllers show no progress; only the state
     * and the advertised actions carry information.
     */
    private void setPlaybackState(int state) {
        if (mediaSession == null) {
            return;
        }
        PlaybackStateCompat playbackState =
                new PlaybackStateCompat.Builder()
                        .setState(state, 0L, 0.0f)
                        .setActions(
                                PlaybackStateCompat.ACTION_PLAY
                                        | PlaybackStateCompat.ACTION_PAUSE
                                        | PlaybackStateCompat.ACTION_PLAY_PAUSE
                                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                                        | PlaybackStateCompat.ACTION_REWIND
                                        | PlaybackStateCompat.ACTION_FAST_FORWARD
                                        | PlaybackStateCompat.ACTION_SEEK_TO)
                        .build();
        mediaSession.setPlaybackState(playbackState);
    }

    /**
     * Removing first keeps at most one tick queued, however often this is called.
     */
    private void scheduleSleepTimer() {
        handler.removeCallbacks(sleepTimerTask);
        if (sleepRemainingSeconds > 0) {
            handler.postDelayed(sleepTimerTask, 1000);
        }
    }

    /**
     * Zeroes both limits; a caller that needs the old values, as refreshReaderPlayback does, must
     * read them before calling this.
     */
    private void clearSleepTimer() {
        sleepRemainingSeconds = 0;
        sleepRemainingTracks = 0;
        handler.removeCallbacks(sleepTimerTask);
    }

    /**
     * Writes the same title under four metadata keys; does nothing once the session has been
     * released.
     */
    private void updateMetadata(String title) {
        if (mediaSession == null) {
            return;
        }
        mediaSession.setMetadata(
                new MediaMetadataCompat.Builder()
                        .putString(
                                StringDecoder.decode(
                                        new byte[] {},
                                        new byte[] {}),
                                title)
                        .putString(
                                StringDecoder.decode(
                                        new byte[] {},
                                        new byte[] {}),
                                title)
                        .putString(
                                StringDecoder.decode(new byte[] {}, new byte[] {}),
                                title)
                        .putString(
                                StringDecoder.decode(
                                        new byte[] {},
                                        new byte[] {}),
                                title)
                        .build());
    }

    /**
     * Rebuilds the whole notification on each call. It is skipped after shutdown, after the
     * session is released, and on the first call when nothing is playing and there is no text, so
     * the service does not go foreground with an empty notification.
     */
    private void updateNotification() {
        if (serviceStopped) {
            return;
        }
        // Synchronized on the service so two concurrent updates cannot both see firstNotification
        // as true and call startForeground twice.
        synchronized (this) {
            if (mediaSession == null) {
                return;
            }

            String keyText = currentItem == null ? "" : currentItem.getKeyText();
            if (firstNotification && !playing && TextUtils.isEmpty(keyText)) {
                return;
            }

            if (notificationManager == null) {
                notificationManager =
                        (NotificationManager)
                                getSystemService(
                                        StringDecoder.decode(
                                                new byte[] {},
                                                new byte[] {}));
            }
            currentNotification = null;

            // The flags make a tap bring an existing reader to the front instead of stacking a new
            // one.
            Intent intent = new Intent(this, CommonReaderActivity.class);
            intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_IMMUTABLE is required for PendingIntents when targeting Android 12 or later.
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(
                            this, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationBuilderHost.Builder builder =
                    new NotificationBuilderHost.Builder(
                            getApplicationContext(), NotificationHelper.getDefaultChannelId());
                builder.setSmallIcon(
                                NotificationHelper.pickIcon(
                                        R.drawable.drawableId2131231429,
                                        R.drawable.drawableId2131231639))
                        .setOngoing(true)
                        .setOnlyAlertOnce(true)
                        .setContentTitle(
                                String.format(
                                        getString(R.string.playing_title_format),
                                        getString(R.string.stringId2131820950)))
                        .setContentText(currentItem == null ? "" : currentItem.getKeyText())
                        .setShowWhen(true)
                        .setWhen(System.currentTimeMillis())
                        .setSubText(
                                getString(R.string.stringId2131820950))
                        .setContentIntent(pendingIntent);
            builder.setPriority(2);
            currentNotification = builder.build();
            // FLAG_NO_CLEAR keeps the notification from being removed by clear-all.
            currentNotification.flags |= Notification.FLAG_NO_CLEAR;

            // Channels exist only from Android 8.0; this one is created with minimum importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationHelper.createChannelWithImportance(
                        this,
                        notificationManager,
                        NotificationHelper.getDefaultChannelId(),
                        NotificationHelper.getPreferredChannelId(),
                        true,
                        NotificationManager.IMPORTANCE_MIN);
            }

            // The first notification promotes the service to the foreground, passing the
            // media-playback type when DeviceChecks reports the newer target API.
            if (firstNotification) {
                if (DeviceChecks.isTargetApi34()) {
                    startForeground(
                            NOTIFICATION_ID,
                            currentNotification,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                } else {
                    startForeground(NOTIFICATION_ID, currentNotification);
                }
                firstNotification = false;
            }

            if (currentNotification != null) {
                notificationManager.notify(NOTIFICATION_ID, currentNotification);
            }
        }
    }

    /**
     * Accepts every client; since onLoadChildren always returns an empty list, browsing exposes no
     * items and clients use the connection only to reach the session.
     */
    @Override
    @Nullable
    public MediaBrowserServiceCompat.BrowserRoot onGetRoot(
            String clientPackageName, int clientUid, Bundle rootHints) {
        return new MediaBrowserServiceCompat.BrowserRoot(mediaSessionTag, null);
    }

    @Override
    public void onLoadChildren(
            String parentId, MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(new ArrayList<>());
    }

    /**
     * An intent whose action equals the string from StringDecoder goes to
     * MediaBrowserServiceCompat's own binder; any other intent gets LocalBinder for direct calls.
     */
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        if (StringDecoder.decode(
                        new byte[] {},
                        new byte[] {})
                .equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return binder;
    }

    public boolean hasPlaylist() {
        return playlist != null && !playlist.isEmpty();
    }

    /**
     * Full stop: releases the streamer, reports STOPPED, refreshes the notification, drops audio
     * focus and ends playback in EuUtil. Exceptions from release and EuUtil are ignored so the
     * later steps still run. The sleep timer is not cleared here.
     */
    public void stopPlayback() {
        playing = false;
        DictLookup.stopPlayer();
        try {
            player.release();
        } catch (Exception ignored) {
        }
        setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
        updateNotification();
        releaseAudioFocus();
        try {
            EuUtil.endPlayback();
        } catch (Throwable t) {
        }
    }

    /**
     * Unlike stopPlayback, keeps the streamer, audio focus and EuUtil playback alive.
     */
    private void pausePlayback() {
        playing = false;
        DictLookup.stopPlayer();
        setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
        updateNotification();
    }

    /**
     * After the timer or the playlist's end has stopped playback, control goes back to the
     * fragment at once; otherwise the request is only recorded in playPending and handled at the
     * next playlist load, item end or synthesis result.
     */
    public void requestPlay() {
        if (sleepTimerFired) {
            refreshReaderPlayback();
            return;
        }
        playPending = true;
    }

    /**
     * Hands playback back to the reader fragment: drops the playlist and streamer, clears the
     * timer and sends the current item with the remaining limits. Example: 0 seconds, 3 tracks,
     * not fired gives (item, true, null, 3); 45 seconds gives (item, true, 45, null); once fired,
     * the second argument is false and no track count is sent.
     */
    private void refreshReaderPlayback() {
        playPending = false;
        if (playlist != null) {
            playlist.clear();
        }
        player.release();
        // Copied before clearSleepTimer zeroes the fields.
        final int pendingCount = sleepRemainingSeconds;
        final int pendingCompletions = sleepRemainingTracks;
        clearSleepTimer();
        CommonReaderActivity ac = getActiveReader();
        if (ac != null && ac.getReaderCallback() instanceof EuEpubFragment) {
            EuEpubFragment f = (EuEpubFragment) ac.getReaderCallback();
            if (currentItem != null) {
                f.sendWordConfigUpdate(
                        currentItem,
                        !sleepTimerFired,
                        pendingCount > 0 ? pendingCount : null,
                        pendingCount <= 0 && !sleepTimerFired && pendingCompletions > 0
                                ? pendingCompletions
                                : null);
            }
        }
    }

    /**
     * Takes a playlist only when none is held and no play request is pending; a pending request
     * swallows this playlist and clears the flag. Example: offset 90 and count 5 give 90 seconds
     * and 0 tracks; offset 0 and count 5 give 0 seconds and 5 tracks; negative values become 0.
     */
    public void onPlaylistLoaded(ItemGroup itemGroup) {
        if (itemGroup == null) {
            return;
        }
        if (playPending) {
            playPending = false;
            return;
        }
        if (!playlist.isEmpty()) {
            return;
        }
        playlist.addAll(itemGroup.getItemsList());
        sleepRemainingSeconds = Math.max(0, itemGroup.getOffsetValue());
        sleepRemainingTracks = sleepRemainingSeconds <= 0 ? Math.max(0, itemGroup.getCountValue()) : 0;
        // Starts at once unless a word is still playing; in that case the synthesis callback in
        // playFromJson calls startPlaylist when it finishes.
        if (!playing && playlist != null && !playlist.isEmpty()) {
            startPlaylist();
        }
    }

    /**
     * Sets the playing flag, timer, session state, notification and item listener before handing
     * the text to the streamer; it returns early if the playlist is empty or no entry has text.
     */
    private void startPlaylist() {
        if (playlist == null || playlist.isEmpty()) {
            return;
        }
        EuUtil.beginPlayback();

        requestAudioFocus();
        playing = true;
        scheduleSleepTimer();
        if (!TextUtils.isEmpty(currentItem.getKeyText())) {
            updateMetadata(currentItem.getKeyText());
        }
        setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
        updateNotification();

        player.setListener(
                new SpeechStreamer.ItemListener() {
                    @Override
                    public void onItemStarted(int indexOfAll, @NonNull String keyText) {
                        requestAudioFocus();
                        if (playlist != null
                                && indexOfAll >= 0
                                && indexOfAll < playlist.size() - 1) {
                            currentItem = playlist.get(indexOfAll + 1);
                        } else if (playlist != null && indexOfAll == playlist.size() - 1) {
                            currentItem = playlist.get(indexOfAll);
                        }
                        updateMetadata(keyText);
                        setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
                        updateNotification();
                    }

                    @Override
                    public void onItemFinished(int indexOfAll, @NonNull String keyText) {
                        updateNotification();
                        if (playPending) {
                            pausePlayback();
                            refreshReaderPlayback();
                        }
                    }
                });

        // Three parallel lists; entries without text are skipped in all three together so their
        // indices stay aligned.
        ArrayList<String> sentences = new ArrayList<>(playlist.size());
        ArrayList<String> keys = new ArrayList<>(playlist.size());
        ArrayList<String> tones = new ArrayList<>(playlist.size());
        for (TextEntry entry : playlist) {
            if (entry == null) continue;
            String keyText = entry.getKeyText();
            if (keyText == null || keyText.isEmpty()) continue;
            sentences.add(keyText);
            keys.add(entry.getHintText());
            tones.add(entry.getLabel());
        }
        if (sentences.isEmpty()) {
            return;
        }
        player.configure(this, null, engineType, currentBookId, false);
        player.setSentenceData(sentences, keys, tones);
        // The whole playlist is supplied up front, so the streamer is told that no more sentences
        // will follow.
        player.setSourceExhausted(true);
        // Cleared before starting; the completion runnable sets it again when the streamer
        // finishes, so a later requestPlay hands control back to the fragment.
        sleepTimerFired = false;
        player.resumeWith(() -> {
            sleepTimerFired = true;
            stopPlayback();
        });
    }

    /**
     * Speaks one word from a JSON request. Empty book id and type fall back to defaults, and an
     * empty engine is chosen by JniApi for the word. With the enqueue flag the word is only queued
     * on the streamer and no service state changes; otherwise the service takes over playback. Any
     * exception, including malformed JSON, stops playback and reports failure to the fragment.
     */
    public void playFromJson(String json, CommonReaderActivity readerActivity) {
        // A null request becomes an empty string, which JSONObject rejects, so it ends in the
        // catch block.
        if (json == null) {
            json = "";
        }
        try {
            JSONObject root = new JSONObject(json);
            final String string = root.optString(
                    StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}),
                    "");
            final String word = root.optString(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    "");
            String rawBookId = root.optString(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    "");
            String engineName = root.optString(
                    StringDecoder.decode(new byte[] {}, new byte[] {}), "");
            String typeName = root.optString(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}));
            boolean enqueueOnly = root.optBoolean(
                    StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}),
                    false);
            final String bookId = TextUtils.isEmpty(rawBookId) ? "" : rawBookId;
            final String engine = TextUtils.isEmpty(engineName)
                    ? JniApi.getFirstOnlineEngine(word, JniApi.ptr_DicLib())
                    : engineName;
            final String type = TextUtils.isEmpty(typeName)
                    ? StringDecoder.decode(
                            new byte[] {},
                            new byte[] {})
                    : typeName;
            if (enqueueOnly) {
                player.enqueue(word, engine, type, bookId);
                return;
            }
            // The reader and request are stored only for real plays, so the session's onPlay
            // replays the last spoken word and never an enqueued one.
            readerActivityRef = new WeakReference<>(readerActivity);
            lastPlayRequest = json;
            DictLookup.stopPlayer();
            requestAudioFocus();
            playing = true;
            sleepTimerFired = false;
            currentBookId = bookId;
            engineType = type;
            currentItem = new TextEntry(word, "", 0, bookId, engine);
            updateMetadata(word);
            setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
            updateNotification();

            // Runs when synthesis ends. With no playlist loaded, it repeats stopPlayback's steps
            // except releasing the streamer and reports the result to the fragment. With a
            // playlist, it stops the streamer and either hands over from the first item when a
            // play is pending or starts the playlist.
            BooleanCallback callback =
                    new BooleanCallback() {
                        @Override
                        public void onResult(boolean success, String s) {
                            if (playlist == null || playlist.isEmpty()) {
                                playing = false;
                                DictLookup.stopPlayer();
                                setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
                                updateNotification();
                                releaseAudioFocus();
                                try {
                                    EuUtil.endPlayback();
                                } catch (Throwable t) {
                                }
                                notifyReaderFragment(string, success);
                                return;
                            }
                            player.stop(true);
                            if (playPending) {
                                currentItem = playlist.get(0);
                                refreshReaderPlayback();
                            } else {
                                startPlaylist();
                            }
                        }
                    };
            // If direct synthesis is refused, the word is first inserted as a sentence and
            // synthesis is retried once; a second refusal or a failed insert reports failure
            // through the same callback.
            if (player.synthesize(word, engine, bookId, type, callback)) {
                return;
            }
            player.insertSentence(word, engine, type, bookId, (success, playIndex) -> {
                if (success) {
                    if (!player.synthesize(word, engine, bookId, type, callback)) {
                        callback.onResult(false, "");
                    }
                } else {
                    callback.onResult(false, "");
                }
            });
        } catch (Exception e) {
            stopPlayback();
            notifyReaderFragment("", false);
        }
    }

    private void notifyReaderFragment(String stringExtra, boolean success) {
        // Does nothing unless a live reader currently hosts an EuEpubFragment.
        CommonReaderActivity ac = getActiveReader();
        if (ac != null && ac.getReaderCallback() instanceof EuEpubFragment) {
            ((EuEpubFragment) ac.getReaderCallback()).notifyStringFlag(stringExtra, success);
        }
    }

    @Nullable
    private CommonReaderActivity getActiveReader() {
        // Returns null when the reader has been collected, is finishing or is destroyed.
        CommonReaderActivity ac = readerActivityRef.get();
        if (ac == null || ac.isFinishing() || ac.isDestroyed()) {
            return null;
        }
        return ac;
    }

    public void resumeEngine() {
        // Only calls stop(true) on the streamer; none of this service's flags or session state
        // change.
        player.stop(true);
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * START_REDELIVER_INTENT asks the system to recreate the service and resend the last start
     * intent if it is killed; the intent itself is not read.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_REDELIVER_INTENT;
    }

    /**
     * serviceStopped is set first so the notification update inside stopPlayback and any queued
     * timer tick return early; then the foreground notification is removed, the reader reference
     * dropped and the service stopped, using STOP_FOREGROUND_REMOVE from API 34 and the boolean
     * form below it.
     */
    public void shutdown() {
        serviceStopped = true;
        clearSleepTimer();
        stopPlayback();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
        readerActivityRef.clear();
        stopSelf();
    }
}
