/*
 * Plays a list of word cards aloud as a media-browser service, with controls from a media session,
 * the notification, the headset, Bluetooth device changes and a floating desk lyric. A start
 * command stores the request intent in playIntent, and a browser subscription then calls
 * startFromIntent. That method picks a loader by playSource, and the loader fills a
 * WordCardPlaylist on AppExecutor and reports progress as session events. Every control path ends
 * in startPlaying, stopPlaying, playNext or playPrevious. These methods drive the playlist
 * position, which is also published as the playback position in units of 1000 per card. When a
 * card's audio task finishes, onCardFinished saves the position and moves on.
 */
package com.altatro.dict.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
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
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.media.MediaBrowserServiceCompat;

import com.altatro.dict.CustomizeStore;
import com.altatro.dict.R;
import com.altatro.dict.VocabItem;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.ui.widget.DeskLrcView;
import com.altatro.dict.util.DeskLrcHelper;
import com.altatro.dict.util.HeadSetHelper;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.vocab.VocabLearningManager;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.adapter.DorvaZaListAdapter;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppExecutor;
import app.util.DeviceChecks;

import notification.NotificationBuilderHost;

import app.callback.AppConfig;
import app.callback.DictLookup;
import app.callback.StringDecoder;

import app.service.WordCardPlayCallback;

import app.wordcard.WordCardPlayer;

import app.speech3.ElapsedTimer;
import app.speech3.NotificationHelper;
import app.speech3.ReadAloudManager;
import app.speech3.SoundPlayer;
import app.speech3.SpeakerController;

import annotation.NonNull;
import annotation.Nullable;

import com.altatro.io.http.ResultCallback;


import broadcast.LocalBroadcastHelper;

import app.env.EuApplication;

import app.wordlist.player.WordCardPlaylist;

import reactive.PlayTask;

/**
 * The playlist index doubles as the media position: updatePlaybackState reports index times 1000,
 * buildMetadata reports card count times 1000, and onSeekTo divides by 1000. Any change to one of
 * these must be made to all three.
 */
public class WordCardPlayService extends MediaBrowserServiceCompat {
    /**
     * The same id is used for startForeground and for every later notify, so each rebuilt
     * notification replaces the foreground one in place, and shutdown cancels it by this id.
     */
    public static final int NOTIFICATION_ID = 22;
    /**
     * Set true in onCreate and false in onDestroy, so other code can test for a live service
     * without binding to it.
     */
    public static boolean isRunning;
    /**
     * The EVENT_ constants are event names passed to sendSessionEvent for connected controllers.
     * The EXTRA_ constants are keys read from playIntent, and EXTRA_AUTO_PLAY is also sent as an
     * event in restore mode.
     */
    public static final String EVENT_SERVICE_CREATED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EVENT_SERVICE_DESTROYED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EVENT_NO_PLAY_LIST = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EVENT_PLAY_LIST_READY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EVENT_LOADING_START = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EVENT_LOADING_END = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EVENT_EMPTY_LIST = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EVENT_LIST_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EVENT_POSITION_CHANGED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_AUTO_PLAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EVENT_REACHED_END = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EVENT_LIST_LOADED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EVENT_AUTO_PLAY_START = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_TING_CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_START_UUID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_REVERSE_ORDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_SKIP_TING_ANNO = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Preference key holding a JSON object with the word and example hashes of the last card,
     * written by saveCardPosition and parsed by loadSavedPosition.
     */
    private static final String PREF_SAVED_POSITION = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String JSON_WORD_HASH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String JSON_EXAMPLE_HASH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PREF_PLAY_STATE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static hand-off buffer read by loadPendingItems for source 10, under a lock on the list
     * itself. It is copied and then cleared, so each batch is played only once.
     */
    public static final ArrayList<WordCardItem> pendingItems = new ArrayList<>();
    /**
     * Static fields set from playIntent in startFromIntent, and -1 until then. playSource selects
     * the loader in loadPlayList and the save strategy in savePlayPosition, and playMode 1 means
     * restore mode (see isRestoreMode).
     */
    public static int playSource = -1;
    public static int playMode = -1;
    /**
     * Subscription for the current card's audio. cancelAudioTask disposes it before any new card
     * starts, so at most one card's completion can reach onCardFinished.
     */
    private PlayTask audioTask;
    private NotificationManager notificationManager;
    /**
     * JSON strings of word and explanation built by buildWordJsonList. The field is null while a
     * build is running, and it is read and written only under wordJsonLock.
     */
    private ArrayList<String> wordJsonList;
    private AudioManager audioManager;
    /**
     * Set only when a transient focus loss pauses active playback. A later focus gain resumes
     * playback only if this flag is set, so a pause the user made is not undone.
     */
    private boolean pausedByFocusLoss;
    private PlaybackStateCompat playbackState;
    /**
     * Incremented for each buildWordJsonList call. A background build stores its result only if
     * its own number is still the latest.
     */
    private int wordJsonGeneration;
    private Handler handler;
    /**
     * The inner intent taken from the start command's extra. Every loader reads its parameters
     * from it, so it must be set before onLoadChildren triggers startFromIntent.
     */
    private Intent playIntent;
    /**
     * Cached lazily by getReciteDbInfo. It is cleared on each start command and before a database
     * reopen, so the next read fetches the newly opened database.
     */
    private ReciteDBInfo reciteDbInfo;
    private HeadSetHelper headSetHelper;
    private androidx.media.app.NotificationCompat.MediaStyle mediaStyle;
    private List<NotificationCompat.Action> notificationActions;
    /**
     * Activity class used for the notification's content intent, and set from outside through
     * setPlayActivityClass.
     */
    private Class<? extends WordCardPlayActivity> playActivityClass;
    private AudioDeviceCallback audioDeviceCallback;
    /**
     * Optional UI hook. Every call site reads it into a local and checks for null first.
     */
    protected WordCardPlayActivity.PlayerCallback playerCallback;
    public DeskLrcHelper deskLrcHelper;
    /**
     * Cards, current position and an optional saved position. Each loader replaces it, and
     * onStartCommand and onDestroy set it to null.
     */
    private WordCardPlaylist playlist;
    /**
     * Cached notification. updateNotification(true) drops it so the next build reflects the
     * current play or pause state and the current metadata.
     */
    private Notification notification;
    private MediaSessionCompat mediaSession;
    /**
     * Set from the result of the last focus request and updated by the focus listener. While it is
     * false, onMediaButtonEvent ignores all media buttons.
     */
    private boolean audioFocusGranted = false;
    /**
     * -1 means no recite list. startFromIntent uses the sign to choose between the generic loaders
     * and reopening a recite database.
     */
    protected long listId = -1L;
    /**
     * Used in place of listId as the list identifier in play-time reports while in multi-list
     * mode.
     */
    private String listKey = "";
    /**
     * Set for playSource 7. From then on updateNotification returns at once, so that source never
     * shows a notification or enters the foreground.
     */
    private boolean notificationDisabled = false;
    private final Object wordJsonLock = new Object();
    /**
     * The four action strings below are formatted with the app name. registerReceivers filters on
     * the same strings and createActionIntent sends them, so the two sides always match.
     */
    private final String appName = JniApi.getAppContext().getString(R.string.app_name);
    private String actionPrev = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appName);
    private String actionNext = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appName);
    private String actionPause = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appName);
    private String actionPlay = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appName);
    /**
     * Returned from onBind for every bind that is not a media-browser bind, giving direct access
     * to this service instance.
     */
    private final IBinder binder = new ServiceBinder();
    /**
     * Measures listening time. startPlaying starts it, stopPlaying stops it, and the tick runnable
     * resets it after each report.
     */
    private ElapsedTimer playTimer = new ElapsedTimer(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Whether loaders start playback as soon as a list is ready. It defaults to true and is
     * overwritten from EXTRA_AUTO_PLAY.
     */
    private boolean autoPlay = true;

    // Reports the listening time every minute and keeps the desk lyric in sync.
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // The check runs at most once a second, so a report can come up to a second after the
            // minute is reached. reset makes the next report cover only the following minute.
            if (playTimer.running && playTimer.getElapsed() >= 60000L) {
                broadcastPlayTime();
                playTimer.reset();
            }
            refreshDeskLrc();
            // Reposting itself keeps the loop going from onCreate until onDestroy removes the
            // callback.
            handler.postDelayed(WordCardPlayService.this.tickRunnable, 1000L);
        }
    };

    /**
     * Desk lyric controls. The play button toggles playback and then swaps its own icon to match
     * the new state, and the line buttons map to playNext and playPrevious.
     */
    private DeskLrcHelper.ControlCallback deskLrcListener = new DeskLrcHelper.ControlCallback() {
        @Override
        public void onPlayClicked(@NonNull View v) {
            // isPlaying reads the session state, so a paused or stopped session counts as not
            // playing and the button starts playback.
            if (isPlaying()) {
                stopPlaying();
                ((ImageButton) v).setImageResource(R.drawable.ic_desk_lrc_play);
                return;
            }
            startPlaying();
            ((ImageButton) v).setImageResource(R.drawable.ic_desk_lrc_pause);
        }

        @Override
        public void onViewClicked(View v) {
        }

        @Override
        public void onNextLineClicked() {
            playNext();
        }

        @Override
        public void onPreLineClicked() {
            playPrevious();
        }

        @Override
        public void onTranslationClicked(@NonNull View v) {
        }
    };

    /**
     * When the desk lyric is locked, posts an ongoing notification with id 1133. Tapping it sends
     * the given intent as a broadcast, which gives the user a way back from the locked state.
     */
    private DeskLrcView.OnLockDeskLrcListener lockListener = new DeskLrcView.OnLockDeskLrcListener() {
        @Override
        public void onLock(Intent intent) {
            NotificationManager notify = (NotificationManager) getApplicationContext()
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (notify == null) return;
            String notificationChannelID = NotificationHelper.getDefaultChannelId();
            String notificationChannelName = NotificationHelper.getPreferredChannelId();
            NotificationHelper.createChannel(getApplicationContext(), notify,
                    notificationChannelID, notificationChannelName, true);
            NotificationCompat.Builder builder = new NotificationBuilderHost.Builder(
                    getApplicationContext(), notificationChannelID)
                    .setSmallIcon(NotificationHelper.pickIcon(R.drawable.ic_notification,
                            com.altatro.R.drawable.ic_notification_fallback))
                    .setContentTitle(getApplicationContext().getString(com.altatro.R.string.desk_lrc_locked))
                    .setContentIntent(PendingIntent.getBroadcast(
                            getApplicationContext(), 1133, intent, 301989888))
                    .setOngoing(true);

            builder.setContentText(getApplicationContext().getString(com.altatro.R.string.app_name));
            Notification notification = builder.build();
            // These flags keep the lock notification from being swiped away, so it stays until it
            // is replaced or cancelled by that id.
            notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
            notify.notify(1133, notification);
        }
    };

    /**
     * Headset gestures. A single click starts playback only when the session is neither playing
     * nor paused, and otherwise stops it, so a paused session is stopped rather than resumed.
     */
    private HeadSetHelper.HeadsetCallback headsetCallback = new HeadSetHelper.HeadsetCallback() {
        @Override
        public void onSingleClick() {
            if (!isPlaying() && !isPaused()) {
                startPlaying();
                return;
            }
            stopPlaying();
        }

        @Override
        public void onHeadsetButtonPressed() {
            stopPlaying();
        }

        @Override
        public void onTripleClick() {
            // A triple click flips the stored headset setting, and then onHeadsetToggled reads the
            // new value to play feedback and register or unregister the volume receiver.
            HeadSetHelper.HeadsetSettings settings = HeadSetHelper.settings;
            settings.setHeadsetEnabled(!settings.isHeadsetEnabled());
            onHeadsetToggled();
        }

        @Override
        public void onDoubleClick() {
            playNext();
        }
    };

    /**
     * Handles the notification button broadcasts. After each action the notification is rebuilt,
     * so the middle button switches between pause and play.
     */
    private BroadcastReceiver controlReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A broadcast with no action, or one that matches none of the four strings, is
            // ignored.
            if (action != null) {
                if (action.equals(actionPlay)) {
                    startPlaying();
                    updateNotification(true);
                    return;
                }
                if (action.equals(actionPause)) {
                    pausePlaying();
                    updateNotification(true);
                    return;
                }
                if (action.equals(actionNext)) {
                    playNext();
                    updateNotification(true);
                    return;
                }
                if (action.equals(actionPrev)) {
                    playPrevious();
                    updateNotification(true);
                }
            }
        }
    };

    private boolean needStartForeground = true;

    /**
     * A permanent focus loss pauses through the transport controls unless the speaker setting is
     * active. A transient loss does the same only while playing and remembers it, and a regain
     * resumes only that remembered pause.
     */
    private final AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Focus changes that arrive after onDestroy released the session are ignored.
            if (mediaSession != null) {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    if (!isSpeakerActive()) {
                        // This pause reaches sessionCallback.onPause, which calls stopPlaying, so
                        // the session ends up in STOPPED rather than PAUSED.
                        mediaSession.getController().getTransportControls().pause();
                    }
                    audioFocusGranted = false;
                    return;
                }
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    if (!isSpeakerActive() && isPlaying()) {
                        pausedByFocusLoss = true;
                        mediaSession.getController().getTransportControls().pause();
                    }
                    audioFocusGranted = false;
                    return;
                }
                if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    if (pausedByFocusLoss) {
                        mediaSession.getController().getTransportControls().play();
                        pausedByFocusLoss = false;
                    }
                    audioFocusGranted = true;
                }
            }
        }
    };

    /**
     * Cards call this with the text they are reading. The metadata is replaced and the
     * notification rebuilt so its title and subtitle follow the text.
     */
    private final WordCardPlayService.TextListener textListener = new WordCardPlayService.TextListener() {
        @Override
        public void onText(String text) {
            if (mediaSession == null) return;
            mediaSession.setMetadata(buildMetadata(text));
            updateNotification(true);
        }
    };

    private final MediaSessionCompat.Callback sessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
            // Without audio focus, every media button is swallowed by returning true, and nothing
            // happens.
            if (!hasAudioFocus()) {
                return true;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mediaButtonIntent.getAction())) {
                KeyEvent event = (KeyEvent) mediaButtonIntent.getParcelableExtra(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    int keycode = event.getKeyCode();
                    // Play/pause and hook presses are not toggled here. They are passed to
                    // headSetHelper as a message, and the HeadsetCallback above then reacts to
                    // them.
                    if (keycode == KeyEvent.KEYCODE_HEADSETHOOK || keycode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                        if (headSetHelper != null) {
                            headSetHelper.sendMessage(100);
                        }
                        return true;
                    }
                    if (keycode == KeyEvent.KEYCODE_MEDIA_NEXT) {
                        playNext();
                        return true;
                    }
                    if (keycode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                        playPrevious();
                        return true;
                    }
                }
            }
            // Key-up events, other keys and other intents fall through to the default session
            // handling.
            return super.onMediaButtonEvent(mediaButtonIntent);
        }

        @Override
        public void onPause() {
            super.onPause();
            // onPause is skipped if the session is already stopped. Otherwise it stops playback
            // instead of pausing it, which also stops the timer and tells the UI.
            if (mediaSession == null
                    || mediaSession.getController().getPlaybackState().getState() == PlaybackStateCompat.STATE_STOPPED) {
                return;
            }
            stopPlaying();
        }

        @Override
        public void onPlay() {
            super.onPlay();
            startPlaying();
        }

        // The seek position is in the same units updatePlaybackState uses, 1000 per card. For
        // example, 2600 gives round(2.6) = 3, so playback jumps to the fourth card.
        @Override
        public void onSeekTo(long pos) {
            super.onSeekTo(pos);
            cancelAudioTask();
            ReadAloudManager.getInstance3().stopReading();
            playlist.position = Math.round(pos / 1000.0F);
            startPlaying();
            notifyPositionChanged(false);
        }

        @Override
        public void onSkipToNext() {
            playNext();
        }

        @Override
        public void onSkipToPrevious() {
            playPrevious();
        }

        @Override
        public void onStop() {
            super.onStop();
            if (mediaSession == null
                    || mediaSession.getController().getPlaybackState().getState() == PlaybackStateCompat.STATE_STOPPED) {
                return;
            }
            stopPlaying();
        }
    };

    private boolean multiListMode = false;
    private String listName = "";

    /**
     * Completion handler for recite lists. WordCardPlayCallback is built with the same service,
     * callback, toEnd, list and restore values this method takes before success and message. The
     * caller is told the load succeeded before the position is set.
     */
    public static void onReciteCardsLoaded(WordCardPlayService service, BooleanCallback callback, boolean toEnd,
            List list, boolean restore, boolean success, String message) {
        if (callback != null) {
            callback.onResult(true, "");
        }
        // toEnd is used when switching back to the previous list, so with 5 cards playback starts
        // at index 4. Without toEnd or restore, playback starts at 0. In restore mode the position
        // chosen by loadReciteCards is kept.
        if (toEnd) {
            service.playlist.position = list.size() - 1;
        } else if (!restore) {
            service.playlist.position = 0;
        }
        // In restore mode, a saved index that is above 0, in range and different from the current
        // one is broadcast so the UI can offer to jump there. In multi-list mode the method then
        // stops without auto play and without sending EVENT_LIST_LOADED.
        if (restore) {
            WordCardPlaylist playlist = service.playlist;
            int saved = playlist.savedPosition;
            if (saved > 0 && saved != playlist.position && saved < list.size()) {
                int index = service.playlist.savedPosition;
                service.broadcastSavedPosition(index, ((WordCardPlayer) list.get(index)).reciteCard.question);
                if (service.multiListMode) {
                    return;
                }
            }
            // The UI is first told playback is off, then startPlaying reports it on again, so the
            // UI always sees a fresh transition.
            if (service.autoPlay) {
                WordCardPlayActivity.PlayerCallback playerCallback = service.playerCallback;
                if (playerCallback != null) {
                    playerCallback.onPlayStateChanged(false);
                }
                service.sendSessionEvent(EVENT_AUTO_PLAY_START, null);
                service.startPlaying();
            }
        } else {
            // Outside restore mode only the position change is announced. notifyPositionChanged
            // restarts the card only if the session was already playing or paused.
            service.notifyPositionChanged(false);
        }
        service.sendSessionEvent(EVENT_LIST_LOADED, null);
    }

    /**
     * Builds recite card players on AppExecutor. Each card gets a compact explanation and a
     * section from assignSection. The loop index of the card whose id equals position becomes the
     * start, and the index of the one whose id equals key becomes the saved position. A value of
     * -1 turns off either match, and a later match replaces an earlier one.
     */
    private void loadReciteCards(List<ReciteCard> cards, List<WordCardPlayer> list, int position, int key,
            BooleanCallback callback) {
        sendSessionEvent(EVENT_LOADING_START, null);
        AppExecutor.instance.execute(() -> {
            ArrayList<Integer> uniqueIds = playIntent.getIntegerArrayListExtra(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When the intent carries a non-empty id list, only cards whose ids are in it are
            // kept, and the saved position is not set for a new playlist.
            boolean foundPos = uniqueIds != null && !uniqueIds.isEmpty();
            int sortMode = EuApplication.preferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
            // A database with units counts as built by units, and assignSection then groups the
            // default sort by unit instead of putting every card in one group.
            boolean isCreateByAdapter = getReciteDbInfo().getMetaBean().unitcount > 0;
            int wordPosition = 0;
            int lrcPosition = 0;
            for (int i = 0; i < cards.size(); i++) {
                ReciteCard card = cards.get(i);
                if (!foundPos || uniqueIds == null || uniqueIds.contains(card.id)) {
                    WordCardPlayer wcp = new WordCardPlayer(card);
                    wcp.explanation = DictLookup.getCompactExplain(card.question, true);
                    assignSection(wcp, card, sortMode, isCreateByAdapter);
                    list.add(wcp);
                    if (position != -1 && position == card.id) {
                        wordPosition = i;
                    }
                    if (key != -1 && key == card.id) {
                        lrcPosition = i;
                    }
                }
            }
            // The first load creates the playlist at wordPosition. A later load, such as a list
            // switch, refills the existing card list in place and refreshes its view, keeping the
            // playlist object. onReciteCardsLoaded then decides the position.
            WordCardPlaylist current = playlist;
            if (current == null) {
                WordCardPlaylist created = playlist = new WordCardPlaylist(list, wordPosition);
                if (!foundPos) {
                    created.savedPosition = lrcPosition;
                }
            } else {
                current.cards.clear();
                playlist.cards.addAll(list);
                playlist.refreshView();
            }
            // The end event and the callback are posted through AppExecutor after the playlist has
            // been filled, so the callback always sees the new cards.
            AppExecutor.instance.post(() -> {
                sendSessionEvent(EVENT_LOADING_END, null);
                if (callback != null) {
                    callback.onResult(true, "");
                }
            });
        });
    }

    /**
     * Database configurations with a list type below 6 and a non-empty name use that name. All
     * others fall back to listName from the intent or the adjacent-list reply.
     */
    private String getDbName() {
        if (getReciteDbInfo().cfg_dbListType < 6) {
            String name = getReciteDbInfo().cfg_dbName;
            if (name != null && name.length() > 0) {
                return name;
            }
        }
        return listName;
    }

    /**
     * Uses the unit name from the database metadata when order is a valid index. Otherwise, or on
     * any exception, it formats the number as order+1, so order 2 shows as unit 3.
     */
    private String getUnitName(int order) {
        try {
            JSONArray ja = getReciteDbInfo().getMetaBean().unit_name;
            if (ja != null && order >= 0 && order < ja.length()) {
                return ja.get(order).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getString(R.string.unit_name_format, Integer.valueOf(order + 1));
    }

    /**
     * Fetched from NativeRecite on first use after each reset, so reopening a database needs only
     * a null assignment to refresh it.
     */
    private ReciteDBInfo getReciteDbInfo() {
        if (reciteDbInfo == null) {
            reciteDbInfo = NativeRecite.getInstance().getCurrentDbInfo();
        }
        return reciteDbInfo;
    }

    /**
     * Builds an action name with the same app-name formatting as the instance action strings, for
     * callers that have no service instance.
     */
    public static String getActionName() {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                JniApi.getAppContext().getString(R.string.app_name));
    }

    /**
     * A card's example sentence is preferred and turned from HTML into plain text. Without one the
     * card's spelling is used, and a null card gives an empty string.
     */
    private String getDisplayText(WordCardPlayer card) {
        if (card != null && card.wordCardItem != null && card.wordCardItem.exampleSentence != null
                && card.wordCardItem.exampleSentence.length() > 0) {
            return Html.fromHtml(card.wordCardItem.exampleSentence).toString();
        }
        return card == null ? "" : card.getWordSpelling();
    }

    /**
     * Returns 0 for a null item or word, and String.hashCode otherwise. Together with exampleHash
     * it identifies a card across separate loads.
     */
    private int wordHash(WordCardItem item) {
        String s = item == null ? null : item.word();
        if (s == null)
            return 0;
        return s.hashCode();
    }

    /**
     * All four PendingIntents share request code 0 but carry different actions, so they stay
     * distinct. The action list is built only once, and updateNotification depends on its order:
     * previous, pause, play, next.
     */
    private void createNotificationActions() {
        Intent prevIntent = createActionIntent(actionPrev);
        Intent nextIntent = createActionIntent(actionNext);
        Intent pauseIntent = createActionIntent(actionPause);
        Intent playIntent = createActionIntent(actionPlay);

        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent prevPending = PendingIntent.getBroadcast(getApplicationContext(), 0, prevIntent, flags);
        PendingIntent pausePending = PendingIntent.getBroadcast(getApplicationContext(), 0, pauseIntent, flags);
        PendingIntent nextPending = PendingIntent.getBroadcast(getApplicationContext(), 0, nextIntent, flags);
        PendingIntent playPending = PendingIntent.getBroadcast(getApplicationContext(), 0, playIntent, flags);
        if (notificationActions == null) {
            notificationActions = new ArrayList<>();
            notificationActions.add(new NotificationCompat.Action(
                    R.drawable.ic_notify_previous,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    prevPending));
            notificationActions.add(new NotificationCompat.Action(
                    R.drawable.ic_notify_pause,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    pausePending));
            notificationActions.add(new NotificationCompat.Action(
                    R.drawable.ic_notify_play,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    playPending));
            notificationActions.add(new NotificationCompat.Action(
                    R.drawable.ic_notify_next,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    nextPending));
        }
    }

    /**
     * The helper must exist before onCreate finishes, because onMediaButtonEvent and onDestroy use
     * it without re-creating it.
     */
    private void initHeadSet() {
        headSetHelper = new HeadSetHelper(this);
        headSetHelper.startListening();
        headSetHelper.setCallback(headsetCallback);
    }

    /**
     * Loads source 4 from the native custom sections. Word and section indexes default to 0, and
     * the key comes from computeKey. After the list is ready, a valid saved index that differs
     * from the start is broadcast. Restore mode then sends EXTRA_AUTO_PLAY as an event and leaves
     * the start of playback to the UI.
     */
    private void loadVocabWords(BooleanCallback callback) {
        final List<WordCardPlayer> cardList = new ArrayList<>();
        int wordIndex = playIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        int sectionIndex = playIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        int key = WordCardPlaylist.computeKey(playSource, listId);
        sendSessionEvent(EVENT_LOADING_START, null);
        AppExecutor.instance.execute(() -> {
            // The native sections pointer is read only while holding the CustomizeStore class
            // lock, which shuts out other code that locks the same class while it works on that
            // store.
            synchronized (CustomizeStore.class) {
                long listPtr = CustomizeStore.getSectionsPointer();
                loadSectionWords(cardList, listPtr, JniApi.CusSectionsSize(listPtr), wordIndex, sectionIndex, key);
            }
            AppExecutor.instance.post(() -> {
                sendSessionEvent(EVENT_LOADING_END, null);
                if (callback != null)
                    callback.onResult(true, "");
                // The playlist here was created by loadSectionWords on the background thread
                // before this post ran.
                int saved = playlist.savedPosition;
                if (saved > 0 && saved < cardList.size()) {
                    WordCardPlaylist current = playlist;
                    int savedIndex = current.savedPosition;
                    if (savedIndex != current.position) {
                        broadcastSavedPosition(savedIndex, cardList.get(savedIndex).rawText);
                    }
                }
                if (isRestoreMode()) {
                    sendSessionEvent(EXTRA_AUTO_PLAY, null);
                    return;
                }
                if (autoPlay) {
                    sendSessionEvent(EVENT_AUTO_PLAY_START, null);
                    startPlaying();
                }
            });
        });
    }

    /**
     * Sends the list name first, then picks recite cards by level type: 16 for today's new cards,
     * 32 for today's review, 64 for all finished today, and otherwise a general query built from
     * sort mode, list type, level and a stored flag.
     */
    private void loadReciteList(boolean toEnd, boolean restore, BooleanCallback callback) {
        Bundle b = new Bundle();
        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), listName);
        sendSessionEvent(EVENT_LIST_NAME, b);
        int sortMode = EuApplication.preferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
        int levelType = playIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        int listType = playIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        boolean continuousModeWith3 = EuApplication.preferences.getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        List<ReciteCard> cards;
        if (levelType == 16) {
            cards = NativeRecite.getInstance().getTodayNewCards();
        } else if (levelType == 32) {
            cards = NativeRecite.getInstance().getTodayReview();
        } else if (levelType == 64) {
            cards = NativeRecite.getInstance().getTodayFinishedAll(false);
        } else {
            cards = NativeRecite.getInstance().getReciteCards(sortMode, listType, levelType, continuousModeWith3);
        }

        // An empty result shows a toast and sends EVENT_EMPTY_LIST without calling the callback. A
        // caller such as reloadReciteDb therefore neither builds the JSON list nor sends
        // EVENT_PLAY_LIST_READY.
        if (cards.isEmpty()) {
            Toast.makeText(this, getString(R.string.wordcard_list_empty), Toast.LENGTH_SHORT).show();
            sendSessionEvent(EVENT_EMPTY_LIST, null);
            return;
        }
        // An index of -1 turns off start matching in loadReciteCards. The key is always computed
        // for source 5, whatever playSource is at the moment.
        int listIndex = playIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        int key = WordCardPlaylist.computeKey(5, listId);

        if (cards.size() > 0) {
            final List<WordCardPlayer> cardList = new ArrayList<>();
            loadReciteCards(cards, cardList, listIndex, key,
                    new WordCardPlayCallback(this, callback, toEnd, cardList, restore));
        }
    }

    /**
     * The four controls are registered with the local broadcast helper and with the system. When
     * DeviceChecks reports target API 34, the system registration is marked RECEIVER_NOT_EXPORTED.
     * A further action goes to the same receiver, which ignores anything that is not one of the
     * four.
     */
    private void registerReceivers() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(actionPlay);
        intentFilter.addAction(actionPause);
        intentFilter.addAction(actionNext);
        intentFilter.addAction(actionPrev);
        LocalBroadcastHelper.getInstance(this).registerReceiver(controlReceiver, intentFilter);

        if (DeviceChecks.isTargetApi34()) {
            registerReceiver(controlReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(controlReceiver, intentFilter);
        }
        IntentFilter extraFilter = new IntentFilter();
        extraFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (DeviceChecks.isTargetApi34()) {
            registerReceiver(controlReceiver, extraFilter, Context.RECEIVER_NOT_EXPORTED);
            return;
        }
        registerReceiver(controlReceiver, extraFilter);
    }

    /**
     * Android 12 and later require an explicit mutability flag on a PendingIntent, so the flag is
     * added only there. updateNotification later replaces this activity with the notification's
     * own content intent.
     */
    private void updateSessionActivity() {
        if (playIntent != null && mediaSession != null) {
            Intent intent = new Intent(this, WordCardPlayActivity.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mediaSession.setSessionActivity(
                        PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE));
                return;
            }
            mediaSession.setSessionActivity(PendingIntent.getActivity(this, 0, intent, 0));
        }
    }

    /**
     * Loads source 8 by walking every section and item. Excluded items and items with an empty
     * word are skipped, and a blank stored explanation falls back to a dictionary lookup. The
     * restore index counts only cards kept so far: if section 0 keeps 3 cards, word 2 of section 1
     * becomes position 5 when none of it is skipped.
     */
    private void loadVocabItems(BooleanCallback callback) {
        final List<WordCardPlayer> cardList = new ArrayList<>();
        int wordIndex = playIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        int sectionIndex = playIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        boolean restore = isRestoreMode() && wordIndex != -1 && sectionIndex != -1;
        // A one-element array, because the lambda may not assign a local variable.
        int[] restorePosition = {0};
        sendSessionEvent(EVENT_LOADING_START, null);
        AppExecutor.instance.execute(() -> {
            synchronized (CustomizeStore.class) {
                long listPtr = CustomizeStore.getSectionsPointer();
                int sectionCount = JniApi.CusSectionsSize(listPtr);
                for (int i = 0; i < sectionCount; i++) {
                    String catName = JniApi.CusSectionsNameAtPos(listPtr, i);
                    int wordCount = JniApi.CusSectionsListCountAtPos(listPtr, i);
                    for (int j = 0; j < wordCount; j++) {
                        VocabItem item = new VocabItem();
                        JniApi.GetVocabItemAtPos(listPtr, i, j, item, JniApi.ptr_DicLib(), JniApi.ptr_cg(), true);
                        if (!VocabLearningManager.isExcludedItem(item)) {
                            String word = item.word();
                            if (word != null && word.length() != 0) {
                                WordCardPlayer card = new WordCardPlayer(word);
                                card.vocabItem = item;
                                card.index = i;
                                card.vocabText = catName;
                                String exp = item.exp();
                                if (exp == null || exp.trim().length() == 0) {
                                    exp = DictLookup.getCompactExplain(word, true);
                                }
                                card.explanation = exp != null ? exp.trim() : "";
                                if (restore && sectionIndex == i && wordIndex == j) {
                                    restorePosition[0] = cardList.size();
                                }
                                cardList.add(card);
                            }
                        }
                    }
                }
            }
            // Restore mode with both indexes given starts at the matched card, and every other
            // case starts at 0.
            playlist = new WordCardPlaylist(cardList, restore ? restorePosition[0] : 0);
            AppExecutor.instance.post(() -> {
                sendSessionEvent(EVENT_LOADING_END, null);
                if (callback != null) {
                    // The callback reports failure for an empty list, and the empty event then
                    // replaces auto play.
                    callback.onResult(!cardList.isEmpty(), "");
                }
                if (cardList.isEmpty()) {
                    sendSessionEvent(EVENT_EMPTY_LIST, null);
                    return;
                }
                if (autoPlay) {
                    sendSessionEvent(EVENT_AUTO_PLAY_START, null);
                    startPlaying();
                }
            });
        });
    }

    /**
     * Loads source 9 from a channel name. A missing or empty channel reports failure and an empty
     * list at once. Otherwise the channel's items are fetched, reversed if asked, and annotation
     * items are dropped when EXTRA_SKIP_TING_ANNO is set. The start is the item whose uuid
     * matches, and the saved position is the first hash match.
     */
    private void loadTingChannel(BooleanCallback callback) {
        String channel = playIntent.getStringExtra(EXTRA_TING_CHANNEL);
        if (channel != null && channel.length() != 0) {
            String startUuid = playIntent.getStringExtra(EXTRA_START_UUID);
            boolean reverse = playIntent.getBooleanExtra(EXTRA_REVERSE_ORDER, false);
            boolean skipAnno = playIntent.getBooleanExtra(EXTRA_SKIP_TING_ANNO, false);
            final List<WordCardPlayer> cardList = new ArrayList<>();
            sendSessionEvent(EVENT_LOADING_START, null);
            AppExecutor.instance.execute(() -> {
                ArrayList<WordCardItem> tings = CustomizeStore.getWordCardsByTingChannel(channel, null);
                if (reverse)
                    Collections.reverse(tings);
                SavedPosition savedPos = loadSavedPosition();
                int startIndex = 0;
                int realIndex = -1;
                for (WordCardItem item : tings) {
                    if (item != null && (!skipAnno || !item.isTingAnno())) {
                        if (startUuid != null && startUuid.length() > 0 && startUuid.equals(item.uuid)) {
                            startIndex = cardList.size();
                        }
                        if (realIndex < 0 && matchesSavedPosition(item, savedPos)) {
                            realIndex = cardList.size();
                        }
                        cardList.add(new WordCardPlayer(item));
                    }
                }
                WordCardPlaylist created = playlist = new WordCardPlaylist(cardList, startIndex);
                // A match on the first card is not stored, since resuming there would change
                // nothing.
                if (realIndex > 0)
                    created.savedPosition = realIndex;
                AppExecutor.instance.post(() -> {
                    sendSessionEvent(EVENT_LOADING_END, null);
                    if (callback != null)
                        callback.onResult(!cardList.isEmpty(), "");
                    if (cardList.isEmpty()) {
                        sendSessionEvent(EVENT_EMPTY_LIST, null);
                        return;
                    }
                    // The saved position is broadcast only when it is in range and differs from
                    // the start chosen by uuid.
                    notifySavedPosition(cardList);
                    if (autoPlay) {
                        sendSessionEvent(EVENT_AUTO_PLAY_START, null);
                        startPlaying();
                    }
                });
            });
            return;
        }
        if (callback != null)
            callback.onResult(false, "");
        sendSessionEvent(EVENT_EMPTY_LIST, null);
    }

    /**
     * Does nothing unless listId is 0 or more. The cached database info is cleared before opening,
     * so the card queries read the new database. keepSilent suppresses EVENT_PLAY_LIST_READY,
     * which switchList uses when it moves between lists.
     */
    private void reloadReciteDb(boolean keepSilent, boolean restore, boolean toEnd) {
        if (listId > -1L) {
            sendSessionEvent(EVENT_LOADING_START, null);
            reciteDbInfo = null;
            NativeRecite.getInstance().openRevDb(listId, (success, message) -> {
                sendSessionEvent(EVENT_LOADING_END, null);
                loadReciteList(toEnd, restore, (loaded, msg) -> {
                    buildWordJsonList();
                    if (!keepSilent) {
                        sendSessionEvent(EVENT_PLAY_LIST_READY, null);
                    }
                });
            });
        }
    }

    /**
     * Source 2 plays one card built from a bundle extra, synchronously and without loading events.
     * Source 3 reads the custom sections on AppExecutor. Any other value returns without calling
     * the callback.
     */
    private void loadWordCards(BooleanCallback callback) {
        final List<WordCardPlayer> cardList = new ArrayList<>();
        int source = WordCardPlayService.playSource;
        if (source == 2) {
            cardList.add(new WordCardPlayer(playIntent.getBundleExtra(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))));
            playlist = new WordCardPlaylist(cardList, 0);
            if (autoPlay) {
                sendSessionEvent(EVENT_AUTO_PLAY_START, null);
                startPlaying();
            }
            callback.onResult(true, "");
            return;
        }
        if (source == 3) {
            int wordIndex = playIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            int sectionIndex = playIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // The key is computed only when both indexes are -1, for example after opening with no
            // chosen word. Otherwise it is -1, and collectWordCards matches by section and word
            // index instead.
            int key = wordIndex == -1 && sectionIndex == -1
                    ? WordCardPlaylist.computeKey(WordCardPlayService.playSource, listId) : -1;
            sendSessionEvent(EVENT_LOADING_START, null);
            AppExecutor.instance.execute(() -> {
                int[] positions;
                synchronized (CustomizeStore.class) {
                    long listPtr = CustomizeStore.getSectionsPointer();
                    positions = collectWordCards(cardList, listPtr, JniApi.CusSectionsSize(listPtr), wordIndex,
                            sectionIndex, key, loadSavedPosition());
                }
                // positions[0] is the start index. positions[1] is the saved-position match, and
                // -1 means none, so only indexes above 0 are stored.
                WordCardPlaylist created = playlist = new WordCardPlaylist(cardList, positions[0]);
                if (positions[1] > 0) {
                    created.savedPosition = positions[1];
                }
                AppExecutor.instance.post(() -> {
                    sendSessionEvent(EVENT_LOADING_END, null);
                    if (callback != null) {
                        callback.onResult(true, "");
                    }
                    notifySavedPosition(cardList);
                    if (autoPlay) {
                        sendSessionEvent(EVENT_AUTO_PLAY_START, null);
                        startPlaying();
                    }
                });
            });
        }
    }

    /**
     * Returns 0 for a null item or a null example sentence, and String.hashCode otherwise. It is
     * paired with wordHash.
     */
    private int exampleHash(WordCardItem item) {
        String s = item == null ? null : item.exampleSentence;
        if (s == null)
            return 0;
        return s.hashCode();
    }

    /**
     * Reads source, mode, list id, list key and auto-play from playIntent. A list-name extra turns
     * on multi-list mode, and its absence clears it. Lists without an id go through loadPlayList,
     * while a recite list is reopened in restore mode without jumping to the end.
     */
    private void startFromIntent() {
        playSource = playIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        playMode = playIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        listId = playIntent.getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
        listKey = playIntent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        autoPlay = playIntent.getBooleanExtra(EXTRA_AUTO_PLAY, true);
        if (playIntent.hasExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            listName = playIntent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            multiListMode = true;
        } else {
            clearListName();
        }
        if (listId < 0L) {
            // The callback finds a null playlist when, for example, loadTingChannel has no
            // channel, since onStartCommand cleared the playlist. Sources 7 and unknown values
            // never call back, so neither event is sent for them.
            loadPlayList((success, message) -> {
                if (playlist == null) {
                    sendSessionEvent(EVENT_NO_PLAY_LIST, null);
                    return;
                }
                buildWordJsonList();
                sendSessionEvent(EVENT_PLAY_LIST_READY, null);
            });
            return;
        }
        reloadReciteDb(false, true, false);
    }

    /**
     * Both hashes must match, and a null item or null saved position never matches.
     */
    private boolean matchesSavedPosition(WordCardItem item, SavedPosition savedPos) {
        return item != null && savedPos != null &&
                savedPos.wordHash == wordHash(item) &&
                savedPos.exampleHash == exampleHash(item);
    }

    /**
     * Sources 2 and 3 are word cards, 4 vocab words, 5 a recite list, 6 and 10 pending items, 8
     * vocab items and 9 a channel.
     */
    private void loadPlayList(BooleanCallback callback) {
        switch (playSource) {
            case 2:
            case 3:
                loadWordCards(callback);
                return;
            case 4:
                loadVocabWords(callback);
                return;
            case 5:
                loadReciteList(false, true, callback);
                return;
            case 6:
            case 10:
                loadPendingItems(callback);
                return;
            // Source 7 loads nothing and turns off the notification for the rest of the service's
            // life.
            case 7:
                notificationDisabled = true;
                return;
            case 8:
                loadVocabItems(callback);
                return;
            case 9:
                loadTingChannel(callback);
                return;
            default:
                return;
        }
    }

    /**
     * Sends a local broadcast with the index and text of a resumable position, for the UI to
     * offer.
     */
    private void broadcastSavedPosition(int position, String text) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        LocalBroadcastHelper.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Index 0 and an index equal to the current position are never announced.
     */
    private void notifySavedPosition(List<WordCardPlayer> list) {
        WordCardPlaylist current = this.playlist;
        if (current != null && list != null) {
            int saved = current.savedPosition;
            if (saved > 0 && saved < list.size() && saved != this.playlist.position) {
                broadcastSavedPosition(saved, getDisplayText(list.get(saved)));
            }
        }
    }

    // Called when the audio of the current card has finished playing.
    private void onCardFinished() {
        // The position is saved before it is advanced, so it records the card that has just
        // finished.
        DictLookup.stopPlayer();
        cancelAudioTask();
        savePlayPosition();
        WordCardPlaylist current = this.playlist;
        if (current == null) {
            return;
        }
        // For example, with 10 cards at index 9 the position becomes 10 and the end branch runs.
        if ((current.position = current.position + 1) >= current.cards.size()) {
            // With looping on, playback wraps to 0, and notifyPositionChanged restarts it because
            // the session is still playing.
            if (EuApplication.preferences.getBoolean(AppConfig.loopPlaylistKey, false)) {
                this.playlist.position = 0;
                notifyPositionChanged(false);
                return;
            }
            // switchList leaves the position at the card count until the UI answers. If no list
            // follows, its reply moves the position back to the last card.
            if (multiListMode) {
                switchList(false);
                return;
            }
            // Steps back to the last valid index so that the end event and later controls see an
            // in-range position.
            this.playlist.position--;
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    this.playlist.position == this.playlist.cards.size() - 1);
            sendSessionEvent(EVENT_REACHED_END, bundle);
            stopPlaying();
            return;
        }
        // The flag passed is true when some activity is in the foreground. The session is still
        // playing, so the next card starts at once.
        notifyPositionChanged(EuApplication.getCurrentActivity() != null);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Source 10 takes the static pendingItems, and source 6 takes the words selected in
     * CustomizedListFragment. Both are copied and then cleared. An empty source 10 batch sends the
     * empty event without calling the callback. Source 6 looks up explanations on AppExecutor
     * through addWords.
     */
    private void loadPendingItems(BooleanCallback callback) {
        final List<WordCardPlayer> cardList = new ArrayList<>();
        final boolean singleWord = playSource == 10;
        final ArrayList<WordCardItem> list = new ArrayList<>();
        final ArrayList<String> list2 = new ArrayList<>();
        if (singleWord) {
            ArrayList<WordCardItem> pending = WordCardPlayService.pendingItems;
            synchronized (pending) {
                list.addAll(pending);
                pending.clear();
            }
            if (list.isEmpty()) {
                sendSessionEvent(EVENT_EMPTY_LIST, null);
                return;
            }
        } else {
            list2.addAll(CustomizedListFragment.selectedWords);
            CustomizedListFragment.selectedWords.clear();
        }
        sendSessionEvent(EVENT_LOADING_START, null);
        AppExecutor.instance.execute(() -> {
            if (singleWord) {
                for (WordCardItem item : list) {
                    cardList.add(new WordCardPlayer(item));
                }
                playlist = new WordCardPlaylist(cardList, 0);
            } else {
                addWords(cardList, list2);
            }
            AppExecutor.instance.post(() -> {
                sendSessionEvent(EVENT_LOADING_END, null);
                if (callback != null) {
                    callback.onResult(true, "");
                }
                if (isRestoreMode()) {
                    sendSessionEvent(EXTRA_AUTO_PLAY, null);
                    return;
                }
                if (autoPlay) {
                    sendSessionEvent(EVENT_AUTO_PLAY_START, null);
                    startPlaying();
                }
            });
        });
    }

    /**
     * Nothing happens when currentCard() returns null. Otherwise any earlier audio is cancelled,
     * the timer starts, the card reports its text to textListener, focus is requested and the
     * card's audio is fetched.
     */
    private void startPlaying() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (playlist.currentCard() != null) {
            cancelAudioTask();
            playTimer.start();
            playlist.currentCard().setPlayCallback(textListener);
            // The PLAYING state is set before the notification is rebuilt, so isPlaying() is
            // already true and the pause button is shown.
            updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
            if (!playlist.currentCard().looping) {
                playlist.currentCard().canShowPhonetic(JniApi.getAppContext());
            }
            // The focus result is only recorded, and playback goes ahead either way. A denied
            // request makes onMediaButtonEvent ignore buttons.
            audioFocusGranted = audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
            // Completion advances through onCardFinished. Errors are only printed, and in that
            // case onCardFinished is not called.
            audioTask = playlist.currentCard().fetchAudioAsync()
                    .onComplete(() -> onCardFinished())
                    .onError(Throwable::printStackTrace).subscribe();
            updateNotification(true);
            WordCardPlayActivity.PlayerCallback callback = this.playerCallback;
            if (callback != null) {
                callback.onPlayStateChanged(true);
            }
        }
    }

    /**
     * Playback state becomes PAUSED while the timer keeps running. This method does not rebuild
     * the notification; the control receiver does that after calling it.
     */
    private void pausePlaying() {
        DictLookup.stopPlayer();
        updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
        cancelAudioTask();
    }

    private void broadcastPlayTime() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Whole seconds are reported, so 61500 ms gives 61.
        int seconds = (int) (playTimer.getElapsed() / 1000L);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), seconds);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), getListIdText());
        if (multiListMode) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        LocalBroadcastHelper.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Does nothing without a session or playlist. The position is the index times 1000 at speed 0,
     * so index 3 is reported as 3000, which onSeekTo maps back to card 3.
     */
    private void updatePlaybackState(int actionState) {
        if (mediaSession != null && playlist != null) {
            PlaybackStateCompat state = playbackState = new PlaybackStateCompat.Builder()
                    .setState(actionState, playlist.position * 1000L, 0.0F)
                    .setActions(894L)
                    .build();
            mediaSession.setPlaybackState(state);
        }
    }

    // Builds the JSON list of words and explanations in the background; only the latest request is kept.
    private void buildWordJsonList() {
        // The cards are copied so that playlist changes cannot affect the background loop. If
        // calls A and B start one after the other, A's late result fails the generation check and
        // is dropped. Cards without spelling, or whose JSON fails, are left out.
        WordCardPlaylist current = this.playlist;
        if (current != null && current.cards != null) {
            List<WordCardPlayer> list = new ArrayList<>(current.cards);
            final int gen;
            synchronized (wordJsonLock) {
                wordJsonList = null;
                gen = ++wordJsonGeneration;
            }
            AppExecutor.instance.execute(() -> {
                ArrayList<String> resultList = new ArrayList<>(list.size());
                for (WordCardPlayer card : list) {
                    if (card != null && !TextUtils.isEmpty(card.getWordSpelling())) {
                        try {
                            JSONObject payload = new JSONObject();
                            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), card.getWordSpelling());
                            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    TextUtils.isEmpty(card.explanation) ? "" : card.explanation);
                            resultList.add(payload.toString());
                        } catch (JSONException ignore) {
                        }
                    }
                }
                synchronized (wordJsonLock) {
                    if (gen == wordJsonGeneration) {
                        wordJsonList = resultList;
                    }
                }
            });
        }
    }

    /**
     * A no-op when there is no session, which happens after onDestroy.
     */
    private void sendSessionEvent(String event, @Nullable Bundle extras) {
        MediaSessionCompat session = this.mediaSession;
        if (session == null) {
            return;
        }
        session.sendSessionEvent(event, extras);
    }

    /**
     * Only cards that have a WordCardItem are saved. The hashes let a later load find the same
     * card even when list order or content has changed.
     */
    private void saveCardPosition() {
        WordCardPlaylist current = this.playlist;
        if (current != null) {
            WordCardPlayer card = current.currentCard();
            if (card != null && card.wordCardItem != null) {
                try {
                    JSONObject json = new JSONObject();
                    WordCardItem item = card.wordCardItem;
                    json.put(JSON_WORD_HASH, wordHash(item));
                    json.put(JSON_EXAMPLE_HASH, exampleHash(item));
                    EuApplication.preferences.edit().putString(PREF_SAVED_POSITION, json.toString()).apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The title is read from the session's current metadata and applied on the service handler,
     * together with the current play state.
     */
    private void updateDeskLrcText() {
        MediaSessionCompat session = this.mediaSession;
        if (session != null) {
            final MediaMetadataCompat metadata = session.getController().getMetadata();
            if (metadata != null && deskLrcHelper != null) {
                handler.post(() -> {
                    if (metadata.getDescription().getTitle() != null) {
                        deskLrcHelper.setLrcText((String) metadata.getDescription().getTitle(), isPlaying());
                    }
                });
            }
        }
    }

    /**
     * Runs only in multi-list mode with looping off, and asks the UI for the adjacent list. If
     * there is none, the position is clamped: 0 when going back, and the last index when going
     * forward past the end.
     */
    private void switchList(boolean toPrevious) {
        if (multiListMode && !EuApplication.preferences.getBoolean(AppConfig.loopPlaylistKey, false)) {
            WordCardPlayActivity.PlayerCallback callback = this.playerCallback;
            if (callback != null) {
                callback.requestAdjacentList(toPrevious, new ResultCallback<Bundle>() {
                    @Override
                    public void onResult(boolean resume, Bundle data) {
                        if (!resume) {
                            if (toPrevious) {
                                playlist.position = 0;
                                return;
                            }
                            if (playlist.position >= playlist.cards.size()) {
                                playlist.position = playlist.cards.size() - 1;
                            }
                            return;
                        }
                        // A positive reply moves to the new list. Its name, when present, is shown
                        // in a toast while playing, and the database is reopened silently.
                        listId = data.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                        listKey = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        if (data.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            listName = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (isPlaying()) {
                                EuUtil.showToast(JniApi.getAppContext(),
                                        listName + " " + getString(R.string.wordcard_now_playing));
                            }
                        }
                        // Opens the new list without restore. Going back sets toEnd, so the
                        // previous list starts at its last card.
                        reloadReciteDb(true, false, toPrevious);
                    }
                });
            }
        }
    }

    /**
     * Uses the service as context and hooks the desk lyric's buttons and its lock to the listeners
     * above.
     */
    private void initDeskLrc() {
        deskLrcHelper = new DeskLrcHelper(this, 0);
        deskLrcHelper.setControlListener(deskLrcListener);
        deskLrcHelper.setLockListener(lockListener);
    }

    /**
     * Also called at the start of onStartCommand, so every new request begins from STOPPED with no
     * audio running and the timer stopped.
     */
    private void stopPlaying() {
        DictLookup.stopPlayer();
        updatePlaybackState(PlaybackStateCompat.STATE_STOPPED);
        cancelAudioTask();
        updateNotification(true);
        playTimer.stop();
        WordCardPlayActivity.PlayerCallback callback = this.playerCallback;
        if (callback != null) {
            callback.onStopped();
        }
    }

    /**
     * Sort 6 without units puts every card in group 0, named after the database. Sort 2 leaves the
     * player's section as it is. Sort 100 groups by level, so levels 7 and 4 both become 4, 150
     * becomes 99 and 2 stays 2. All other sorts group by unit.
     */
    private void assignSection(WordCardPlayer wcp, ReciteCard card, int sortMode, boolean isCreateByAdapter) {
        if (wcp != null && card != null) {
            if (sortMode == 6 && !isCreateByAdapter) {
                wcp.index = 0;
                wcp.vocabText = getDbName();
                return;
            }
            if (sortMode != 2) {
                if (sortMode == 100) {
                    // Levels of 4 and above share a group, 99 and above another one.
                    int level = card.level;
                    if (level >= 99) {
                        level = 99;
                    } else if (level >= 4) {
                        level = 4;
                    }
                    wcp.index = level;
                    wcp.vocabText = DorvaZaListAdapter.levelTitle(this, level);
                    return;
                }
                // The unit number becomes the section index, and it is also the value used to look
                // up the unit's name.
                wcp.vocabText = getUnitName(wcp.index = card.unit);
            }
        }
    }

    /**
     * Holds the service lock and does nothing when notifications are off or when the session has
     * no metadata, so no notification appears until textListener or updateMetadata has set
     * metadata. Passing true drops the cached notification so the next build reflects the current
     * state.
     */
    private void updateNotification(boolean shouldupdate) {
        synchronized (this) {
            if (!notificationDisabled) {
                MediaSessionCompat session = this.mediaSession;
                if (session != null) {
                    MediaMetadataCompat mediaMetadata = session.getController().getMetadata();
                    if (mediaMetadata == null) {
                        return;
                    }
                    refreshDeskLrc();
                    if (shouldupdate) {
                        this.notification = null;
                    }
                    if (this.notification == null) {
                        NotificationCompat.Builder builder = new NotificationBuilderHost.Builder(
                                JniApi.getAppContext(), NotificationHelper.getDefaultChannelId());
                        builder.setSmallIcon(NotificationHelper.pickIcon(R.drawable.ic_notification,
                                R.drawable.ic_notification_legacy))
                                .setOnlyAlertOnce(true)
                                .setShowWhen(true)
                                .setContentText(mediaMetadata.getDescription().getSubtitle())
                                .setContentTitle(mediaMetadata.getDescription().getTitle())
                                .setUsesChronometer(true)
                                .setWhen(System.currentTimeMillis())
                                .setSubText(getString(R.string.wordcard_play));
                        builder.setPriority(2);
                        // The indexes follow the order set in createNotificationActions: previous
                        // first, then pause while playing or play otherwise, then next.
                        builder.addAction(notificationActions.get(0));
                        if (isPlaying()) {
                            builder.addAction(notificationActions.get(1));
                        } else {
                            builder.addAction(notificationActions.get(2));
                        }
                        builder.addAction(notificationActions.get(3));
                        mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle()
                                .setMediaSession(this.mediaSession.getSessionToken());
                        // Exactly three actions are added, so indexes 0, 1 and 2 show all of them
                        // in the compact view.
                        mediaStyle.setShowActionsInCompactView(0, 1, 2);
                        builder.setStyle(mediaStyle);
                        Notification built = builder.build();
                        this.notification = built;
                        built.flags |= Notification.FLAG_NO_CLEAR;
                    }
                    // A freshly built notification has no content intent, so one is attached after
                    // each rebuild and also set as the session activity.
                    if (this.notification.contentIntent == null) {
                        Intent notificationIntent = new Intent(this, playActivityClass);
                        notificationIntent.addFlags(0x24000000);
                        notificationIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        this.notification.contentIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        PendingIntent contentIntent = this.notification.contentIntent;
                        if (contentIntent != null) {
                            this.mediaSession.setSessionActivity(contentIntent);
                        }
                    }
                    // The service enters the foreground only on the first notification, after
                    // creating the channel at minimum importance on Android O and later. Later
                    // updates only notify with the same id.
                    if (needStartForeground) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationHelper.createChannelWithImportance(this, notificationManager,
                                    NotificationHelper.getDefaultChannelId(),
                                    NotificationHelper.getPreferredChannelId(), true,
                                    NotificationManager.IMPORTANCE_MIN);
                        }
                        if (DeviceChecks.isTargetApi34()) {
                            startForeground(NOTIFICATION_ID, this.notification, 2);
                        } else {
                            startForeground(NOTIFICATION_ID, this.notification);
                        }
                        needStartForeground = false;
                    }
                    Notification current = this.notification;
                    if (current != null) {
                        notificationManager.notify(NOTIFICATION_ID, current);
                    }
                    return;
                }
            }
            return;
        }
    }

    /**
     * Returns null when the value is absent, empty, not valid JSON, or missing either hash.
     */
    private SavedPosition loadSavedPosition() {
        String saved = EuApplication.preferences.getString(PREF_SAVED_POSITION, "");
        if (saved == null || saved.length() == 0)
            return null;
        try {
            JSONObject json = new JSONObject(saved);
            if (json.has(JSON_WORD_HASH) && json.has(JSON_EXAMPLE_HASH)) {
                return new SavedPosition(json.optInt(JSON_WORD_HASH), json.optInt(JSON_EXAMPLE_HASH));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A playing or paused session restarts on the new card, so a position change turns a pause
     * into playback. A stopped session only receives the event.
     */
    private void notifyPositionChanged(boolean fromCache) {
        Bundle extras = new Bundle();
        extras.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), fromCache);
        sendSessionEvent(EVENT_POSITION_CHANGED, extras);
        if (isPlaying()
                || isPaused()) {
            startPlaying();
        }
    }

    /**
     * The title comes from the card's spelling. Nothing changes when there is no playlist, no
     * session, or when currentCard() returns null.
     */
    private void updateMetadata() {
        WordCardPlaylist current = this.playlist;
        if (current != null && mediaSession != null) {
            WordCardPlayer card = current.currentCard();
            if (card != null) {
                mediaSession.setMetadata(buildMetadata(card.getWordSpelling()));
            }
        }
    }

    private MediaBrowserCompat.MediaItem toMediaItem(MediaMetadataCompat metadata) {
        return new MediaBrowserCompat.MediaItem(metadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    /**
     * The package is set explicitly, so the action broadcasts reach only receivers in this app.
     */
    private Intent createActionIntent(String extr) {
        Intent intent = new Intent();
        intent.setAction(extr);
        intent.setPackage(getPackageName());
        return intent;
    }

    /**
     * Explanations are looked up one word at a time. The playlist is then replaced and starts at
     * index 0.
     */
    private void addWords(List<WordCardPlayer> cards, ArrayList<String> list) {
        for (String text : list) {
            String exp = DictLookup.getCompactExplain(text, true);
            WordCardPlayer card = new WordCardPlayer(text);
            card.explanation = exp;
            cards.add(card);
        }
        playlist = new WordCardPlaylist(cards, 0);
    }

    /**
     * Returns {start, saved}. Items that the native call fails to fill, and skipped annotation
     * items, are left out. With key -1 the start matches by section and word index, and otherwise
     * by word hash. A later start match replaces an earlier one, while the saved position takes
     * the first hash match and is -1 when there is none.
     */
    private int[] collectWordCards(List<WordCardPlayer> list, long listPtr, int listSize, int wordIndex,
            int sectionIndex, int key, SavedPosition savedPos) {
        boolean skipLrc = playIntent.getBooleanExtra(EXTRA_SKIP_TING_ANNO, false);
        int initialPosition = 0;
        int savedPosition = -1;
        for (int i = 0; i < listSize; i++) {
            String catName = JniApi.CusSectionsNameAtPos(listPtr, i);
            int catSize = JniApi.CusSectionsListCountAtPos(listPtr, i);
            for (int j = 0; j < catSize; j++) {
                WordCardItem item = WordCardItem.emptyItem();
                if (JniApi.CusSectionsListObjectAtPos(listPtr, i, j, item, JniApi.ptr_DicLib(), JniApi.ptr_cg())
                        && (!skipLrc || !item.isTingAnno())) {
                    if (key == -1) {
                        if (sectionIndex == i && wordIndex == j) {
                            initialPosition = list.size();
                        }
                    } else if (key == item.word().hashCode()) {
                        initialPosition = list.size();
                    }
                    if (savedPosition < 0 && matchesSavedPosition(item, savedPos)) {
                        savedPosition = list.size();
                    }
                    WordCardPlayer card = new WordCardPlayer(item);
                    card.index = i;
                    card.vocabText = catName;
                    list.add(card);
                }
            }
        }
        return new int[] { initialPosition, savedPosition };
    }

    /**
     * In multi-list mode the list key from the intent or from the adjacent-list reply stands for
     * the list, and otherwise the numeric id does.
     */
    private String getListIdText() {
        if (multiListMode) {
            return listKey;
        }
        return String.valueOf(listId);
    }

    /**
     * Reads the setting after onTripleClick has flipped it, then plays the matching feedback and
     * registers or unregisters the volume receiver.
     */
    private void onHeadsetToggled() {
        if (HeadSetHelper.settings.isHeadsetEnabled()) {
            SoundPlayer.playFeedback(getApplicationContext(), R.string.headset_control_enabled);
            DictRemoteVolumeChangeReceiver.register(getApplicationContext());
            return;
        }
        SoundPlayer.playFeedback(getApplicationContext(), R.string.headset_control_disabled);
        DictRemoteVolumeChangeReceiver.unregister();
    }

    /**
     * The disposed task is not cleared, so later calls find it disposed and skip it.
     */
    private void cancelAudioTask() {
        PlayTask task = this.audioTask;
        if (task != null && !task.isDisposed()) {
            this.audioTask.dispose();
        }
    }

    private boolean isRestoreMode() {
        return playMode == 1;
    }

    /**
     * Loads the words of every section for source 4. The start comes from the restore indexes only
     * in restore mode. The saved index is the last word whose hash equals key, and index 0 is
     * never stored.
     */
    private void loadSectionWords(List<WordCardPlayer> cards, long ptr, int size, int wordIndex, int sectionIndex,
            int key) {
        boolean foundPos = isRestoreMode() && wordIndex != -1 && sectionIndex != -1;
        int wordPosition = 0;
        int realPosition = 0;
        for (int i = 0; i < size; i++) {
            String catName = JniApi.CusSectionsNameAtPos(ptr, i);
            int wordCount = JniApi.CusSectionsListCountAtPos(ptr, i);
            for (int j = 0; j < wordCount; j++) {
                String word = JniApi.CusSectionsListWordAtPos(ptr, i, j);
                if (isRestoreMode() && wordIndex == j && sectionIndex == i) {
                    wordPosition = cards.size();
                }
                if (key == word.hashCode()) {
                    realPosition = cards.size();
                }
                String exp = DictLookup.getCompactExplain(word, true);
                WordCardPlayer card = new WordCardPlayer(word);
                card.explanation = exp;
                card.index = i;
                card.vocabText = catName;
                cards.add(card);
            }
        }
        WordCardPlaylist created = playlist = new WordCardPlaylist(cards, foundPos ? wordPosition : 0);
        if (realPosition > 0)
            created.savedPosition = realPosition;
    }

    /**
     * Nothing can be browsed, so the result is always an empty list.
     */
    @Override
    public void onLoadChildren(@NonNull String parentId,
            @NonNull MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        result.detach();
        result.sendResult(new ArrayList<>());
    }

    /**
     * Any client is accepted, and its root id is its own package name. For this app, the root id
     * is then getPackageName(), which the three-argument onLoadChildren compares against.
     */
    @Override
    @Nullable
    public MediaBrowserServiceCompat.BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid,
            @Nullable Bundle rootHints) {
        return new MediaBrowserServiceCompat.BrowserRoot(clientPackageName, null);
    }

    /**
     * A subscription from this app's root, without the boolean option set, starts a fresh load
     * from playIntent. With the option set in multi-list mode, only the list name is sent again,
     * and the result is empty either way.
     */
    @Override
    public void onLoadChildren(@NonNull String parentId,
            @NonNull MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result,
            @NonNull Bundle options) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String cardTypeChanged = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean appCash = options.getBoolean(cardTypeChanged);
        if (parentId.equals(getPackageName()) && !appCash) {
            startFromIntent();
        } else if (multiListMode) {
            Bundle order4 = new Bundle();
            order4.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), listName);
            sendSessionEvent(EVENT_LIST_NAME, order4);
        }
        result.detach();
        result.sendResult(new ArrayList<>());
    }

    /**
     * When the speaker setting is on, focus loss does not pause playback.
     */
    protected boolean isSpeakerActive() {
        return SpeakerController.getInstance().getSpeakerSetting();
    }

    public boolean hasAudioFocus() {
        return audioFocusGranted;
    }

    /**
     * Puts the current card's spelling under two keys and the HTML-stripped text under two others,
     * with a duration of card count times 1000 to match the position scale. A playlist with a
     * current card is required.
     */
    public MediaMetadataCompat buildMetadata(String exp) {
        return new MediaMetadataCompat.Builder()
                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        playlist.currentCard().getWordSpelling())
                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        playlist.currentCard().getWordSpelling())
                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        exp == null ? "" : String.valueOf(Html.fromHtml(exp)))
                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        exp != null ? String.valueOf(Html.fromHtml(exp)) : "")
                .putLong(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        playlist.cards.size() * 1000L)
                .build();
    }

    public int getPlaySource() {
        return playSource;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Returns null while a build is running or before any build, and otherwise a copy, so callers
     * cannot change the stored list.
     */
    @Nullable
    public ArrayList<String> getWordJsonList() {
        synchronized (wordJsonLock) {
            return wordJsonList == null ? null : new ArrayList<>(wordJsonList);
        }
    }

    /**
     * An empty playlist at index 0, instead of null, so callers that check for null see a list
     * with no cards.
     */
    public void clearPlaylist() {
        ArrayList<WordCardPlayer> cards = new ArrayList<>();
        playlist = new WordCardPlaylist(cards, 0);
    }

    /**
     * Reads the state last set by updatePlaybackState, and false once the session is gone.
     */
    public boolean isPlaying() {
        MediaSessionCompat session = this.mediaSession;
        if (session == null) {
            return false;
        }
        return session.getController().getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING;
    }

    public boolean isPaused() {
        MediaSessionCompat session = this.mediaSession;
        if (session == null) {
            return false;
        }
        return session.getController().getPlaybackState().getState() == PlaybackStateCompat.STATE_PAUSED;
    }

    /**
     * Moving back from index 0 gives -1. With looping on it wraps to the last card. Otherwise
     * switchList asks for the previous list, and if none exists its reply moves the position back
     * to 0.
     */
    public void playPrevious() {
        cancelAudioTask();
        ReadAloudManager.getInstance3().stopReading();
        if (getPlaylist() == null)
            return;
        getPlaylist().position--;
        updateMetadata();
        if (getPlaylist().position < 0) {
            if (EuApplication.preferences.getBoolean(AppConfig.loopPlaylistKey, false)) {
                getPlaylist().position = getPlaylist().cards.size() - 1;
                notifyPositionChanged(false);
            } else {
                switchList(true);
            }
            updateNotification(true);
            return;
        }
        // An in-range step passes true to notifyPositionChanged and restarts the card only if the
        // session was playing or paused.
        notifyPositionChanged(true);
        updateNotification(true);
    }

    public void setPlayActivityClass(Class<? extends WordCardPlayActivity> playActivityClass) {
        this.playActivityClass = playActivityClass;
    }

    public void clearListName() {
        multiListMode = false;
        listName = "";
    }

    public void setPlayerCallback(WordCardPlayActivity.PlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }

    /**
     * Going past the end first asks switchList for the next list when the position equals the card
     * count. The position then resets to 0 whatever the loop setting is: with 10 cards at index 9,
     * it becomes 10, then 0.
     */
    public void playNext() {
        cancelAudioTask();
        ReadAloudManager.getInstance3().stopReading();
        if (getPlaylist() == null)
            return;
        getPlaylist().position++;
        updateMetadata();
        if (getPlaylist().position >= getPlaylist().cards.size()) {
            if (getPlaylist().position == getPlaylist().cards.size()) {
                switchList(false);
            }
            getPlaylist().position = 0;
            notifyPositionChanged(false);
            updateNotification(true);
            return;
        }
        notifyPositionChanged(true);
        updateNotification(true);
    }

    /**
     * Does nothing until initDeskLrc has created the helper, which onCreate does.
     */
    public void refreshDeskLrc() {
        DeskLrcHelper helper = this.deskLrcHelper;
        if (helper != null) {
            helper.updateDeskLrc(isPlaying());
            updateDeskLrcText();
        }
    }

    /**
     * Source 10 never saves. Sources 3 and 9 save content hashes through saveCardPosition, and
     * every other source hands the source and listId to the playlist's updateCard.
     */
    public void savePlayPosition() {
        int source = WordCardPlayService.playSource;
        if (source != 10) {
            WordCardPlaylist current = this.playlist;
            if (current != null) {
                if (source != 3 && source != 9) {
                    current.updateCard(source, listId);
                    return;
                }
                saveCardPosition();
            }
        }
    }

    public long getListId() {
        return listId;
    }

    /**
     * Playback is stopped before the notification is removed, so stopPlaying's own notification
     * update cannot bring it back after the cancel.
     */
    public void shutdown() {
        stopPlaying();
        notificationManager.cancel(NOTIFICATION_ID);
        stopForeground(true);
        stopSelf();
    }

    public WordCardPlaylist getPlaylist() {
        return playlist;
    }

    /**
     * A bind whose action equals the decoded constant goes to MediaBrowserServiceCompat. Every
     * other bind receives the local ServiceBinder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        // The handler runs on the looper of the thread that calls onCreate, and the tick loop, the
        // desk lyric updates and the audio device callback's stop all post to it.
        handler = new Handler(Looper.myLooper());
        initDeskLrc();
        initHeadSet();
        DictRemoteVolumeChangeReceiver.setService(this);
        notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        audioManager = (AudioManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        audioDeviceCallback = new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] infos) {
                // Stop playback when a bluetooth headset is disconnected.
                for (AudioDeviceInfo info : infos) {
                    // The first Bluetooth SCO or A2DP device in the removed list ends the loop,
                    // and playback stops only if it is running. The removal of any other device is
                    // ignored.
                    if (info.getType() != AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                            && info.getType() != AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                        continue;
                    }
                    if (isPlaying()) {
                        stopPlaying();
                    }
                    break;
                }
                super.onAudioDevicesRemoved(infos);
            }
        };
        audioManager.registerAudioDeviceCallback(audioDeviceCallback, null);
        // The session starts in STATE_NONE, so isPlaying and isPaused are false until a card
        // plays.
        playbackState = new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, -1L, 0.0F)
                .setActions(894L).build();
        mediaSession = new MediaSessionCompat(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        mediaSession.setCallback(sessionCallback);
        mediaSession.setFlags(3);
        mediaSession.setPlaybackState(playbackState);
        mediaSession.setActive(true);
        // The session token is published before the receivers and notification actions are set up,
        // so browser clients can connect to a session that already has its callback.
        setSessionToken(mediaSession.getSessionToken());
        registerReceivers();
        createNotificationActions();
        handler.postDelayed(tickRunnable, 1000L);
    }

    @Override
    public void onDestroy() {
        // After releasing the session, the fields are set to null, so late callbacks that check
        // the session or playlist return early.
        super.onDestroy();
        isRunning = false;
        audioManager.unregisterAudioDeviceCallback(audioDeviceCallback);
        handler.removeCallbacks(tickRunnable);
        audioManager.abandonAudioFocus(focusChangeListener);
        unregisterReceiver(controlReceiver);
        headSetHelper.stopListening();
        deskLrcHelper.unregisterReceiver();
        MediaSessionCompat session = this.mediaSession;
        if (session != null) {
            session.release();
            this.mediaSession = null;
        }
        playlist = null;
        notificationManager = null;
        playbackState = null;
    }

    /**
     * The current playback is stopped and the cached playlist and database info are cleared.
     * Loading does not start here; it waits for the browser subscription in onLoadChildren. With a
     * nested intent present, START_REDELIVER_INTENT asks the system to resend it if the service is
     * killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        stopPlaying();
        playIntent = (Intent) intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        updateSessionActivity();
        playlist = null;
        reciteDbInfo = null;
        if (playIntent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        return START_REDELIVER_INTENT;
    }

    /**
     * Gives bound clients the running service instance, through which they set the player callback
     * and the activity class and call the public playback methods.
     */
    public class ServiceBinder extends Binder {
        public WordCardPlayService getService() {
            return WordCardPlayService.this;
        }
    }

    /**
     * Implemented by textListener. A card calls it with the text it is reading so the metadata can
     * follow.
     */
    public interface TextListener {
        void onText(String text);
    }

    /**
     * A card identity made of two hashes, compared field by field in matchesSavedPosition.
     */
    private static class SavedPosition {
        final int wordHash;
        final int exampleHash;

        SavedPosition(int wordHash, int exampleHash) {
            this.wordHash = wordHash;
            this.exampleHash = exampleHash;
        }
    }
}
