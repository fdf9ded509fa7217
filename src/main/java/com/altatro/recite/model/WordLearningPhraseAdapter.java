/*
 * Binds each RecitePhrase to a list row. The phrase goes to one text view, and all of its
 * sub-phrases, example sentences and their translations are joined into one string for a second
 * view. convert first builds that string while recording character ranges for sub-phrase lines and
 * for sentence and translation lines. It then lays colour, indent, spacer-image and bullet spans
 * over those ranges.
 */
package com.altatro.recite.model;

import static android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.util.Pair;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import nullsafe.NonNull;
import nullsafe.Nullable2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import compat.ContextCompat;

public class WordLearningPhraseAdapter extends BaseQuickAdapter<RecitePhrase, BaseViewHolder> {
    public WordLearningPhraseAdapter(@Nullable2 List<RecitePhrase> data) {
        super(R.layout.item_word_learning_phrase, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecitePhrase item) {
        helper.setText(R.id.tv_phrase, item.phrase);

        // Each interval is a half-open [start, end) offset into the final string. cursor always
        // equals builder.length() after every append, which keeps the recorded offsets valid for
        // the SpannableString built from it.
        StringBuilder builder = new StringBuilder();
        List<Pair<Integer, Integer>> subPhraseIntervals = new ArrayList<>();
        List<Pair<Integer, Integer>> sentenceIntervals = new ArrayList<>();
        Set<Integer> showBulletNodeSet = new HashSet<>();

        Context mContext = helper.itemView.getContext();

        int cursor = 0;
        for (int i = 0; i < item.sub_phrases.size(); i++) {
            RecitePhrase.ReciteSubPhrase subPhrase = item.sub_phrases.get(i);
            // The sub-phrase line is formatted from a resource with its 1-based number, English
            // explanation, formatted explanation and a trailing newline. Example: the first
            // sub-phrase at cursor 0 with a 25-character result records (0, 25), and cursor
            // becomes 25.
            String subPhrasesStr = mContext.getString(R.string.phrase_sub_exp_format, i + 1, subPhrase.en_exp + " " + EuUtil.formatText(subPhrase.exp) + "\n");
            subPhraseIntervals.add(Pair.create(cursor, cursor + subPhrasesStr.length()));
            cursor += subPhrasesStr.length();
            builder.append(subPhrasesStr);

            for (int j = 0; j < subPhrase.sentences.size(); j++) {
                RecitePhrase.RecitePhraseSentence sentence = subPhrase.sentences.get(j);
                String sentenceStr = " " + sentence.sentence + "\n";
                sentenceIntervals.add(Pair.create(cursor, cursor + sentenceStr.length()));
                showBulletNodeSet.add(cursor); // 开始位置
                cursor += sentenceStr.length();
                builder.append(sentenceStr);

                // Translations also start with a space and go into the same sentenceIntervals
                // list. They therefore get the sentence colour and indent, but their start is not
                // in showBulletNodeSet.
                String sentenceExpStr = " " + EuUtil.formatText(sentence.exp);
                // 更加美观的显示
                if (i != item.sub_phrases.size() - 1) {
                    // 最后一个子短语，最后一句显示。无需末尾\n
                    sentenceExpStr = sentenceExpStr + "\n";
                } else if (j != subPhrase.sentences.size() - 1) {
                    sentenceExpStr = sentenceExpStr + "\n";
                }

                sentenceIntervals.add(Pair.create(cursor, cursor + sentenceExpStr.length()));
                cursor += sentenceExpStr.length();
                builder.append(sentenceExpStr);
            }

        }

        // If sub_phrases is empty, the string is empty and both span loops do nothing.
        String resultStr = builder.toString();
        SpannableString spannableString = new SpannableString(resultStr);

        int exp_color = EuUtil.getThemeColor(mContext, R.attr.exp_text_color);
        int sentenceColor = EuUtil.getThemeColor(mContext, R.attr.sentence_text_color);

        int bulletSize = EuUtil.dpToPx(mContext, 20.0);
        int subMargin = EuUtil.dpToPx(mContext, 18.0);
        int bulletLeadingMargin = EuUtil.dpToPx(mContext, 10.0);
        int move = EuUtil.dpToPx(mContext, 3.0);


        // Both drawables come from the same spacer resource and are 1 px wide, so an ImageSpan
        // over one space adds mainly height. The spacer is 30 dp tall and the bullet is bulletSize
        // tall.
        Drawable space = ContextCompat.getDrawable(mContext, R.drawable.phrase_spacer);
        space.setBounds(0, 0, 1, EuUtil.dpToPx(mContext, 30.0));

        Drawable bullet = ContextCompat.getDrawable(mContext, R.drawable.phrase_spacer);
        bullet.setBounds(0, 0, 1, bulletSize);

        // 注意顺序，最终排版的时候，后面的覆盖前面的。

        for (int i = 0; i < subPhraseIntervals.size(); i++) {
            Pair<Integer, Integer> interval = subPhraseIntervals.get(i);
            // Empty intervals are skipped, since a zero-length range has nothing to style.
            if (interval.first < interval.second) {
                spannableString.setSpan(new ForegroundColorSpan(exp_color), interval.first, interval.second, SPAN_INCLUSIVE_EXCLUSIVE);
                // First line not indented; wrapped lines of a sub-phrase indented by subMargin (18
                // dp).
                spannableString.setSpan(new LeadingMarginSpan.Standard(0, subMargin), interval.first, interval.second, SPAN_INCLUSIVE_EXCLUSIVE);

                // 子短语每句解释之间，有一行icon空格风骚的走位
                if (i > 0) {
                    // Uses the first space at or after the interval start, but only when it falls
                    // inside this interval; otherwise no spacer is added.
                    int start = resultStr.indexOf(" ", interval.first);
                    if (start > -1 && start < interval.second) {
                        spannableString.setSpan(new ImageSpan(space), start, start + 1, SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }

            }
        }


        for (int i = 0; i < sentenceIntervals.size(); i++) {
            Pair<Integer, Integer> interval = sentenceIntervals.get(i);
            if (interval.first < interval.second) {
                spannableString.setSpan(new ForegroundColorSpan(sentenceColor), interval.first, interval.second, SPAN_INCLUSIVE_EXCLUSIVE);

                // 开始的位置加bullet
                int bulletColor = showBulletNodeSet.contains(interval.first) ? sentenceColor : 0;
                // Shifts the bullet's top and bottom down by move (3 dp) while keeping the
                // baseline, nudging the dot lower relative to the text.
                BulletSpan bulletSpan = new BulletSpan(bulletLeadingMargin, bulletColor) {
                    @Override
                    public void drawLeadingMargin(@nullness.NonNull Canvas c, @nullness.NonNull Paint p, int x, int dir, int top, int baseline, int bottom, @nullness.NonNull CharSequence text, int start, int end, boolean first, @nullness.Nullable2 Layout layout) {
                        super.drawLeadingMargin(c, p, x, dir, top + move, baseline, bottom + move, text, start, end, first, layout);
                    }
                };

                // First line indented by bulletSize, later wrapped lines by bulletSize + 1 px.
                spannableString.setSpan(new LeadingMarginSpan.Standard(bulletSize, 1 + bulletSize), interval.first, interval.second, SPAN_INCLUSIVE_EXCLUSIVE);
                // The bullet and the image span cover only the first character, which is always
                // the leading space added when the line was built.
                spannableString.setSpan(bulletSpan, interval.first, interval.first + 1, SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ImageSpan(bullet), interval.first, interval.first + 1, SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        helper.setText(R.id.tv_phrase_exp, spannableString);
    }
}
