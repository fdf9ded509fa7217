/*
 * Custom RelativeLayout that inflates R.layout.ai_tip_layout into itself and keeps that layout's
 * R.id.tip view as a TextView whose text size callers can change. The one- and two-argument
 * constructors go through the mask constructor, which fills in defaults before the three-argument
 * constructor does the inflation and lookup.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.R;

import app.codec.Decryptor;

import fx.final_;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmOverloads;

import o8.b_2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AITipLayoutView extends RelativeLayout {
    @final_
    private final TextView tip;

    @JvmOverloads
    public AITipLayoutView(@final_ final Context context) {
        // Mask 6 has bits 2 and 4 set, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
        b_2.OooOOOo(context, Decryptor.decrypt(new byte[] {}, new byte[] {}));
    }

    @JvmOverloads
    public AITipLayoutView(@final_ final Context context, @Nullable final AttributeSet attrs) {
        // Mask 4 sets only bit 4, so attrs is passed on and defStyleAttr becomes 0.
        this(context, attrs, 0, 4, null);
        b_2.OooOOOo(context, Decryptor.decrypt(new byte[] {}, new byte[] {}));
    }

    // Fills in default values for the arguments flagged in mask.
    public AITipLayoutView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public AITipLayoutView(@final_ final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        b_2.OooOOOo(context, Decryptor.decrypt(new byte[] {}, new byte[] {}));
        // Attaching to this makes the layout's views children of this view, so findViewById below
        // can reach the tip.
        LayoutInflater.from(context).inflate(R.layout.ai_tip_layout, this, true);
        final View viewById = this.findViewById(R.id.tip);
        b_2.OooOOOO(viewById, Decryptor.decrypt(new byte[] {}, new byte[] {}));
        this.tip = (TextView)viewById;
    }

    public final void setTipTextSize(final int unit, final float size) {
        this.tip.setTextSize(unit, size);
    }
}
