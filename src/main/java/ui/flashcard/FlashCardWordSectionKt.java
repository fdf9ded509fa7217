/*
 * Looks up the views of the flash card word section by fixed R.id values and returns each as its
 * widget class, with separate getters for Activity, Fragment and try_ receivers. Each public
 * getter first passes its receiver and the label "<this>" to b_2.OooOOOo, then casts the receiver
 * to try_ and calls findViewByIdCached on that same object with the id and a class literal. The
 * class has no fields, so any state findViewByIdCached keeps between calls belongs to the
 * receiver, not to this class. Callers must pass an Activity or Fragment that also implements
 * try_; otherwise the cast throws ClassCastException after b_2.OooOOOo has already run. The
 * private try_ getters do the same lookup without the cast and without the b_2.OooOOOo call.
 */
package ui.flashcard;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.CardWordSectionView;
import com.altatro.dict.ui.widget.FlowLayout;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view lookups for the flash card word section layout, usable from an activity,
 * a fragment or any cached view container.
 */
@SourceDebugExtension("SMAP\nFlashCardWordSection.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FlashCardWordSection.kt\nkotlinx/android/synthetic/main/flash_card_word_section/FlashCardWordSectionKt\n*L\n1#1,246:1\n9#1:247\n9#1:248\n16#1:249\n16#1:250\n23#1:251\n23#1:252\n30#1:253\n30#1:254\n37#1:255\n37#1:256\n44#1:257\n44#1:258\n51#1:259\n51#1:260\n58#1:261\n58#1:262\n65#1:263\n65#1:264\n72#1:265\n72#1:266\n79#1:267\n79#1:268\n86#1:269\n86#1:270\n93#1:271\n93#1:272\n100#1:273\n100#1:274\n107#1:275\n107#1:276\n114#1:277\n114#1:278\n121#1:279\n121#1:280\n128#1:281\n128#1:282\n135#1:283\n135#1:284\n142#1:285\n142#1:286\n149#1:287\n149#1:288\n156#1:289\n156#1:290\n163#1:291\n163#1:292\n170#1:293\n170#1:294\n177#1:295\n177#1:296\n184#1:297\n184#1:298\n191#1:299\n191#1:300\n198#1:301\n198#1:302\n205#1:303\n205#1:304\n212#1:305\n212#1:306\n219#1:307\n219#1:308\n226#1:309\n226#1:310\n233#1:311\n233#1:312\n240#1:313\n240#1:314\n*S KotlinDebug\n*F\n+ 1 FlashCardWordSection.kt\nkotlinx/android/synthetic/main/flash_card_word_section/FlashCardWordSectionKt\n*L\n11#1:247\n13#1:248\n18#1:249\n20#1:250\n25#1:251\n27#1:252\n32#1:253\n34#1:254\n39#1:255\n41#1:256\n46#1:257\n48#1:258\n53#1:259\n55#1:260\n60#1:261\n62#1:262\n67#1:263\n69#1:264\n74#1:265\n76#1:266\n81#1:267\n83#1:268\n88#1:269\n90#1:270\n95#1:271\n97#1:272\n102#1:273\n104#1:274\n109#1:275\n111#1:276\n116#1:277\n118#1:278\n123#1:279\n125#1:280\n130#1:281\n132#1:282\n137#1:283\n139#1:284\n144#1:285\n146#1:286\n151#1:287\n153#1:288\n158#1:289\n160#1:290\n165#1:291\n167#1:292\n172#1:293\n174#1:294\n179#1:295\n181#1:296\n186#1:297\n188#1:298\n193#1:299\n195#1:300\n200#1:301\n202#1:302\n207#1:303\n209#1:304\n214#1:305\n216#1:306\n221#1:307\n223#1:308\n228#1:309\n230#1:310\n235#1:311\n237#1:312\n242#1:313\n244#1:314\n*E\n")
public final class FlashCardWordSectionKt {
   // Activity getter for the card word section view. Activity and Fragment are unrelated classes,
   // so the static type of the caller's reference always selects exactly one of the two public
   // overloads.
   public static final CardWordSectionView getCardWordSectionView1(@final_ Activity $this$cardWordSectionView1) {
      // Runs before the cast, so b_2.OooOOOo receives the receiver even when the cast on the next
      // line then throws; "<this>" labels that argument.
      b_2.OooOOOo($this$cardWordSectionView1, "<this>");
      // The cast succeeds only for an Activity that implements try_. The receiver is both the call
      // target and the first argument, and CardWordSectionView.class must match this method's
      // return type, so change both together.
      return ((try_)$this$cardWordSectionView1).findViewByIdCached((try_)$this$cardWordSectionView1, R.id.cardWordSectionView1Id, CardWordSectionView.class);
   }

   // Takes a receiver already typed as try_, so it needs no cast and skips b_2.OooOOOo. Being
   // private, it can only be reached from inside this class; outside callers holding only a try_
   // reference must use the Activity or Fragment getter.
   private static final CardWordSectionView getCardWordSectionView1(try_ $this$cardWordSectionView1) {
      return $this$cardWordSectionView1.findViewByIdCached($this$cardWordSectionView1, R.id.cardWordSectionView1Id, CardWordSectionView.class);
   }

   // Casts the Fragment object itself to try_, not its host activity, so the fragment class has to
   // implement try_ for this lookup to work.
   public static final CardWordSectionView getCardWordSectionView1(@final_ Fragment $this$cardWordSectionView1) {
      b_2.OooOOOo($this$cardWordSectionView1, "<this>");
      return ((try_)$this$cardWordSectionView1).findViewByIdCached((try_)$this$cardWordSectionView1, R.id.cardWordSectionView1Id, CardWordSectionView.class);
   }

   // Example: for an activity A that implements try_, this calls b_2.OooOOOo(A, "<this>") and then
   // A.findViewByIdCached(A, R.id.imageView1Id, ImageView.class).
   public static final ImageView getImageView1(@final_ Activity $this$imageView1) {
      b_2.OooOOOo($this$imageView1, "<this>");
      return ((try_)$this$imageView1).findViewByIdCached((try_)$this$imageView1, R.id.imageView1Id, ImageView.class);
   }

   // Uses the same id and class literal as the Activity getter above; if the layout id changes,
   // all three imageView1 getters must change together.
   public static final ImageView getImageView1(@final_ Fragment $this$imageView1) {
      b_2.OooOOOo($this$imageView1, "<this>");
      return ((try_)$this$imageView1).findViewByIdCached((try_)$this$imageView1, R.id.imageView1Id, ImageView.class);
   }

   // Private try_ form for imageView1Id; the id and ImageView.class here must stay in step with
   // the two public forms.
   private static final ImageView getImageView1(try_ $this$imageView1) {
      return $this$imageView1.findViewByIdCached($this$imageView1, R.id.imageView1Id, ImageView.class);
   }

   // Repeated calls on one activity all reach the same receiver, so any state findViewByIdCached
   // keeps for imageView2Id is shared across them.
   public static final ImageView getImageView2(@final_ Activity $this$imageView2) {
      b_2.OooOOOo($this$imageView2, "<this>");
      return ((try_)$this$imageView2).findViewByIdCached((try_)$this$imageView2, R.id.imageView2Id, ImageView.class);
   }

   // Example: for a fragment F that implements try_, the result is F.findViewByIdCached(F,
   // R.id.imageView2Id, ImageView.class), reached after b_2.OooOOOo(F, "<this>").
   public static final ImageView getImageView2(@final_ Fragment $this$imageView2) {
      b_2.OooOOOo($this$imageView2, "<this>");
      return ((try_)$this$imageView2).findViewByIdCached((try_)$this$imageView2, R.id.imageView2Id, ImageView.class);
   }

   // No b_2.OooOOOo call here, unlike the public getters for imageView2Id.
   private static final ImageView getImageView2(try_ $this$imageView2) {
      return $this$imageView2.findViewByIdCached($this$imageView2, R.id.imageView2Id, ImageView.class);
   }

   // A fragment and its host activity are different receivers, so looking up imageView3Id through
   // each goes to two separate findViewByIdCached calls.
   public static final ImageView getImageView3(@final_ Fragment $this$imageView3) {
      b_2.OooOOOo($this$imageView3, "<this>");
      return ((try_)$this$imageView3).findViewByIdCached((try_)$this$imageView3, R.id.imageView3Id, ImageView.class);
   }

   // Activity form of the imageView3Id lookup; it casts the activity, so the cast fails at run
   // time if the activity does not implement try_.
   public static final ImageView getImageView3(@final_ Activity $this$imageView3) {
      b_2.OooOOOo($this$imageView3, "<this>");
      return ((try_)$this$imageView3).findViewByIdCached((try_)$this$imageView3, R.id.imageView3Id, ImageView.class);
   }

   // Works on any try_ receiver, whether it is an activity, a fragment or another type
   // implementing try_.
   private static final ImageView getImageView3(try_ $this$imageView3) {
      return $this$imageView3.findViewByIdCached($this$imageView3, R.id.imageView3Id, ImageView.class);
   }

   // Returns whatever findViewByIdCached gives for imageView4Id and ImageView.class; this method
   // adds no check of its own on the result.
   public static final ImageView getImageView4(@final_ Activity $this$imageView4) {
      b_2.OooOOOo($this$imageView4, "<this>");
      return ((try_)$this$imageView4).findViewByIdCached((try_)$this$imageView4, R.id.imageView4Id, ImageView.class);
   }

   // Same lookup as the public imageView4Id getters, minus the cast and the b_2.OooOOOo call.
   private static final ImageView getImageView4(try_ $this$imageView4) {
      return $this$imageView4.findViewByIdCached($this$imageView4, R.id.imageView4Id, ImageView.class);
   }

   // The fragment must implement try_ itself; a fragment hosted by a try_ activity but not
   // implementing it fails at the cast.
   public static final ImageView getImageView4(@final_ Fragment $this$imageView4) {
      b_2.OooOOOo($this$imageView4, "<this>");
      return ((try_)$this$imageView4).findViewByIdCached((try_)$this$imageView4, R.id.imageView4Id, ImageView.class);
   }

   // Activity getter for imageView5Id; its Fragment and try_ counterparts are further down, so
   // search by the method name when changing the id.
   public static final ImageView getImageView5(@final_ Activity $this$imageView5) {
      b_2.OooOOOo($this$imageView5, "<this>");
      return ((try_)$this$imageView5).findViewByIdCached((try_)$this$imageView5, R.id.imageView5Id, ImageView.class);
   }

   // Private try_ getter for imageView6Id, placed ahead of the imageView5Id one; the order of
   // methods in this class has no effect on behavior.
   private static final ImageView getImageView6(try_ $this$imageView6) {
      return $this$imageView6.findViewByIdCached($this$imageView6, R.id.imageView6Id, ImageView.class);
   }

   // Private try_ getter for imageView5Id, keeping the same id and class literal as the public
   // ones.
   private static final ImageView getImageView5(try_ $this$imageView5) {
      return $this$imageView5.findViewByIdCached($this$imageView5, R.id.imageView5Id, ImageView.class);
   }

   // Fragment getter for imageView5Id; b_2.OooOOOo runs first, then the cast, then the lookup.
   public static final ImageView getImageView5(@final_ Fragment $this$imageView5) {
      b_2.OooOOOo($this$imageView5, "<this>");
      return ((try_)$this$imageView5).findViewByIdCached((try_)$this$imageView5, R.id.imageView5Id, ImageView.class);
   }

   // Activity getter for imageView6Id; the private try_ form with the same id sits above at the
   // imageView6Id private getter.
   public static final ImageView getImageView6(@final_ Activity $this$imageView6) {
      b_2.OooOOOo($this$imageView6, "<this>");
      return ((try_)$this$imageView6).findViewByIdCached((try_)$this$imageView6, R.id.imageView6Id, ImageView.class);
   }

   // Example: a fragment F that implements try_ yields F.findViewByIdCached(F, R.id.imageView6Id,
   // ImageView.class).
   public static final ImageView getImageView6(@final_ Fragment $this$imageView6) {
      b_2.OooOOOo($this$imageView6, "<this>");
      return ((try_)$this$imageView6).findViewByIdCached((try_)$this$imageView6, R.id.imageView6Id, ImageView.class);
   }

   // Fragment getter for imageView7Id; the Activity form follows directly below.
   public static final ImageView getImageView7(@final_ Fragment $this$imageView7) {
      b_2.OooOOOo($this$imageView7, "<this>");
      return ((try_)$this$imageView7).findViewByIdCached((try_)$this$imageView7, R.id.imageView7Id, ImageView.class);
   }

   public static final ImageView getImageView7(@final_ Activity $this$imageView7) {
      b_2.OooOOOo($this$imageView7, "<this>");
      return ((try_)$this$imageView7).findViewByIdCached((try_)$this$imageView7, R.id.imageView7Id, ImageView.class);
   }

   // Private try_ form for imageView7Id, needing neither cast nor b_2.OooOOOo.
   private static final ImageView getImageView7(try_ $this$imageView7) {
      return $this$imageView7.findViewByIdCached($this$imageView7, R.id.imageView7Id, ImageView.class);
   }

   // Activity getter for imageView8Id; the class literal ImageView.class determines the type
   // requested from findViewByIdCached and matches the declared return type.
   public static final ImageView getImageView8(@final_ Activity $this$imageView8) {
      b_2.OooOOOo($this$imageView8, "<this>");
      return ((try_)$this$imageView8).findViewByIdCached((try_)$this$imageView8, R.id.imageView8Id, ImageView.class);
   }

   public static final ImageView getImageView8(@final_ Fragment $this$imageView8) {
      b_2.OooOOOo($this$imageView8, "<this>");
      return ((try_)$this$imageView8).findViewByIdCached((try_)$this$imageView8, R.id.imageView8Id, ImageView.class);
   }

   // Private try_ form for imageView8Id.
   private static final ImageView getImageView8(try_ $this$imageView8) {
      return $this$imageView8.findViewByIdCached($this$imageView8, R.id.imageView8Id, ImageView.class);
   }

   // Activity getter for imageView9Id, the last of the image ids; every image id from 1 to 9 has
   // an Activity, a Fragment and a try_ getter.
   public static final ImageView getImageView9(@final_ Activity $this$imageView9) {
      b_2.OooOOOo($this$imageView9, "<this>");
      return ((try_)$this$imageView9).findViewByIdCached((try_)$this$imageView9, R.id.imageView9Id, ImageView.class);
   }

   public static final ImageView getImageView9(@final_ Fragment $this$imageView9) {
      b_2.OooOOOo($this$imageView9, "<this>");
      return ((try_)$this$imageView9).findViewByIdCached((try_)$this$imageView9, R.id.imageView9Id, ImageView.class);
   }

   // Private try_ form for imageView9Id.
   private static final ImageView getImageView9(try_ $this$imageView9) {
      return $this$imageView9.findViewByIdCached($this$imageView9, R.id.imageView9Id, ImageView.class);
   }

   // First of the text ids; each getter from textView1Id to textView11Id asks for TextView.class
   // and returns TextView.
   public static final TextView getTextView1(@final_ Activity $this$textView1) {
      b_2.OooOOOo($this$textView1, "<this>");
      return ((try_)$this$textView1).findViewByIdCached((try_)$this$textView1, R.id.textView1Id, TextView.class);
   }

   // Private try_ form for textView1Id.
   private static final TextView getTextView1(try_ $this$textView1) {
      return $this$textView1.findViewByIdCached($this$textView1, R.id.textView1Id, TextView.class);
   }

   public static final TextView getTextView1(@final_ Fragment $this$textView1) {
      b_2.OooOOOo($this$textView1, "<this>");
      return ((try_)$this$textView1).findViewByIdCached((try_)$this$textView1, R.id.textView1Id, TextView.class);
   }

   // Asks for ImageButton.class, so the view under imageButton1Id is requested as an ImageButton,
   // and this method's return type matches.
   public static final ImageButton getImageButton1(@final_ Fragment $this$imageButton1) {
      b_2.OooOOOo($this$imageButton1, "<this>");
      return ((try_)$this$imageButton1).findViewByIdCached((try_)$this$imageButton1, R.id.imageButton1Id, ImageButton.class);
   }

   private static final ImageButton getImageButton1(try_ $this$imageButton1) {
      return $this$imageButton1.findViewByIdCached($this$imageButton1, R.id.imageButton1Id, ImageButton.class);
   }

   // Activity getter for imageButton1Id; same two-step pattern of b_2.OooOOOo then cast and
   // lookup.
   public static final ImageButton getImageButton1(@final_ Activity $this$imageButton1) {
      b_2.OooOOOo($this$imageButton1, "<this>");
      return ((try_)$this$imageButton1).findViewByIdCached((try_)$this$imageButton1, R.id.imageButton1Id, ImageButton.class);
   }

   // Linear layout getters follow the same pattern with LinearLayout.class; there are eight of
   // these ids, each with three getters.
   public static final LinearLayout getLinearLayout1(@final_ Fragment $this$linearLayout1) {
      b_2.OooOOOo($this$linearLayout1, "<this>");
      return ((try_)$this$linearLayout1).findViewByIdCached((try_)$this$linearLayout1, R.id.linearLayout1Id, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout1(@final_ Activity $this$linearLayout1) {
      b_2.OooOOOo($this$linearLayout1, "<this>");
      return ((try_)$this$linearLayout1).findViewByIdCached((try_)$this$linearLayout1, R.id.linearLayout1Id, LinearLayout.class);
   }

   // Private try_ form for linearLayout1Id.
   private static final LinearLayout getLinearLayout1(try_ $this$linearLayout1) {
      return $this$linearLayout1.findViewByIdCached($this$linearLayout1, R.id.linearLayout1Id, LinearLayout.class);
   }

   // Fragment getter for linearLayout2Id; the cast applies to the fragment, not to the view it has
   // inflated.
   public static final LinearLayout getLinearLayout2(@final_ Fragment $this$linearLayout2) {
      b_2.OooOOOo($this$linearLayout2, "<this>");
      return ((try_)$this$linearLayout2).findViewByIdCached((try_)$this$linearLayout2, R.id.linearLayout2Id, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout2(@final_ Activity $this$linearLayout2) {
      b_2.OooOOOo($this$linearLayout2, "<this>");
      return ((try_)$this$linearLayout2).findViewByIdCached((try_)$this$linearLayout2, R.id.linearLayout2Id, LinearLayout.class);
   }

   // Private try_ form for linearLayout2Id.
   private static final LinearLayout getLinearLayout2(try_ $this$linearLayout2) {
      return $this$linearLayout2.findViewByIdCached($this$linearLayout2, R.id.linearLayout2Id, LinearLayout.class);
   }

   // Example: for a fragment F implementing try_, returns F.findViewByIdCached(F,
   // R.id.linearLayout3Id, LinearLayout.class).
   public static final LinearLayout getLinearLayout3(@final_ Fragment $this$linearLayout3) {
      b_2.OooOOOo($this$linearLayout3, "<this>");
      return ((try_)$this$linearLayout3).findViewByIdCached((try_)$this$linearLayout3, R.id.linearLayout3Id, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout3(@final_ Activity $this$linearLayout3) {
      b_2.OooOOOo($this$linearLayout3, "<this>");
      return ((try_)$this$linearLayout3).findViewByIdCached((try_)$this$linearLayout3, R.id.linearLayout3Id, LinearLayout.class);
   }

   // Private try_ form for linearLayout3Id.
   private static final LinearLayout getLinearLayout3(try_ $this$linearLayout3) {
      return $this$linearLayout3.findViewByIdCached($this$linearLayout3, R.id.linearLayout3Id, LinearLayout.class);
   }

   // Activity getter for linearLayout4Id; the Fragment form comes after the private try_ form
   // below.
   public static final LinearLayout getLinearLayout4(@final_ Activity $this$linearLayout4) {
      b_2.OooOOOo($this$linearLayout4, "<this>");
      return ((try_)$this$linearLayout4).findViewByIdCached((try_)$this$linearLayout4, R.id.linearLayout4Id, LinearLayout.class);
   }

   // Private try_ form for linearLayout4Id, placed between its two public getters.
   private static final LinearLayout getLinearLayout4(try_ $this$linearLayout4) {
      return $this$linearLayout4.findViewByIdCached($this$linearLayout4, R.id.linearLayout4Id, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout4(@final_ Fragment $this$linearLayout4) {
      b_2.OooOOOo($this$linearLayout4, "<this>");
      return ((try_)$this$linearLayout4).findViewByIdCached((try_)$this$linearLayout4, R.id.linearLayout4Id, LinearLayout.class);
   }

   // Activity getter for linearLayout5Id; its Fragment form is below the linearLayout6Id getters
   // and its private try_ form is near the text view getters.
   public static final LinearLayout getLinearLayout5(@final_ Activity $this$linearLayout5) {
      b_2.OooOOOo($this$linearLayout5, "<this>");
      return ((try_)$this$linearLayout5).findViewByIdCached((try_)$this$linearLayout5, R.id.linearLayout5Id, LinearLayout.class);
   }

   // Fragment getter for linearLayout6Id.
   public static final LinearLayout getLinearLayout6(@final_ Fragment $this$linearLayout6) {
      b_2.OooOOOo($this$linearLayout6, "<this>");
      return ((try_)$this$linearLayout6).findViewByIdCached((try_)$this$linearLayout6, R.id.linearLayout6Id, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout6(@final_ Activity $this$linearLayout6) {
      b_2.OooOOOo($this$linearLayout6, "<this>");
      return ((try_)$this$linearLayout6).findViewByIdCached((try_)$this$linearLayout6, R.id.linearLayout6Id, LinearLayout.class);
   }

   // Private try_ form for linearLayout6Id.
   private static final LinearLayout getLinearLayout6(try_ $this$linearLayout6) {
      return $this$linearLayout6.findViewByIdCached($this$linearLayout6, R.id.linearLayout6Id, LinearLayout.class);
   }

   // Fragment getter for linearLayout5Id, declared apart from its Activity getter; both must keep
   // the same id and class literal.
   public static final LinearLayout getLinearLayout5(@final_ Fragment $this$linearLayout5) {
      b_2.OooOOOo($this$linearLayout5, "<this>");
      return ((try_)$this$linearLayout5).findViewByIdCached((try_)$this$linearLayout5, R.id.linearLayout5Id, LinearLayout.class);
   }

   // Activity getter for linearLayout7Id.
   public static final LinearLayout getLinearLayout7(@final_ Activity $this$linearLayout7) {
      b_2.OooOOOo($this$linearLayout7, "<this>");
      return ((try_)$this$linearLayout7).findViewByIdCached((try_)$this$linearLayout7, R.id.linearLayout7Id, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout7(@final_ Fragment $this$linearLayout7) {
      b_2.OooOOOo($this$linearLayout7, "<this>");
      return ((try_)$this$linearLayout7).findViewByIdCached((try_)$this$linearLayout7, R.id.linearLayout7Id, LinearLayout.class);
   }

   // Private try_ form for linearLayout7Id.
   private static final LinearLayout getLinearLayout7(try_ $this$linearLayout7) {
      return $this$linearLayout7.findViewByIdCached($this$linearLayout7, R.id.linearLayout7Id, LinearLayout.class);
   }

   // Activity getter for linearLayout8Id, the highest linear layout id here.
   public static final LinearLayout getLinearLayout8(@final_ Activity $this$linearLayout8) {
      b_2.OooOOOo($this$linearLayout8, "<this>");
      return ((try_)$this$linearLayout8).findViewByIdCached((try_)$this$linearLayout8, R.id.linearLayout8Id, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout8(@final_ Fragment $this$linearLayout8) {
      b_2.OooOOOo($this$linearLayout8, "<this>");
      return ((try_)$this$linearLayout8).findViewByIdCached((try_)$this$linearLayout8, R.id.linearLayout8Id, LinearLayout.class);
   }

   // Private try_ form for linearLayout8Id.
   private static final LinearLayout getLinearLayout8(try_ $this$linearLayout8) {
      return $this$linearLayout8.findViewByIdCached($this$linearLayout8, R.id.linearLayout8Id, LinearLayout.class);
   }

   // Requests SelectableActionMenuTextView.class rather than TextView.class, so callers get the
   // widget type declared here as the return type.
   public static final SelectableActionMenuTextView getActionMenuTextView1(@final_ Activity $this$actionMenuTextView1) {
      b_2.OooOOOo($this$actionMenuTextView1, "<this>");
      return ((try_)$this$actionMenuTextView1).findViewByIdCached((try_)$this$actionMenuTextView1, R.id.actionMenuTextView1Id, SelectableActionMenuTextView.class);
   }

   // Private try_ form for actionMenuTextView1Id.
   private static final SelectableActionMenuTextView getActionMenuTextView1(try_ $this$actionMenuTextView1) {
      return $this$actionMenuTextView1.findViewByIdCached($this$actionMenuTextView1, R.id.actionMenuTextView1Id, SelectableActionMenuTextView.class);
   }

   public static final SelectableActionMenuTextView getActionMenuTextView1(@final_ Fragment $this$actionMenuTextView1) {
      b_2.OooOOOo($this$actionMenuTextView1, "<this>");
      return ((try_)$this$actionMenuTextView1).findViewByIdCached((try_)$this$actionMenuTextView1, R.id.actionMenuTextView1Id, SelectableActionMenuTextView.class);
   }

   // Requests FlowLayout.class for flowLayout1Id; the return type is the app's FlowLayout widget,
   // not a platform layout.
   public static final FlowLayout getFlowLayout1(@final_ Activity $this$flowLayout1) {
      b_2.OooOOOo($this$flowLayout1, "<this>");
      return ((try_)$this$flowLayout1).findViewByIdCached((try_)$this$flowLayout1, R.id.flowLayout1Id, FlowLayout.class);
   }

   public static final FlowLayout getFlowLayout1(@final_ Fragment $this$flowLayout1) {
      b_2.OooOOOo($this$flowLayout1, "<this>");
      return ((try_)$this$flowLayout1).findViewByIdCached((try_)$this$flowLayout1, R.id.flowLayout1Id, FlowLayout.class);
   }

   // Private try_ form for flowLayout1Id.
   private static final FlowLayout getFlowLayout1(try_ $this$flowLayout1) {
      return $this$flowLayout1.findViewByIdCached($this$flowLayout1, R.id.flowLayout1Id, FlowLayout.class);
   }

   // Fragment getter for textView5Id; its Activity form appears further down, after the
   // flowLayout2Id getters.
   public static final TextView getTextView5(@final_ Fragment $this$textView5) {
      b_2.OooOOOo($this$textView5, "<this>");
      return ((try_)$this$textView5).findViewByIdCached((try_)$this$textView5, R.id.textView5Id, TextView.class);
   }

   // Private try_ form for textView5Id.
   private static final TextView getTextView5(try_ $this$textView5) {
      return $this$textView5.findViewByIdCached($this$textView5, R.id.textView5Id, TextView.class);
   }

   // Fragment getter for actionMenuTextView2Id, requesting SelectableActionMenuTextView.class like
   // the first action menu id.
   public static final SelectableActionMenuTextView getActionMenuTextView2(@final_ Fragment $this$actionMenuTextView2) {
      b_2.OooOOOo($this$actionMenuTextView2, "<this>");
      return ((try_)$this$actionMenuTextView2).findViewByIdCached((try_)$this$actionMenuTextView2, R.id.actionMenuTextView2Id, SelectableActionMenuTextView.class);
   }

   // Fragment getter for flowLayout2Id.
   public static final FlowLayout getFlowLayout2(@final_ Fragment $this$flowLayout2) {
      b_2.OooOOOo($this$flowLayout2, "<this>");
      return ((try_)$this$flowLayout2).findViewByIdCached((try_)$this$flowLayout2, R.id.flowLayout2Id, FlowLayout.class);
   }

   // Fragment getter for textView4Id; its Activity getter is the last method in this class.
   public static final TextView getTextView4(@final_ Fragment $this$textView4) {
      b_2.OooOOOo($this$textView4, "<this>");
      return ((try_)$this$textView4).findViewByIdCached((try_)$this$textView4, R.id.textView4Id, TextView.class);
   }

   // Private try_ form for flowLayout2Id.
   private static final FlowLayout getFlowLayout2(try_ $this$flowLayout2) {
      return $this$flowLayout2.findViewByIdCached($this$flowLayout2, R.id.flowLayout2Id, FlowLayout.class);
   }

   // Private try_ form for actionMenuTextView2Id.
   private static final SelectableActionMenuTextView getActionMenuTextView2(try_ $this$actionMenuTextView2) {
      return $this$actionMenuTextView2.findViewByIdCached($this$actionMenuTextView2, R.id.actionMenuTextView2Id, SelectableActionMenuTextView.class);
   }

   public static final TextView getTextView5(@final_ Activity $this$textView5) {
      b_2.OooOOOo($this$textView5, "<this>");
      return ((try_)$this$textView5).findViewByIdCached((try_)$this$textView5, R.id.textView5Id, TextView.class);
   }

   public static final FlowLayout getFlowLayout2(@final_ Activity $this$flowLayout2) {
      b_2.OooOOOo($this$flowLayout2, "<this>");
      return ((try_)$this$flowLayout2).findViewByIdCached((try_)$this$flowLayout2, R.id.flowLayout2Id, FlowLayout.class);
   }

   // Private try_ form for textView4Id.
   private static final TextView getTextView4(try_ $this$textView4) {
      return $this$textView4.findViewByIdCached($this$textView4, R.id.textView4Id, TextView.class);
   }

   public static final SelectableActionMenuTextView getActionMenuTextView2(@final_ Activity $this$actionMenuTextView2) {
      b_2.OooOOOo($this$actionMenuTextView2, "<this>");
      return ((try_)$this$actionMenuTextView2).findViewByIdCached((try_)$this$actionMenuTextView2, R.id.actionMenuTextView2Id, SelectableActionMenuTextView.class);
   }

   // Private try_ form for textView6Id; the public textView6Id getters come later.
   private static final TextView getTextView6(try_ $this$textView6) {
      return $this$textView6.findViewByIdCached($this$textView6, R.id.textView6Id, TextView.class);
   }

   // Private try_ form for linearLayout5Id, placed among the text view getters.
   private static final LinearLayout getLinearLayout5(try_ $this$linearLayout5) {
      return $this$linearLayout5.findViewByIdCached($this$linearLayout5, R.id.linearLayout5Id, LinearLayout.class);
   }

   // Fragment getter for textView7Id.
   public static final TextView getTextView7(@final_ Fragment $this$textView7) {
      b_2.OooOOOo($this$textView7, "<this>");
      return ((try_)$this$textView7).findViewByIdCached((try_)$this$textView7, R.id.textView7Id, TextView.class);
   }

   private static final TextView getTextView7(try_ $this$textView7) {
      return $this$textView7.findViewByIdCached($this$textView7, R.id.textView7Id, TextView.class);
   }

   // Activity getter for textView8Id.
   public static final TextView getTextView8(@final_ Activity $this$textView8) {
      b_2.OooOOOo($this$textView8, "<this>");
      return ((try_)$this$textView8).findViewByIdCached((try_)$this$textView8, R.id.textView8Id, TextView.class);
   }

   public static final TextView getTextView8(@final_ Fragment $this$textView8) {
      b_2.OooOOOo($this$textView8, "<this>");
      return ((try_)$this$textView8).findViewByIdCached((try_)$this$textView8, R.id.textView8Id, TextView.class);
   }

   // Private try_ form for textView9Id.
   private static final TextView getTextView9(try_ $this$textView9) {
      return $this$textView9.findViewByIdCached($this$textView9, R.id.textView9Id, TextView.class);
   }

   public static final TextView getTextView9(@final_ Fragment $this$textView9) {
      b_2.OooOOOo($this$textView9, "<this>");
      return ((try_)$this$textView9).findViewByIdCached((try_)$this$textView9, R.id.textView9Id, TextView.class);
   }

   // Private try_ form for textView8Id.
   private static final TextView getTextView8(try_ $this$textView8) {
      return $this$textView8.findViewByIdCached($this$textView8, R.id.textView8Id, TextView.class);
   }

   // Fragment getter for textView6Id.
   public static final TextView getTextView6(@final_ Fragment $this$textView6) {
      b_2.OooOOOo($this$textView6, "<this>");
      return ((try_)$this$textView6).findViewByIdCached((try_)$this$textView6, R.id.textView6Id, TextView.class);
   }

   // Private try_ form for textView10Id.
   private static final TextView getTextView10(try_ $this$textView10) {
      return $this$textView10.findViewByIdCached($this$textView10, R.id.textView10Id, TextView.class);
   }

   // Example: for an activity A implementing try_, returns A.findViewByIdCached(A,
   // R.id.textView10Id, TextView.class) after b_2.OooOOOo(A, "<this>").
   public static final TextView getTextView10(@final_ Activity $this$textView10) {
      b_2.OooOOOo($this$textView10, "<this>");
      return ((try_)$this$textView10).findViewByIdCached((try_)$this$textView10, R.id.textView10Id, TextView.class);
   }

   public static final TextView getTextView10(@final_ Fragment $this$textView10) {
      b_2.OooOOOo($this$textView10, "<this>");
      return ((try_)$this$textView10).findViewByIdCached((try_)$this$textView10, R.id.textView10Id, TextView.class);
   }

   // Private try_ form for textView3Id, placed well before its public getters.
   private static final TextView getTextView3(try_ $this$textView3) {
      return $this$textView3.findViewByIdCached($this$textView3, R.id.textView3Id, TextView.class);
   }

   // Activity getter for textView11Id, the highest text id here.
   public static final TextView getTextView11(@final_ Activity $this$textView11) {
      b_2.OooOOOo($this$textView11, "<this>");
      return ((try_)$this$textView11).findViewByIdCached((try_)$this$textView11, R.id.textView11Id, TextView.class);
   }

   public static final TextView getTextView11(@final_ Fragment $this$textView11) {
      b_2.OooOOOo($this$textView11, "<this>");
      return ((try_)$this$textView11).findViewByIdCached((try_)$this$textView11, R.id.textView11Id, TextView.class);
   }

   // Private try_ form for textView11Id.
   private static final TextView getTextView11(try_ $this$textView11) {
      return $this$textView11.findViewByIdCached($this$textView11, R.id.textView11Id, TextView.class);
   }

   // Activity getter for textView9Id.
   public static final TextView getTextView9(@final_ Activity $this$textView9) {
      b_2.OooOOOo($this$textView9, "<this>");
      return ((try_)$this$textView9).findViewByIdCached((try_)$this$textView9, R.id.textView9Id, TextView.class);
   }

   // Activity getter for textView6Id.
   public static final TextView getTextView6(@final_ Activity $this$textView6) {
      b_2.OooOOOo($this$textView6, "<this>");
      return ((try_)$this$textView6).findViewByIdCached((try_)$this$textView6, R.id.textView6Id, TextView.class);
   }

   // Activity getter for textView7Id.
   public static final TextView getTextView7(@final_ Activity $this$textView7) {
      b_2.OooOOOo($this$textView7, "<this>");
      return ((try_)$this$textView7).findViewByIdCached((try_)$this$textView7, R.id.textView7Id, TextView.class);
   }

   // Activity getter for textView2Id.
   public static final TextView getTextView2(@final_ Activity $this$textView2) {
      b_2.OooOOOo($this$textView2, "<this>");
      return ((try_)$this$textView2).findViewByIdCached((try_)$this$textView2, R.id.textView2Id, TextView.class);
   }

   // Private try_ form for textView2Id.
   private static final TextView getTextView2(try_ $this$textView2) {
      return $this$textView2.findViewByIdCached($this$textView2, R.id.textView2Id, TextView.class);
   }

   public static final TextView getTextView2(@final_ Fragment $this$textView2) {
      b_2.OooOOOo($this$textView2, "<this>");
      return ((try_)$this$textView2).findViewByIdCached((try_)$this$textView2, R.id.textView2Id, TextView.class);
   }

   // Activity getter for textView3Id.
   public static final TextView getTextView3(@final_ Activity $this$textView3) {
      b_2.OooOOOo($this$textView3, "<this>");
      return ((try_)$this$textView3).findViewByIdCached((try_)$this$textView3, R.id.textView3Id, TextView.class);
   }

   // Fragment getter for textView3Id.
   public static final TextView getTextView3(@final_ Fragment $this$textView3) {
      b_2.OooOOOo($this$textView3, "<this>");
      return ((try_)$this$textView3).findViewByIdCached((try_)$this$textView3, R.id.textView3Id, TextView.class);
   }

   // Activity getter for textView4Id; like every public getter here, it throws ClassCastException
   // at the cast if the activity does not implement try_.
   public static final TextView getTextView4(@final_ Activity $this$textView4) {
      b_2.OooOOOo($this$textView4, "<this>");
      return ((try_)$this$textView4).findViewByIdCached((try_)$this$textView4, R.id.textView4Id, TextView.class);
   }
}
