/*
 * Gives static access to the editText and toolbar views, with one overload for an Activity
 * receiver and one for a Fragment receiver. Each public overload rejects a null receiver, casts it
 * to CachedViewHost and passes the host, the id and the expected class to findViewByIdCached,
 * whose result it returns. The host must therefore implement CachedViewHost, or the cast throws
 * ClassCastException.
 */
package app.edit;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.altatro.R;

import org.jetbrains.annotations.NotNull;

import g1.CachedViewHost;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nActivityEdit.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityEdit.kt\nkotlinx/android/synthetic/main/activity_edit/ActivityEditKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 ActivityEdit.kt\nkotlinx/android/synthetic/main/activity_edit/ActivityEditKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class ActivityEditKt {
   /**
    * Returns the editText of the host Activity through its view cache. This class uses R.Id from
    * com.altatro.R, not the R.IdResources used by the other screens, so the ids are not
    * interchangeable.
    */
   public static final EditText editText(@NotNull Activity activity) {
      // Throws at once for a null receiver, naming the parameter <this>, before the cast below can
      // run.
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost host = (CachedViewHost)activity;
      return host.findViewByIdCached(host, R.id.editText, EditText.class);
   }

   public static final EditText editText(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      // The Fragment itself is the host, so it, not the Activity holding it, has to implement
      // CachedViewHost.
      CachedViewHost host = (CachedViewHost)fragment;
      return host.findViewByIdCached(host, R.id.editText, EditText.class);
   }

   /**
    * Takes a receiver already typed as CachedViewHost, so it skips the null check and the cast
    * done by the public overloads.
    */
   private static final EditText editText(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.editText, EditText.class);
   }

   public static final Toolbar toolbar(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost host = (CachedViewHost)activity;
      return host.findViewByIdCached(host, R.id.toolbar, Toolbar.class);
   }

   public static final Toolbar toolbar(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost host = (CachedViewHost)fragment;
      return host.findViewByIdCached(host, R.id.toolbar, Toolbar.class);
   }

   private static final Toolbar toolbar(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.toolbar, Toolbar.class);
   }
}
