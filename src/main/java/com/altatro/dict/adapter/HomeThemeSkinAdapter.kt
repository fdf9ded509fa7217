/*
 * Binds each ThemeSkinItem to a home-background picker cell. For each item it shows the in-use
 * flag and border, sizes the image to a fixed aspect ratio derived from itemWidth, and chooses a
 * label and picture by skin type. The picture is loaded through Glide. Clicks on the image are
 * then routed to the adapter's child-click listener. itemWidth is shared by all cells, so a new
 * value only shows on cells that are bound again.
 */
package com.altatro.dict.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.ui.widget.RoundImageView
import com.altatro.utils.UiUtils
import java.io.File

/**
 * 描述：主页背景皮肤数据适配器
 */
class HomeThemeSkinAdapter(bgModelList: MutableList<ThemeSkinItem>, layoutId: Int) :
    BaseQuickAdapter<ThemeSkinItem, BaseViewHolder>(layoutId, bgModelList) {

    val DEFAULT_ITEM_WIDTH = 112
    /**
     * This is a Double so the ratio below divides in floating point; with two Ints, 170/112 would
     * truncate to 1.
     */
    val DEFAULT_ITEM_HEIGHT = 170.0
    /**
     * Width in pixels, assigned straight to the layout params; it starts at 112.
     */
    var itemWidth = DEFAULT_ITEM_WIDTH

    override fun convert(holder: BaseViewHolder, themeSkinIte: ThemeSkinItem?) {
        // A null item returns early, so the recycled cell keeps whatever it showed before.
        themeSkinIte?:return

        holder.setVisible(R.id.tv_use_flag, themeSkinIte.isUse)
        val imageView = holder.getView<RoundImageView>(R.id.iv_bg)
        imageView.setRequireBorder(themeSkinIte.isUse)
        val params: ViewGroup.LayoutParams = imageView.layoutParams
        params.width =  itemWidth
        // Height keeps the 112:170 ratio; for example, itemWidth 224 gives 224 * 1.5178... = 340.
        params.height = (itemWidth*(DEFAULT_ITEM_HEIGHT/DEFAULT_ITEM_WIDTH)).toInt()
        // Any other skin type sets no text or image, so a recycled cell keeps its old label and
        // picture.
        when (themeSkinIte.skinType) {
            SkinType.DEFAULT -> {
                holder.setText(R.id.tv_name, R.string.home_background_skin_default)
                Glide.with(mContext).load(R.drawable.bg_vip_home_default).into(holder.getView<ImageView>(R.id.iv_bg))
            }
            SkinType.USER_DEFINE -> {
                holder.setText(R.id.tv_name, R.string.home_background_skin_user_define)
                if (themeSkinIte.skinType==SkinType.USER_DEFINE) {
                    val file = File(UiUtils.getHomeSkinPath())
                    // A user-chosen picture is only used if a file exists at the home skin path;
                    // otherwise the bundled image is shown.
                    if (file.exists()) {
                        // Drawable.createFromPath decodes the file here during binding and returns
                        // null if it can't be decoded.
                        Glide.with(mContext).load(Drawable.createFromPath(UiUtils.getHomeSkinPath())).into(holder.getView<ImageView>(R.id.iv_bg))
                    } else {
                        Glide.with(mContext).load(R.drawable.bg_vip_home_user).into(holder.getView<ImageView>(R.id.iv_bg))
                    }
                } else {
                    Glide.with(mContext).load(R.drawable.bg_vip_home_user).into(holder.getView<ImageView>(R.id.iv_bg))
                }
            }
            SkinType.RAINBOW -> {
                holder.setText(R.id.tv_name, R.string.home_background_skin_rainbow)
                Glide.with(mContext).load(R.drawable.bg_vip_home_rainbow).into(holder.getView<ImageView>(R.id.iv_bg))
            }
            SkinType.OCEAN -> {
                holder.setText(R.id.tv_name, R.string.home_background_skin_ocean)
                Glide.with(mContext).load(R.drawable.bg_vip_home_ocean).into(holder.getView<ImageView>(R.id.iv_bg))
            }
            SkinType.LEAF -> {
                holder.setText(R.id.tv_name, R.string.home_background_skin_leaf)
                Glide.with(mContext).load(R.drawable.bg_vip_home_leaf).into(holder.getView<ImageView>(R.id.iv_bg))
            }
            SkinType.SKY -> {
                holder.setText(R.id.tv_name, R.string.home_background_skin_sky)
                Glide.with(mContext).load(R.drawable.bg_vip_home_sky).into(holder.getView<ImageView>(R.id.iv_bg))
            }
            else -> {}
        }
        // Routes image taps to the adapter's OnItemChildClickListener instead of handling them in
        // the cell.
        holder.addOnClickListener(R.id.iv_bg)
    }
}
