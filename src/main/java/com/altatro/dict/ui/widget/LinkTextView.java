/*
 * Renders an HTML string into a TextView whose links draw without underlines, get a tinted
 * highlight while pressed, and open through an intent. stripUnderlines drives the work:
 * filterHtmlTag rewrites newlines, Html.fromHtml parses the text, dealUnderLinesData lays
 * URLSpanNoUnderline spans over the URLSpans, Linkify adds spans for bare links,
 * RichLinkMovementMethod takes over touch handling, and dealUnderLinesData runs again.
 * RichLinkMovementMethod reacts only to URLSpanNoUnderline spans, so a link is tappable only after
 * one of the two passes has covered it.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.codec.Decryptor;

import app.speech3.AppUtils;

import androidx.annotation.NonNull;

public class LinkTextView {

    private static final String PROTOCOL[] = { };


    public LinkTextView() {
    }

    /**
     * Returns "" for null or empty input; otherwise replaces every "\n" with the string from
     * Decryptor.decrypt, or returns the input unchanged when it has no newline.
     */
    private static String filterHtmlTag(String strHtml)
    {
        if(!TextUtils.isEmpty(strHtml))
        {
            Pattern p = Pattern.compile("\n");
            Matcher m = p.matcher(strHtml);

            if(m.find())
            {
                return m.replaceAll(Decryptor.decrypt(new byte[] { }, new byte[] { }));
            }
            return strHtml;
        }

        return "";
    }

    /**
     * Normalises the scheme prefix of a link against PROTOCOL. The first loop finds the first
     * entry that matches case-insensitively and rewrites that prefix to the entry's own casing.
     * The second loop then checks for an exact-case prefix. If none is found, the first entry is
     * prepended.
     */
    public static final String makeWebUrl(@NonNull String link){
        for (int i = 0; i < PROTOCOL.length; i++) {
            String proto = PROTOCOL[i];
            if (link.regionMatches(true, 0, proto, 0, proto.length())) {
                // Only a prefix that differs in case is rebuilt; an exact match is left as it is.
                if (!link.regionMatches(false, 0, PROTOCOL[i],
                        0, PROTOCOL[i].length())) {
                    link = PROTOCOL[i] +
                            link.substring(PROTOCOL[i].length());
                }
                break;
            }
        }

        boolean hasPrefix = false;
        for (int i = 0; i < PROTOCOL.length; i++) {
            if (link.regionMatches(false, 0, PROTOCOL[i],
                    0, PROTOCOL[i].length())) {
                hasPrefix = true;
                break;
            }
        }

        // The length check keeps PROTOCOL[0] from being read when the array has no entries.
        if (!hasPrefix && PROTOCOL.length > 0) {
            link = PROTOCOL[0] + link;
        }
        return link;
    }

    /**
     * linkSumType is the Linkify mask that selects which bare patterns become links.
     */
    public static void stripUnderlines(Context context, TextView inTextView, String inHtml, int linkSumType){
        inTextView.setText (Html.fromHtml(filterHtmlTag(inHtml)));
        // With a nonzero mask, Linkify.addLinks removes URLSpans already in the text, but
        // URLSpanNoUnderline is a ClickableSpan, so the spans from this first pass survive it.
        dealUnderLinesData(inTextView, context);
        Linkify.addLinks(inTextView, linkSumType);
        inTextView.setMovementMethod( new RichLinkMovementMethod());
        // This second pass covers the URLSpans that Linkify has just added.
        dealUnderLinesData(inTextView, context);
    }

    // A tap on a link opens it; a press held longer than 500 ms falls back to plain touch handling
    static class RichLinkMovementMethod extends LinkMovementMethod {

        /**
         * These are press-time bookkeeping for one movement-method instance; each stripUnderlines
         * call creates a fresh instance.
         */
        private long start = 0;
        private long end = 0;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            try {
                int action = event.getAction();

                if (action == MotionEvent.ACTION_UP
                        || action == MotionEvent.ACTION_DOWN
                        || action == MotionEvent.ACTION_CANCEL) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // Converts view coordinates to layout coordinates. For example, a touch at
                    // x=120 with 16 px of left padding and scrollX=0 gives x=104.
                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();

                    x += widget.getScrollX();
                    y += widget.getScrollY();

                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    URLSpanNoUnderline[] link = buffer.getSpans(off, off, URLSpanNoUnderline.class);

                    // The branches run as follows. DOWN records the start time and highlights the
                    // link. UP clicks the link unless the press lasted over 500 ms. CANCEL only
                    // clears the highlight.
                    if (link.length != 0) {
                        if (action == MotionEvent.ACTION_UP) {
                            end = System.currentTimeMillis();
                            // A long press passes the event to plain Touch scrolling instead of
                            // opening the link. For example, DOWN at t and UP at t+600 takes this
                            // branch.
                            if(end - start > 500){
                                // Every BackgroundColorSpan in the buffer is removed, not just the
                                // one this class added.
                                BackgroundColorSpan[] spansToRemove = buffer.getSpans(0, buffer.length(), BackgroundColorSpan.class);
                                for (BackgroundColorSpan span : spansToRemove) {
                                    buffer.removeSpan(span);
                                }
                                return Touch.onTouchEvent(widget, buffer, event);
                            }else {
                                BackgroundColorSpan[] spansToRemove = buffer.getSpans(0, buffer.length(), BackgroundColorSpan.class);
                                for (BackgroundColorSpan span : spansToRemove) {
                                    buffer.removeSpan(span);
                                }
                                link[0].onClick(widget);
                            }
                        } else if (action == MotionEvent.ACTION_DOWN) {
                            start = System.currentTimeMillis();
                            // The highlight uses the theme colour at 20% alpha and spans exactly
                            // the first link found at the offset.
                            buffer.setSpan(new BackgroundColorSpan(EuUtil.withAlpha(EuUtil.getThemeColor(widget.getContext()), 0.2f)), buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                        else {
                            BackgroundColorSpan[] spansToRemove = buffer.getSpans(0, buffer.length(), BackgroundColorSpan.class);
                            for (BackgroundColorSpan span : spansToRemove) {
                                buffer.removeSpan(span);
                            }
                        }
                        return true;
                    }else{
                        // A touch that lands off a link still clears any leftover highlight.
                        BackgroundColorSpan[] spansToRemove = buffer.getSpans(0, buffer.length(), BackgroundColorSpan.class);
                        for (BackgroundColorSpan span : spansToRemove) {
                            buffer.removeSpan(span);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The event is reported as consumed even when no link was hit or an exception
            // occurred.
            return true;
        }
    }

    /**
     * A ClickableSpan holding the target string; clickText keeps the covered text as it was when
     * the span was built.
     */
    static class URLSpanNoUnderline extends ClickableSpan {
        private Context context;
        private String url;
        private String clickText;

        public URLSpanNoUnderline(Context inCon, String inUrl, String clickText) {
            this.context = inCon;
            this.url = inUrl;
            this.clickText = clickText;
        }

        @Override
        public void onClick(View widget) {
			try{
                if (TextUtils.isEmpty(url))
                {
                    return;
                }

				// The normalised URL is written back into the field, so later clicks reuse the
				// prefixed form.
				if (Patterns.WEB_URL.matcher(url).matches()) {
	    			url = LinkTextView.makeWebUrl(url);
				}
				Intent intent = new Intent();
				Uri u = Uri.parse(url);
				intent.setAction(Decryptor.decrypt(new byte[] { }, new byte[] { }));
				intent.setData(u);
				// If no activity can resolve the intent, a toast is shown and nothing is launched.
				if (!AppUtils.canResolveIntent(context, intent)) {
					Toast.makeText(context, context.getString(R.string.no_handler_for_link), Toast.LENGTH_SHORT).show();
					return;
				}
				context.startActivity(intent);
			}catch (Exception e){
				e.printStackTrace();
			}
        }

        @Override
        public void updateDrawState(TextPaint ds) {//去掉下划线;
            super.updateDrawState(ds);
            // The span keeps the colours set by ClickableSpan and only turns off the underline.
            ds.setUnderlineText(false);
        }
    }

    // Replaces each URLSpan with a URLSpanNoUnderline over the same range
    private static void dealUnderLinesData(TextView tv,Context context) {
        CharSequence text = tv.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            // The text is captured before clearing, and the rebuilt copy with its extra spans is
            // appended back, so the view ends up with the same characters.
            tv.setText("");
            Spannable sp = (Spannable) text;
            SpannableStringBuilder clearBuilds = new SpannableStringBuilder(sp);
            URLSpan[] urls = clearBuilds.getSpans(0, end, URLSpan.class);
            for (URLSpan url : urls) {
                int linkEnd = clearBuilds.getSpanEnd(url);
                int spanStart = clearBuilds.getSpanStart(url);
                String clickText = clearBuilds.subSequence(spanStart,linkEnd).toString();
                URLSpanNoUnderline myURLSpan = new URLSpanNoUnderline(context, url.getURL(), clickText);
                // The original URLSpan stays on this range alongside the new span.
                clearBuilds.setSpan(myURLSpan, spanStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.append(clearBuilds);
        }
    }

}
