/*
 * Typed getters that look up the views of the word card AI sentence layout by resource ID, for a
 * host that is an Activity or a Fragment. Every view ID here has three overloads: a public one
 * taking an Activity, a public one taking a Fragment, and a private one taking a try_ directly.
 * Each public overload passes its receiver with the label "<this>" to b_2.OooOOOo, casts it to
 * try_, and asks that host's findViewByIdCached for the ID and expected class. The class holds no
 * state of its own. Whatever the lookup keeps belongs to the try_ host, so the same host gives the
 * lookup for every getter.
 */
package app.wordcard.layout;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;
import com.altatro.dict.ui.widget.AITipLayoutView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Synthetic view accessors for the word card AI sentence layout, for activities and fragments.
 */
@SourceDebugExtension("SMAP\nWordCardAiSentenceLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WordCardAiSentenceLayout.kt\nkotlinx/android/synthetic/main/word_card_ai_sentence_layout/WordCardAiSentenceLayoutKt\n*L\n1#1,162:1\n9#1:163\n9#1:164\n16#1:165\n16#1:166\n23#1:167\n23#1:168\n30#1:169\n30#1:170\n37#1:171\n37#1:172\n44#1:173\n44#1:174\n51#1:175\n51#1:176\n58#1:177\n58#1:178\n65#1:179\n65#1:180\n72#1:181\n72#1:182\n79#1:183\n79#1:184\n86#1:185\n86#1:186\n93#1:187\n93#1:188\n100#1:189\n100#1:190\n107#1:191\n107#1:192\n114#1:193\n114#1:194\n121#1:195\n121#1:196\n128#1:197\n128#1:198\n135#1:199\n135#1:200\n142#1:201\n142#1:202\n149#1:203\n149#1:204\n156#1:205\n156#1:206\n*S KotlinDebug\n*F\n+ 1 WordCardAiSentenceLayout.kt\nkotlinx/android/synthetic/main/word_card_ai_sentence_layout/WordCardAiSentenceLayoutKt\n*L\n11#1:163\n13#1:164\n18#1:165\n20#1:166\n25#1:167\n27#1:168\n32#1:169\n34#1:170\n39#1:171\n41#1:172\n46#1:173\n48#1:174\n53#1:175\n55#1:176\n60#1:177\n62#1:178\n67#1:179\n69#1:180\n74#1:181\n76#1:182\n81#1:183\n83#1:184\n88#1:185\n90#1:186\n95#1:187\n97#1:188\n102#1:189\n104#1:190\n109#1:191\n111#1:192\n116#1:193\n118#1:194\n123#1:195\n125#1:196\n130#1:197\n132#1:198\n137#1:199\n139#1:200\n144#1:201\n146#1:202\n151#1:203\n153#1:204\n158#1:205\n160#1:206\n*E\n")
public final class WordCardAiSentenceLayoutKt {
   /**
    * The Activity must also be a try_ at runtime. If it is not, the cast on the next lines throws
    * ClassCastException before any lookup happens. The ScrollView.class argument is the type
    * handed back, so it has to agree with the widget declared under R.id.scrollView.
    */
   public static final ScrollView getScrollView(@final_ Activity $this$scrollView) {
      b_2.OooOOOo($this$scrollView, "<this>");
      // The host goes both as the call target and as the first argument of findViewByIdCached.
      // Every accessor in this class repeats that pattern.
      try_ host = (try_)$this$scrollView;
      return host.findViewByIdCached(host, R.id.scrollView, ScrollView.class);
   }

   /**
    * Private overloads skip the b_2.OooOOOo call and the cast because the caller already holds a
    * try_. Being private, they can be called only from inside this class. Outside callers
    * therefore never see two applicable overloads for a host typed as both an Activity and a try_.
    */
   private static final TextView getTitleText(try_ $this$titleText) {
      return $this$titleText.findViewByIdCached($this$titleText, R.id.titleText, TextView.class);
   }

   /**
    * It follows the same steps as getScrollView. For example, getTitleText(activity) calls
    * b_2.OooOOOo(activity, "<this>"), then casts activity to try_. It then returns
    * findViewByIdCached(host, R.id.titleText, TextView.class).
    */
   public static final TextView getTitleText(@final_ Activity $this$titleText) {
      b_2.OooOOOo($this$titleText, "<this>");
      try_ host = (try_)$this$titleText;
      return host.findViewByIdCached(host, R.id.titleText, TextView.class);
   }

   public static final TextView getSubtitleText(@final_ Activity $this$subtitleText) {
      b_2.OooOOOo($this$subtitleText, "<this>");
      try_ host = (try_)$this$subtitleText;
      return host.findViewByIdCached(host, R.id.subtitleText, TextView.class);
   }

   private static final TextView getSubtitleText(try_ $this$subtitleText) {
      return $this$subtitleText.findViewByIdCached($this$subtitleText, R.id.subtitleText, TextView.class);
   }

   /**
    * The body text is read as a plain TextView. A caller needing a subclass must cast the result
    * itself, because the lookup is asked only for TextView.class.
    */
   public static final TextView getBodyText(@final_ Activity $this$bodyText) {
      b_2.OooOOOo($this$bodyText, "<this>");
      try_ host = (try_)$this$bodyText;
      return host.findViewByIdCached(host, R.id.bodyText, TextView.class);
   }

   private static final TextView getBodyText(try_ $this$bodyText) {
      return $this$bodyText.findViewByIdCached($this$bodyText, R.id.bodyText, TextView.class);
   }

   public static final TextView getFooterText(@final_ Activity $this$footerText) {
      b_2.OooOOOo($this$footerText, "<this>");
      try_ host = (try_)$this$footerText;
      return host.findViewByIdCached(host, R.id.footerText, TextView.class);
   }

   private static final TextView getFooterText(try_ $this$footerText) {
      return $this$footerText.findViewByIdCached($this$footerText, R.id.footerText, TextView.class);
   }

   private static final TextView getDetailText(try_ $this$detailText) {
      return $this$detailText.findViewByIdCached($this$detailText, R.id.detailText, TextView.class);
   }

   public static final TextView getDetailText(@final_ Activity $this$detailText) {
      b_2.OooOOOo($this$detailText, "<this>");
      try_ host = (try_)$this$detailText;
      return host.findViewByIdCached(host, R.id.detailText, TextView.class);
   }

   /**
    * It is the only accessor typed as EditText. Passing EditText.class lets callers edit the text
    * without a cast at the call site.
    */
   public static final EditText getInputField(@final_ Activity $this$inputField) {
      b_2.OooOOOo($this$inputField, "<this>");
      try_ host = (try_)$this$inputField;
      return host.findViewByIdCached(host, R.id.inputField, EditText.class);
   }

   private static final EditText getInputField(try_ $this$inputField) {
      return $this$inputField.findViewByIdCached($this$inputField, R.id.inputField, EditText.class);
   }

   public static final TextView getHeaderText(@final_ Activity $this$headerText) {
      b_2.OooOOOo($this$headerText, "<this>");
      try_ host = (try_)$this$headerText;
      return host.findViewByIdCached(host, R.id.headerText, TextView.class);
   }

   private static final TextView getHeaderText(try_ $this$headerText) {
      return $this$headerText.findViewByIdCached($this$headerText, R.id.headerText, TextView.class);
   }

   private static final AITipLayoutView getAiTipLayout(try_ $this$aiTipLayout) {
      return $this$aiTipLayout.findViewByIdCached($this$aiTipLayout, R.id.aiTipLayout, AITipLayoutView.class);
   }

   /**
    * It returns the project widget AITipLayoutView rather than a framework type. A layout change
    * that swaps the widget under R.id.aiTipLayout must change this class literal as well.
    */
   public static final AITipLayoutView getAiTipLayout(@final_ Activity $this$aiTipLayout) {
      b_2.OooOOOo($this$aiTipLayout, "<this>");
      try_ host = (try_)$this$aiTipLayout;
      return host.findViewByIdCached(host, R.id.aiTipLayout, AITipLayoutView.class);
   }

   public static final ImageView getLogoImage(@final_ Activity $this$logoImage) {
      b_2.OooOOOo($this$logoImage, "<this>");
      try_ host = (try_)$this$logoImage;
      return host.findViewByIdCached(host, R.id.logoImage, ImageView.class);
   }

   /**
    * The ImageButton type here is paired with the Fragment overload further down. Both name
    * R.id.actionButton with ImageButton.class, so they must be changed together.
    */
   public static final ImageButton getActionButton(@final_ Activity $this$actionButton) {
      b_2.OooOOOo($this$actionButton, "<this>");
      try_ host = (try_)$this$actionButton;
      return host.findViewByIdCached(host, R.id.actionButton, ImageButton.class);
   }

   /**
    * The Fragment overloads work like the Activity ones. The cast needs the Fragment object itself
    * to be a try_, not its host Activity. getFooterText(fragment) therefore goes through
    * b_2.OooOOOo(fragment, "<this>") and the cast to try_. It then calls findViewByIdCached(host,
    * R.id.footerText, TextView.class).
    */
   public static final TextView getFooterText(@final_ Fragment $this$footerText) {
      b_2.OooOOOo($this$footerText, "<this>");
      try_ host = (try_)$this$footerText;
      return host.findViewByIdCached(host, R.id.footerText, TextView.class);
   }

   /**
    * It is typed as plain View. Only the View API is available on the result unless the caller
    * casts.
    */
   public static final View getContentView(@final_ Activity $this$contentView) {
      b_2.OooOOOo($this$contentView, "<this>");
      try_ host = (try_)$this$contentView;
      return host.findViewByIdCached(host, R.id.contentView, View.class);
   }

   private static final View getContentView(try_ $this$contentView) {
      return $this$contentView.findViewByIdCached($this$contentView, R.id.contentView, View.class);
   }

   /**
    * Each ID has one Activity overload, one Fragment overload and one private try_ overload.
    * Renaming an ID in the layout means updating all three R.id references for it.
    */
   public static final LinearLayout getButtonRow(@final_ Activity $this$buttonRow) {
      b_2.OooOOOo($this$buttonRow, "<this>");
      try_ host = (try_)$this$buttonRow;
      return host.findViewByIdCached(host, R.id.buttonRow, LinearLayout.class);
   }

   public static final LinearLayout getButtonRow(@final_ Fragment $this$buttonRow) {
      b_2.OooOOOo($this$buttonRow, "<this>");
      try_ host = (try_)$this$buttonRow;
      return host.findViewByIdCached(host, R.id.buttonRow, LinearLayout.class);
   }

   private static final LinearLayout getButtonRow(try_ $this$buttonRow) {
      return $this$buttonRow.findViewByIdCached($this$buttonRow, R.id.buttonRow, LinearLayout.class);
   }

   private static final RelativeLayout getBottomLayout(try_ $this$bottomLayout) {
      return $this$bottomLayout.findViewByIdCached($this$bottomLayout, R.id.bottomLayout, RelativeLayout.class);
   }

   /**
    * Java picks between the Activity and Fragment overloads by the static type of the argument. A
    * variable typed as Object or as try_ only matches the private overload, which outside callers
    * cannot reach.
    */
   public static final RelativeLayout getBottomLayout(@final_ Activity $this$bottomLayout) {
      b_2.OooOOOo($this$bottomLayout, "<this>");
      try_ host = (try_)$this$bottomLayout;
      return host.findViewByIdCached(host, R.id.bottomLayout, RelativeLayout.class);
   }

   public static final RelativeLayout getBottomLayout(@final_ Fragment $this$bottomLayout) {
      b_2.OooOOOo($this$bottomLayout, "<this>");
      try_ host = (try_)$this$bottomLayout;
      return host.findViewByIdCached(host, R.id.bottomLayout, RelativeLayout.class);
   }

   /**
    * AIWordSentenceView is a project view type. The lookup is asked for exactly that class, so the
    * result can be used with that class's own methods directly.
    */
   public static final AIWordSentenceView getSentenceView(@final_ Activity $this$sentenceView) {
      b_2.OooOOOo($this$sentenceView, "<this>");
      try_ host = (try_)$this$sentenceView;
      return host.findViewByIdCached(host, R.id.sentenceView, AIWordSentenceView.class);
   }

   public static final AIWordSentenceView getSentenceView(@final_ Fragment $this$sentenceView) {
      b_2.OooOOOo($this$sentenceView, "<this>");
      try_ host = (try_)$this$sentenceView;
      return host.findViewByIdCached(host, R.id.sentenceView, AIWordSentenceView.class);
   }

   /**
    * It is an ImageButton lookup under its own ID, R.id.speakButton. It is separate from
    * R.id.actionButton even though both return the same widget type.
    */
   public static final ImageButton getSpeakButton(@final_ Activity $this$speakButton) {
      b_2.OooOOOo($this$speakButton, "<this>");
      try_ host = (try_)$this$speakButton;
      return host.findViewByIdCached(host, R.id.speakButton, ImageButton.class);
   }

   private static final ImageButton getSpeakButton(try_ $this$speakButton) {
      return $this$speakButton.findViewByIdCached($this$speakButton, R.id.speakButton, ImageButton.class);
   }

   /**
    * FrameLayout is returned so callers can add or replace children in this container without
    * casting.
    */
   public static final FrameLayout getFrameContainer(@final_ Activity $this$frameContainer) {
      b_2.OooOOOo($this$frameContainer, "<this>");
      try_ host = (try_)$this$frameContainer;
      return host.findViewByIdCached(host, R.id.frameContainer, FrameLayout.class);
   }

   private static final FrameLayout getFrameContainer(try_ $this$frameContainer) {
      return $this$frameContainer.findViewByIdCached($this$frameContainer, R.id.frameContainer, FrameLayout.class);
   }

   public static final RelativeLayout getTopLayout(@final_ Activity $this$topLayout) {
      b_2.OooOOOo($this$topLayout, "<this>");
      try_ host = (try_)$this$topLayout;
      return host.findViewByIdCached(host, R.id.topLayout, RelativeLayout.class);
   }

   private static final RelativeLayout getTopLayout(try_ $this$topLayout) {
      return $this$topLayout.findViewByIdCached($this$topLayout, R.id.topLayout, RelativeLayout.class);
   }

   /**
    * It matches the Activity getSubtitleText except for the receiver type. Both ask for
    * R.id.subtitleText as a TextView, so the two must keep the same class literal.
    */
   public static final TextView getSubtitleText(@final_ Fragment $this$subtitleText) {
      b_2.OooOOOo($this$subtitleText, "<this>");
      try_ host = (try_)$this$subtitleText;
      return host.findViewByIdCached(host, R.id.subtitleText, TextView.class);
   }

   public static final TextView getDetailText(@final_ Fragment $this$detailText) {
      b_2.OooOOOo($this$detailText, "<this>");
      try_ host = (try_)$this$detailText;
      return host.findViewByIdCached(host, R.id.detailText, TextView.class);
   }

   public static final ImageButton getActionButton(@final_ Fragment $this$actionButton) {
      b_2.OooOOOo($this$actionButton, "<this>");
      try_ host = (try_)$this$actionButton;
      return host.findViewByIdCached(host, R.id.actionButton, ImageButton.class);
   }

   /**
    * Like getContentView and getDivider, it returns a bare View. Any more specific widget under
    * R.id.secondaryView is not exposed through this type.
    */
   public static final View getSecondaryView(@final_ Activity $this$secondaryView) {
      b_2.OooOOOo($this$secondaryView, "<this>");
      try_ host = (try_)$this$secondaryView;
      return host.findViewByIdCached(host, R.id.secondaryView, View.class);
   }

   public static final View getSecondaryView(@final_ Fragment $this$secondaryView) {
      b_2.OooOOOo($this$secondaryView, "<this>");
      try_ host = (try_)$this$secondaryView;
      return host.findViewByIdCached(host, R.id.secondaryView, View.class);
   }

   /**
    * SelectableActionMenuTextView is a project text widget. Asking for that exact class lets
    * callers use its own API on the result without a cast.
    */
   public static final SelectableActionMenuTextView getActionMenuText(@final_ Activity $this$actionMenuText) {
      b_2.OooOOOo($this$actionMenuText, "<this>");
      try_ host = (try_)$this$actionMenuText;
      return host.findViewByIdCached(host, R.id.actionMenuText, SelectableActionMenuTextView.class);
   }

   private static final SelectableActionMenuTextView getActionMenuText(try_ $this$actionMenuText) {
      return $this$actionMenuText.findViewByIdCached($this$actionMenuText, R.id.actionMenuText, SelectableActionMenuTextView.class);
   }

   /**
    * This private try_ overload sits apart from its public ScrollView siblings. Method order has
    * no effect on overload resolution in Java.
    */
   private static final ScrollView getScrollView(try_ $this$scrollView) {
      return $this$scrollView.findViewByIdCached($this$scrollView, R.id.scrollView, ScrollView.class);
   }

   private static final ImageButton getActionButton(try_ $this$actionButton) {
      return $this$actionButton.findViewByIdCached($this$actionButton, R.id.actionButton, ImageButton.class);
   }

   public static final TextView getHeaderText(@final_ Fragment $this$headerText) {
      b_2.OooOOOo($this$headerText, "<this>");
      try_ host = (try_)$this$headerText;
      return host.findViewByIdCached(host, R.id.headerText, TextView.class);
   }

   public static final ImageView getLogoImage(@final_ Fragment $this$logoImage) {
      b_2.OooOOOo($this$logoImage, "<this>");
      try_ host = (try_)$this$logoImage;
      return host.findViewByIdCached(host, R.id.logoImage, ImageView.class);
   }

   public static final TextView getTitleText(@final_ Fragment $this$titleText) {
      b_2.OooOOOo($this$titleText, "<this>");
      try_ host = (try_)$this$titleText;
      return host.findViewByIdCached(host, R.id.titleText, TextView.class);
   }

   public static final TextView getBodyText(@final_ Fragment $this$bodyText) {
      b_2.OooOOOo($this$bodyText, "<this>");
      try_ host = (try_)$this$bodyText;
      return host.findViewByIdCached(host, R.id.bodyText, TextView.class);
   }

   /**
    * The Fragment version pairs with the Activity getActionMenuText above. The ID and class
    * literal must stay in step between the two.
    */
   public static final SelectableActionMenuTextView getActionMenuText(@final_ Fragment $this$actionMenuText) {
      b_2.OooOOOo($this$actionMenuText, "<this>");
      try_ host = (try_)$this$actionMenuText;
      return host.findViewByIdCached(host, R.id.actionMenuText, SelectableActionMenuTextView.class);
   }

   /**
    * It gives the Fragment side the same EditText typing as the Activity getInputField. The host
    * still has to be a try_ for the cast to succeed.
    */
   public static final EditText getInputField(@final_ Fragment $this$inputField) {
      b_2.OooOOOo($this$inputField, "<this>");
      try_ host = (try_)$this$inputField;
      return host.findViewByIdCached(host, R.id.inputField, EditText.class);
   }

   public static final FrameLayout getFrameContainer(@final_ Fragment $this$frameContainer) {
      b_2.OooOOOo($this$frameContainer, "<this>");
      try_ host = (try_)$this$frameContainer;
      return host.findViewByIdCached(host, R.id.frameContainer, FrameLayout.class);
   }

   public static final RelativeLayout getTopLayout(@final_ Fragment $this$topLayout) {
      b_2.OooOOOo($this$topLayout, "<this>");
      try_ host = (try_)$this$topLayout;
      return host.findViewByIdCached(host, R.id.topLayout, RelativeLayout.class);
   }

   public static final ScrollView getScrollView(@final_ Fragment $this$scrollView) {
      b_2.OooOOOo($this$scrollView, "<this>");
      try_ host = (try_)$this$scrollView;
      return host.findViewByIdCached(host, R.id.scrollView, ScrollView.class);
   }

   /**
    * R.id.iconImage and R.id.logoImage both return ImageView but are distinct IDs. Swapping them
    * would show the wrong image with no type error.
    */
   public static final ImageView getIconImage(@final_ Activity $this$iconImage) {
      b_2.OooOOOo($this$iconImage, "<this>");
      try_ host = (try_)$this$iconImage;
      return host.findViewByIdCached(host, R.id.iconImage, ImageView.class);
   }

   public static final ImageView getIconImage(@final_ Fragment $this$iconImage) {
      b_2.OooOOOo($this$iconImage, "<this>");
      try_ host = (try_)$this$iconImage;
      return host.findViewByIdCached(host, R.id.iconImage, ImageView.class);
   }

   public static final ImageButton getSpeakButton(@final_ Fragment $this$speakButton) {
      b_2.OooOOOo($this$speakButton, "<this>");
      try_ host = (try_)$this$speakButton;
      return host.findViewByIdCached(host, R.id.speakButton, ImageButton.class);
   }

   /**
    * It is a View lookup under R.id.divider. No narrower type is requested, so only View methods
    * apply to the result.
    */
   public static final View getDivider(@final_ Activity $this$divider) {
      b_2.OooOOOo($this$divider, "<this>");
      try_ host = (try_)$this$divider;
      return host.findViewByIdCached(host, R.id.divider, View.class);
   }

   public static final View getDivider(@final_ Fragment $this$divider) {
      b_2.OooOOOo($this$divider, "<this>");
      try_ host = (try_)$this$divider;
      return host.findViewByIdCached(host, R.id.divider, View.class);
   }

   /**
    * The Fragment overload returns the same AITipLayoutView type as the Activity overload. Both
    * depend on the Fragment or Activity being a try_.
    */
   public static final AITipLayoutView getAiTipLayout(@final_ Fragment $this$aiTipLayout) {
      b_2.OooOOOo($this$aiTipLayout, "<this>");
      try_ host = (try_)$this$aiTipLayout;
      return host.findViewByIdCached(host, R.id.aiTipLayout, AITipLayoutView.class);
   }

   public static final View getContentView(@final_ Fragment $this$contentView) {
      b_2.OooOOOo($this$contentView, "<this>");
      try_ host = (try_)$this$contentView;
      return host.findViewByIdCached(host, R.id.contentView, View.class);
   }

   /**
    * It takes the try_ host directly and performs no b_2.OooOOOo call. Any checking of the host is
    * left to whoever obtained that try_ reference.
    */
   private static final AIWordSentenceView getSentenceView(try_ $this$sentenceView) {
      return $this$sentenceView.findViewByIdCached($this$sentenceView, R.id.sentenceView, AIWordSentenceView.class);
   }

   private static final ImageView getIconImage(try_ $this$iconImage) {
      return $this$iconImage.findViewByIdCached($this$iconImage, R.id.iconImage, ImageView.class);
   }

   private static final View getDivider(try_ $this$divider) {
      return $this$divider.findViewByIdCached($this$divider, R.id.divider, View.class);
   }

   private static final View getSecondaryView(try_ $this$secondaryView) {
      return $this$secondaryView.findViewByIdCached($this$secondaryView, R.id.secondaryView, View.class);
   }

   /**
    * It is the last of the private try_ overloads and mirrors the public getLogoImage pair. It
    * uses the same ID and ImageView.class, so all three stay consistent when the layout changes.
    */
   private static final ImageView getLogoImage(try_ $this$logoImage) {
      return $this$logoImage.findViewByIdCached($this$logoImage, R.id.logoImage, ImageView.class);
   }
}
