/*
 * Headless support fragment, one per FragmentActivity, that fans its own lifecycle events out to
 * LifecycleCallback instances registered under unique string tags. getOrCreate finds or installs
 * that instance and caches it in a static weak map. Each lifecycle override updates state first
 * and then calls the matching method on every callback. A callback added after creation is caught
 * up by a LifecycleRestoreTask posted to the main thread.
 */
package apiinternal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.meta.NonNull;
import app.meta.Nullable2;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import android.os.Handler;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Headless fragment that forwards its lifecycle events to registered callbacks.
 */
public
final
class LifecycleFragmentImpl
    extends Fragment
    implements LifecycleFragment
{
    /**
     * The synchronized wrapper locks single puts and gets, but not iteration, so every loop below
     * works on a copy taken under the map's lock.
     */
    private final
    Map<String, LifecycleCallback> callbacks =
        Collections.synchronizedMap(new ArrayMap<>());


    /**
     * Maps each activity to a WeakReference to its fragment. Both key and value can be collected,
     * so a lookup hit can still yield null.
     */
    private static final WeakHashMap fragmentByHost = new WeakHashMap();

    public static
    LifecycleFragmentImpl getOrCreate(final FragmentActivity activity) {

        final Object                        obj;
        final WeakHashMap             fragmentByHost          = LifecycleFragmentImpl.fragmentByHost;
        final LifecycleFragmentImpl reference;
        if((obj = fragmentByHost.get(activity)) != null) {
            reference = (LifecycleFragmentImpl)((WeakReference)obj).get();

            if(reference != null) {
                return reference;
            }
        }

        LifecycleFragmentImpl supportFragment = null;
        try{
            supportFragment = (LifecycleFragmentImpl)activity.getSupportFragmentManager().findFragmentByTag(
                "SupportLifecycleFragmentImpl");
        }catch(ClassCastException e){
            throw new IllegalStateException(
                "Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                e
            );
        }
        // A fragment that is being removed is not reused; a fresh one is added under the same tag.
        if(supportFragment == null || supportFragment.isRemoving()) {
            supportFragment = new LifecycleFragmentImpl();
            activity.getSupportFragmentManager()
                .beginTransaction()
                .add(supportFragment,
                     "SupportLifecycleFragmentImpl")
                .commitAllowingStateLoss();
        }
        // commitAllowingStateLoss schedules the add instead of running it at once, so
        // findFragmentByTag could miss the new fragment for a while. Caching it here lets a second
        // call in the meantime get this same instance.
        fragmentByHost.put(activity,
                           new WeakReference(supportFragment));
        return supportFragment;

    }

    /**
     * Package-level accessors used by LifecycleRestoreTask, which reads state and savedBundle as
     * they stand when it runs.
     */
    static
    int getState(final LifecycleFragmentImpl fragment) {
        return fragment.state;
    }

    static
    Bundle getSavedBundle(final LifecycleFragmentImpl fragment) {
        return fragment.savedBundle;
    }

    // Lifecycle state: 0 before onCreate, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed.
    private int state = 0;

    /**
     * Kept from onCreate so that a callback added later can still find its own saved sub-bundle
     * under its tag.
     */
    @Nullable2
    private
    Bundle savedBundle;

    @Override
    public final
    void addCallback(final String tag,
                     @NonNull final LifecycleCallback lifecycleCallback)
    {
        // Tags must be unique per fragment: a second add with the same tag throws and leaves the
        // first callback in place.
        if(callbacks.containsKey(tag)) {
            final StringBuilder message =
                new StringBuilder().append("LifecycleCallback with tag ").append(tag);
            final String suffix = " already added to this fragment.";
            throw new IllegalArgumentException(message.append(suffix)
                                                      .toString());
        } else {
            this.callbacks.put(tag,
                               lifecycleCallback);
            // Once the fragment exists, a new callback has missed events already delivered, so a
            // posted task replays them up to whatever state holds when it runs. Before creation
            // nothing is posted, because onCreate will reach the callback along with the rest.
            if(this.state > 0) {
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new LifecycleRestoreTask(this, lifecycleCallback, tag));
            }
        }
    }

    @Override
    @Nullable2
    public final
    <T extends LifecycleCallback>T getCallbackOrNull(final String tag,
                                                     final Class<T> clazz) {
        // Returns null when the tag is absent; a callback of another type makes Class.cast throw
        // ClassCastException.
        return clazz.cast(this.callbacks.get(tag));
    }

    @Override
    public final
    boolean isStarted() {
        return this.state >= 2;
    }

    @Override
    public final
    boolean isCreated() {
        return this.state > 0;
    }

    @Override
    @Nullable2
    public final
    Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public final
    void dump(final String prefix,
              @Nullable2  final FileDescriptor fd,
              final PrintWriter writer,
              @Nullable2  final String[] args) {
        super.dump(prefix,
                   fd,
                   writer,
                   args);
      // Copying the values first means a callback added during the loop does not disturb it.
      final Collection value  = new ArrayList(this.callbacks.values());
        for(final Object element : value){
            final LifecycleCallback it = ((LifecycleCallback)element);
            it.dump(prefix,
                    fd,
                    writer,
                    args);
        }
    }

    @Override
    public final
    void onActivityResult(final int requestCode,
                          final int resultCode,
                          @Nullable2  final Intent data) {
        super.onActivityResult(requestCode,
                               resultCode,
                               data);
        final
     Collection value  = new ArrayList(this.callbacks.values());
        for(final Object element : value){
            final LifecycleCallback it = ((LifecycleCallback)element);
            it.onActivityResult(requestCode,
                                resultCode,
                                data);
        }
    }

    @Override
    public final
    void onCreate(@Nullable2 final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State is set before any callback runs, so a callback added from inside one of them gets
        // a restore task for this stage.
        state = 1;
        savedBundle = savedInstanceState;
            final Set value;
            // The entries are copied under the map's lock, so each callback keeps its tag without
            // the lock being held while callbacks run.
            synchronized (callbacks) { value = new HashMap(callbacks).entrySet(); }
        for(final Object element : value){

            final Map.Entry it = (Map.Entry)element;
            // Each callback gets the sub-bundle that onSaveInstanceState stored under its tag, or
            // null when there is no saved state or nothing under that tag.
            final Bundle callbackState = savedInstanceState != null
                                                 ? savedInstanceState.getBundle(
                                                     (String)it.getKey()
                                                 )
                                                 : null;
            ((LifecycleCallback)it.getValue()).onCreate(callbackState);
        }
    }

    @Override
    public final
    void onDestroy() {
        super.onDestroy();
        // State stays 5 from here on, so a callback added later is replayed from onCreate all the
        // way through onDestroy.
        this.state = 5;
      final Collection value  = new ArrayList(this.callbacks.values());
        for(final Object element : value){
            final LifecycleCallback it = ((LifecycleCallback)element);
            it.onDestroy();
        }

    }

    @Override
    public final
    void onResume() {
        super.onResume();
        this.state = 3;
      final Collection value  = new ArrayList(this.callbacks.values());
        for(final Object element : value){
            final LifecycleCallback it = ((LifecycleCallback)element);
            it.onResume();
        }

    }

    @Override
    public final
    void onSaveInstanceState(final android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
        if(outState != null) {
            final Set value;
            synchronized (callbacks) { value = new HashMap(callbacks).entrySet(); }
            for(final Object element : value) {
                final Map.Entry        it             = (Map.Entry)element;
                // Each callback writes into a fresh Bundle stored under its tag, which is the
                // layout onCreate reads back.
                final Bundle bundle         = new Bundle();
                ((LifecycleCallback)it.getValue()).onSaveInstanceState(bundle);
                outState.putBundle((String)it.getKey(),
                                   bundle);
            }

        }
    }

    @Override
    public final
    void onStart() {
        super.onStart();
        this.state = 2;
      final Collection value  = new ArrayList(this.callbacks.values());
        for(final Object element : value){
            final LifecycleCallback it = ((LifecycleCallback)element);
            it.onStart();
        }

    }

    @Override
    public final
    void onStop() {
        super.onStop();
        this.state = 4;
      final Collection value  = new ArrayList(this.callbacks.values());
        for(final Object element : value){
            final LifecycleCallback it = ((LifecycleCallback)element);
            it.onStop();
        }

    }
}
