/*
 * Builds a colored SpannableString from subtitle text and keeps a HighlightTextView's moving
 * highlight in step with playback. The Companion helpers first strip paired markers from the text
 * and record where the enclosed content ends up. When no marked content exists, case-insensitive
 * keyword matches are colored instead. The constructor applies those spans, then matches each
 * subtitle word against the stripped text in order, filling the parallel starts and ranges lists.
 * updateHighlight maps a playback position onto those lists and moves the view's highlight only
 * when the chosen word changes.
 */
package com.altatro.dict.sytebex;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.altatro.dict.model.WordLijuVideoPlayInfo;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import app.speech3.AppUtils;

/**
 * 把字幕词在文本里按出现顺序对齐成 index range，并根据播放进度高亮当前词；
 * 文本里被成对标记包住的部分会去掉标记后整体高亮。
 */
public final class SubtitleHighlighter {

  /**
   * ARGB color used for every ForegroundColorSpan here and passed to EuUtil.highlightKeyword by
   * highlightHtml.
   */
  private static final int HIGHLIGHT_COLOR = -556517;

  // 成对的标记：(开始标记, 结束标记)
  private static final List<Pair<String, String>> pairs = CollectionsKt.listOf((Pair<String, String>[]) new Pair[]{

  });

  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {

    }

    /**
     * Returns false when there is no keyword and true when the content holds no opening marker.
     * Otherwise it returns true only when the keyword itself holds an opening marker.
     */
    public final boolean shouldHighlight(String content, String keyword) {
      return (keyword == null || keyword.length() == 0) ? false : !containsAnyKey(content) ? true : containsAnyKey(keyword);
    }

    /**
     * Looks only at opening markers, case-sensitively, and returns true on the first one it finds.
     */
    public final boolean containsAnyKey(String text) {
      if (text == null || text.length() == 0) {
        return false;
      }
      List<Pair<String, String>> list = getPairs();
      if ((list instanceof Collection) && list.isEmpty()) {
        return false;
      }
      for (Pair<String, String> pair : list) {
        if (StringsKt.contains(text, pair.component1(), false)) {
          return true;
        }
      }
      return false;
    }

    /**
     * Marked ranges from stripMarkers take precedence over the keyword. Otherwise this collects
     * non-overlapping, case-insensitive matches, resuming after each hit: keyword "aa" in "aaaa"
     * gives 0..1 and 2..3, as inclusive IntRanges.
     */
    public final List<IntRange> findRanges(String text, List<IntRange> ranges, String keyword) {
      List<IntRange> list = ranges;
      if (!list.isEmpty()) {
        return list;
      }
      if (keyword == null || keyword.length() == 0) {
        return CollectionsKt.emptyList();
      }
      List<IntRange> arrayList = new ArrayList<>();
      int index = 0;
      // Once index passes the end of the text, indexOf returns -1 and the loop breaks.
      while (index <= text.length()) {
        index = StringsKt.indexOf(text, keyword, index, true);
        if (index < 0) {
          break;
        }
        arrayList.add(RangesKt.until(index, keyword.length() + index));
        index += keyword.length();
      }
      return arrayList;
    }

    /**
     * Removes paired markers and returns the stripped text along with the inclusive ranges that
     * the enclosed content occupies in it. For a pair ("[", "]"), "a[bc]d" becomes "abcd" with
     * range 1..2. Empty enclosed content records no range.
     */
    public final Pair<String, List<IntRange>> stripMarkers(String text) {
      StringBuilder sb = new StringBuilder();
      List<IntRange> arrayList = new ArrayList<>();
      int start = 0;
      while (start < text.length()) {
        int openIndex = -1;
        String closeMarker = "";
        int openLength = 0;
        // 找出离当前位置最近的开始标记
        for (Pair<String, String> pair : getPairs()) {
          String open = pair.component1();
          String close = pair.component2();
          int index = StringsKt.indexOf(text, open, start, false);
          // The earliest opening marker wins. On a tie, the pair listed first is kept because the
          // comparison is strict.
          if (index >= 0 && (openIndex == -1 || index < openIndex)) {
            openLength = open.length();
            openIndex = index;
            closeMarker = close;
          }
        }
        if (openIndex == -1) {
          sb.append(text, start, text.length());
          break;
        }
        sb.append(text, start, openIndex);
        int contentStart = openIndex + openLength;
        int closeIndex = StringsKt.indexOf(text, closeMarker, contentStart, false);
        // An unclosed marker loses only its opening marker, and the rest of the text is copied
        // without a highlight.
        if (closeIndex < 0) {
          sb.append(text, contentStart, text.length());
          break;
        }
        int length = sb.length();
        sb.append(text, contentStart, closeIndex);
        if (sb.length() > length) {
          arrayList.add(RangesKt.until(length, sb.length()));
        }
        start = closeIndex + closeMarker.length();
      }
      String string = sb.toString();
      return TuplesKt.to(string, arrayList);
    }

    public final CharSequence highlightHtml(String content, String keyword) {
      return AppUtils.fromHtmlCompat(EuUtil.highlightKeyword(content, keyword, SubtitleHighlighter.HIGHLIGHT_COLOR));
    }

    /**
     * Returns the plain stripped String when nothing matches, otherwise a SpannableString. The
     * span flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public final CharSequence highlight(String content, String keyword) {
      Pair<String, List<IntRange>> stripped = stripMarkers(content);
      String text = stripped.component1();
      List<IntRange> ranges = findRanges(text, stripped.component2(), keyword);
      if (ranges.isEmpty()) {
        return text;
      }
      SpannableString spannableString = new SpannableString(text);
      for (IntRange intRange : ranges) {
        // IntRange 的 last 是包含的，而 span 的 end 不包含
        spannableString.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), intRange.getFirst(), intRange.getLast() + 1, 33);
      }
      return spannableString;
    }
  }

  public static final List<Pair<String, String>> getPairs() {
    return pairs;
  }

  /**
   * Subtitle words are matched case-sensitively, and each search starts after the previous match,
   * so repeated words map to successive occurrences. A word that is not found is skipped without
   * advancing the search, which keeps starts and ranges parallel.
   */
  public SubtitleHighlighter(HighlightTextView highlightTextView, List<? extends WordLijuVideoPlayInfo.WordSubtitle> list, String content, String keyword) {
    this.view = highlightTextView;
    this.starts = new ArrayList();
    this.ranges = new ArrayList();
    this.currentIndex = -1;
    Companion companion = Companion;
    Pair<String, List<IntRange>> stripped = companion.stripMarkers(content);
    String text = stripped.component1();
    List<IntRange> markedRanges = companion.findRanges(text, stripped.component2(), keyword);
    SpannableString spannableString = new SpannableString(text);
    for (IntRange intRange : markedRanges) {
      spannableString.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), intRange.getFirst(), intRange.getLast() + 1, 33);
    }
    // 按字幕顺序在文本中依次查找每个词
    int i = 0;
    for (WordLijuVideoPlayInfo.WordSubtitle wordSubtitle : list) {
      String word = wordSubtitle.word;
      if (word != null && word.length() != 0) {
        int index = StringsKt.indexOf(text, word, i, false);
        if (index >= 0) {
          this.starts.add(Double.valueOf(wordSubtitle.start));
          this.ranges.add(RangesKt.until(index, word.length() + index));
          i = index + word.length();
        }
      }
    }
    // The text is set only after all ranges are built, and clearSelection starts the view with no
    // moving highlight.
    this.view.setText(spannableString);
    this.view.clearSelection();
  }

  private final HighlightTextView view;
  /**
   * Start times of the matched words, in subtitle order; index i pairs with the range at index i
   * in ranges.
   */
  private final ArrayList<Double> starts;
  private final ArrayList<IntRange> ranges;
  /**
   * Index of the word currently highlighted, or -1 when none is.
   */
  private int currentIndex;

  /**
   * Picks the last word whose start is at or before current and stops at the first later start, so
   * starts are expected to be ascending. With starts 0.0, 1.5, 3.0 and current 2, index is 1.
   * Before the first start, index stays -1 and the highlight is cleared.
   */
  public final void updateHighlight(int current) {
    if (this.starts.isEmpty()) {
      return;
    }
    int index = -1;
    int size = this.starts.size();
    for (int i = 0; i < size; i++) {
      if (this.starts.get(i).doubleValue() <= current) {
        index = i;
      } else {
        break;
      }
    }
    // Skips the view call when the chosen word has not changed.
    if (index == this.currentIndex) {
      return;
    }
    this.currentIndex = index;
    if (index >= 0) {
      IntRange range = this.ranges.get(index);
      // Adding 1 to last turns the inclusive IntRange into an end one past the word.
      this.view.setHighlightRange(range.getFirst(), range.getLast() + 1);
    } else {
      this.view.clearSelection();
    }
  }
}
