/*
 * Exchanges study-list play states between this app and a companion app through explicit
 * broadcasts. Each outgoing intent carries this app's package name and targets a fixed receiver
 * class in a package chosen by setTargetComponent. onReceive drops intents that carry its own
 * package name, so this app does not re-apply its own sends. A received play state is stored
 * through CustomizeStore and, like every outgoing play state, passed to in-process listeners by
 * notifyLocalListener. A refresh request is answered with the current text from preferences, and a
 * reply is relayed locally. The action and extra-key strings are set by the static initializer
 * when the class loads.
 */
package com.altatro.utils;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import broadcast.LocalBroadcastHelper;
import app.callback.DictLookup;
import app.codec.Decryptor;
import app.env.EnvironmentCheck;
import app.env.EuApplication;
import app.util.AppLauncher;

import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DBIndex;
import com.altatro.dict.NativeSettings;

public class AltatroAppReceiver extends BroadcastReceiver
{
	public static final String playStateAction;
	public static final String refreshAction;
	public static final String replyAction;
	public static final String receiverClassName;
	private static final String textExtraKey;
	private static final String flagExtraKey;
	/**
	 * Runs once when the class loads, before any send or onReceive can read these keys.
	 */
	static
	{
		playStateAction = Decryptor.decrypt(new byte[]{}, new byte[]{});
		refreshAction = Decryptor.decrypt(new byte[]{}, new byte[]{});
		replyAction = Decryptor.decrypt(new byte[]{}, new byte[]{});
		receiverClassName = Decryptor.decrypt(new byte[]{}, new byte[]{});
		textExtraKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
		flagExtraKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
	}

	/**
	 * Posts only inside this process through LocalBroadcastHelper, so this app's own components
	 * learn the index and state without a cross-app broadcast.
	 */
	private static void notifyLocalListener(DBIndex index, int state)
	{
		Intent intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
		intent.putExtra(DBIndex.IntentExtraName(), index);
		intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), state);
		LocalBroadcastHelper.getInstance(EuApplication.appContext).sendBroadcast(intent);
	}

	public static void sendCurrentText()
	{
		Intent intent = new Intent();
		intent.setAction(replyAction);
		// Falls back to an empty string when the preference is unset, so the reply always carries
		// a text extra.
		String text = EuApplication.preferences.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
		intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), text);
		intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuApplication.appContext.getPackageName());
		AltatroAppReceiver.setTargetComponent(intent);
		EuApplication.appContext.sendBroadcast(intent);
	}

	public static void sendPlayState(DBIndex index, int state, long interval)
	{
		// Uses a false flag and empty text, which the receiving side reads back unchanged.
		AltatroAppReceiver.sendPlayStateWithFlags(index, state, interval, false, "");
	}

	public static void sendPlayStateWithFlags(DBIndex index, int state, long interval, boolean flag, String text)
	{
		Intent target = new Intent();
		target.putExtra(DBIndex.IntentExtraName(), index);
		target.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), state);
		target.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), interval);
		target.putExtra(flagExtraKey, flag);
		target.putExtra(textExtraKey, text);
		target.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuApplication.appContext.getPackageName());
		AltatroAppReceiver.setTargetComponent(target);
		target.setAction(AltatroAppReceiver.playStateAction);

		EuApplication.appContext.sendBroadcast(target);

		// Also deliver the play state to the installed companion app
		if (DictLookup.webDebugEnabled) {
			if (EnvironmentCheck.hasMarkerStringA(EuApplication.appContext))
			{
				// Built as a separate intent because it targets the package that
				// AppLauncher.findInstalledApp returns rather than setTargetComponent's choice.
				// Its extras match the first intent's.
				Intent debugTarget = new Intent();
				debugTarget.putExtra(DBIndex.IntentExtraName(), index);
				debugTarget.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), state);
				debugTarget.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), interval);
				debugTarget.putExtra(flagExtraKey, flag);
				debugTarget.putExtra(textExtraKey, text);
				debugTarget.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuApplication.appContext.getPackageName());
				AltatroAppReceiver.setPackageComponent(debugTarget);
				debugTarget.setAction(playStateAction);
				debugTarget.addFlags(32); // FLAG_INCLUDE_STOPPED_PACKAGES

				EuApplication.appContext.sendBroadcast(debugTarget);
			}
		}

		// Runs after the broadcasts, whether or not the second one was sent.
		AltatroAppReceiver.notifyLocalListener(index, state);
	}

	public static void sendRefresh()
	{
		Intent intent = new Intent();
		intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuApplication.appContext.getPackageName());
		intent.setAction(refreshAction);
		// Flag 32 lets the request reach the target package even while that package is stopped.
		intent.addFlags(32);
		AltatroAppReceiver.setTargetComponent(intent);
		EuApplication.appContext.sendBroadcast(intent);
	}

	/** The action that asks the companion app for the user that it has signed in. */
	public static final String checkLoginAction = "com.altatro.action.CHECK_LOGIN";

	/** Asks the companion app for its signed-in user; its answer comes back as a shared login broadcast. */
	public static void broadcastCheckLogin()
	{
		Intent intent = new Intent();
		intent.setAction(checkLoginAction);
		intent.addFlags(32);
		AltatroAppReceiver.setTargetComponent(intent);
		EuApplication.appContext.sendBroadcast(intent);
	}

	private static void setPackageComponent(Intent intent)
	{
		intent.setComponent(new ComponentName(AppLauncher.findInstalledApp(EuApplication.appContext), receiverClassName));
	}

	/**
	 * Picks the destination package: the alternate package when EnvironmentCheck.isFlagged holds,
	 * otherwise the package from AppLauncher.resolvePackageByMode. The receiver class name is the
	 * same in both cases.
	 */
	private static void setTargetComponent(Intent intent)
	{
		if(EnvironmentCheck.isFlagged(EuApplication.appContext))
		{
			intent.setComponent(new ComponentName(AppLauncher.resolveAlternatePackage(EuApplication.appContext), AltatroAppReceiver.receiverClassName));
		}
		else
		{
			intent.setComponent(new ComponentName(AppLauncher.resolvePackageByMode(), AltatroAppReceiver.receiverClassName));
		}
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Ignore broadcasts sent by this app itself
		if(!EuApplication.appContext.getPackageName().equals(intent.getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}))))
		{
			if(AltatroAppReceiver.playStateAction.equals(intent.getAction()))
			{
				DBIndex index = intent.getParcelableExtra(DBIndex.IntentExtraName());
				// Missing extras fall back to state 1 and interval -1. A missing flag reads as
				// false and a missing text as null.
				int state = intent.getIntExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
				long interval = intent.getLongExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), -1);
				CustomizeStore.addToStudyListFull(index, state, interval, true, false, intent.getBooleanExtra(AltatroAppReceiver.flagExtraKey, false), intent.getStringExtra(AltatroAppReceiver.textExtraKey));
				// Passes the stored change to local listeners, just as an outgoing send does.
				AltatroAppReceiver.notifyLocalListener(index, state);
			}
			else
			{
				if(AltatroAppReceiver.refreshAction.equals(intent.getAction()))
				{
					// Answers only when NativeSettings.isActive holds. In both cases the return
					// skips the reply check below.
					if(NativeSettings.isActive())
					{
						AltatroAppReceiver.sendCurrentText();
					}
					return;
				}
				if(AltatroAppReceiver.replyAction.equals(intent.getAction()))
				{
					// Relays the sender's text inside this process under the same action, and
					// nothing is sent back to the sender.
					Intent reply = new Intent();
					reply.setAction(AltatroAppReceiver.replyAction);
					reply.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), intent.getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{})));
					LocalBroadcastHelper.getInstance(context).sendBroadcast(reply);
				}
			}
		}
	}
}
