/*
 * Hosts the chat message service: a MessageBinder is built in onCreate and returned to every
 * client that binds, and a helper built around the binder's connection serves the base service.
 * The public methods pass straight through to the base-class operations, and onDestroy kills that
 * same connection.
 */
package com.kf5.sdk.im.service;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import ipc.MessageServiceHelper;
import ipc.MessageBinder;

import com.ixveLor.service.BaseService;

import annotation.MayBeNull;

public class MessageService extends BaseService {

    private MessageBinder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        // The binder needs this service instance, so it is created after the base setup runs.
        // onBind and createServiceHelper read it afterwards.
        binder = new MessageBinder(MessageService.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The connection belongs to the binder created in onCreate, so tearing it down here ends
        // the link that bound clients were using.
        binder.connection.kill();
    }

    @MayBeNull
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void dispatchBundle(Bundle bundle) {
        sendBundle(bundle);
    }

    @Override
    protected helper.ServiceHelper createServiceHelper() {
        // The helper shares the binder's connection rather than opening its own, so both work over
        // one channel.
        return new MessageServiceHelper(binder.connection);
    }

    public void resetService() {
        reset();
    }

    public boolean isServiceReady() {
        return isReady();
    }

    public void releaseService() {
        release();
    }

    public void runServiceTask(final helper.ServiceTask task, final Object... params) {
        execute(task, params);
    }
}
