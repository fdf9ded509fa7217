/*
 * Shows a bottom-sheet dialog that presents membership benefits as a looping card carousel and
 * sends the user to a purchase web page. On creation, the layout is inflated with a themed
 * inflater. The card list is built from string arrays and filtered by the isTingApp() and
 * isEnLanguage() checks, padded for wrap-around, and bound to a ViewPager2 whose page callback
 * receives this dialog. Behind the cards, ivCardBg shows a gradient chosen by position, and
 * playBgAnim swaps in a cross-fading TransitionDrawable picked by position and direction. The
 * purchase button text, promo text and product key come from a JSON record in preferences, read
 * once through the lazy vipInfo.
 */
package com.altatro.dict.ui.widget

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import app.callback.DictLookup
import app.callback.EncodedStrings
import app.callback.StringDecoder
import app.dailystart.VipItem
import app.dailystart.VipPagerAdapter
import app.env.EnvironmentCheck
import app.env.EuApplication
import androidx.core.content.res.ResourcesCompat

import com.altatro.activity.PrivacyActivity
import com.altatro.dict.DictCloudApi
import com.altatro.dict.NativeSettings
import com.altatro.dict.R
import com.altatro.dict.activity.pref.PurchaseWebActivity
import com.altatro.dict.ui.widget.dialog.DictBaseBottomDialog
import com.altatro.recite.widget.CountIndicatorView
import com.altatro.utils.EuUtil

import java.util.concurrent.atomic.AtomicReference

import kotlin.math.abs

import org.json.JSONObject

/**
 * The hosting activity supplies resources, inflation and the launching of the purchase page.
 * imgIndex picks the card shown first and falls back to the first card when it is not a valid
 * index into the filtered list.
 */
open class VIPBottomDialog(
  val mContext: Activity,
  val imgIndex: Int
) :
  DictBaseBottomDialog(mContext) {
  val TAG: String = javaClass.simpleName
  /**
   * Chosen once at construction by isTingApp(). initCardInfoList reads these arrays by card index,
   * so each one needs an entry for every index its branch can reach: 0 to 3 when isTingApp() is
   * true, and up to 7 otherwise.
   */
  val VIP_CARD_TITLES: Array<String> =
    if (isTingApp()) mContext.resources.getStringArray(R.array.Oooooo)
    else mContext.resources.getStringArray(R.array.OooooOo)
  val VIP_CARD_INTROS: Array<String> =
    if (isTingApp()) mContext.resources.getStringArray(R.array.Oooooo0)
    else mContext.resources.getStringArray(R.array.OooooOO)
  /**
   * Suffix appended after purchaseButtonInfo on the purchase button.
   */
  val VIP_BUY: String = mContext.resources.getString(R.string.M7)
  /**
   * Parsed from preferences on first access and then cached, including a null result, so a record
   * written later is not seen by this dialog instance.
   */
  val vipInfo: VIPDialogInfo? by lazy { getLocalVIPInfo() }
  /**
   * Top margins in dp for the purchase button; setPurchaseBtn picks one and converts it with
   * dpToPx.
   */
  val BTN_MARGIN_TOP_MIN = 372.00
  val BTN_MARGIN_TOP_MAX = 422.00
  /**
   * Background image behind the carousel. It is set in setCardViewPager and replaced by
   * playBgAnim, so it stays null until onCreate has built the pager.
   */
  var ivCardBg: ImageView? = null

  /**
   * Walks card indices 0 to 7 and keeps a subset. Cards 0, 2 and 3 are always kept; card 1 is kept
   * unless isTingApp() is true and isEnLanguage() is false; cards 4 to 7 are kept only when both
   * checks are false. That yields 8 cards when both checks are false, 4 when isEnLanguage() is
   * true, and 3 when only isTingApp() is true. Icons and backgrounds are looked up by card index,
   * not by position in the returned list.
   */
  private fun initCardInfoList(): MutableList<VipItem> {
    return ArrayList<VipItem>().apply {
      for (index in 0 until 8) {
        when {
          index < 4 -> {
            if (index == 1) {
              if (!isTingApp() || (isTingApp() && isEnLanguage())) {
                add(
                  VipItem(
                    VIP_CARD_TITLES[index],
                    VIP_CARD_INTROS[index],
                    getCardIcon(index),
                    getCardBg(index),
                  )
                )
              }
            } else {
              add(
                VipItem(
                  VIP_CARD_TITLES[index],
                  VIP_CARD_INTROS[index],
                  getCardIcon(index),
                  getCardBg(index),
                )
              )
            }
          }

          else -> {
            if (!isTingApp() && !isEnLanguage()) {
              // Card 6's intro is passed to String.format with the OooO0O0 string as both
              // arguments; every other card uses its intro as it stands.
              val desc = if (index == 6) {
                String.format(
                  VIP_CARD_INTROS[index],
                  mContext.getString(R.string.OooO0O0),
                  mContext.getString(R.string.OooO0O0)
                )
              } else VIP_CARD_INTROS[index]
              add(
                VipItem(
                  VIP_CARD_TITLES[index],
                  desc,
                  getCardIcon(index),
                  getCardBg(index),
                )
              )
            }
          }
        }
      }
    }
  }

  /**
   * Compares a decoded constant with the OooO00o string resource; setPromo makes the same
   * comparison to decide whether to remove the promo row.
   */
  private fun isEnLanguage(): Boolean {
    return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == mContext.getString(R.string.OooO00o)
  }

  /**
   * Maps a card index 0 to 7 to its card background, using a separate table when isTingApp() is
   * true. An out-of-range index falls back to the index-0 entry of the chosen table.
   */
  private fun getCardBg(index: Int): Int {
    return if (isTingApp()) when (index) {
      0 -> R.drawable.o00OoooO
      1 -> R.drawable.o00OooOO
      2 -> R.drawable.o00Ooooo
      3 -> R.drawable.o00o000
      4 -> R.drawable.o00o0000
      5 -> R.drawable.o00o000
      6 -> R.drawable.o00o000O
      7 -> R.drawable.o00o000o
      else -> R.drawable.o00OoooO
    } else when (index) {
      0 -> R.drawable.o00OooOO
      1 -> R.drawable.o0O00o0
      2 -> R.drawable.o00OoooO
      3 -> R.drawable.o00Ooooo
      4 -> R.drawable.o00o0000
      5 -> R.drawable.o00o000
      6 -> R.drawable.o00o000O
      7 -> R.drawable.o00o000o
      else -> R.drawable.o00OooOO
    }
  }

  /**
   * Same shape as getCardBg, but for the card icon. Both tables share their entries for indices 4
   * to 7 and fall back to the index-0 entry.
   */
  private fun getCardIcon(index: Int): Int {
    return if (isTingApp()) when (index) {
      0 -> R.drawable.oo0OOo00
      1 -> R.drawable.oo0OOo0o
      2 -> R.drawable.oo0OOoO
      3 -> R.drawable.oo0OOoo0
      4 -> R.drawable.oo0OOooo
      5 -> R.drawable.oo0Oo000
      6 -> R.drawable.oo0Oo00
      7 -> R.drawable.oo0Oo00O
      else -> R.drawable.oo0OOo00
    } else when (index) {
      0 -> R.drawable.oo0OOOoo
      1 -> R.drawable.oo0OOo0
      2 -> R.drawable.oo0OOo
      3 -> R.drawable.oo0OOoOo
      4 -> R.drawable.oo0OOooo
      5 -> R.drawable.oo0Oo000
      6 -> R.drawable.oo0Oo00
      7 -> R.drawable.oo0Oo00O
      else -> R.drawable.oo0OOOoo
    }
  }

  /**
   * Example with 8 cards and imgIndex 3: the padded list has 11 pages, the pager opens on page 5
   * without animation, and the indicator shows 8 items with item 3 selected.
   */
  private fun setCardViewPager(vipCardInfoList: MutableList<VipItem>) {
    val finalList = transformListAndAddThree(vipCardInfoList)
    val originalDataSize = vipCardInfoList.size
    val finalListSize = finalList.size
    val viewPager = findViewById<ViewPager2>(R.id.Pb)
    // Keeps three pages on each side of the current one alive, so neighbouring cards are already
    // laid out when a swipe begins.
    viewPager?.offscreenPageLimit = 3
    viewPager?.adapter = VipPagerAdapter(finalList)
    val indicatorView = findViewById<CountIndicatorView>(R.id.nc)
    // An imgIndex outside the filtered list, such as 6 when only 4 cards remain, falls back to
    // card 0.
    val startIndex = if (imgIndex in vipCardInfoList.indices) imgIndex else 0
    // The padded list starts with two wrap-around cards, so the real card sits two pages further.
    viewPager?.setCurrentItem(startIndex + 2, false)
    indicatorView?.numberSelected = startIndex
    indicatorView?.setNumberOfItems(originalDataSize)
    indicatorView?.setItemSpacing(EuUtil.dpToPx(mContext, 10.0))
    // Mutable boxes seeded with the start page and the start card index, then handed to the page
    // callback so values can be carried from one callback to the next.
    val currentPositionRef = AtomicReference<Int?>(startIndex + 2)
    val selectedIndexRef = AtomicReference<Int?>(startIndex)
    ivCardBg = findViewById(R.id.oOOo0o)
    // The first background is a static gradient for the start card; playBgAnim later replaces it
    // with a transition.
    if (isTingApp()) {
      ivCardBg?.setImageDrawable(
        ResourcesCompat.getDrawable(
          mContext.resources,
          getTingCardGradientBg(startIndex),
          null
        )
      )
    } else {
      ivCardBg?.setImageDrawable(
        ResourcesCompat.getDrawable(
          mContext.resources,
          getEudicCardGradientBg(startIndex),
          null
        )
      )
    }
    // The callback gets the indicator, the real and padded list sizes, both boxes, this dialog and
    // the pager itself.
    viewPager?.registerOnPageChangeCallback(
      VIPBottomDialogSetCardViewPagerClosure(
        indicatorView,
        originalDataSize,
        selectedIndexRef,
        this,
        currentPositionRef,
        viewPager,
        finalListSize
      )
    )
  }

  /**
   * Wires two text links to PrivacyActivity.openPrivacyLink, each with its own string from the
   * com.altatro R class and false as the last argument.
   */
  private fun setLicenseBtn() {
    val btnLeft = findViewById<TextView>(R.id.P9)
    btnLeft?.setOnClickListener {
      PrivacyActivity.openPrivacyLink(
        mContext.getString(com.altatro.R.string.N5),
        mContext,
        false
      )
    }
    val btnMid = findViewById<TextView>(R.id.R9)
    btnMid?.setOnClickListener {
      PrivacyActivity.openPrivacyLink(
        mContext.getString(com.altatro.R.string.I5),
        mContext,
        false
      )
    }
  }

  private fun setPurchaseBtn() {
    // Only a non-empty purchaseButtonInfo replaces the layout's default text, and the new text is
    // that value followed by VIP_BUY.
    if (vipInfo?.purchaseButtonInfo?.isNotEmpty() == true) {
      findViewById<AppButton>(R.id.o0O0o0OO)?.text =
        vipInfo?.purchaseButtonInfo + VIP_BUY
    }
    findViewById<LinearLayout>(R.id.o0O00000)?.visibility = View.GONE
    findViewById<AppButton>(R.id.o0O0o0OO)?.apply {
      val lp = this.layoutParams as ConstraintLayout.LayoutParams
      // The margin is 422dp when web debugging is off and isTingApp() is false, and 372dp
      // otherwise. The params are reassigned so the new margin takes effect.
      lp.topMargin = EuUtil.dpToPx(
        mContext,
        if ((!DictLookup.webDebugEnabled && !isTingApp())) BTN_MARGIN_TOP_MAX else BTN_MARGIN_TOP_MIN
      )
      this.layoutParams = lp
    }
    findViewById<AppButton>(R.id.o0O0o0OO)?.setOnClickListener {
      // Without a stored record there is no product key, so a short decoded message is shown and
      // nothing is opened.
      if (vipInfo == null) {
        Toast.makeText(
          mContext,
          StringDecoder.decode(byteArrayOf(), byteArrayOf()),
          Toast.LENGTH_SHORT
        ).show()
        return@setOnClickListener
      }
      // A logged-out user goes through checkLogin first. The purchase opens only when the callback
      // reports a login; otherwise the tap ends without feedback.
      if (!NativeSettings.isLoggedIn()) {
        DictCloudApi.getInstance().checkLogin { isLogin, _ ->
          if (isLogin) {
            openDirectPurchase(vipInfo!!.vipKey)
          }
        }
        return@setOnClickListener
      }
      openDirectPurchase(vipInfo!!.vipKey)
    }
    // Opens the general purchase page without a product key.
    findViewById<LinearLayout>(R.id.o0O00000)?.setOnClickListener {
      openPurchaseWithDetail()
    }
  }

  /**
   * Sizes the window to the full screen width and the parent height, then expands the sheet.
   * onScreenOrientationChanged repeats only the expand step.
   */
  private fun setViewConfig() {
    window?.setLayout(
      EuUtil.getScreenWidth(mContext),
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    expand()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The layout is inflated through a cloned inflater over a ContextThemeWrapper, so it takes the
    // theme from getAppThemeId(), which subclasses may override, rather than the activity's own
    // theme.
    val contextWrapper = ContextThemeWrapper(mContext, getAppThemeId())
    setContentView(
      LayoutInflater.from(mContext).cloneInContext(contextWrapper)
        .inflate(R.layout.o00OoOo0, null, false)
    )
    setViewConfig()
    val imgBtnClose = findViewById<ImageButton>(R.id.o00ooO)
    // In dark mode the close icon is tinted white; otherwise it keeps its drawable's colours.
    if (EuUtil.isDarkMode()) {
      imgBtnClose?.setColorFilter(Color.WHITE)
    }
    imgBtnClose?.setOnClickListener { dismiss() }
    // setContentView must run before these steps because each one looks up views in the inflated
    // layout. setCardViewPager also fills ivCardBg, which playBgAnim relies on.
    setCardViewPager(initCardInfoList())
    setPurchaseBtn()
    setLicenseBtn()
    setPromo()
  }

  private fun setPromo() {
    val promoView = findViewById<TextView>(R.id.Q9)
    // When the resource string equals the decoded constant (the same test as isEnLanguage()), the
    // promo row is removed from the layout.
    when (mContext.getString(R.string.OooO00o)) {
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
        findViewById<LinearLayout>(R.id.oooO0OO)?.visibility = View.GONE
      }

      else -> {
        // An empty promo hides the row but keeps its space. With no vipInfo, the length check is
        // not true, so the row stays visible.
        if (vipInfo?.promo?.length == 0) findViewById<LinearLayout>(R.id.oooO0OO)?.visibility =
          View.INVISIBLE
        promoView?.text = vipInfo?.promo
        // This listener stays registered and runs on every layout pass. Each time the text takes
        // more than one line, it shifts the view 16dp to the left and applies the o00o00
        // background.
        promoView?.viewTreeObserver?.addOnGlobalLayoutListener {
          if (promoView!!.lineCount > 1) {
            val lp = promoView.layoutParams as LinearLayout.LayoutParams
            lp.leftMargin = EuUtil.dpToPx(mContext, -16.0)
            promoView.layoutParams = lp
            promoView.background = mContext.getDrawable(R.drawable.o00o00)
          }
        }
      }
    }
    // Applied last, so when isTingApp() is true the row is hidden whatever the branches above did.
    if (isTingApp()) {
      findViewById<LinearLayout>(R.id.oooO0OO)?.visibility = View.GONE
    }
  }

  /**
   * Re-expands the sheet after rotation; the window width set in setViewConfig is not recomputed
   * here.
   */
  override fun onScreenOrientationChanged() {
    expand()
  }

  /**
   * Starts the purchase page with request code 1237. If this activity is embedded in a parent, the
   * parent starts it so the result is delivered there. The dialog is dismissed right after.
   */
  open fun openPurchaseWithDetail() {
    val intent = Intent(mContext, PurchaseWebActivity::class.java)
    when (mContext.getParent() != null) {
      true -> mContext.getParent().startActivityForResult(intent, 1237)
      else -> mContext.startActivityForResult(intent, 1237)
    }
    dismiss()
  }

  open fun openDirectPurchase(vipKey: String) {
    val intent = Intent(mContext, PurchaseWebActivity::class.java)
    // Two extras under decoded keys: a true flag and the product key taken from vipInfo.
    intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
    intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), vipKey)
    when (mContext.getParent() != null) {
      true -> mContext.getParent().startActivityForResult(intent, 1237)
      else -> mContext.startActivityForResult(intent, 1237)
    }
    dismiss()
  }

  /**
   * Example: moving from 0 to 3 animates from 2 to 3, and moving from 5 to 2 animates from 3 to 2.
   * A one-page step such as 4 to 5 keeps 4 as the start.
   */
  fun playBgAnim(fromPosition: Int, toPosition: Int) {
    // On jumps of more than one page, animate only from the neighbour of the target.
    val animPosition: Int = when {
      abs(fromPosition - toPosition) > 1 -> {
        if (fromPosition > toPosition) {
          toPosition + 1
        } else {
          toPosition - 1
        }

      }

      else -> {
        fromPosition
      }
    }
    // The table for the start position is picked by isTingApp(); the result replaces whatever
    // ivCardBg showed before.
    val animDrawable = if (isTingApp()) getAnimTing(
      animPosition,
      toPosition
    ) else getAnim(animPosition, toPosition)
    ivCardBg?.setImageDrawable(animDrawable)
    // With cross-fade enabled, the first layer fades out while the second fades in over 500ms,
    // instead of the second simply being drawn over the first.
    animDrawable.setCrossFadeEnabled(true)
    animDrawable.startTransition(500)
  }

  /**
   * Maps a pager card position to a static gradient, with separate tables for dark mode and light
   * mode; unknown positions use the position-0 entry.
   */
  private fun getEudicCardGradientBg(position: Int): Int {
    return when {
      EuUtil.isDarkMode() -> {
        when (position) {
          0 -> R.drawable.o00o00o0
          1 -> R.drawable.o00o00oO
          2 -> R.drawable.o00o0
          3 -> R.drawable.o00o0O0
          4 -> R.drawable.o00o0OO0
          5 -> R.drawable.o00o0OOO
          6 -> R.drawable.o00o0Oo0
          7 -> R.drawable.o00o0OoO
          else -> R.drawable.o00o00o0
        }
      }

      else -> {
        when (position) {
          0 -> R.drawable.o00o00Oo
          1 -> R.drawable.o00o00o
          2 -> R.drawable.o00o00oo
          3 -> R.drawable.o00o0O00
          4 -> R.drawable.o00o0O0O
          5 -> R.drawable.o00o0OO
          6 -> R.drawable.o00o0OOo
          7 -> R.drawable.o00o0Oo
          else -> R.drawable.o00o00Oo
        }
      }

    }
  }

  /**
   * Gradient tables for the isTingApp() case. There are four positions when isEnLanguage() is true
   * and three otherwise, matching the card counts initCardInfoList produces in those cases; other
   * positions fall back to position 0.
   */
  private fun getTingCardGradientBg(position: Int): Int {
    return when {
      isEnLanguage() -> when {
        EuUtil.isDarkMode() -> when (position) {
          0 -> R.drawable.o00o0
          1 -> R.drawable.o00o00o0
          2 -> R.drawable.o00o0O0
          3 -> R.drawable.o00o0OOO
          else -> R.drawable.o00o0
        }

        else -> when (position) {
          0 -> R.drawable.o00o00oo
          1 -> R.drawable.o00o00Oo
          2 -> R.drawable.o00o0O00
          3 -> R.drawable.o00o0OO
          else -> R.drawable.o00o00oo
        }

      }

      else -> when {
        EuUtil.isDarkMode() -> when (position) {
          0 -> R.drawable.o00o0
          1 -> R.drawable.o00o0O0
          2 -> R.drawable.o00o0OOO
          else -> R.drawable.o00o0
        }

        else -> when (position) {
          0 -> R.drawable.o00o00oo
          1 -> R.drawable.o00o0O00
          2 -> R.drawable.o00o0OO
          else -> R.drawable.o00o00oo
        }
      }
    }

  }

  /**
   * Picks the transition for a move starting at animPosition, keyed by animPosition + 1. Keys 2 to
   * 7 have one drawable for moving forward (animPosition < toPosition) and another for moving
   * back. Keys 1 and 8 have a single drawable each, and unknown keys reuse key 1's. The whole
   * result is cast to TransitionDrawable, so each resource listed must inflate to one.
   */
  fun getAnim(animPosition: Int, toPosition: Int): TransitionDrawable {
    return when {
      EuUtil.isDarkMode() -> when ((animPosition + 1)) {
        1 -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00o0oo0, null)
        2 -> when {
          animPosition < toPosition -> {
            ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOo, null)
          }

          else -> {
            ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oO00O, null)
          }
        }

        3 -> when {
          animPosition < toPosition -> {
            ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOOO0, null)
          }

          else -> {
            ResourcesCompat.getDrawable(mContext.resources, R.drawable.o0ooOO, null)

          }
        }

        4 -> when {
          animPosition < toPosition -> {
            ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOooO, null)
          }

          else -> {
            ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOOoO, null)
          }
        }

        5 -> when {
          animPosition < toPosition -> {
            ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOoOo, null)
          }

          else -> {
            ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOoO, null)
          }
        }

        6 -> when {
          animPosition < toPosition -> {
            ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oo0O0, null)
          }

          else -> {
            ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oo0, null)
          }
        }

        7 -> when {
          animPosition < toPosition -> {
            ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oo0o, null)
          }

          else -> {
            ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oo0Oo, null)
          }
        }

        8 -> {
          ResourcesCompat.getDrawable(mContext.resources, R.drawable.o0O0o, null)
        }

        else -> {
          ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00o0oo0, null)
        }
      }

      else -> {
        when ((animPosition + 1)) {
          1 -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00o0oOo, null)
          2 -> when {
            animPosition < toPosition -> ResourcesCompat.getDrawable(
              mContext.resources,
              R.drawable.o00oO00o,
              null
            )

            else -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oO000, null)
          }

          3 -> when {
            animPosition < toPosition -> ResourcesCompat.getDrawable(
              mContext.resources,
              R.drawable.o00oOO,
              null
            )

            else -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o0oOOo, null)
          }

          4 -> when {
            animPosition < toPosition -> ResourcesCompat.getDrawable(
              mContext.resources,
              R.drawable.o00oOo00,
              null
            )

            else -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOOo0, null)
          }

          5 -> when {
            animPosition < toPosition -> ResourcesCompat.getDrawable(
              mContext.resources,
              R.drawable.o00oOoOO,
              null
            )

            else -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOoO0, null)
          }

          6 -> when {
            animPosition < toPosition -> ResourcesCompat.getDrawable(
              mContext.resources,
              R.drawable.o00oo0OO,
              null
            )

            else -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oo00O, null)
          }

          7 -> when {
            animPosition < toPosition -> ResourcesCompat.getDrawable(
              mContext.resources,
              R.drawable.o00oo0o0,
              null
            )

            else -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oo0O, null)
          }

          8 -> {
            ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oo0oO, null)
          }

          else -> {
            ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00o0oOo, null)
          }
        }
      }
    } as TransitionDrawable
  }

  /**
   * Same scheme for the isTingApp() case. With isEnLanguage() true, keys 1 to 4 are used and only
   * keys 2 and 3 depend on direction. Otherwise keys 1 to 3 are used and only key 2 depends on
   * direction; unknown keys reuse key 1's drawable.
   */
  fun getAnimTing(animPosition: Int, toPosition: Int): TransitionDrawable {
    return when {
      isEnLanguage() -> when {
        EuUtil.isDarkMode() -> when ((animPosition + 1)) {
          1 -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oO0O0, null)
          2 -> when {
            animPosition < toPosition -> ResourcesCompat.getDrawable(
              mContext.resources,
              R.drawable.o00oo000,
              null
            )

            else -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00o0ooo, null)
          }

          3 -> when {
            animPosition < toPosition -> ResourcesCompat.getDrawable(
              mContext.resources,
              R.drawable.o00oOo0o,
              null
            )

            else -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOOOo, null)
          }

          4 -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOooo, null)
          else -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oO0O0, null)
        }

        else -> when ((animPosition + 1)) {
          1 -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oO0, null)
          2 -> when {
            animPosition < toPosition -> ResourcesCompat.getDrawable(
              mContext.resources,
              R.drawable.o00o,
              null
            )

            else -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00o0oo, null)
          }

          3 -> when {
            animPosition < toPosition -> ResourcesCompat.getDrawable(
              mContext.resources,
              R.drawable.o00oOo0O,
              null
            )

            else -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOOOO, null)
          }

          4 -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOoo0, null)
          else -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oO0, null)
        }
      }

      else -> when {
        EuUtil.isDarkMode() -> when ((animPosition + 1)) {
          1 -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOOO0, null)
          2 -> when {
            animPosition < toPosition -> ResourcesCompat.getDrawable(
              mContext.resources,
              R.drawable.o00oOo0o,
              null
            )

            else -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOOoO, null)
          }

          3 -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOooo, null)
          else -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOOO0, null)
        }

        else -> when ((animPosition + 1)) {
          1 -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOO, null)
          2 -> when {
            animPosition < toPosition -> ResourcesCompat.getDrawable(
              mContext.resources,
              R.drawable.o00oOo0O,
              null
            )

            else -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOOo0, null)
          }

          3 -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOoo0, null)
          else -> ResourcesCompat.getDrawable(mContext.resources, R.drawable.o00oOO, null)
        }
      }
    } as TransitionDrawable
  }

  // Pads the cards with the last two in front and the first one at the end so the pager can loop.
  open fun transformListAndAddThree(list: MutableList<VipItem>): MutableList<VipItem> {
    // Example with 4 cards A B C D: i runs from 0 to 6 and index goes 2, 3, 0, 1, 2, 3, 0. That
    // gives C D A B C D A, seven pages in all, so real card k sits on page k + 2.
    val originalSize = list.size
    val newList = mutableListOf<VipItem>()
    for (i in 0..originalSize + 2) {
      val index = (originalSize + i - 2) % originalSize
      newList.add(list[index])
    }
    return newList
  }

  /**
   * Theme used when inflating the layout; it is open so subclasses can supply a different one.
   */
  open fun getAppThemeId(): Int {
    return EuUtil.getThemeId()
  }

  /**
   * Reads a JSON record from preferences and pulls four string fields under decoded key names. A
   * missing record, malformed JSON or a missing field throws, is caught and printed, and the
   * method returns null.
   */
  fun getLocalVIPInfo(): VIPDialogInfo? {
    try {
      val djInfo =
        JSONObject(EuApplication.preferences.getString(EncodedStrings.vipInfoKey, ""))
      val vipKey = djInfo.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      val purchaseButtonInfo = djInfo.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      val promo = djInfo.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      val details = djInfo.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      return VIPDialogInfo(vipKey, purchaseButtonInfo, promo, details)
    } catch (e: Exception) {
      e.printStackTrace()
      return null
    }
  }

  /**
   * Queried afresh on every call rather than cached; the property initializers also call it during
   * construction, which works because mContext is already assigned.
   */
  private fun isTingApp(): Boolean {
    return EnvironmentCheck.isTingApp(mContext)
  }
}
