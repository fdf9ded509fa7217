/*
 * Looks up six views tied to the belreLor ids, from either a Fragment or an Activity: a layout, an
 * edit field, an image and three text views. Every lookup is a pair of public overloads feeding
 * one private helper. The overload rejects a null receiver and casts it to CachedViewHost, and the
 * helper then requests a fixed id and view class from that host. The class keeps no state of its
 * own, so the lookups can be called in any order.
 */
package belrelor.views;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.R;

import androidx.annotation.NonNull;

import g1.CachedViewHost;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nActivityBelreLor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityBelreLor.kt\nkotlinx/android/synthetic/main/activity_edit_intro/ActivityBelreLorKt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 ActivityBelreLor.kt\nkotlinx/android/synthetic/main/activity_edit_intro/ActivityBelreLorKt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n")
public final class ActivityBelreLorKt {
    /**
     * Intrinsics.checkNotNullParameter throws when the fragment is null, and the message names the
     * parameter "<this>", so a null never reaches the cast.
     */
    public static final LinearLayout findLinearLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The cast needs the fragment to implement CachedViewHost; a fragment that does not makes
        // this line throw ClassCastException.
        return findLinearLayout((CachedViewHost) fragment);
    }

    /**
     * The same rules hold as for the Fragment form: the activity must be non-null and must
     * implement CachedViewHost.
     */
    public static final LinearLayout findLinearLayout(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findLinearLayout((CachedViewHost) activity);
    }

    /**
     * The ids here come from com.altatro.R, not com.altatro.dict.R, so changing the import would
     * change which resource each id names.
     */
    private static final LinearLayout findLinearLayout(CachedViewHost host) {
        return host.findViewByIdCached(host, R.id.belreLorLayout, LinearLayout.class);
    }

    public static final EditText findEditText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findEditText((CachedViewHost) fragment);
    }

    public static final EditText findEditText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findEditText((CachedViewHost) activity);
    }

    private static final EditText findEditText(CachedViewHost host) {
        // Helpers differ only in the id and the class they pass. Adding a view therefore means one
        // more helper with its own id and class, plus its Fragment and Activity overloads.
        return host.findViewByIdCached(host, R.id.belreLorEditText, EditText.class);
    }

    public static final ImageView findImageView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findImageView((CachedViewHost) fragment);
    }

    public static final ImageView findImageView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findImageView((CachedViewHost) activity);
    }

    private static final ImageView findImageView(CachedViewHost host) {
        return host.findViewByIdCached(host, R.id.belreLorImage, ImageView.class);
    }

    /**
     * Title, tip and counter all return TextView, so the method name is the only thing telling
     * them apart. Each helper is bound to its own id, belreLorTitle, belreLorTip or
     * belreLorCounter, and swapping two ids would silently swap the views callers receive.
     */
    public static final TextView findTitleTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findTitleTextView((CachedViewHost) fragment);
    }

    public static final TextView findTitleTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findTitleTextView((CachedViewHost) activity);
    }

    private static final TextView findTitleTextView(CachedViewHost host) {
        return host.findViewByIdCached(host, R.id.belreLorTitle, TextView.class);
    }

    /**
     * Here the Activity overload comes before the Fragment one, unlike above. The order has no
     * effect, because Java picks an overload by argument type.
     */
    public static final TextView findTipTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findTipTextView((CachedViewHost) activity);
    }

    public static final TextView findTipTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findTipTextView((CachedViewHost) fragment);
    }

    private static final TextView findTipTextView(CachedViewHost host) {
        return host.findViewByIdCached(host, R.id.belreLorTip, TextView.class);
    }

    public static final TextView findCounterTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return findCounterTextView((CachedViewHost) activity);
    }

    public static final TextView findCounterTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return findCounterTextView((CachedViewHost) fragment);
    }

    private static final TextView findCounterTextView(CachedViewHost host) {
        return host.findViewByIdCached(host, R.id.belreLorCounter, TextView.class);
    }
}
