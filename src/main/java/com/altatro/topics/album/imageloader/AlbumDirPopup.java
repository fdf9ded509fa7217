/*
 * Popup listing image folders, each row showing the folder's name, first image and image count,
 * and passing a tapped folder to a registered listener.
 */
package com.altatro.topics.album.imageloader;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.altatro.dict.R;
import com.altatro.topics.album.utils.BasePopupWindow;
import com.altatro.topics.album.utils.BaseListAdapter;
import com.altatro.topics.album.utils.ViewHolder;

import gallery.ImageFolder;

import java.util.List;

public class AlbumDirPopup extends BasePopupWindow<ImageFolder> {
    private ListView dirListView;

    public AlbumDirPopup(int w, int h, List<ImageFolder> items, View contentView) {
        super(contentView, w, h, true, items);
    }

    private DirSelectListener dirSelectListener;

    public void setDirSelectListener(DirSelectListener dirSelectListener) {
        this.dirSelectListener = dirSelectListener;
    }

    @Override
    protected void initParams(Object... params) {

    }

    @Override
    public void initViews() {


    }

    @Override
    public void initData() {
        // dirListView is set here and used by initListeners, so initData must run first or the
        // click setup throws NullPointerException.
        dirListView = findView(R.id.id_list_dir);

        dirListView.setAdapter(new BaseListAdapter<ImageFolder>(context,
                false, items, R.layout.album_list_dir_item) {

            @Override
            public void bindView(ViewHolder holder, ImageFolder obj) {
                // Any exception while binding a row is printed and swallowed, leaving a partly
                // filled row instead of failing the whole list.
                try {
                    holder.setText3(R.id.id_dir_item_name, obj.getName());
                    holder.loadImage(R.id.id_dir_item_image, obj.getFirstImage());
                    // The count gets a fixed suffix, so a count of 12 shows as "12张".
                    holder.setText3(R.id.id_dir_item_count, obj.getCount() + "张");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initListeners() {
        dirListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Clicks are ignored until a listener is set; position indexes items directly
                // because the adapter was built over the same list.
                if (dirSelectListener != null) {
                    dirSelectListener.onDirSelected(items.get(position));
                }
            }
        });
    }

    public interface DirSelectListener {
        void onDirSelected(ImageFolder folder);
    }
}
