/*
 * Binds a list of VipItem values to full-size pages in a RecyclerView, one page per item.
 * onCreateViewHolder inflates item_vip and stretches it to its parent; when
 * EnvironmentCheck.hasMarkerStringE reports true, it also pushes the title and subtitle down.
 * PageViewHolder looks up the four views once, and onBindViewHolder copies an item's texts,
 * background and icon into them. The list is kept as passed in, so changes to it appear only after
 * the owner calls one of the notify methods.
 */
package app.dailystart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import app.callback.StringDecoder;

import app.env.EnvironmentCheck;

import nullness.NonNull;

import viewlookup.ViewFinder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinsupport.SourceDebugExtension;

@SourceDebugExtension("SMAP\nVIPViewPagerAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VIPViewPagerAdapter.kt\ncom/altatro/dict/adapter/VIPViewPagerAdapter\n+ 2 ItemVip.kt\nkotlinx/android/synthetic/main/item_vip/view/ItemVipKt\n*L\n1#1,56:1\n17#2:57\n20#2:58\n*S KotlinDebug\n*F\n+ 1 VIPViewPagerAdapter.kt\ncom/altatro/dict/adapter/VIPViewPagerAdapter\n*L\n29#1:57\n32#1:58\n*E\n")
public final class VipPagerAdapter extends RecyclerView.Adapter<VipPagerAdapter.PageViewHolder> {

    @NonNull
    private final List<VipItem> items;

    public VipPagerAdapter(@NonNull List<VipItem> list) {
        // The Kotlin runtime check throws if list is null.
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.items = list;
    }

    @NonNull
    public final List<VipItem> getItems() {
        // Returns the same list the adapter reads, not a copy.
        return this.items;
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each field is read by position on every bind; a null title or subtitle leaves the
        // TextView empty.
        holder.getTitleView().setText(this.items.get(position).getTitle());
        holder.getSubtitleView().setText(this.items.get(position).getSubtitle());
        holder.getRoot().setBackgroundResource(this.items.get(position).getBackgroundRes());
        holder.getIconView().setImageResource(this.items.get(position).getIconRes());
    }

    @Override
    @NonNull
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup traceParent, int i) {
        Intrinsics.checkNotNullParameter(traceParent, StringDecoder.decode(new byte[]{}, new byte[]{}));
        View root = LayoutInflater.from(traceParent.getContext()).inflate(R.layout.item_vip, traceParent, false);
        // -1 is MATCH_PARENT for width and height, so each page fills its parent.
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        if (EnvironmentCheck.hasMarkerStringE(traceParent.getContext())) {
            // The value EuUtil.dpToPx returns for 10.0 is added to the existing top margins of
            // both the subtitle and the title.
            int dp20 = EuUtil.dpToPx(traceParent.getContext(), 10.0);
            Intrinsics.checkNotNull(root);
            TextView subtitleView = (TextView) ViewFinder.findView(root, R.id.vip_subtitle, TextView.class);
            // The cast assumes item_vip places the subtitle and the title directly under a
            // RelativeLayout.
            ViewGroup.LayoutParams layoutParams = ViewFinder.findView(root, R.id.vip_subtitle, TextView.class).getLayoutParams();
            Intrinsics.checkNotNull(layoutParams, StringDecoder.decode(new byte[]{}, new byte[]{}));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.topMargin += dp20;
            // Setting the params again requests a new layout with the changed margin.
            subtitleView.setLayoutParams(params);
            TextView titleView = (TextView) ViewFinder.findView(root, R.id.vip_title, TextView.class);
            ViewGroup.LayoutParams layoutParams2 = ViewFinder.findView(root, R.id.vip_title, TextView.class).getLayoutParams();
            Intrinsics.checkNotNull(layoutParams2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) layoutParams2;
            params2.topMargin += dp20;
            titleView.setLayoutParams(params2);
        }
        Intrinsics.checkNotNull(root);
        return new PageViewHolder(root);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * An inner, non-static class, so every holder keeps a reference to its adapter.
     */
    public final class PageViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final RelativeLayout root;
        private final TextView subtitleView;
        private final TextView titleView;

        public PageViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The views are found once per holder so binding needs no lookups; the casts require
            // item_vip to use these view types for these ids.
            this.root = (RelativeLayout) view.findViewById(R.id.vip_root);
            this.icon = (ImageView) view.findViewById(R.id.vip_icon);
            this.titleView = (TextView) view.findViewById(R.id.vip_title);
            this.subtitleView = (TextView) view.findViewById(R.id.vip_subtitle);
        }

        public final ImageView getIconView() {
            return this.icon;
        }

        public final RelativeLayout getRoot() {
            return this.root;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final TextView getSubtitleView() {
            return this.subtitleView;
        }
    }
}
