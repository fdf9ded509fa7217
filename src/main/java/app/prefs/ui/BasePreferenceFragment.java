/*
 * Hosts an Android preference screen inside a list fragment by driving a PreferenceManager through
 * reflection, because the manager's constructor and several of its methods are not public.
 * onCreate builds the manager, inflates the list view and then the screen from preferencesResId,
 * queues a bind, and hands the screen to the subclass through onScreenReady. Binding the screen to
 * the list runs only from the handler, so it happens after the current lifecycle callback returns.
 * The other lifecycle callbacks forward to hidden manager methods, each looked up by a name that
 * StringDecoder produces; a failed lookup or call is printed and swallowed, which leaves a null or
 * unchanged result.
 */
package app.prefs.ui;

import android.app.Activity;
import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListView;

import com.altatro.dict.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import app.callback.StringDecoder;

public abstract class BasePreferenceFragment extends ListFragment {
	/**
	 * The only message type the handler acts on; it ignores every other type.
	 */
	private static final int MSG_BIND = 0;
	/**
	 * Passed as the int argument to the hidden PreferenceManager constructor.
	 */
	private static final int FIRST_REQUEST_CODE = 100;
	
	private PreferenceManager preferenceManager;
	/**
	 * XML resource of the screen; it stays 0 when the no-arg constructor is used and no saved
	 * state restores it.
	 */
	public int preferencesResId;
	private ListView listView;
	
	/**
	 * Built on the looper of the thread that creates the fragment; it runs bindScreen when a
	 * MSG_BIND message arrives.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_BIND:
				bindScreen();
				break;
			default:
				break;
			}
		}		
	};
	
	public BasePreferenceFragment(int res) {
		preferencesResId = res;
	}

	public BasePreferenceFragment() {}
	
	/**
	 * Attaches the current screen to listView; does nothing when no screen is set or the
	 * reflective read returned null.
	 */
	private void bindScreen() {
		PreferenceScreen preferenceScreen = getPreferenceScreen();
		if (preferenceScreen != null) {
			preferenceScreen.bind(listView);
		}
	}

	// PreferenceManager's constructor is hidden, so it is reached through reflection
	private PreferenceManager createPreferenceManager() {
		PreferenceManager ret  = null;
		try {
			Constructor<PreferenceManager> ctor = PreferenceManager.class.getDeclaredConstructor(Activity.class, int.class);
			ctor.setAccessible(true);
			ret = ctor.newInstance(getActivity(), FIRST_REQUEST_CODE);
		} catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Keeps at most one bind pending, so calls from onCreate, onCreateView and setPreferenceScreen
	 * that come close together collapse into a single bindScreen run.
	 */
	private void postBindMessage(){
		if (!handler.hasMessages(MSG_BIND)){
			Message msg = handler.obtainMessage(MSG_BIND);
			msg.sendToTarget();
		}
	}

	public void handleIntent(Intent arg0) {
		throw new RuntimeException(StringDecoder.decode(new byte[]{},
				new byte[]{}));
	}

	/**
	 * Inflates resId through a hidden manager method, passing the current screen as the root, then
	 * installs the result through setPreferenceScreen, which may queue a bind.
	 */
	public void inflateScreen(int resId) {
		try {
			Method declaredMethod = PreferenceManager.class.getDeclaredMethod(
					StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class,
					int.class, PreferenceScreen.class);
			declaredMethod.setAccessible(true);
			PreferenceScreen screen = (PreferenceScreen) declaredMethod.invoke(preferenceManager, getActivity(),
					resId, getPreferenceScreen());
			setPreferenceScreen(screen);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public PreferenceManager getPreferenceManager() {
		return preferenceManager;
	}
	
	/**
	 * Returns null before onCreate has created the manager, or when creating it failed.
	 */
	public Preference findPreference(CharSequence key) {
		if(preferenceManager == null){
			return null;
		}        
        return preferenceManager.findPreference(key);
    }
	
	/**
	 * Reads the manager's screen through a hidden no-arg method; returns null when the lookup or
	 * the call fails.
	 */
	public PreferenceScreen getPreferenceScreen() {
		PreferenceScreen ret = null;
		try {
			Method declaredMethod = PreferenceManager.class.getDeclaredMethod(
					StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[] {});
			declaredMethod.setAccessible(true);
			ret = (PreferenceScreen) declaredMethod
					.invoke(preferenceManager, new Object[0]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
    }
	
	public void setPreferenceScreen(PreferenceScreen preferenceScreen) {
		try {
			Method declaredMethod = PreferenceManager.class.getDeclaredMethod(
					StringDecoder.decode(new byte[]{}, new byte[]{}), PreferenceScreen.class);
			declaredMethod.setAccessible(true);
			// Unboxes the hidden method's Boolean result; a bind is queued only when it is true
			// and the screen is non-null.
			boolean result = (Boolean) declaredMethod.invoke(preferenceManager, preferenceScreen);
			if (result && (preferenceScreen != null)) {
				postBindMessage();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Lets the superclass handle the result first, then forwards the same three values to a hidden
	 * manager method.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);		
		try {
			Method declaredMethod = PreferenceManager.class
					.getDeclaredMethod(
							StringDecoder.decode(new byte[]{}, new byte[]{}),
							int.class, int.class, Intent.class);
			declaredMethod.setAccessible(true);
			declaredMethod.invoke(preferenceManager, requestCode, resultCode, data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Restores the id written by onSaveInstanceState; the key comes from the same decoder
		// call, so the two must stay in step.
		if (savedInstanceState != null) {
			preferencesResId = savedInstanceState.getInt(StringDecoder.decode(new byte[]{},
					new byte[]{}));
		}

		// The manager must exist before inflateScreen and getPreferenceScreen run, because both
		// invoke methods on it.
		preferenceManager = createPreferenceManager();

		// The list is inflated once here and reused by every onCreateView call.
		listView = (ListView) LayoutInflater.from(getActivity()).inflate(
				R.layout.preference_list_fragment, null);
		listView.setScrollBarStyle(ListView.SCROLLBARS_INSIDE_OVERLAY);
		
		inflateScreen(preferencesResId);
		postBindMessage();
		// Subclasses receive the screen right after inflation, while the bind is still queued and
		// has not run yet.
		onScreenReady(getPreferenceScreen(), preferencesResId);
	}
	
	public abstract void onScreenReady(PreferenceScreen preferenceScreen, int xmlResId); 
	
	/**
	 * Returns the single list view built in onCreate and queues another bind, so the screen is
	 * attached again each time the view is recreated.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		postBindMessage();
		return listView;
	}

	/**
	 * Drops the list view, then calls a hidden no-arg manager method.
	 */
	public void onDestroy() {
		super.onDestroy();
		listView = null;
		try {
			Method declaredMethod = PreferenceManager.class
					.getDeclaredMethod(
							StringDecoder.decode(new byte[]{}, new byte[]{}),
							new Class[] {});
			declaredMethod.setAccessible(true);
			declaredMethod.invoke(preferenceManager, new Object[0]);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Detaches the reused list view from its container, because Android rejects adding a view that
	 * still has a parent when onCreateView returns it again.
	 */
	public void onDestroyView() {
		super.onDestroyView();
		ViewParent parent = listView.getParent();
		if (parent != null) {
			((ViewGroup) parent).removeView(listView);
		}
	}

	/**
	 * Stores the id under the decoded key that onCreate reads back.
	 */
	public void onSaveInstanceState(Bundle preferenceScreenState) {
		preferenceScreenState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
				preferencesResId);
		super.onSaveInstanceState(preferenceScreenState);		
	}

	/**
	 * After the superclass stops, calls a hidden no-arg manager method.
	 */
	public void onStop() {
		super.onStop();
		try {
			Method declaredMethod = PreferenceManager.class
					.getDeclaredMethod(
							StringDecoder.decode(new byte[]{}, new byte[]{}),
							new Class[] {});
			declaredMethod.setAccessible(true);
			declaredMethod.invoke(preferenceManager, new Object[0]);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}
