/*
 * Builds the navigation menus for the dictionary entry shown in an ExplainWebView, either as a
 * floating XMenuWindow popup or by filling a sliding panel found in the web view's parent. Every
 * variant works on the explain_menu layout: it hides or shows fixed rows, then adds one row per
 * explanation section, dictionary group or online dictionary into the menu_sections container. Row
 * clicks act on the web view's client, by jumping to an anchor, reloading the index under the
 * static DictLookup.dicIdArray filter, or loading a URL, and then dismiss the popup or hide the
 * panel. Widths start at half the available width and grow to fit row text up to 7/9 of it.
 * Entries whose record type is -9994 are sent to the online-dictionary list instead of section
 * rows.
 */
package app.speech3;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicGroupInfo;
import com.altatro.dict.DicInfo;
import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictFeedbackActivity;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;

import app.callback.DictLookup;
import app.callback.StringDecoder;
import app.env.EuApplication;

public class ExplainMenus {

    /**
     * Vertical placement modes. MODE_ABOVE lifts the menu by its estimated height so it ends at
     * the anchor's top edge. MODE_DEFAULT and MODE_BELOW both place its top at the anchor's bottom
     * edge.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ABOVE = 1;
    public static final int MODE_BELOW = 2;

    /**
     * The dismiss callback runs before anything else, so the popup or panel closes even when
     * editing starts later. With no current customize item, or an empty note for it, editing
     * starts at once. Otherwise the client first jumps to a decoded anchor, and editing starts
     * only inside the jump callback, after the jump reports back.
     */
    public static void bindEditNoteButton(LinearLayout menuLayout, ExplainWebView webView, View.OnClickListener onDismiss) {
        View editNoteView = menuLayout.findViewById(R.id.menu_edit_note);
        editNoteView.setOnClickListener(v -> {
            onDismiss.onClick(v);
            CustomizeListItem c = webView.client.currentCusItem;
            // A missing item maps to "", so the single isEmpty test covers both the no-item case
            // and the empty-note case.
            String editNote = c == null ? "" : CustomizeStore.getAnnoNote(c.idx);
            if (editNote.isEmpty()) {
                webView.client.startEditNote();
            } else {
                webView.client.jumpToAnchor(StringDecoder.decode(new byte[]{}, new byte[]{}), (result) -> {
                    webView.client.startEditNote();
                });
            }
        });
    }

    /**
     * Opens the public note list for the given word in WORD_NOTES mode, with an empty second
     * argument, after running the dismiss callback.
     */
    public static void bindPublicNoteButton(LinearLayout menuLayout, String word, View.OnClickListener onDismiss) {
        View publicNoteView = menuLayout.findViewById(R.id.menu_public_note);
        publicNoteView.setOnClickListener(v -> {
            onDismiss.onClick(v);
            // The activity is read when the row is tapped, not when it is bound. If no activity is
            // current at that moment, only a toast is shown.
            Activity activity = EuApplication.getCurrentActivity();
            if (activity != null) {
                PublicNoteListActivity.Companion.start(activity, word, "",
                        PublicNoteListActivity.Mode.WORD_NOTES);
            } else {
                EuUtil.showToast(JniApi.getAppContext(), R.string.no_activity_hint);
            }
        });
    }

    /**
     * Always builds a dismissible menu (noDismiss false). It drops the returned window, so callers
     * cannot dismiss it themselves.
     */
    public static void showExplainMenu(View v, ExplainWebView webView, int menuMode) {
        buildExplainMenu(v, webView, menuMode, false);
    }

    /**
     * Returns null for an empty path, a path with no file, or a file BitmapFactory cannot decode,
     * so callers can fall back to a resource icon. The sizes are in dp and are converted to pixels
     * before ThumbnailUtils center-crops and scales to that exact size. For example, 20x20 dp on a
     * density-3 screen gives a 60x60 px drawable.
     */
    public static Drawable loadIconThumbnail(String iconPath, int thumbWidth, int thumbHeight) {
        if (TextUtils.isEmpty(iconPath)) {
            return null;
        } else if (!(new File(iconPath).exists())) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(iconPath);
        if (bitmap == null) {
            return null;
        }
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, EuUtil.dpToPx(JniApi.getAppContext(), thumbWidth),
                EuUtil.dpToPx(JniApi.getAppContext(), thumbHeight));
        return new BitmapDrawable(JniApi.getAppContext().getResources(), thumbnail);
    }

    /**
     * Creates one menu row at a fixed 40dp height. That is the same per-row value the height
     * estimates in this class add for each row. Rows have 15dp left padding, one line of text
     * ellipsized at the end, and a text color chosen by night mode.
     */
    public static TextView createMenuTextView() {
        TextView textView = new TextView(JniApi.getAppContext());
        textView.setHeight(EuUtil.dpToPx(JniApi.getAppContext(), 40.0));
        textView.setPadding(EuUtil.dpToPx(JniApi.getAppContext(), 15.0), 0, 0, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        int textColorId = EuUtil.isNightMode() ? R.color.menu_text_dark: R.color.menu_text_light;
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), textColorId));
        return textView;
    }

    /**
     * Chooses the fallback resource icon. An online dictionary with dicType 16 gets the special
     * online icon, any other online dictionary gets the plain online icon, and every other
     * dictionary gets the local icon.
     */
    public static int getDictIconRes(DicInfo dictInfo) {
        if (dictInfo.IsOnlineDict) {
            if (dictInfo.dicType == 16) {
                return R.drawable.ic_dict_online_special;
            } else {
                return R.drawable.ic_dict_online;
            }
        } else {
            return R.drawable.ic_dict_local;
        }
    }

    /**
     * Resolves the library id through the native dictionary library. An unknown id falls back to
     * the generic online icon. A known dictionary whose icon file is missing or unreadable falls
     * back to getDictIconRes. Otherwise the result is a 20x20 dp thumbnail of its icon file.
     */
    public static Drawable getDictIcon(int libId) {
        DicInfo di = JniApi.getSingleDicInfo(JniApi.getSingleDicPtr(JniApi.ptr_DicLib(), libId));
        if (di == null) {
            return ContextCompat.getDrawable(JniApi.getAppContext(), R.drawable.ic_dict_online);
        }
        Drawable thumbDrawable = loadIconThumbnail(di.IconPath, 20, 20);
        if (thumbDrawable == null) {
            return ContextCompat.getDrawable(JniApi.getAppContext(), getDictIconRes(di));
        }
        return thumbDrawable;
    }

    /**
     * Estimates the width of the fixed header row. It adds the measured text of the menu_all,
     * menu_high and menu_edit views, each view's horizontal padding, the padding of menu_all's
     * parent, 1dp of slack and menu_high's start and end margins. If the sum fits in maxWidth,
     * maxWidth is kept. Otherwise the sum is rounded up and capped at widthLimit. Example: with
     * maxWidth 540 and widthLimit 756, a sum of 600.3 gives 601 and a sum of 900 gives 756.
     */
    private static int measureMenuWidth(ViewGroup menuLayout, int maxWidth, int widthLimit) {
        TextView viewAll = menuLayout.findViewById(R.id.menu_all);
        TextView viewHigh = menuLayout.findViewById(R.id.menu_high);
        TextView viewEdit = menuLayout.findViewById(R.id.menu_edit);

        // Only menu_all's parent padding is counted, and it is counted once.
        View menuWrapper = (View) viewAll.getParent();
        float totalWidth = menuWrapper.getPaddingLeft() + menuWrapper.getPaddingRight()
                + viewAll.getPaint().measureText(String.valueOf(viewAll.getText()))
                + viewAll.getPaddingLeft() + viewAll.getPaddingRight()
                + viewHigh.getPaint().measureText(String.valueOf(viewHigh.getText()))
                + viewHigh.getPaddingLeft() + viewHigh.getPaddingRight()
                + viewEdit.getPaint().measureText(String.valueOf(viewEdit.getText()))
                + viewEdit.getPaddingLeft() + viewEdit.getPaddingRight()
                + EuUtil.dpToPx(JniApi.getAppContext(), 1.0);
        ViewGroup.LayoutParams highLp = viewHigh.getLayoutParams();
        // Margins are added only when the layout params support them. Otherwise menu_high
        // contributes only its text and padding.
        if (highLp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) highLp;
            totalWidth += (mlp.getMarginStart() + mlp.getMarginEnd());
        }
        if (totalWidth > maxWidth) {
            if (totalWidth > widthLimit) {
                return widthLimit;
            }
            return (int) Math.ceil(totalWidth);
        }
        return maxWidth;
    }

    /**
     * The candidate width is the text width plus horizontal padding plus a fixed 40dp. The current
     * width is kept when the candidate fits, so calling this once per row only ever widens the
     * menu. A wider candidate is truncated by the int cast, unlike the rounding up in
     * measureMenuWidth, and capped at widthLimit. Example: current 540 with a candidate of 612.8
     * gives 612. A candidate of 800 with a limit of 756 gives 756.
     */
    public static int clampTextWidth(TextView view, String text, int currentWidth, int widthLimit) {
        float itemWidth = view.getPaint().measureText(text) + view.getPaddingLeft() + view.getPaddingRight()
                + EuUtil.dpToPx(JniApi.getAppContext(), 40.0);
        if (itemWidth > currentWidth) {
            if (itemWidth > widthLimit) {
                return widthLimit;
            }
            return (int) itemWidth;
        }
        return currentWidth;
    }

    /**
     * Estimates the menu height as 40dp per row. The rows are the visible TextView direct children
     * of menuLayout plus dictCount. menu_sections is a LinearLayout, so its rows reach the count
     * only through dictCount. If the estimate exceeds 80% of parentHeight, menu_scroll is fixed at
     * that 80% so the rows scroll. Example: parentHeight 2000 px gives a 1600 px limit, and 30
     * rows at 120 px each (3600) trigger the cap.
     */
    private static void limitMenuHeight(int parentHeight, XMenuWindow menu, LinearLayout menuLayout, int dictCount) {
        int itemHeight = EuUtil.dpToPixels(40.0);
        int textViewCount = 0;
        for (int i = 0; i < menuLayout.getChildCount(); i++) {
            View childAt = menuLayout.getChildAt(i);
            if (childAt.getVisibility() == View.VISIBLE && childAt instanceof TextView) {
                textViewCount++;
            }
        }
        int limitHeight = (int) (parentHeight * 0.8F);
        int totalHeight = (textViewCount * itemHeight) + (dictCount * itemHeight);
        if (totalHeight > limitHeight) {
            ScrollView sv = menu.getContentView().findViewById(R.id.menu_scroll);
            // menu_scroll's parent must use FrameLayout params, or this cast throws
            // ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) sv.getLayoutParams();
            layoutParams.height = limitHeight;
            sv.setLayoutParams(layoutParams);
        }
    }

    /**
     * True only when privacy is agreed, the mode is MODE_BELOW, and two boolean preferences read
     * under decoded keys are both set. An absent preference counts as false.
     */
    private static boolean shouldAnchorRight(int menuMode) {
        return EuApplication.isPrivacyAgreed && menuMode == ExplainMenus.MODE_BELOW
                && EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                && EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * mutate() gives this drawable its own state, so the color filter on one row does not recolor
     * other drawables loaded from the same resource. The bounds start 4dp in from the left at the
     * drawable's minimum size, and the text sits 17dp past it. If the resource lookup yields null,
     * the row stays without an icon.
     */
    private static void applyDictColorIcon(TextView textView, int iconColor) {
        Resources resources = JniApi.getAppContext().getResources();
        Drawable dic_drawable = resources.getDrawable(R.drawable.ic_dict_color);
        if (dic_drawable != null) {
            dic_drawable.mutate();
            dic_drawable.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
            int padding = EuUtil.dpToPx(JniApi.getAppContext(), 4.0);
            dic_drawable.setBounds(padding, 0, padding + dic_drawable.getMinimumWidth(), dic_drawable.getMinimumHeight());
            textView.setCompoundDrawables(dic_drawable, null, null, null);
            textView.setCompoundDrawablePadding(EuUtil.dpToPx(JniApi.getAppContext(), 17.0));
        }
    }

    /**
     * Returns null without showing anything when either argument is null, when there is no current
     * index, or when there is no current activity. An index with record type -9994 opens the
     * online list instead, also returning null. Otherwise it returns the menu it shows.
     * offsetHeight collects an estimated menu height in dp as rows are enabled. That estimate is
     * used only by MODE_ABOVE to lift the menu above the anchor.
     */
    public static XMenuWindow buildExplainMenu(final View pv, final ExplainWebView parentWebview,
                                               final int menuMode, final boolean noDismiss) {
        if (pv == null || parentWebview == null) {
            return null;
        }
        DBIndex idx = parentWebview.client.currentIdx;
        if (idx == null) {
            return null;
        } else if (idx.recordType == -9994) {
            // menuMode is passed on as the online menu's offY argument, and noDismiss as its
            // waiting argument.
            showOnlineLibMenu(pv, parentWebview, menuMode, noDismiss);
            return null;
        }
        int[] locations = {0, 0};
        // The anchor's window position is read once: x feeds offsetX here, and y feeds offsetY at
        // the end.
        pv.getLocationInWindow(locations);
        Activity atv = EuApplication.getCurrentActivity();
        if (atv == null) {
            return null;
        }
        final XMenuWindow menu = new XMenuWindow(EuApplication.getCurrentActivity(), R.layout.explain_menu, noDismiss);
        if (EuUtil.useMenuStyle()) {
            menu.getContentView().setBackgroundResource(R.color.menu_background);
        }
        // By default the menu's left edge sits 10 px right of the anchor's left edge.
        int offsetX = locations[0] + 10;
        int gravity = Gravity.TOP | Gravity.START;
        boolean anchorRight = shouldAnchorRight(menuMode);
        // When anchored right, offsetX is chosen so that a menu 75% as wide as the web view ends
        // at the web view's right edge. Example: a web view at x=0 with width 1080 gives
        // widthLimit 810 and offsetX 270.
        if (anchorRight) {
            int widthLimit = (int) (parentWebview.getWidth() * 0.75F);
            int[] wbLocations = {0, 0};
            parentWebview.getLocationInWindow(wbLocations);
            offsetX = wbLocations[0] + (parentWebview.getWidth() - widthLimit);
        }
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the window height follows its content.
        menu.setHeight(-2)
                .setGravity(gravity)
                .setOffsetX(offsetX).setFlags(0).setDelayedDismiss(false);

        if (EuUtil.useMenuStyle()) {
            menu.setAnimationStyle(R.style.MenuAnimation);
        }
        // init views.
        int offsetHeight = 41;

        LinearLayout menuLayout = (LinearLayout) menu.getContentView().findViewById(R.id.menu_layout);
        LinearLayout menuRoot = (LinearLayout) menuLayout.findViewById(R.id.menu_sections);
        TextView editView = menuLayout.findViewById(R.id.menu_edit);
        // Both the edit row and the highlight row run a decoded script in the page and then close
        // the menu.
        editView.setOnClickListener(v -> {
            parentWebview.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            menu.dismiss();
        });

        View highView = menuLayout.findViewById(R.id.menu_high);
        highView.setOnClickListener(v -> {
            parentWebview.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            menu.dismiss();
        });

        // The row appears only when offline data is available and a lookup for the current word
        // succeeds. The click repeats the lookup against whatever word is current at tap time.
        if (DictLookup.isOfflineAvailable() && DictLookup.lookupCgWord(parentWebview.client.currentIdx.word) != null) {
            TextView cgWordView = menuLayout.findViewById(R.id.menu_cg_word);
            cgWordView.setVisibility(View.VISIBLE);
            cgWordView.setOnClickListener(v -> {
                DBIndex index = DictLookup.lookupCgWord(parentWebview.client.currentIdx.word);
                parentWebview.client.navigateIndex(index, false);
                menu.dismiss();
            });
            offsetHeight += 40;
        }

        TextView feedbackView = menuLayout.findViewById(R.id.menu_feedback);
        // The current word is passed to the feedback screen as an extra under a decoded key.
        feedbackView.setOnClickListener(v -> {
            Activity activity = EuApplication.getCurrentActivity();
            Intent intent = new Intent(activity, DictFeedbackActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        parentWebview.client.currentIdx.word);
                activity.startActivity(intent);
            menu.dismiss();
        });

        TextView printView = menuLayout.findViewById(R.id.menu_print);
        printView.setOnClickListener(view -> parentWebview.printPage());
        // 80dp, two 40dp rows, is always added to the height estimate whether or not those rows
        // are visible.
        offsetHeight += 80;

        // add group dict.
        final int[] ids = JniApi.getDicGroupIds(JniApi.ptr_DicLib());
        // The group row appears only when the native library reports at least one group. Tapping
        // it closes this menu and opens the group menu at the same anchor with the same mode and
        // noDismiss.
        if (ids.length > 0) {
            TextView dictGroupView = menuLayout.findViewById(R.id.menu_dict_group);
            dictGroupView.setVisibility(View.VISIBLE);
            offsetHeight += 40;
            dictGroupView.setOnClickListener(v -> {
                menu.dismiss();
                showDictGroupMenu(pv, parentWebview, ids, menuMode, noDismiss);
            });
        }
        View decorView = EuApplication.getCurrentActivity().getWindow().getDecorView();
        // Widths come from the activity's decor view. The cap divides before multiplying: 1080
        // gives 120*7=840, and 1000 gives 111*7=777.
        final int maxWidth = decorView.getWidth() / 2;
        final int widthLimit = decorView.getWidth() / 9 * 7;

        int menuWidth = maxWidth;
        int anchorWidthLimit = widthLimit;
        // In right-anchored mode the starting width and the cap are the same value. Both
        // measureMenuWidth and clampTextWidth then always return it, so the menu is fixed at 75%
        // of the web view width.
        if (anchorRight) {
            anchorWidthLimit = (int) (parentWebview.getWidth() * 0.75F);
            menuWidth = anchorWidthLimit;
        }
        menuWidth = measureMenuWidth(menuLayout, menuWidth, anchorWidthLimit);

        // Adds one row per explanation section. The tag stores the section index, which is read
        // back on click. Right-anchored rows may wrap to two lines.
        for (int i = 0; i < parentWebview.client.htmlExplain.expSection.size(); i++) {
            TextView textView = createMenuTextView();
            textView.setTag(i);
            if (anchorRight) {
                textView.setMaxLines(2);
            }
            textView.setText(parentWebview.client.htmlExplain.expSection.get(i).title);
            EuUtil.setTextIcon(textView, false, getDictIcon(parentWebview.client.htmlExplain.expSection.get(i).libId),
                    16, 8, 0);
            offsetHeight += 40;
            textView.setOnClickListener(v -> {
                if (v.getTag() != null) {
                    int section = (int) v.getTag();
                    // The section is looked up by index at tap time, so expSection must still hold
                    // that index when the row is tapped.
                    String anchor = parentWebview.client.htmlExplain.expSection.get(section).sectionId;
                    parentWebview.client.jumpToAnchor(anchor, null);
                    menu.dismiss();
                }
            });

            menuRoot.addView(textView);
            menuWidth = clampTextWidth(textView, parentWebview.client.htmlExplain.expSection.get(i).title, menuWidth,
                    anchorWidthLimit);
        }

        // Both note rows close the menu before acting. The 80dp that follows covers them in the
        // height estimate.
        bindEditNoteButton(menuLayout, parentWebview, v -> menu.dismiss());
        bindPublicNoteButton(menuLayout, parentWebview.client.currentIdx.word, v -> menu.dismiss());
        offsetHeight += 80;

        if (anchorRight) {
            // The height cap applies only in right-anchored mode. dictCount is the number of
            // section rows added above.
            limitMenuHeight(parentWebview.getHeight(), menu, menuLayout, menuRoot.getChildCount());
        }
        // setOffsetY.
        if (menuMode == ExplainMenus.MODE_ABOVE) {
            // Example: anchor top at 1500 px, with three sections and both optional rows off,
            // gives 41+80+120+80=321 dp. At density 2 that is 642 px, so the menu's top is at 858.
            offsetHeight = locations[1] - EuUtil.dpToPx(JniApi.getAppContext(), offsetHeight);
        } else if (menuMode == ExplainMenus.MODE_DEFAULT || menuMode == ExplainMenus.MODE_BELOW) {
            offsetHeight = locations[1] + pv.getHeight();
        }
        menu.setOffsetY(offsetHeight);
        menu.setWidth(menuWidth);
        menu.showMenu();
        return menu;
    }

    /**
     * Panel form of the online-dictionary list. It does nothing when no online library is visible.
     * If the panel is already showing, it hides it, so repeated calls toggle it. Otherwise it
     * rebuilds the panel's rows and shows it.
     */
    private static void toggleOnlineLibPanel(View pv, ExplainWebView webView) {
        final ArrayList<DicOnlineInfo> onLineLibList = JniApi.getVisibleOnlineLibList(JniApi.ptr_DicLib());
        if (onLineLibList == null || onLineLibList.size() <= 0) {
            return;
        }
        int[] locations = {0, 0};
        pv.getLocationInWindow(locations);
        //get the root view.
        View rootView = (View) webView.getParent();
        View slidingPanel = rootView.findViewById(R.id.sliding_panel);
        if (slidingPanel.getVisibility() == View.VISIBLE) {
            slidingPanel.setVisibility(View.GONE);
            return;
        }

        View panelView = rootView.findViewById(R.id.menu_layout);
        // init views.
        LinearLayout menuLayout = (LinearLayout) panelView;
        LinearLayout menuRoot = (LinearLayout) menuLayout.findViewById(R.id.menu_sections);
        // The panel is reused between openings, so old rows are removed first to avoid duplicates.
        menuRoot.removeAllViews();

        // Only the edit rows are hidden here. Other fixed rows keep whatever visibility the last
        // panel build left them.
        panelView.findViewById(R.id.menu_edit).setVisibility(View.GONE);
        panelView.findViewById(R.id.menu_edit_group).setVisibility(View.GONE);

        final int maxWidth = rootView.getWidth() / 2;
        // Example: a parent 1080 px wide starts the panel at 540 and lets it grow to at most 840.
        final int widthLimit = rootView.getWidth() / 9 * 7;
        int menuWidth = maxWidth;

        TextView viewAll = createMenuTextView();
        Resources resources = JniApi.getAppContext().getResources();
        viewAll.setText(resources.getString(R.string.all_dicts));
        // The "all dictionaries" row clears the shared dictionary filter and reloads the current
        // index unfiltered.
        viewAll.setOnClickListener(view -> {
            DictLookup.dicIdArray = null;
            webView.client.reloadIndex(false);
            slidingPanel.setVisibility(View.GONE);
        });
        Drawable iconDrawable = ContextCompat.getDrawable(JniApi.getAppContext(),
                R.drawable.ic_all_dicts);
        EuUtil.setLeftIcon(viewAll, iconDrawable,
                16, 8, 0);
        menuRoot.addView(viewAll);

        for (int i = 0; i < onLineLibList.size(); i++) {
            DicOnlineInfo dicOnlineInfo = onLineLibList.get(i);
            TextView textView = createMenuTextView();
            textView.setText(dicOnlineInfo.dicName);
            // Forces full alpha and writes it back into the info object, so a color stored without
            // alpha still tints visibly. Example: 0x3366CC becomes 0xFF3366CC.
            dicOnlineInfo.color |= 0xFF000000;
            applyDictColorIcon(textView, dicOnlineInfo.color);
            textView.setOnClickListener(view -> {
                // The URL is built from the word that is current at tap time.
                webView.loadUrl(dicOnlineInfo.wordUrl(webView.client.currentIdx.word));
                slidingPanel.setVisibility(View.GONE);
            });
            // Only row text widens the panel. The fixed header row is not measured here.
            menuWidth = clampTextWidth(textView, dicOnlineInfo.dicName, menuWidth, widthLimit);
            menuRoot.addView(textView);
        }
        ViewGroup.LayoutParams layoutParams = slidingPanel.getLayoutParams();
        layoutParams.width = menuWidth;
        slidingPanel.setLayoutParams(layoutParams);
        // The panel width is set before it becomes visible, so it opens at the computed width.
        slidingPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Panel form of buildExplainMenu. It returns when there is no current index, and routes record
     * type -9994 to the online panel. If the panel is showing, it hides it. Otherwise it restores
     * the fixed rows that the group and online panels hide, hides the cg word row until its lookup
     * succeeds, clears the old section rows and rebuilds them.
     */
    public static void toggleExplainPanel(View pv, ExplainWebView webView) {
        DBIndex idx = webView.client.currentIdx;
        if (idx == null) {
            return;
        } else if (idx.recordType == -9994) {
            toggleOnlineLibPanel(pv, webView);
            return;
        }
        int[] locations = {0, 0};
        pv.getLocationInWindow(locations);

        //get the root view.
        View rootView = (View) webView.getParent();
        View slidingPanel = rootView.findViewById(R.id.sliding_panel);
        if (slidingPanel.getVisibility() == View.VISIBLE) {
            slidingPanel.setVisibility(View.GONE);
            return;
        }
        View panelView = rootView.findViewById(R.id.menu_layout);

        // init views.
        LinearLayout menuLayout = (LinearLayout) panelView;
        // These rows may have been hidden by showDictGroupPanel or toggleOnlineLibPanel, so they
        // are made visible again on every build.
        menuLayout.findViewById(R.id.menu_edit).setVisibility(View.VISIBLE);
        menuLayout.findViewById(R.id.menu_edit_group).setVisibility(View.VISIBLE);
        menuLayout.findViewById(R.id.menu_print).setVisibility(View.VISIBLE);
        menuLayout.findViewById(R.id.menu_feedback).setVisibility(View.VISIBLE);
        menuLayout.findViewById(R.id.menu_cg_word).setVisibility(View.GONE);
        LinearLayout menuRoot = (LinearLayout) menuLayout.findViewById(R.id.menu_sections);
        menuRoot.removeAllViews();

        TextView editView = menuLayout.findViewById(R.id.menu_edit);
        editView.setOnClickListener(v -> {
            webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            slidingPanel.setVisibility(View.GONE);
        });

        View highView = menuLayout.findViewById(R.id.menu_high);
        highView.setOnClickListener(v -> {
            webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            slidingPanel.setVisibility(View.GONE);
        });

        if (DictLookup.isOfflineAvailable() && DictLookup.lookupCgWord(webView.client.currentIdx.word) != null) {
            TextView cgWordView = menuLayout.findViewById(R.id.menu_cg_word);
            cgWordView.setVisibility(View.VISIBLE);
            cgWordView.setOnClickListener(v -> {
                DBIndex index = DictLookup.lookupCgWord(webView.client.currentIdx.word);
                webView.client.navigateIndex(index, false);
                slidingPanel.setVisibility(View.GONE);
            });
        }

        TextView feedbackView = menuLayout.findViewById(R.id.menu_feedback);
        feedbackView.setOnClickListener(v -> {
            // The application context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            Intent intent = new Intent(JniApi.getAppContext(), DictFeedbackActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        webView.client.currentIdx.word);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                JniApi.getAppContext().startActivity(intent);
            slidingPanel.setVisibility(View.GONE);
        });

        TextView printView = menuLayout.findViewById(R.id.menu_print);
        printView.setOnClickListener(v -> {
                // When a decoded boolean preference is set, printing is refused with a toast.
                // Unlike the other rows, this one leaves the panel open.
                if (EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                    EuUtil.showToastText(JniApi.getAppContext(), JniApi.getAppContext().getString(com.altatro.R.string.print_unavailable));
                } else {
                    webView.printPage();
                }
        });

        final int[] ids = JniApi.getDicGroupIds(JniApi.ptr_DicLib());
        if (ids.length > 0) {
            TextView dictGroupView = menuLayout.findViewById(R.id.menu_dict_group);
            dictGroupView.setVisibility(View.VISIBLE);
            // Tapping the group row replaces the panel's content with the group list while the
            // panel stays visible.
            dictGroupView.setOnClickListener(v -> showDictGroupPanel(pv, webView, ids));
        }

        // Widths here are based on the web view's parent, not the activity window.
        View decorView = rootView;
        final int maxWidth = decorView.getWidth() / 2;
        final int widthLimit = decorView.getWidth() / 9 * 7;
        int menuWidth = maxWidth;
        menuWidth = measureMenuWidth(menuLayout, menuWidth, widthLimit);

        for (int i = 0; i < webView.client.htmlExplain.expSection.size(); i++) {
            TextView textView = createMenuTextView();
            textView.setTag(i);
            textView.setText(webView.client.htmlExplain.expSection.get(i).title);
            EuUtil.setTextIcon(textView, false, getDictIcon(webView.client.htmlExplain.expSection.get(i).libId),
                    16, 8, 0);
            textView.setOnClickListener(v -> {
                if (v.getTag() != null) {
                    int section = (int) v.getTag();
                    String anchor = webView.client.htmlExplain.expSection.get(section).sectionId;
                    webView.client.jumpToAnchor(anchor, null);
                    slidingPanel.setVisibility(View.GONE);
                }
            });
            menuRoot.addView(textView);
            menuWidth = clampTextWidth(textView, webView.client.htmlExplain.expSection.get(i).title, menuWidth,
                    widthLimit);
        }

        // In the panel, both note rows hide the panel instead of dismissing a window.
        bindEditNoteButton(menuLayout, webView, v -> slidingPanel.setVisibility(View.GONE));
        bindPublicNoteButton(menuLayout, webView.client.currentIdx.word, v -> slidingPanel.setVisibility(View.GONE));

        ViewGroup.LayoutParams layoutParams = slidingPanel.getLayoutParams();
        layoutParams.width = menuWidth;
        slidingPanel.setLayoutParams(layoutParams);
        slidingPanel.setVisibility(View.VISIBLE);
    }

    /**
     * A null ids array is treated as empty, which leaves only the "all dictionaries" row. Every
     * fixed row except menu_all is hidden, and menu_all is relabeled as the group header. This is
     * the only popup here built with delayed dismiss. A group row sets DictLookup.dicIdArray to
     * that group's library ids and reloads, while the "all" row sets it to null.
     */
    public static void showDictGroupMenu(View pv, ExplainWebView webView, int[] ids, int mode, boolean noDismiss) {
        if (ids == null) {
            ids = new int[] {};
        }
        int[] locations = {0, 0};
        pv.getLocationInWindow(locations);
        Activity atv = EuApplication.getCurrentActivity();
        if (atv == null) {
            return;
        }

        final XMenuWindow menu = new XMenuWindow(EuApplication.getCurrentActivity(), R.layout.explain_menu, noDismiss);

        menu.setHeight(-2)
                .setGravity(Gravity.TOP | Gravity.START)
                .setOffsetX(locations[0] + 10).setFlags(0).setDelayedDismiss(true);
        if (EuUtil.useMenuStyle()) {
            menu.setAnimationStyle(R.style.MenuAnimation);
        }

        // init views.
        int offsetHeight = 0;

        LinearLayout menuLayout = (LinearLayout) menu.getContentView().findViewById(R.id.menu_layout);
        LinearLayout menuRoot = (LinearLayout) menuLayout.findViewById(R.id.menu_sections);
        TextView viewAll = menuLayout.findViewById(R.id.menu_all);
        viewAll.setText(R.string.dict_groups);
        View highView = menuLayout.findViewById(R.id.menu_high);
        highView.setVisibility(View.GONE);
        View highGroupView = menuLayout.findViewById(R.id.menu_high_group);
        highGroupView.setVisibility(View.GONE);
        View editView = menuLayout.findViewById(R.id.menu_edit);
        editView.setVisibility(View.GONE);
        View editOptionsView = menuLayout.findViewById(R.id.menu_edit_options);
        editOptionsView.setVisibility(View.GONE);
        View cgWordView = menuLayout.findViewById(R.id.menu_cg_word);
        cgWordView.setVisibility(View.GONE);
        View editNoteView = menuLayout.findViewById(R.id.menu_edit_note);
        editNoteView.setVisibility(View.GONE);
        View publicNoteView = menuLayout.findViewById(R.id.menu_public_note);
        publicNoteView.setVisibility(View.GONE);
        View editGroupView = menuLayout.findViewById(R.id.menu_edit_group);
        editGroupView.setVisibility(View.GONE);
        View editFooterView = menuLayout.findViewById(R.id.menu_edit_footer);
        editFooterView.setVisibility(View.GONE);
        View printView = menuLayout.findViewById(R.id.menu_print);
        printView.setVisibility(View.GONE);
        View feedbackView = menuLayout.findViewById(R.id.menu_feedback);
        feedbackView.setVisibility(View.GONE);

        TextView viewAll1 = createMenuTextView();
        Resources resources = JniApi.getAppContext().getResources();
        viewAll1.setText(resources.getString(R.string.all_dicts));
        viewAll1.setOnClickListener(view -> {
            DictLookup.dicIdArray = null;
            webView.client.reloadIndex(false);
            menu.dismiss();
        });
        Drawable iconDrawable = ContextCompat.getDrawable(JniApi.getAppContext(),
                R.drawable.ic_all_dicts);
        EuUtil.setLeftIcon(viewAll1, iconDrawable,
                16, 8, 0);
        menuRoot.addView(viewAll1);

        // The estimate starts at 0 and adds 40dp for the "all" row and for each group row. The
        // relabeled header is not counted.
        offsetHeight += 40;
        View decorView = EuApplication.getCurrentActivity().getWindow().getDecorView();
        final int maxWidth = decorView.getWidth() / 2;
        final int widthLimit = decorView.getWidth() / 9 * 7;
        int menuWidth = maxWidth;

        for (int i = 0; i < ids.length; i++) {
            DicGroupInfo info = JniApi.getDicGroupInfo(JniApi.ptr_DicLib(), ids[i]);
            TextView textView = createMenuTextView();
            // The tag stores the group id, not a row index, so the click reads the group without
            // looking up ids again.
            textView.setTag(info.groupId);
            textView.setText(info.name);
            applyDictColorIcon(textView, info.color);
            offsetHeight += 40;
            textView.setOnClickListener(v -> {
                if (v.getTag() != null) {
                    int gid = (int) v.getTag();
                    DictLookup.dicIdArray = DicGroupInfo.GetLibsIntArray(gid);
                    webView.client.reloadIndex(false);
                    menu.dismiss();
                }
            });

            // The fixed header is not measured here, so the width comes only from the group names.
            menuWidth = clampTextWidth(textView, info.name, menuWidth, widthLimit);
            menuRoot.addView(textView);
        }

        // setOffsetY.
        if (mode == ExplainMenus.MODE_ABOVE) {
            offsetHeight = locations[1] - EuUtil.dpToPx(JniApi.getAppContext(), offsetHeight);
        } else if (mode == ExplainMenus.MODE_DEFAULT || mode == ExplainMenus.MODE_BELOW) {
            offsetHeight = locations[1] + pv.getHeight();
        }
        menu.setOffsetY(offsetHeight);
        menu.setWidth(menuWidth);
        menu.showMenu();
    }

    /**
     * Unlike the toggles, this always shows the panel and never checks whether it is already
     * visible. ids must be non-null, since its length is read directly. It hides the group, edit,
     * print and feedback rows. toggleExplainPanel later restores the edit, print and feedback
     * rows, and restores the group row only when groups exist.
     */
    public static void showDictGroupPanel(View pv, ExplainWebView webView, int[] ids) {
        int[] locations = {0, 0};
        pv.getLocationInWindow(locations);


        //get the root view.
        View rootView = (View) webView.getParent();
        View slidingPanel = rootView.findViewById(R.id.sliding_panel);
        View panelView = rootView.findViewById(R.id.menu_layout);

        // init views.
        LinearLayout menuLayout = (LinearLayout) panelView;
        LinearLayout menuRoot = (LinearLayout) menuLayout.findViewById(R.id.menu_sections);
        // Rows from the previous panel content are removed before the group rows are added.
        menuRoot.removeAllViews();

        menuLayout.findViewById(R.id.menu_dict_group).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.menu_edit).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.menu_edit_group).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.menu_print).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.menu_feedback).setVisibility(View.GONE);


        TextView viewAll = createMenuTextView();
        Resources resources = JniApi.getAppContext().getResources();
        viewAll.setText(resources.getString(R.string.all_dicts));
        viewAll.setOnClickListener(view -> {
            // Setting the filter to null means no group restriction on the next reload.
            DictLookup.dicIdArray = null;
            webView.client.reloadIndex(false);
            slidingPanel.setVisibility(View.GONE);
        });
        Drawable iconDrawable = ContextCompat.getDrawable(JniApi.getAppContext(),
                R.drawable.ic_all_dicts);
        EuUtil.setLeftIcon(viewAll, iconDrawable,
                16, 8, 0);
        menuRoot.addView(viewAll);

        final int maxWidth = rootView.getWidth() / 2;
        final int widthLimit = rootView.getWidth() / 9 * 7;
        int menuWidth = maxWidth;

        for (int i = 0; i < ids.length; i++) {
            DicGroupInfo info = JniApi.getDicGroupInfo(JniApi.ptr_DicLib(), ids[i]);
            TextView textView = createMenuTextView();
            textView.setTag(info.groupId);
            textView.setText(info.name);
            applyDictColorIcon(textView, info.color);
            textView.setOnClickListener(v -> {
                if (v.getTag() != null) {
                    int gid = (int) v.getTag();
                    // The group's library ids become the shared filter read by the lookup, and
                    // reloading applies it to the current index.
                    DictLookup.dicIdArray = DicGroupInfo.GetLibsIntArray(gid);
                    webView.client.reloadIndex(false);
                    slidingPanel.setVisibility(View.GONE);
                }
            });
            menuWidth = clampTextWidth(textView, info.name, menuWidth, widthLimit);
            menuRoot.addView(textView);
        }
        ViewGroup.LayoutParams layoutParams = slidingPanel.getLayoutParams();
        layoutParams.width = menuWidth;
        slidingPanel.setLayoutParams(layoutParams);
        slidingPanel.setVisibility(View.VISIBLE);
    }

    /**
     * offY is forwarded as a placement mode, and the window is built with waiting set to false.
     */
    public static void showOnlineLibMenuAt(View pv, ExplainWebView webView, int offY) {
        showOnlineLibMenu(pv, webView, offY, false);
    }

    /**
     * offY is compared against the MODE_ constants, so it is a placement mode rather than a pixel
     * offset. waiting goes into the same XMenuWindow constructor slot as noDismiss does elsewhere.
     * The method returns without showing anything when no online library is visible or no activity
     * is current.
     */
    public static void showOnlineLibMenu(View pv, ExplainWebView webView, int offY, boolean waiting) {
        final ArrayList<DicOnlineInfo> onLineLibList = JniApi.getVisibleOnlineLibList(JniApi.ptr_DicLib());
        if (onLineLibList == null || onLineLibList.size() <= 0) {
            return;
        }
        int[] locations = {0, 0};
        pv.getLocationInWindow(locations);
        Activity atv = EuApplication.getCurrentActivity();
        if (atv == null) {
            return;
        }

        final XMenuWindow menu = new XMenuWindow(EuApplication.getCurrentActivity(), R.layout.explain_menu, waiting);

        menu.setHeight(-2)
                .setGravity(Gravity.TOP | Gravity.START)
                .setOffsetX(locations[0] + 10).setFlags(0).setDelayedDismiss(false);
        if (EuUtil.useMenuStyle()) {
            menu.setAnimationStyle(R.style.MenuAnimation);
        }

        // init views.
        int offsetHeight = 0;

        LinearLayout menuLayout = (LinearLayout) menu.getContentView().findViewById(R.id.menu_layout);
        LinearLayout menuRoot = (LinearLayout) menuLayout.findViewById(R.id.menu_sections);

        // Only the edit rows are hidden. The other fixed rows keep the visibility set by the
        // explain_menu layout.
        menuLayout.findViewById(R.id.menu_edit).setVisibility(View.GONE);
        menuLayout.findViewById(R.id.menu_edit_group).setVisibility(View.GONE);

        View decorView = EuApplication.getCurrentActivity().getWindow().getDecorView();
        final int maxWidth = decorView.getWidth() / 2;
        final int widthLimit = decorView.getWidth() / 9 * 7;
        int menuWidth = maxWidth;

        TextView viewAll = createMenuTextView();
        Resources resources = JniApi.getAppContext().getResources();
        viewAll.setText(resources.getString(R.string.all_dicts));
        viewAll.setOnClickListener(view -> {
            DictLookup.dicIdArray = null;
            webView.client.reloadIndex(false);
            menu.dismiss();
        });
        Drawable iconDrawable = ContextCompat.getDrawable(JniApi.getAppContext(),
                R.drawable.ic_all_dicts);
        EuUtil.setLeftIcon(viewAll, iconDrawable,
                16, 8, 0);
        menuRoot.addView(viewAll);

        // The estimate counts the "all" row here and then 40dp per online dictionary in the loop.
        offsetHeight += 40;

        for (int i = 0; i < onLineLibList.size(); i++) {
            DicOnlineInfo dicOnlineInfo = onLineLibList.get(i);
            TextView textView = createMenuTextView();
            textView.setText(dicOnlineInfo.dicName);
            // Forces full alpha on the stored color before tinting, as the panel variant does.
            dicOnlineInfo.color |= 0xFF000000;
            applyDictColorIcon(textView, dicOnlineInfo.color);
            textView.setOnClickListener(view -> {
                webView.loadUrl(dicOnlineInfo.wordUrl(webView.client.currentIdx.word));
                menu.dismiss();
            });
            offsetHeight += 40;
            menuWidth = clampTextWidth(textView, dicOnlineInfo.dicName, menuWidth, widthLimit);
            menuRoot.addView(textView);
        }

        // setOffsetY.
        if (offY == ExplainMenus.MODE_ABOVE) {
            offsetHeight = locations[1] - EuUtil.dpToPx(JniApi.getAppContext(), offsetHeight);
        } else if (offY == ExplainMenus.MODE_DEFAULT || offY == ExplainMenus.MODE_BELOW) {
            offsetHeight = locations[1] + pv.getHeight();
        }

        menu.setOffsetY(offsetHeight);
        menu.setWidth(menuWidth);
        menu.showMenu();
    }
}
