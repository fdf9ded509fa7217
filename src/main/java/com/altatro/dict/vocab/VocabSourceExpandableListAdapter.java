/*
 * Feeds an Android ExpandableListView with one group row per VocabSourceItem and one child row per
 * entry parsed from that item's source context. setItems rebuilds the group list, and every view
 * and count callback reads from that list by position. getGroupView loads a header-carrying remote
 * icon through Glide and stores each loaded drawable's ConstantState by URL so it can become the
 * placeholder for the next load of that URL. Tapping a child opens its link, and its more button
 * opens a lazily built WordCardActionSheet. When that sheet's confirm action runs and
 * actionCallback returns true, removeChildAt drops the entry from memory and from the item's
 * context JSON, or drops the whole group once it is empty.
 */
package com.altatro.dict.vocab;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.altatro.R;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.VocabSourceItem;
import com.altatro.dict.WordCardItem;
import com.altatro.utils.EuUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.RequestListener;

import app.callback.EncodedStrings;
import app.callback.StringDecoder;

import app.wordcard.dialog.WordCardActionSheet;

import app.speech3.AccessTokenUtil;
import app.speech3.AppUtils;

import app.util.DateUtils;

import app.vocab.VocabEntry;
import app.vocab.VocabSourceUtils;

final class VocabSourceExpandableListAdapter extends BaseExpandableListAdapter {
    private final Activity activity;
    private final List<VocabSourceGroup> groups = new ArrayList<>();
    /**
     * Keyed by the formatted image URL. Entries are only added here, in onResourceReady, and are
     * read back when a row binds the same URL again.
     */
    private final Map<String, Drawable.ConstantState> drawableStates = new LinkedHashMap<>();
    /**
     * Receives the source item and the child position; a true result is what makes
     * onActionConfirmed remove that child from the list.
     */
    private final Function2<VocabSourceItem, Integer, Boolean> actionCallback;
    /**
     * The action sheet is built on the first getHelper call, so adapters whose more buttons are
     * never tapped never create one.
     */
    private final Lazy helperLazy = LazyKt.lazy(() -> createHelper(this));

    public VocabSourceExpandableListAdapter(Activity activity,
                                     Function2<? super VocabSourceItem, ? super Integer, Boolean> actionCallback) {
        this.activity = activity;
        this.actionCallback = (Function2<VocabSourceItem, Integer, Boolean>) actionCallback;
    }

    /**
     * A null source_context is parsed as an empty string. Each child list is made mutable so
     * removeChildAt can later remove from it. Group order follows the order of items.
     */
    public void setItems(List<VocabSourceItem> items) {
        groups.clear();
        // Pre-sizes the list to the size of items; the default of 10 applies only when the size
        // cannot be read.
        List<VocabSourceGroup> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (VocabSourceItem item : items) {
            String context = item.getSource_context();
            mapped.add(new VocabSourceGroup(item,
                    CollectionsKt.toMutableList(VocabSourceUtils.parseSentenceList(context == null ? "" : context))));
        }
        groups.addAll(mapped);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // getOrNull returns null for a position outside the list, so a stale position reports 0
        // children instead of throwing. getGroup and getChild below index directly and have no
        // such guard.
        VocabSourceGroup group = CollectionsKt.getOrNull(groups, groupPosition);
        if (group != null) {
            List<VocabEntry> children = group.getChildList();
            if (children != null) {
                return children.size();
            }
        }
        return 0;
    }

    @Override
    public VocabSourceGroup getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public VocabEntry getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildList().get(childPosition);
    }

    /**
     * Ids are plain positions and hasStableIds is false, so the list view does not expect ids to
     * survive a removal that shifts positions.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View item = convertView;
        if (item == null) {
            item = activity.getLayoutInflater().inflate(R.layout.vocab_source_group_item, parent, false);
        }
        VocabSourceGroup group = getGroup(groupPosition);
        VocabSourceItem source = group.getSourceItem();
        TextView title = item.findViewById(R.id.source_title);
        TextView time = item.findViewById(R.id.source_time);
        ImageView icon = item.findViewById(R.id.source_icon);
        ImageView arrow = item.findViewById(R.id.source_arrow);
        LinearLayout badgeSlot = item.findViewById(R.id.source_badge);

        title.setText(source.getSource_info());
        time.setText(formatAddTime(source.getAdd_time()));

        // Only items for which isTing is true and whose link is non-blank get a remote icon; every
        // other item shows the bundled placeholder.
        if (source.isTing() && source.getSource_link() != null && !StringsKt.isBlank(source.getSource_link())) {
            icon.setVisibility(View.VISIBLE);
            String imageUrl = String.format(EncodedStrings.notifyReceiver, source.getSource_link());
            Object currentTag = icon.getTag();
            // The tag records the URL last requested for this ImageView. When a recycled row is
            // bound to the same URL the load is skipped, so the icon does not flash back to the
            // placeholder. A tag that is not a String counts as null and always triggers a load.
            if (!Intrinsics.areEqual(currentTag instanceof String ? (String) currentTag : null, imageUrl)) {
                icon.setTag(imageUrl);
                Drawable.ConstantState constantState = drawableStates.get(imageUrl);
                Drawable placeholder = null;
                if (constantState != null) {
                    // newDrawable builds a fresh drawable from the cached state. mutate keeps
                    // later changes to this copy from reaching other drawables that share the same
                    // state.
                    Drawable cached = constantState.newDrawable(icon.getResources());
                    if (cached != null) {
                        placeholder = cached.mutate();
                    }
                }
                RequestBuilder<Drawable> request = Glide.with(icon)
                        .load(buildRequest(imageUrl))
                        .error(R.drawable.vocab_source_icon_placeholder)
                        .dontAnimate()
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException errorObj, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide go on to show the error drawable.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Remember the loaded drawable so it can serve as placeholder next time
                                Drawable.ConstantState state = resource.getConstantState();
                                if (state != null) {
                                    drawableStates.put(imageUrl, state);
                                }
                                // Returning false lets Glide still put the resource into the
                                // ImageView.
                                return false;
                            }
                        });
                if (placeholder != null) {
                    request.placeholder(placeholder);
                } else {
                    request.placeholder(R.drawable.vocab_source_icon_placeholder);
                }
                request.into(icon);
            }
        } else {
            // Clearing the tag matters when the row is recycled: otherwise a later bind with a
            // remote URL equal to the stale tag would skip its load.
            icon.setTag(null);
            Glide.with(icon).load(R.drawable.vocab_source_icon_placeholder).into(icon);
            icon.setVisibility(View.VISIBLE);
        }

        arrow.setRotation(isExpanded ? 90f : 0f);
        badgeSlot.setVisibility(View.GONE);

        return item;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.vocab_source_child_item, parent, false);
        }
        VocabSourceGroup group = getGroup(groupPosition);
        VocabSourceItem source = group.getSourceItem();
        VocabEntry child = getChild(groupPosition, childPosition);

        View content = view.findViewById(R.id.child_content);
        TextView orderText = view.findViewById(R.id.child_index);
        TextView word = view.findViewById(R.id.child_word);
        TextView subWord = view.findViewById(R.id.child_footer);
        View external = view.findViewById(R.id.child_open);
        View more = view.findViewById(R.id.child_more);

        // When the parent has not already given FrameLayout params, the code substitutes ones with
        // MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        if (!(layoutParams instanceof FrameLayout.LayoutParams)) {
            layoutParams = new FrameLayout.LayoutParams(-1, -2);
        }
        content.setLayoutParams(layoutParams);
        // Only the top padding changes: 20dp for the first child and 14dp for the others. The
        // left, right and bottom padding are kept.
        int verticalPadding = EuUtil.dpToPx(activity, childPosition == 0 ? 20d : 14d);
        content.setPadding(content.getPaddingLeft(), verticalPadding, content.getPaddingRight(), content.getPaddingBottom());

        // The shown number is 1-based, so childPosition 0 displays "1".
        orderText.setText(String.valueOf(childPosition + 1));
        word.setText(EuUtil.buildContextSpan(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), child.getTitle(), ""));
        if (!StringsKt.isBlank(child.getFooter())) {
            // After cleanText, line feeds become spaces and carriage returns are deleted, so the
            // footer renders on one line; "a\r\nb" becomes "a b".
            subWord.setText(StringsKt.replace(StringsKt.replace(EuUtil.cleanText(child.getFooter()), "\n", " ", false), "\r", "", false));
            subWord.setVisibility(View.VISIBLE);
        } else {
            subWord.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind so that a recycled view acts on this row's child
        // and source, not on those it showed before.
        content.setOnClickListener(v -> openSourceLink(child, source, v));
        external.setOnClickListener(v -> openSourceLinkButton(child, source, v));
        more.setOnClickListener(v -> shareWord(source, child, this, childPosition, groupPosition, v));
        return view;
    }

    /**
     * Wraps the URL in a GlideUrl with four headers: one derived by AccessTokenUtil from the
     * parsed URI, two that both carry the DictCloudApi token, and one carrying the time-zone
     * offset in hours.
     */
    private GlideUrl buildRequest(String url) {
        try {
            String token = DictCloudApi.getInstance().getToken();
            LazyHeaders builder = new LazyHeaders.Builder()
                    .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), AccessTokenUtil.fromUri(new URI(url)))
                    .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), token)
                    .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), token)
                    .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils.getTimeZoneOffsetHours())
                    .build();
            return new GlideUrl(url, builder);
        } catch (Throwable thrown) {
            // Any failure, such as a URISyntaxException from new URI, is rethrown unchanged
            // without being declared. The throw keyword only satisfies the compiler, because
            // rethrow never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * A non-positive time gives an empty string. Smaller values are taken as seconds: 1700000000
     * is below 10^12 and becomes 1700000000000 ms, while 1700000000000 is passed through
     * unchanged.
     */
    private String formatAddTime(long addTime) {
        if (addTime <= 0L) {
            return "";
        }
        // Values below 10^12 are seconds, not milliseconds
        long normalized = addTime;
        if (addTime < 1_000_000_000_000L) {
            normalized = addTime * 1000;
        }
        String result = DateUtils.formatTimestamp(normalized);
        return result;
    }

    /**
     * Passes the same arguments as openSourceLinkButton, so tapping the row and tapping the open
     * button behave the same.
     */
    private static void openSourceLink(VocabEntry entry, VocabSourceItem source, View view) {
        DictCloudApi.getInstance().openLink(entry.getTitle(), source.getSource_link(), entry.component3(), null, null);
    }

    private static void openSourceLinkButton(VocabEntry entry, VocabSourceItem source, View view) {
        DictCloudApi.getInstance().openLink(entry.getTitle(), source.getSource_link(), entry.component3(), null, null);
    }

    /**
     * Blank link and blank component3 values are turned into null so listOfNotNull drops them
     * before joining. With a link "x" and a blank component3 the result is "x", and with both
     * blank it is "". A limit of -1 means the "..." truncation never applies.
     */
    private static void shareWord(VocabSourceItem source, VocabEntry entry, VocabSourceExpandableListAdapter adapter, int childPosition, int groupPosition, View view) {
        String link = source.getSource_link();
        if (link != null && StringsKt.isBlank(link)) {
            link = null;
        }

        String sharing = entry.component3();
        if (StringsKt.isBlank(sharing)) {
            sharing = null;
        }

        String urlmean = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{link, sharing}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "", "", -1, "...", null);
        // The title is stripped of line feeds and carriage returns with no space put in their
        // place, unlike the footer in getChildView. The lambda passed here is what later leads to
        // onActionConfirmed.
        adapter.getHelper().OooOo0O(null,
                urlmean,
                source.getApp(),
                StringsKt.replace(StringsKt.replace(EuUtil.cleanText(entry.getTitle()), "\n", "", false), "\r", "", false),
                source.getWord(),
                entry.getFooter(),
                "",
                WordCardItem.CATEGORY_TING,
                () -> onActionConfirmed(adapter, source, childPosition, groupPosition), null);
    }

    /**
     * Removes the child only when the callback returns true. The callback is given the child
     * position, not the group position.
     */
    private static void onActionConfirmed(VocabSourceExpandableListAdapter adapter, VocabSourceItem source, int childPosition, int groupPosition) {
        if (adapter.actionCallback.invoke(source, Integer.valueOf(childPosition))) {
            adapter.removeChildAt(groupPosition, childPosition);
        }
    }

    private WordCardActionSheet getHelper() {
        return (WordCardActionSheet) helperLazy.getValue();
    }

    private static WordCardActionSheet createHelper(VocabSourceExpandableListAdapter adapter) {
        return new WordCardActionSheet(adapter.activity);
    }

    /**
     * Deletes entry index from a JSON array inside the context string and writes the result back,
     * so the stored context matches the shortened child list. This relies on child positions
     * equaling array indices. A missing array or an out-of-range index leaves the context
     * unchanged, and parse errors are printed and then swallowed.
     */
    private void removeSourceContextEntry(VocabSourceItem source, int index) {
        String contextStr = source.getSource_context();
        try {
            if (contextStr != null) {
                JSONObject contextJson = new JSONObject(contextStr);
                JSONArray sourceArray = contextJson.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (sourceArray != null) {
                    if (index >= 0 && index < sourceArray.length()) {
                        sourceArray.remove(index);
                        source.setSource_context(contextJson.toString());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An out-of-range group or child position does nothing. When the last child goes, the whole
     * group is removed and its context is not rewritten. Either way the view is notified only
     * after the list has changed.
     */
    private void removeChildAt(int groupPosition, int childPosition) {
        VocabSourceGroup group = CollectionsKt.getOrNull(groups, groupPosition);
        if (group != null) {
            if (childPosition >= 0 && childPosition < group.getChildList().size()) {
                group.getChildList().remove(childPosition);
                if (group.getChildList().isEmpty()) {
                    // Removes by index, so every later group shifts up one position; ids are
                    // positional, which is why they are not stable.
                    groups.remove(groupPosition);
                } else {
                    VocabSourceItem sourceItem = group.getSourceItem();
                    removeSourceContextEntry(sourceItem, childPosition);
                }

                notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports as selectable, so the list view delivers child clicks.
        return true;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the original throwable propagates
        // as it is. The RuntimeException return type is there only so callers can write "throw
        // rethrow(...)".
        throw (T) thrown;
    }

}
