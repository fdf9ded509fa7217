/*
 * Feeds an array of corner nodes into a list view, one row per node, each row showing the node's
 * name, an unread badge and an icon loaded through Universal Image Loader. setNodes swaps the
 * whole array and triggers a redraw. getView reuses rows through a holder stored in each row's
 * tag.
 */
package app.grammar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.topics.io.entities.CornerNode;

import app.callback.StringDecoder;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CornerNodeAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private CornerNode[] nodes;

    private DisplayImageOptions imageOptions;

    public CornerNodeAdapter(Context context){
        this.inflater = LayoutInflater.from(context);
        // Icons are cached both in memory and on disk, so scrolling back to a row does not fetch
        // its icon again.
        imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }

    public CornerNode[] getNodes() {
        return nodes;
    }

    public void setNodes(CornerNode[] nodes) {
        this.nodes = nodes;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null array, the state before setNodes is first called, counts as zero rows.
        return nodes != null ? nodes.length : 0;
    }

    @Override
    public Object getItem(int i) {
        return nodes[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CornerViewHolder holder = null;
        // A fresh row is inflated only when the list has no recycled one; its child views are
        // looked up once and kept in the holder, so later binds skip findViewById.
        if(view == null) {
            holder = new CornerViewHolder();
            view = inflater.inflate(R.layout.corner_node_item,null);
            holder.nameView = (TextView)view.findViewById(R.id.corner_node_name) ;
            holder.badgeView = (TextView)view.findViewById(R.id.corner_node_unread) ;
            holder.badgeContainer = view.findViewById(R.id.corner_node_unread_badge);
            holder.avatarView = (ImageView)view.findViewById(R.id.corner_node_icon);
            view.setTag(holder);
        } else {
            holder = (CornerViewHolder) view.getTag();
        }
        CornerNode node = (CornerNode)getItem(i);
        holder.nameView.setText(node.name);
        // Badge rule: 0 hides the badge container; 1 to 99 show the count, e.g. 7 shows "7"; 100
        // and above show one fixed decoded string instead of the number.
        if(node.unread == 0) {
            holder.badgeContainer.setVisibility(View.GONE);
        } else {
            holder.badgeContainer.setVisibility(View.VISIBLE);
            if(node.unread >= 100) {
                holder.badgeView.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else {
                holder.badgeView.setText(String.valueOf(node.unread));
            }
        }
        // The loader binds the icon to this ImageView, so a recycled row gets the current node's
        // icon rather than the previous one.
        ImageLoader.getInstance().displayImage(node.iconUrl, holder.avatarView,imageOptions);
        return view;
    }

    private class CornerViewHolder {
        public TextView nameView, badgeView;
        public View badgeContainer;
        public ImageView avatarView;
        public int unreadCount;
    }
}
