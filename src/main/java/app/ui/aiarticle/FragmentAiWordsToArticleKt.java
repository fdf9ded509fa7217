/*
 * Gives an Activity or Fragment typed access to three views of the AI article screen: the
 * expandable list, the button and the text view. Each public getter passes its receiver to
 * b_2.OooOOOo, casts it to try_ and hands it to a private finder. The finder calls
 * findViewByIdCached with the host, one layout id and the expected class, then casts the result to
 * that class. The Activity and Fragment overloads share one finder per view, so a change to an id
 * or type goes in one place.
 */
package app.ui.aiarticle;

import android.app.Activity;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import fx.final_;

import g1.try_;

import o8.b_2;

/* compiled from: FragmentAiWordsToArticle.kt */
public final class FragmentAiWordsToArticleKt {
    private static final ExpandableListView findExpandableListView(try_ cachedViewHost2) {
        // The host is passed both as the call target and as the first argument, and the class
        // argument matches the cast. A null result passes through the cast unchanged.
        return (ExpandableListView) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ai_article_list, ExpandableListView.class);
    }

    public static final AppButton getAppButton(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        // The receiver must implement try_, or this cast throws ClassCastException before any
        // lookup happens.
        return findAppButton((try_) activity);
    }

    public static final AppButton getAppButton(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findAppButton((try_) fragment);
    }

    private static final AppButton findAppButton(try_ cachedViewHost2) {
        return (AppButton) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ai_article_button, AppButton.class);
    }

    public static final TextView getTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findTextView((try_) activity);
    }

    private static final TextView findTextView(try_ cachedViewHost2) {
        return (TextView) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.ai_article_text, TextView.class);
    }

    /**
     * Same lookup as the Activity overload, so both receivers reach the same id.
     */
    public static final TextView getTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findTextView((try_) fragment);
    }

    public static final ExpandableListView getExpandableListView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findExpandableListView((try_) activity);
    }

    public static final ExpandableListView getExpandableListView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findExpandableListView((try_) fragment);
    }
}
