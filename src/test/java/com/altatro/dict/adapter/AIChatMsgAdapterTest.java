package com.altatro.dict.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.model.AIChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dailystart.AIChatListener;

/**
 * Job: the AI chat's message list (AIChatMsgAdapter bound to a RecyclerView): the topic header's clear button,
 * an error row whose last four letters are a retry link (RetryClickableSpan, reported once), and the loading
 * row's dots (LoadingDotsRunnable), which go on only while the loading row is last; the action rows' recall button.
 * The answer, hint and question rows stop in AppUtils.toStyledSpannable (its markup patterns are hidden, empty
 * strings), the user rows in bindGrammar at JniApi.getAppContext (native).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AIChatMsgAdapterTest {

    /**
     * Builds a row of the given adapter type around a message that holds only the content.
     */
    private static MsgItem row(int type, String content) {
        AIChatMessage msg = new AIChatMessage();
        msg.content = content;
        return new MsgItem(type, msg);
    }

    /**
     * Listener calls in order. JUnit makes a new instance for each test, so every test starts with
     * an empty list.
     */
    private final List<String> heard = new ArrayList<>();

    private RecyclerView bind(Activity activity, AIChatMsgAdapter adapter) {
        // Records every listener call by name, adding "@position" when the first argument is an
        // Integer. Returning null works only for void or object results; a primitive return type
        // would throw on unboxing.
        AIChatListener listener = (AIChatListener) Proxy.newProxyInstance(AIChatListener.class.getClassLoader(),
                new Class<?>[]{AIChatListener.class}, (proxy, method, args) -> {
                    heard.add(method.getName() + (args != null && args.length > 0 && args[0] instanceof Integer ? "@" + args[0] : ""));
                    return null;
                });
        adapter.setListener(listener);
        RecyclerView list = new RecyclerView(activity);
        // Without an animator, changes apply at once and no old views linger as children.
        list.setItemAnimator(null);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Lays the list out by hand. 4000 px is tall enough for every row, so child i is row i.
        layOut(list);
        return list;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private static Activity activity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Row layouts are inflated with the app theme.
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    @Test
    public void rowsBindTheirViewsAndReportTheirTaps() {
        Activity activity = activity();
        MsgItem tip = row(1, "Topic text");
        tip.getMsg().listTitle = "Topic";
        MsgItem error = row(6, "Failed. Retry");
        error.getMsg().clickableError = true;
        MsgItem shortError = row(6, "No");
        shortError.getMsg().clickableError = true;
        MsgItem loading = row(5, "");
        List<MsgItem> data = new ArrayList<>();
        data.add(tip);
        data.add(error);
        data.add(shortError);
        data.add(loading);

        AIChatMsgAdapter adapter = new AIChatMsgAdapter(data, activity);
        adapter.setShowCopy(true);
        RecyclerView list = bind(activity, adapter);
        // All four rows are laid out.
        assertEquals(4, list.getChildCount());

        // the topic header: title, text, and the clear button that the host hears
        View tipRow = list.getChildAt(0);
        assertEquals("Topic", ((TextView) tipRow.findViewById(R.id.tip_title)).getText().toString());
        View clear = tipRow.findViewById(R.id.tip_clear);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        // Removed, so the later check sees only the retry report.
        assertEquals("onTipClear", heard.remove(0));

        // the error row: its last four letters are the retry link; a second tap reports nothing
        TextView errorTv = list.getChildAt(1).findViewById(R.id.error_content);
        Spanned text = (Spanned) errorTv.getText();
        RetryClickableSpan[] spans = text.getSpans(0, text.length(), RetryClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(text.length() - 4, text.getSpanStart(spans[0]));
        assertEquals(text.length(), text.getSpanEnd(spans[0]));
        spans[0].onClick(errorTv);
        spans[0].onClick(errorTv);
        assertTrue(error.getMsg().isClickRetry);
        // Two taps give one report, carrying the error row's position, 1.
        assertEquals(List.of("onMessageDislike@1"), heard);
        // an error shorter than the link gets none
        TextView shortTv = list.getChildAt(2).findViewById(R.id.error_content);
        // Two letters are fewer than the four the link needs.
        assertEquals("No", shortTv.getText().toString());
        assertTrue(!(shortTv.getText() instanceof Spanned)
                || ((Spanned) shortTv.getText()).getSpans(0, 2, RetryClickableSpan.class).length == 0);

        // the loading row's dots step every half second while it is the last row
        TextView dots = list.getChildAt(3).findViewById(R.id.text_message_content);
        // Runs the first step posted when the row was bound.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.o000o0Oo), dots.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(activity.getString(R.string.o000o0o0), dots.getText().toString());
        // The data list grows without a notify call, so the loading row is no longer last.
        data.add(row(0, "Answer"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The step already posted still runs once; after it, no more are posted.
        assertEquals(activity.getString(R.string.o000o0o), dots.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // A full second later, the dots have not moved.
        assertEquals(activity.getString(R.string.o000o0o), dots.getText().toString());
    }

    /** Only the last action row offers the recall button, and its tap reports the row. */
    @Test
    public void onlyTheLastActionRowOffersRecall() {
        Activity activity = activity();
        MsgItem first = row(3, "First option");
        MsgItem last = row(3, "Second option");
        List<MsgItem> data = new ArrayList<>();
        data.add(first);
        data.add(last);
        data.add(row(1, "Tip"));
        RecyclerView list = bind(activity, new AIChatMsgAdapter(data, activity));

        assertEquals("First option", ((TextView) list.getChildAt(0).findViewById(R.id.text_message_content)).getText().toString());
        // INVISIBLE rather than GONE, so earlier action rows keep the button's space.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.recall_button).getVisibility());
        View recall = list.getChildAt(1).findViewById(R.id.recall_button);
        assertEquals(View.VISIBLE, recall.getVisibility());
        recall.performClick();
        // The tap reports the row's position, 1.
        assertEquals(List.of("onRecall@1"), heard);
    }
}
