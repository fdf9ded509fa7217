/*
 * Binds ad entries to image rows and skips any entry that lacks an image URL or a source URL. If
 * the user has agreed to privacy or the layout is wide, each image is a rounded, wrap-content
 * tile. Otherwise it is a full-width banner with a fixed 335:88 aspect ratio. ImageLoader loads
 * the image, and a tap passes the model to ActivityUtil.handleAdAction.
 */
package com.altatro.dict.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.AdResponseModel;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.utils.EuUtil;

import fx.final_;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.annotation.NonNullParam;
import app.annotation.NullableParam;
import app.env.EuApplication;
import app.image.ImageLoader;
import app.speech3.ActivityUtil;

public class ActivityAdsAdapter extends BaseQuickAdapter<AdResponseModel, BaseViewHolder> {
    /**
     * Forty dp of horizontal margin are subtracted from the screen width when sizing a banner.
     */
    private int            sideMargin = EuUtil.dpToPx(40.0);
    private int            screenWidth;
    private Activity       activity;

    public ActivityAdsAdapter(int layoutResId, @Nullable @NullableParam List<AdResponseModel> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
        this.screenWidth = EuUtil.getScreenWidth(activity);
    }

    @Override
    protected void convert(@final_ @NonNullParam BaseViewHolder helper, AdResponseModel model) {
        // A skipped entry leaves the recycled view exactly as the previous binding left it.
        if (model == null || TextUtils.isEmpty(model.image_url) || TextUtils.isEmpty(model.source_url)) {
            return;
        }

        RoundImageView imageAd = (RoundImageView) helper.getView(R.id.adImage);

        if (EuApplication.isPrivacyAgreed || EuUtil.isWideLayout(activity)) {
            imageAd.setRadius(EuUtil.dpToPx(10.0));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageAd.getLayoutParams();
            // Tiles get a 20 dp gap on the right, except the last tile.
            if (helper.getLayoutPosition() == mData.size() - 1) {//最后一个
                params.setMargins(0, 0, 0, 0);
            }else {
                params.setMargins(0, 0, EuUtil.dpToPx(20.0), 0);
            }
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            imageAd.setLayoutParams(params);
            imageAd.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }else{
            imageAd.setRadius(0);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageAd.getLayoutParams();
            layoutParams.width = screenWidth - sideMargin;
            // For example, a width of 1080 px minus a 120 px margin gives 960 px, and 960 / 335 ×
            // 88 ≈ 252.18, truncated to a height of 252 px.
            layoutParams.height = (int) ((layoutParams.width * 1f / 335) * 88);
            imageAd.setLayoutParams(layoutParams);
            imageAd.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        ImageLoader.with(activity).load(model.image_url).into(imageAd);

        // The listener captures this entry's model, so a tap acts on the ad shown in this row.
        imageAd.setOnClickListener(v -> {
            ActivityUtil.handleAdAction(activity, model);
        });
    }

}
