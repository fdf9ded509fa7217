/*
 * Resolves typed child widgets under a given root view, one static lookup per widget id. Every
 * method runs the same two steps: it rejects a null root, then passes the root, an id from the
 * dict R table and the expected widget class to ViewFinder.findView and casts the result. The
 * methods share no state and need no call order, and nothing in this class stores a result, so
 * each call repeats its lookup.
 */
package app.dict.views2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AITipLayoutView;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import annotations.NonNull;

import extensions.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Typed child view lookups on a root view.
 */
public final class SoldeTorKt {
   /**
    * Takes the root as a Kotlin-style receiver. The class passed to findView and the cast type
    * must match the widget declared under btnClose in the layout, or the cast fails at run time.
    */
   public static final ImageButton findBtnClose(@NonNull View view) {
      // Throws before any lookup if the root is null, and the message reports the receiver under
      // the name "<this>".
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (ImageButton)ViewFinder.findView(view, R.id.btnClose, ImageButton.class);
   }

   public static final AITipLayoutView findLayoutExternal(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (AITipLayoutView)ViewFinder.findView(view, R.id.layoutExternal, AITipLayoutView.class);
   }

   /**
    * The result is the blurview library's BlurTarget type rather than a plain View, so the layout
    * must declare that class under viewBackground.
    */
   public static final BlurTarget findViewBackground(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (BlurTarget)ViewFinder.findView(view, R.id.viewBackground, BlurTarget.class);
   }

   /**
    * Pairs with the BlurTarget lookup above. Both ids must exist in the same root for both lookups
    * to find their widget.
    */
   public static final BlurView findViewBlur(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (BlurView)ViewFinder.findView(view, R.id.viewBlur, BlurView.class);
   }

   /**
    * The get prefix starts here but the body is the same check-then-lookup as the find methods,
    * with its own id and class.
    */
   public static final ImageButton getBtnCopy(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (ImageButton)ViewFinder.findView(view, R.id.btnCopy, ImageButton.class);
   }

   public static final ImageButton getBtnMic(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (ImageButton)ViewFinder.findView(view, R.id.btnMic, ImageButton.class);
   }

   /**
    * Each button getter differs only in its id. Swapping btnSend for btnCopy or btnMic would still
    * pass the cast, since all three are ImageButton.
    */
   public static final ImageButton getBtnSend(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (ImageButton)ViewFinder.findView(view, R.id.btnSend, ImageButton.class);
   }

   public static final LinearLayout getLayoutStage(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (LinearLayout)ViewFinder.findView(view, R.id.layoutStage, LinearLayout.class);
   }

   /**
    * Asks for plain View, so the cast accepts whatever widget type sits under layoutStub. Callers
    * needing a specific type must cast again themselves.
    */
   public static final View getLayoutStub(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (View)ViewFinder.findView(view, R.id.layoutStub, View.class);
   }

   public static final RelativeLayout getPanelChat(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (RelativeLayout)ViewFinder.findView(view, R.id.panelChat, RelativeLayout.class);
   }

   /**
    * Both panel lookups expect RelativeLayout. A layout change to another container type under
    * panelChat or panelLoading would make these casts fail.
    */
   public static final RelativeLayout getPanelLoading(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (RelativeLayout)ViewFinder.findView(view, R.id.panelLoading, RelativeLayout.class);
   }

   public static final ScrollView getScrollBackground(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (ScrollView)ViewFinder.findView(view, R.id.scrollBackground, ScrollView.class);
   }

   public static final LinearLayout getScrollStage(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (LinearLayout)ViewFinder.findView(view, R.id.scrollStage, LinearLayout.class);
   }

   public static final EditText getTxtInput(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (EditText)ViewFinder.findView(view, R.id.txtInput, EditText.class);
   }

   /**
    * Like txtInput, this expects an EditText, so the field must stay editable in the layout for
    * the cast to hold.
    */
   public static final EditText getTxtName(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (EditText)ViewFinder.findView(view, R.id.txtName, EditText.class);
   }

   public static final ImageView getImgAvatar(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (ImageView)ViewFinder.findView(view, R.id.imgAvatar, ImageView.class);
   }

   /**
    * Although the name reads as a layout, the id layoutStranger is looked up as the dict
    * RoundImageView widget class, and the layout must declare that class there.
    */
   public static final RoundImageView getLayoutStranger(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (RoundImageView)ViewFinder.findView(view, R.id.layoutStranger, RoundImageView.class);
   }

   public static final TextView getTxtCounts(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (TextView)ViewFinder.findView(view, R.id.txtCounts, TextView.class);
   }

   public static final TextView getTxtDesc(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (TextView)ViewFinder.findView(view, R.id.txtDesc, TextView.class);
   }

   public static final TextView getTvName(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (TextView)ViewFinder.findView(view, R.id.tvName, TextView.class);
   }

   /**
    * Expects the dict SelectableActionMenuTextView rather than a plain TextView. A plain TextView
    * under tvText would fail this cast.
    */
   public static final SelectableActionMenuTextView getTvText(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (SelectableActionMenuTextView)ViewFinder.findView(view, R.id.tvText, SelectableActionMenuTextView.class);
   }

   public static final TextView getTvTitle(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (TextView)ViewFinder.findView(view, R.id.tvTitle, TextView.class);
   }

   /**
    * Last of the lookups, and it keeps the same pattern. Adding a widget means one more method
    * with its own id and class, and no other method needs changing.
    */
   public static final TextView getTvLabel(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return (TextView)ViewFinder.findView(view, R.id.tvLabel, TextView.class);
   }
}
