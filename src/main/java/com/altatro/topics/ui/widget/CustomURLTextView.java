/*
 * Shows any text given to it as HTML, with links that open in the app's web view activity. setText
 * runs every value through Html.fromHtml, with HtmlImageLoader supplying images. It then covers
 * each URLSpan's range with a ClickableSpan that starts DictCommonWebViewActivity with the link's
 * URL. The dis flag is shared between those spans and the wrapped click listener: a link tap
 * clears it, the view's own click listener skips that tap, and the wrapper sets the flag back to
 * true.
 */
package com.altatro.topics.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.ui.widget.html.ContentMode;

import app.env.ConfigKeys;

import app.callback.StringDecoder;

import app.image.HtmlImageLoader;

public class CustomURLTextView extends TextView {
    public CustomURLTextView(Context context) {
        super(context);
        init();
    }

    public CustomURLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomURLTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        try {
            // LinkMovementMethod routes taps to the clickable spans; without it the links would
            // not react.
            setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        applyTextColor();
    }

    /**
     * Example: '<a href="u">Go</a>' yields the text 'Go' with a URLSpan over 0..2, which then gets
     * a ClickableSpan over the same range.
     */
    private CharSequence htmlToLinkedText(String html) {
        Spanned content = Html.fromHtml(html, new HtmlImageLoader(this, getContext()), null);
        SpannableStringBuilder spannable = new SpannableStringBuilder(content);
        URLSpan[] spans = spannable.getSpans(0, content.length(), URLSpan.class);
        for (URLSpan span : spans) {
            makeLinkClickable(spannable, span);
        }
        return spannable;
    }

    /**
     * Cleared by a link tap and reset by the click wrapper in setOnClickListener; while true, a
     * view click reaches the caller's listener.
     */
    boolean dis = true;

    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        // The new span copies the URL span's range and flags, so it covers exactly the linked text
        // and behaves the same at its edges.
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                // Cleared before the activity starts so the view click that follows this tap is
                // not passed to the caller's listener.
                dis = false;
                try {
                    // The link's URL travels as EXTRA_URL, and the page opens in the
                    // browser-with-parent-control content mode.
                    getContext().startActivity(new Intent(getContext(), DictCommonWebViewActivity.class)
                            .putExtra(ConfigKeys.EXTRA_TITLE, StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .putExtra(ConfigKeys.EXTRA_URL, span.getURL())
                            .putExtra(ConfigKeys.EXTRA_CONTENT_MODE, ContentMode.BROWSER_WITH_PARENT_CONTROL));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                view.setClickable(true);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
    }

    private void applyTextColor() {
        try {
            setTextColor(getContext().getResources().getColor(R.color.url_text_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setOnClickListener(final View.OnClickListener listener) {
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A link tap is filtered only if the span's onClick runs before this; either way
                // the flag is reset, so at most one click is skipped per link tap.
                if (dis)
                    listener.onClick(v);
                dis = true;
            }
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Every value, plain text included, is parsed as HTML, so tags are interpreted and runs of
        // whitespace and line breaks collapse.
        super.setText(htmlToLinkedText(text.toString()), type);
    }
}
