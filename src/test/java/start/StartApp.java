/*
 * Runs one app component under Robolectric and reports the outcome on standard output. start()
 * resolves the component and builds it through Robolectric's matching controller: activities are
 * set up fully, services are created and sent one start command, and receivers get a single
 * onReceive. For an activity, print() then walks the window's decor view depth first. Any
 * Throwable from resolving or running the component is caught and printed with the app's own stack
 * frames.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): runs the app under Robolectric as Android would. Robolectric creates the Application
 * that the manifest names; this then starts the launcher activity, or the component named by -Dstart=CLASS
 * (an activity, service or receiver), and prints what the screen shows, or where the start stopped.
 * It is not a test (surefire runs it only when asked for by name) and it always reports rather than fails.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // An empty value, the default, selects the launcher activity.
        String name = System.getProperty("start", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            name = intent.getComponent().getClassName();
        } else {
            // The class is looked up in the application's own package.
            intent = new Intent().setClassName(app, name);
        }
        System.out.println("starting: " + name);
        try {
            Class<?> type = Class.forName(name);
            if (Activity.class.isAssignableFrom(type)) {
                // setup() drives the activity through create, start, postCreate, resume and
                // visible, so the layout is in place before it is printed.
                Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
                System.out.println("screen of " + name + ":");
                print(activity.getWindow().getDecorView(), "  ");
            } else if (Service.class.isAssignableFrom(type)) {
                // Flags 0 and start id 1, as for a first start request.
                Service service = Robolectric.buildService(type.asSubclass(Service.class), intent)
                        .create().startCommand(0, 1).get();
                System.out.println("service running: " + service.getClass().getName());
            } else if (BroadcastReceiver.class.isAssignableFrom(type)) {
                // The receiver is built through its no-argument constructor; a class without one
                // fails here and is reported as stopped.
                type.asSubclass(BroadcastReceiver.class).getDeclaredConstructor().newInstance().onReceive(app, intent);
                System.out.println("receiver done: " + name);
            } else {
                System.out.println("not a component: " + name);
            }
        } catch (Throwable t) {
            System.out.println("stopped: " + t);
            for (StackTraceElement frame : t.getStackTrace()) {
                // Only frames outside Robolectric and the JDK are kept, which leaves the app's own
                // code in the printed trace.
                if (!frame.getClassName().startsWith("org.robolectric") && !frame.getClassName().startsWith("java.")
                        && !frame.getClassName().startsWith("jdk.") && !frame.getClassName().startsWith("sun.")) {
                    System.out.println("  at " + frame);
                }
            }
        }
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // A view id that has no resource entry throws Resources.NotFoundException, a
                // RuntimeException, and the raw number is printed instead.
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // One line per view, for example `  TextView #title "Hello"`.
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level down adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
