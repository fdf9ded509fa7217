/*
 * Gives Activity and Fragment code typed access to the views of one layout, with one accessor per
 * view id. Each public accessor checks that its receiver is not null, casts it to CachedViewHost2,
 * and asks that host for the view through findViewByIdCached. The call passes the host itself, an
 * R.id constant and the expected view class. So every activity or fragment that calls these
 * accessors must implement CachedViewHost2, or the cast throws ClassCastException before any
 * lookup. Private overloads take a CachedViewHost2 directly and make the same call without the
 * check or cast. The class holds no fields, so whatever is looked up or kept between calls is up
 * to the host.
 */
package transcribe;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

/**
 * Cached view accessors for the AI transcribe record layout, for activities and fragments.
 */
@SourceDebugExtension("SMAP\nLayoutAiTranscribeRecord.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LayoutAiTranscribeRecord.kt\nkotlinx/android/synthetic/main/layout_ai_transcribe_record/LayoutAiTranscribeRecordKt\n*L\n1#1,113:1\n9#1:114\n9#1:115\n16#1:116\n16#1:117\n23#1:118\n23#1:119\n30#1:120\n30#1:121\n37#1:122\n37#1:123\n44#1:124\n44#1:125\n51#1:126\n51#1:127\n58#1:128\n58#1:129\n65#1:130\n65#1:131\n72#1:132\n72#1:133\n79#1:134\n79#1:135\n86#1:136\n86#1:137\n93#1:138\n93#1:139\n100#1:140\n100#1:141\n107#1:142\n107#1:143\n*S KotlinDebug\n*F\n+ 1 LayoutAiTranscribeRecord.kt\nkotlinx/android/synthetic/main/layout_ai_transcribe_record/LayoutAiTranscribeRecordKt\n*L\n11#1:114\n13#1:115\n18#1:116\n20#1:117\n25#1:118\n27#1:119\n32#1:120\n34#1:121\n39#1:122\n41#1:123\n46#1:124\n48#1:125\n53#1:126\n55#1:127\n60#1:128\n62#1:129\n67#1:130\n69#1:131\n74#1:132\n76#1:133\n81#1:134\n83#1:135\n88#1:136\n90#1:137\n95#1:138\n97#1:139\n102#1:140\n104#1:141\n109#1:142\n111#1:143\n*E\n")
public final class TranscribeRecordViewsKt {
   /**
    * The activity acts as the Kotlin receiver, which is why the null check names the parameter
    * "<this>"; a null argument throws from Intrinsics before the cast is reached.
    */
   public static final ImageView getPrimaryImageView(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      // The compiler does not check this cast, so an Activity that does not implement
      // CachedViewHost2 fails here at runtime rather than returning null.
      CachedViewHost2 host = (CachedViewHost2)activity;
      // The host is passed both as the receiver and as the first argument, and ImageView.class
      // fixes the return type, so callers need no cast of their own.
      return host.findViewByIdCached(host, R.id.primary_image_view, ImageView.class);
   }

   /**
    * Fragment form of the same lookup, using the same R.id.primary_image_view, so activity and
    * fragment callers ask their own host for the same view id.
    */
   public static final ImageView getPrimaryImageView(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      // A Fragment that does not implement CachedViewHost2 throws ClassCastException here, just as
      // an Activity does above.
      CachedViewHost2 host = (CachedViewHost2)fragment;
      return host.findViewByIdCached(host, R.id.primary_image_view, ImageView.class);
   }

   /**
    * This overload is for callers that already hold a CachedViewHost2, so the null check and cast
    * are left out; the id and class must stay identical to the two public overloads above.
    */
   private static final ImageView getPrimaryImageView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.primary_image_view, ImageView.class);
   }

   /**
    * Looks up primary_linear_layout as a LinearLayout; if the view id or its class changes in the
    * layout, all three overloads of this accessor must change together.
    */
   public static final LinearLayout getPrimaryLinearLayout(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost2 host = (CachedViewHost2)activity;
      return host.findViewByIdCached(host, R.id.primary_linear_layout, LinearLayout.class);
   }

   public static final LinearLayout getPrimaryLinearLayout(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2)fragment;
      return host.findViewByIdCached(host, R.id.primary_linear_layout, LinearLayout.class);
   }

   private static final LinearLayout getPrimaryLinearLayout(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.primary_linear_layout, LinearLayout.class);
   }

   /**
    * RelativeLayout lookup for primary_relative_layout, with the same check, then cast, then call
    * order as the image view accessors.
    */
   public static final RelativeLayout getPrimaryRelativeLayout(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost2 host = (CachedViewHost2)activity;
      return host.findViewByIdCached(host, R.id.primary_relative_layout, RelativeLayout.class);
   }

   public static final RelativeLayout getPrimaryRelativeLayout(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2)fragment;
      return host.findViewByIdCached(host, R.id.primary_relative_layout, RelativeLayout.class);
   }

   private static final RelativeLayout getPrimaryRelativeLayout(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.primary_relative_layout, RelativeLayout.class);
   }

   /**
    * Every text view accessor in this class passes TextView.class and differs only in the R.id
    * constant it sends to the host.
    */
   public static final TextView getPrimaryTextView(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost2 host = (CachedViewHost2)activity;
      return host.findViewByIdCached(host, R.id.primary_text_view, TextView.class);
   }

   public static final TextView getPrimaryTextView(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2)fragment;
      return host.findViewByIdCached(host, R.id.primary_text_view, TextView.class);
   }

   private static final TextView getPrimaryTextView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.primary_text_view, TextView.class);
   }

   /**
    * Uses the same ImageView class as the primary accessor but a different id, so swapping the two
    * ids would quietly return the wrong view with the right type and no error.
    */
   public static final ImageView getSecondaryImageView(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost2 host = (CachedViewHost2)activity;
      return host.findViewByIdCached(host, R.id.secondary_image_view, ImageView.class);
   }

   public static final ImageView getSecondaryImageView(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2)fragment;
      return host.findViewByIdCached(host, R.id.secondary_image_view, ImageView.class);
   }

   private static final ImageView getSecondaryImageView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.secondary_image_view, ImageView.class);
   }

   /**
    * Lookup for secondary_linear_layout as a LinearLayout through the activity's host.
    */
   public static final LinearLayout getSecondaryLinearLayout(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost2 host = (CachedViewHost2)activity;
      return host.findViewByIdCached(host, R.id.secondary_linear_layout, LinearLayout.class);
   }

   public static final LinearLayout getSecondaryLinearLayout(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2)fragment;
      return host.findViewByIdCached(host, R.id.secondary_linear_layout, LinearLayout.class);
   }

   private static final LinearLayout getSecondaryLinearLayout(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.secondary_linear_layout, LinearLayout.class);
   }

   /**
    * Lookup for secondary_relative_layout; the Fragment and private overloads below use the same
    * id and class.
    */
   public static final RelativeLayout getSecondaryRelativeLayout(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost2 host = (CachedViewHost2)activity;
      return host.findViewByIdCached(host, R.id.secondary_relative_layout, RelativeLayout.class);
   }

   public static final RelativeLayout getSecondaryRelativeLayout(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2)fragment;
      return host.findViewByIdCached(host, R.id.secondary_relative_layout, RelativeLayout.class);
   }

   private static final RelativeLayout getSecondaryRelativeLayout(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.secondary_relative_layout, RelativeLayout.class);
   }

   /**
    * Fragment form of the tertiary text view accessor; its Activity and private overloads come
    * after the third relative layout accessors and use the same tertiary_text_view id.
    */
   public static final TextView getTertiaryTextView(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2)fragment;
      return host.findViewByIdCached(host, R.id.tertiary_text_view, TextView.class);
   }

   /**
    * The id here is third_relative_layout, not a tertiary_ name, so search for it in R by that
    * exact spelling.
    */
   public static final RelativeLayout getThirdRelativeLayout(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost2 host = (CachedViewHost2)activity;
      return host.findViewByIdCached(host, R.id.third_relative_layout, RelativeLayout.class);
   }

   /**
    * Fragment form of the third_relative_layout lookup, with the same cast requirement on the
    * fragment.
    */
   public static final RelativeLayout getThirdRelativeLayout(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2)fragment;
      return host.findViewByIdCached(host, R.id.third_relative_layout, RelativeLayout.class);
   }

   private static final RelativeLayout getThirdRelativeLayout(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.third_relative_layout, RelativeLayout.class);
   }

   /**
    * Activity overload that pairs with the Fragment accessor above; both pass TextView.class for
    * tertiary_text_view.
    */
   public static final TextView getTertiaryTextView(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost2 host = (CachedViewHost2)activity;
      return host.findViewByIdCached(host, R.id.tertiary_text_view, TextView.class);
   }

   private static final TextView getTertiaryTextView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.tertiary_text_view, TextView.class);
   }

   /**
    * Lookup for tertiary_linear_layout as a LinearLayout for an activity.
    */
   public static final LinearLayout getTertiaryLinearLayout(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost2 host = (CachedViewHost2)activity;
      return host.findViewByIdCached(host, R.id.tertiary_linear_layout, LinearLayout.class);
   }

   public static final LinearLayout getTertiaryLinearLayout(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2)fragment;
      return host.findViewByIdCached(host, R.id.tertiary_linear_layout, LinearLayout.class);
   }

   private static final LinearLayout getTertiaryLinearLayout(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.tertiary_linear_layout, LinearLayout.class);
   }

   /**
    * Lookup for quinary_text_view; as with the other text views, only the id tells it apart.
    */
   public static final TextView getQuinaryTextView(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost2 host = (CachedViewHost2)activity;
      return host.findViewByIdCached(host, R.id.quinary_text_view, TextView.class);
   }

   public static final TextView getQuinaryTextView(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2)fragment;
      return host.findViewByIdCached(host, R.id.quinary_text_view, TextView.class);
   }

   private static final TextView getQuinaryTextView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.quinary_text_view, TextView.class);
   }

   /**
    * ConstraintLayout comes from androidx, so the layout has to declare primary_constraint_layout
    * with that class for the typed result to match.
    */
   public static final ConstraintLayout getPrimaryConstraintLayout(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost2 host = (CachedViewHost2)activity;
      return host.findViewByIdCached(host, R.id.primary_constraint_layout, ConstraintLayout.class);
   }

   public static final ConstraintLayout getPrimaryConstraintLayout(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2)fragment;
      return host.findViewByIdCached(host, R.id.primary_constraint_layout, ConstraintLayout.class);
   }

   private static final ConstraintLayout getPrimaryConstraintLayout(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.primary_constraint_layout, ConstraintLayout.class);
   }

   /**
    * Lookup for secondary_constraint_layout, typed as the same androidx ConstraintLayout as the
    * primary one.
    */
   public static final ConstraintLayout getSecondaryConstraintLayout(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost2 host = (CachedViewHost2)activity;
      return host.findViewByIdCached(host, R.id.secondary_constraint_layout, ConstraintLayout.class);
   }

   public static final ConstraintLayout getSecondaryConstraintLayout(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2)fragment;
      return host.findViewByIdCached(host, R.id.secondary_constraint_layout, ConstraintLayout.class);
   }

   private static final ConstraintLayout getSecondaryConstraintLayout(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.secondary_constraint_layout, ConstraintLayout.class);
   }

   /**
    * LottieAnimationView comes from the Lottie library; the class argument fixes the returned
    * type, so the layout must declare lottie_animation_view with that view class.
    */
   public static final LottieAnimationView getLottieAnimationView(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost2 host = (CachedViewHost2)activity;
      return host.findViewByIdCached(host, R.id.lottie_animation_view, LottieAnimationView.class);
   }

   public static final LottieAnimationView getLottieAnimationView(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2)fragment;
      return host.findViewByIdCached(host, R.id.lottie_animation_view, LottieAnimationView.class);
   }

   private static final LottieAnimationView getLottieAnimationView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.lottie_animation_view, LottieAnimationView.class);
   }

   /**
    * Lookup for quaternary_text_view as a TextView through the activity's host.
    */
   public static final TextView getQuaternaryTextView(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost2 host = (CachedViewHost2)activity;
      return host.findViewByIdCached(host, R.id.quaternary_text_view, TextView.class);
   }

   public static final TextView getQuaternaryTextView(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2)fragment;
      return host.findViewByIdCached(host, R.id.quaternary_text_view, TextView.class);
   }

   /**
    * The last private overload; like the others, it calls the host directly with the same id and
    * class as its public counterparts.
    */
   private static final TextView getQuaternaryTextView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.quaternary_text_view, TextView.class);
   }
}
