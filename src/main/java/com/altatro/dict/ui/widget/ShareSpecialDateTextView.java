/*
 * Draws today's date, formatted with the share_date_format string and split at spaces. The first
 * token is taken as the day and the second as the month. The month is drawn at the left edge, the
 * day one font-height lower and shifted right by the month's width, with a half-transparent white
 * diagonal line between them.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.speech3.AppUtils;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import nullness.NonNull;

import java.util.Date;

import kotlin.text.StringsKt;

public final class ShareSpecialDateTextView extends View {

    @NonNull
    private String month;

    @NonNull
    private String day;

    @NonNull
    private final Paint paint;

    @NonNull
    private final Paint paintLine;

    @NonNull
    private final Paint.FontMetrics fontMetrics;

    private final float offsetContentY;

    // Month on the first line, day on the next one after it, crossed by a diagonal line
    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The month's baseline sits 40 dp from the top, so the 36 dp text fits above it.
        var posY = EuUtil.dpToPx(40d);
        paint.getFontMetrics(fontMetrics);
        canvas.drawText(month, 0, posY, paint);
        var fontHeight = fontMetrics.bottom - fontMetrics.top;
        var fontDescent = fontMetrics.descent;
        var fontAscentY = fontMetrics.ascent + posY;

        var posX = 0f;
        posY += fontHeight;
        var widthMonth = paint.measureText(month);
        var widthDay = paint.measureText(day);
        var width = widthMonth + widthDay;
        posX = widthMonth;
        canvas.drawText(day, posX, posY, paint);
        // The line starts at widthMonth - widthDay near the bottom of the day and ends at the
        // day's right edge near the top of the month. For example, widthMonth 80 and widthDay 50
        // give x from 30 to 130.
        canvas.drawLine(
                width - 2 * widthDay, posY + fontDescent - offsetContentY,
                width, fontAscentY + offsetContentY,
                paintLine);
    }

    public ShareSpecialDateTextView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setTextSize(EuUtil.dpToPx(36d));
        paint.setColor(Color.WHITE);
        paintLine = new Paint();
        paintLine.setStyle(Paint.Style.FILL_AND_STROKE);
        paintLine.setStrokeWidth(3f);
        paintLine.setColor(EuUtil.colorWithAlpha(Color.WHITE, 0.5f));
        // Pulls both ends of the diagonal 8 dp in from the text's vertical extremes.
        offsetContentY = EuUtil.dpToPx(8d);
        fontMetrics = new Paint.FontMetrics();
        // The formatted date must produce at least two space-separated tokens, day first, or the
        // month lookup below fails.
        var strAr = StringsKt.split(
                AppUtils.formatDate(context.getString(R.string.share_date_format), new Date()),
                new String[]{" "}, false, 0);
        day = strAr.get(0);
        month = strAr.get(1);
    }

    @NonNull
    public final String getDay() {
        return day;
    }

    @NonNull
    public final String getMonth() {
        return month;
    }

    public final float getOffsetContentY() {
        return offsetContentY;
    }

    @NonNull
    public final Paint getPaint() {
        return paint;
    }

    @NonNull
    public final Paint getPaintLine() {
        return paintLine;
    }

    /**
     * The setters only store the value; the view shows it on its next draw.
     */
    public final void setDay(@NonNull String day) {
        this.day = day;
    }

    public final void setMonth(@NonNull String month) {
        this.month = month;
    }
}
