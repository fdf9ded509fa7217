/*
 * Wraps one lazily created MediaPlayer, shared through getListenPlayer, that plays a URL
 * asynchronously and reports completion, errors and progress to a single PlayerStateCallback. The
 * public play stores the callback and hands off to the private play, which checks the network,
 * clears any earlier source, calls prepareAsync and starts playback once preparation finishes. The
 * prepared and isPreparing flags carry the player's state between these calls and the listeners.
 * pause, destory and the next play use them to decide whether stop and reset are needed.
 */
package com.altatro.daily.media;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.dict.R;

import app.speech3.AppUtils;

public class ListenPlayer {

    private MediaPlayer mPlayer;
    private boolean prepared;
    private boolean isPreparing = false;
    private PlayerStateCallback mCallback;
    /**
     * Created on the first getListenPlayer call and returned on every later call.
     */
    private static ListenPlayer mListenPlayer;
    /**
     * Static and set only by setProxy; while it is null, the network check in play is skipped.
     */
    private static Context mContext = null;

    private ListenPlayer() {
        mPlayer = new MediaPlayer();
        // The callback is notified first; stop and reset then return the player to idle so the
        // next setDataSource is accepted, and clearing prepared makes pause and destory skip
        // stopping.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mCallback != null) {
                    mCallback.onAudioComplete();
                }
                mPlayer.stop();
                mPlayer.reset();
                prepared = false;
            }
        });

        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Reset puts the player back to idle; returning false tells MediaPlayer the error
                // was not handled, so it also invokes the completion listener above.
                mp.reset();
                prepared = false;
                return false;
            }
        });
    }

    public static ListenPlayer getListenPlayer() {
        if (mListenPlayer == null) {
            mListenPlayer = new ListenPlayer();
        }
        return mListenPlayer;
    }

    private void progressChanged(int msec, int total) {
        if (mCallback != null) {
            mCallback.progressChanged(msec, total);
        }
    }

    public void destory() {
        if (prepared) {
            mPlayer.stop();
            mPlayer.reset();
        }
        prepared = false;
        mCallback = null;
    }

    public boolean isPlaying() {
        if (mPlayer == null) {
            return false;
        }
        // A pending prepareAsync counts as playing, so a caller asking during preparation sees the
        // request as active.
        return mPlayer.isPlaying() || isPreparing;
    }

    public boolean isPreparing() {
        return isPreparing;
    }

    /**
     * A started player is only paused, so prepared stays true and the next play stops and resets
     * it; a player still preparing is stopped and reset, dropping the pending prepare. In both
     * cases the callback hears onAudioComplete.
     */
    public void pause() {
        if (prepared && mPlayer.isPlaying()) {
            mPlayer.pause();
            if (mCallback != null) {
                mCallback.onAudioComplete();
            }
        } else if (isPreparing) {
            mPlayer.stop();
            mPlayer.reset();
            isPreparing = false;
            prepared = false;
            if (mCallback != null) {
                mCallback.onAudioComplete();
            }
        }
    }

    /**
     * A null or empty url returns before the callback is stored, so the previous callback stays in
     * place.
     */
    public void play(String url, boolean slow, PlayerStateCallback mCallback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.mCallback = mCallback;
        play(url, slow);
    }

    public void setListenPlayerCallback(PlayerStateCallback callback) {
        this.mCallback = callback;
    }

    public void setProxy(Application application) {
        this.mContext = application;
    }

    private void play(String url, final boolean slow) {

        if (TextUtils.isEmpty(url)) {
            mCallback.onAudioComplete();
        }

        // With no network the callback is told playback ended and a toast is shown; no source is
        // set.
        if (mContext != null && !AppUtils.isNetworkAvailable(mContext)) {
            mCallback.onAudioComplete();
            Toast.makeText(mContext, R.string.please_check_network, Toast.LENGTH_SHORT).show();
            return;
        }

        // setDataSource is accepted only in the idle state, so a player left with a source by an
        // earlier play is stopped and reset first.
        if (prepared) {
            mPlayer.stop();
            mPlayer.reset();
        }
        try {
            mPlayer.setDataSource(url);
            isPreparing = true;
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Slow mode sets the speed to 0.6 times normal before start.
                    if (slow) {
                        mPlayer.setPlaybackParams(mPlayer.getPlaybackParams().setSpeed(0.6f));
                    }
                    isPreparing = false;
                    mPlayer.start();
                }
            });

            // prepared means a data source has been set, not that preparation finished;
            // isPreparing covers that interval.
            prepared = true;
        } catch (Exception e) {
            // A failure in setDataSource or prepareAsync resets the player and is reported through
            // onError.
            mPlayer.reset();
            prepared = false;
            if (mCallback != null) {
                mCallback.onError(e);
            }
        }
    }
}
