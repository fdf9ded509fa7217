/*
 * Shows a horizontal, snapping RecyclerView carousel of share cards and, when asked to share,
 * renders the current card into a bitmap and passes it to the base share fragment with a title and
 * text. onViewCreated caches the arguments, decodes an optional poster bitmap, creates the adapter
 * over the shared items list and, outside preview mode, fetches a share config from the cloud API.
 * A parsed config fills shareImages, then refreshItems rebuilds items and loadShareData requests
 * the share content. Card views are sized by scaling the fixed base pixel values in dimensions by
 * the card's measured width over 1125. loadImage records each URL that finished loading, and
 * shareFromArguments refuses to share a card whose image is not yet in that record.
 */
package com.altatro.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.R;
import com.altatro.activity.ShareActivity;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.NativeSettings;
import com.altatro.utils.EuUtil;

import app.annotation.NonNull;
import app.annotation.Nullable2;
import app.callback.ResultCallback;
import app.codec.Decryptor;
import app.device.JsonParser;
import app.env.EnvironmentCheck;
import app.env.EuApplication;
import app.speech3.AppUtils;
import app.ui.base.BaseActivity;
import app.util.AvatarManager;
import app.util.DateUtils;
import app.util.Marker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class PictureShareFragment extends BaseShareFragment {


    /**
     * Item type values stored in ShareItem.itemType; SharePictureAdapter registers one layout for
     * each, and findItemView and shareFromArguments switch on them.
     */
    public static final int TYPE_IMAGE_ONLY = 2;
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_POSTER = 0;

    LinearSnapHelper snapHelper;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    RecyclerView.Adapter adapter;

    /**
     * Passed by reference to SharePictureAdapter as its data list, so refreshItems changes what
     * the adapter shows by clearing and refilling this same list instead of creating a new
     * adapter.
     */
    final List<ShareItem> items = new ArrayList<>();
    // base sizes in px for a 1125px wide item, indexed by the DIMEN_ constants
    private final HashMap<Integer, Integer> dimensions = new HashMap<Integer, Integer>() {
        {
            // Each value is in pixels for the 1125 px reference width; scaleDimen multiplies it by
            // width/1125, so on a 540 px card key 1 (102) becomes (int)(102 * 0.48) = 48 px.
            put(0, 42);
            put(1, 102);

            put(2, 60);
            put(3, 42);

            put(4, 66);

            put(5, 36);

            put(6, 75);
            put(7, 84);
            put(8, 60);

            put(9, 66);

            // height of the bottom info view
            put(10, 606);
            // Key 11 is read as DIMEN_END_MARGIN, the right margin of the avatar image in
            // layoutItem.
            put(11, 30);
        }
    };

    /**
     * Keys into dimensions; DIMEN_PADDING_START and DIMEN_MARGIN_START both use key 6, so padding
     * and mark margin share the same 75 px base value.
     */
    private static final int DIMEN_LOGO_SIZE = 1;
    private static final int DIMEN_DATE_TEXT_SIZE = 0;

    private static final int DIMEN_ABSOLUTE_TEXT_SIZE = 2;
    private static final int DIMEN_LABEL_TEXT_SIZE = 3;

    private static final int DIMEN_AVATAR_SIZE = 4;
    private static final int DIMEN_TITLE_TEXT_SIZE = 5;

    private static final int DIMEN_PADDING_START = 6;
    /**
     * Key 10 (606 base px) sets the height of the bottom info view in layoutItem.
     */
    private static final int DIMEN_VIEW_HEIGHT = 10;
    private static final int DIMEN_PADDING_BOTTOM = 8;
    private static final int DIMEN_PADDING_TOP = 7;
    private static final int DIMEN_TOP_MARGIN = 9;
    private static final int DIMEN_END_MARGIN = 11;
    private static final int DIMEN_MARGIN_START = 6;

    /**
     * the list to store the loaded image urls
     */
    private ArrayList<String> loadedImageUrls = new ArrayList<>();

    /**
     * Set by shareFromArguments through findItemView for non-poster items and read by its delayed
     * capture; it is null when findItemView finds no view, and the capture then falls back to the
     * pager child view.
     */
    private View selectedView = null;
    /**
     * Filled only by splitting the fetched config's share_images; it stays null until
     * loadShareConfig succeeds, and scrollToSavedItem returns early while it is null.
     */
    private String[] shareImages;

    /**
     * Decoded once in initBitmapAndAdapter from the poster path; null when the file is missing or
     * cannot be decoded, in which case avatar views fall back to AvatarManager.
     */
    private Bitmap posterBitmap;

    /**
     * Cached in onViewCreated; appendCount, buildShareText, getArgumentText and loadShareData read
     * it without a null check, so they rely on onViewCreated having run first.
     */
    private Bundle arguments;
    /**
     * Null until loadShareConfig parses a config; getShareTitle and buildShareText then fall back
     * to a string resource and the argument text.
     */
    private ShareConfig shareConfig;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * appends the count from the arguments to the given text view when it is at least 3
     */
    private void appendCount(TextView dateView) {
        // The stored value is parsed with Integer.parseInt, so a non-numeric string throws
        // NumberFormatException; for "5" the formatted count is appended, for "2" nothing is
        // added.
        if (arguments.containsKey(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            int cnt = Integer.parseInt(arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            if (cnt >= 3) {
                String sequence = String.format(getString(R.string.ooO0Ooo0), cnt);
                dateView.append(sequence);
            }
        }
    }

    /**
     * loads the image of the item at the given position to the given imageview
     */
    private void loadImageAt(int pos, View dataView) {
        // The array is only checked for emptiness here; the image actually loaded is the content
        // of the item at pos, so pos must be a valid index into items.
        String[] array = getShareImages();
        // set the placeholder, if there is no images to load
        if (array.length == 0) {
            dataView.setBackgroundResource(R.drawable.o00ooooO);
            return;
        }

        String selectedImage = items.get(pos).content;

        ImageView picView = (ImageView) dataView;
        loadImage(picView, selectedImage);
    }

    /**
     * lays out the item view for the given data item, scaled to the measured width of the view
     *
     * @param view           the item view
     * @param item:          the data item
     * @param position:      adapter position of the data item
     * @param showDefaultSel :true to show the selection layer
     */
    private void layoutItem(View view, ShareItem item, int position, boolean showDefaultSel) {
        // getString and resource lookups below need an attached fragment, so a detached fragment
        // leaves the view untouched.
        if (!isAdded()) {
            return;
        }

        // Posting defers the work until the view is measured, so getMeasuredWidth is non-zero; a
        // 900 px wide card gives scale 0.8, making the 36 px base title size (int)28.8 = 28 px.
        view.post(() -> {
            float scale = view.getMeasuredWidth() / (1080f + 45);

            View markView = view.findViewById(R.id.o00Oo0O0);
            int default_image_id = R.drawable.o00ooooO;

            // This only ever sets the mark visible; a false flag leaves its current visibility as
            // it is.
            if (showDefaultSel) {
                markView.setVisibility(View.VISIBLE);
            }

            TextView titleTextView = view.findViewById(R.id.o00O000o);
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleDimen(scale, DIMEN_TITLE_TEXT_SIZE));

            View avatarView = view.findViewById(R.id.o00oOoo);
            RelativeLayout.LayoutParams avatarParam = (RelativeLayout.LayoutParams) avatarView.getLayoutParams();
            avatarParam.width = scaleDimen(scale, DIMEN_AVATAR_SIZE);
            avatarParam.height = scaleDimen(scale, DIMEN_AVATAR_SIZE);
            avatarView.setLayoutParams(avatarParam);

            // line margin of the date and account text
            View dateInfoView = view.findViewById(R.id.oo00O0oo);
            if (dateInfoView != null) {
                ConstraintLayout.LayoutParams lineLayoutParam = (ConstraintLayout.LayoutParams) dateInfoView.getLayoutParams();
                lineLayoutParam.setMargins(0, scaleDimen(scale, DIMEN_TOP_MARGIN), 0, 0);
                dateInfoView.setLayoutParams(lineLayoutParam);
            }

            View bottomInfoView = view.findViewById(R.id.o0OO00o);
            if (bottomInfoView != null) {
                // A second post waits for the bottom info view's own layout pass before resizing
                // it to the scaled height and padding.
                bottomInfoView.post(() -> {
                    RelativeLayout.LayoutParams bottomInfoLayoutParam = (RelativeLayout.LayoutParams) bottomInfoView.getLayoutParams();
                    bottomInfoLayoutParam.height = scaleDimen(scale, DIMEN_VIEW_HEIGHT);
                    bottomInfoView.setLayoutParams(bottomInfoLayoutParam);

                    // Start and end padding both use DIMEN_PADDING_START, so the bottom info block
                    // is padded evenly left and right.
                    bottomInfoView.setPadding(scaleDimen(scale, DIMEN_PADDING_START), scaleDimen(scale, DIMEN_PADDING_TOP), scaleDimen(scale, DIMEN_PADDING_START), scaleDimen(scale, DIMEN_PADDING_BOTTOM));
                });
            }

            // Image-only cards get their picture and mark margins only; all argument-driven text
            // below is skipped for them.
            if (item.itemType == TYPE_IMAGE_ONLY) {
                loadImage(view.findViewById(R.id.oO0O00oO), item.content);
                ((ConstraintLayout.LayoutParams) markView.getLayoutParams()).leftMargin = scaleDimen(scale, DIMEN_MARGIN_START);
                ((ConstraintLayout.LayoutParams) markView.getLayoutParams()).bottomMargin = scaleDimen(scale, DIMEN_PADDING_BOTTOM);
            } else if (arguments != null) {
                // Each lookup passes a key and a default value, both returned by
                // Decryptor.decrypt, so a missing argument yields that default rather than null.
                String title = arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                String author = arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                String source = arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                ImageView mPictureImgView = view.findViewById(R.id.oO0O00oO);
                TextView nameText = view.findViewById(R.id.oooOOo);
                TextView authorText = view.findViewById(R.id.ooooo0);
                TextView sourceText = view.findViewById(R.id.oooo0o00);
                ImageView avatarImageView = view.findViewById(R.id.ooOOo0);

                // date
                TextView dateText = view.findViewById(R.id.oooO00o);
                dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleDimen(scale, DIMEN_DATE_TEXT_SIZE));
                // The date is the current time formatted with a pattern from Decryptor.decrypt in
                // the device's default locale.
                String dateStr = new SimpleDateFormat(Decryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault()).format(new Date(System.currentTimeMillis()));
                // With a marker present and no login, a format from Decryptor.decrypt is used and
                // no count is appended; otherwise the resource format is used and appendCount may
                // add the count.
                if (EnvironmentCheck.hasAnyMarker(getContext()) && !NativeSettings.isLoggedIn()) {

                    String usernameStr = NativeSettings.getNickName();
                    String sequence = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), usernameStr, dateStr);
                    dateText.setText(sequence);
                } else {
                    String sequence = String.format(getString(R.string.ooO0OooO), NativeSettings.getNickName(), dateStr);
                    dateText.setText(sequence);
                    appendCount(dateText);
                }
                // The unbraced if governs the whole if/else below, so a missing picture view skips
                // both the placeholder and the image load.
                if (mPictureImgView != null)
                    if (shareImages == null || shareImages.length == 0) {
                        // set placeholder
                        mPictureImgView.setBackgroundResource(default_image_id);
                    } else {
                        loadImage(mPictureImgView, item.content);
                    }
                // The poster bitmap replaces the avatar only when both exist; its size uses
                // DIMEN_LOGO_SIZE and its right margin DIMEN_END_MARGIN, and the cast requires a
                // LinearLayout parent.
                if (posterBitmap != null && avatarImageView != null) {
                    Glide.with(PictureShareFragment.this).load(posterBitmap).placeholder(default_image_id).error(default_image_id).into(avatarImageView);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) avatarImageView.getLayoutParams();
                    layoutParams.height = scaleDimen(scale, DIMEN_LOGO_SIZE);
                    layoutParams.width = scaleDimen(scale, DIMEN_LOGO_SIZE);
                    layoutParams.rightMargin = scaleDimen(scale, DIMEN_END_MARGIN);
                    avatarImageView.setLayoutParams(layoutParams);
                }

                if (nameText != null) {
                    // isFlagged chooses between two format resources for the same title value.
                    CharSequence utilText = EnvironmentCheck.isFlagged(getContext()) ? String.format(getString(R.string.oo0O000o), title) : String.format(getString(R.string.O00OOO), title);
                    nameText.setText(utilText);
                    // styleLabel colours and enlarges the first title.length() characters, which
                    // matches the value only when the format places it at the start of the text.
                    styleLabel(nameText, title, scale);
                }

                if (authorText != null) {
                    CharSequence text = EnvironmentCheck.isFlagged(getContext()) ? String.format(getString(R.string.oo00oooO), author) : String.format(getString(R.string.O00oo0oO), author);
                    authorText.setText(text);
                    styleLabel(authorText, author, scale);
                }
                if (sourceText != null) {
                    sourceText.setText(String.format(getString(R.string.oo00ooO), source));
                    styleLabel(sourceText, source, scale);
                }
            }
        });
    }

    /**
     * Fills a poster panel from the bundle and current user data; the adapter calls it per poster
     * card with imgPos -1 and isFullScreen false, and shareFromArguments calls it on the pager
     * child view with a real position and true.
     */
    private void bindPosterFields(Bundle bundle, View panelView, int imgPos, boolean isFullScreen) {
        // get arguments
        String title = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        String source = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        String tag = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        String summary = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        String progress = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        String periods = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        String words = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        String duration = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));

        boolean isShowSource = bundle.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);

        // The displayed date is the business day for now, formatted with a pattern from a string
        // resource.
        String timeStr = AppUtils.formatDate(getString(R.string.OooO00o), DateUtils.getBusinessDay(new Date()));
        Drawable logo = getResources().getDrawable(R.drawable.o000OOo0);

        // adjustAspectRatio posts its work, so the resize happens after this method returns and
        // after the panel is laid out.
        adjustAspectRatio((ViewGroup) panelView, isFullScreen);

        // A negative imgPos skips the picture here; the adapter passes -1 and loads the image
        // itself after adjusting the inner group.
        if (imgPos > -1) {
            // load the picture image
            View picturView = panelView.findViewById(R.id.oO0O00oO);
            loadImageAt(imgPos, picturView);
        }

        // logo
        ImageView logoView = panelView.findViewById(R.id.oO0OOOoO);
        logoView.setImageDrawable(logo);

        ImageView avatarView = panelView.findViewById(R.id.ooOOo0);
        // show the poster bitmap if there is one, else refresh the default avatar
        if (posterBitmap != null) {
            avatarView.setImageBitmap(posterBitmap);
        } else {
            AvatarManager.refreshAvatar(avatarView, true);
        }

        // username
        String nickname = NativeSettings.getNickName();
        // Falls back to the account user name when the nickname is null or empty.
        String displayName = TextUtils.isEmpty(nickname) ? NativeSettings.getUserName() : nickname;
        TextView nameTextView = panelView.findViewById(R.id.O000O0O);
        nameTextView.setText(displayName);

        // title
        TextView titleTextView = panelView.findViewById(R.id.O000O);
        titleTextView.setText(title);

        TextView tagTextView = panelView.findViewById(R.id.O000O0);
        tagTextView.setText(tag);

        // content
        TextView contentTextView = panelView.findViewById(R.id.O000O00);
        contentTextView.setText(summary);

        // progress
        TextView progressTextView = panelView.findViewById(R.id.O0000OO0);
        progressTextView.setText(progress);

        // periods
        TextView periodsTextView = panelView.findViewById(R.id.O0000OOO);
        periodsTextView.setText(periods);

        // words
        TextView wordsTextView = panelView.findViewById(R.id.O000O000);
        wordsTextView.setText(words);

        // duration
        TextView durationTextView = panelView.findViewById(R.id.O000O00O);
        durationTextView.setText(duration);

        TextView insightsTextView = panelView.findViewById(R.id.ooOOO);
        insightsTextView.setText(R.string.o0O00Ooo);

        // date
        TextView dateTextView = panelView.findViewById(R.id.ooOO0oOO);
        dateTextView.setText(timeStr);

        // Same id as titleTextView, so the count is appended after the title text set above.
        TextView nameView = panelView.findViewById(R.id.O000O);
        appendCount(nameView);

        // Source is shown when the flag is set or a source string exists; the source view and
        // separator line are then shown in opposite states.
        boolean showSource = isShowSource || !TextUtils.isEmpty(source);

        // show the source
        TextView sourceTextView = panelView.findViewById(R.id.ooOOOO00);
        sourceTextView.setVisibility(showSource ? View.VISIBLE : View.GONE);
        if (showSource) {
            sourceTextView.setText(source);
        }

        // seperate line
        View sepLineView = panelView.findViewById(R.id.oOO00Oo0);
        sepLineView.setVisibility(showSource ? View.GONE : View.VISIBLE);

        // Only when no source is shown and a marker is present does the source name view get the
        // formatted default text.
        if (!showSource && EnvironmentCheck.hasAnyMarker(getContext())) {
            TextView sourceNameTextView = panelView.findViewById(R.id.oooooO0);
            sourceNameTextView.setText(String.format(getString(R.string.oOoOOo), getString(R.string.OooO0O0)));
        }
    }

    /**
     * Lays out the view to be shared for the item at the current position
     *
     * @param pos: the adapter position
     * @return the view to be shared, or null when the current item is neither {@link #TYPE_PHOTO} nor {@link #TYPE_IMAGE_ONLY}
     */
    private View findItemView(int pos) {
        // The type is read from the item at getCurrentPosition(), and the matching view is looked
        // up in the activity rather than in the RecyclerView; pos is only forwarded to layoutItem.
        View view = null;

        switch (items.get(getCurrentPosition()).itemType) {
            case TYPE_IMAGE_ONLY: {
                view = requireActivity().findViewById(R.id.oO00000o);
            }
            break;
            case TYPE_PHOTO: {
                view = requireActivity().findViewById(R.id.oO0000O);
            }
            break;
            case TYPE_POSTER: {
                break;
            }
        }

        if (view == null) {
            return null;
        }
        // Passing true makes the selection mark visible on the view that will be captured.
        layoutItem(view, items.get(getCurrentPosition()), pos, true);

        return view;
    }

    private void initBitmapAndAdapter() {
        getActivity().getLayoutInflater();
        getArguments();

        // decodeFile returns null for an undecodable file without throwing, so posterBitmap can
        // stay null even when the file exists.
        File file = new File(NativeSettings.getPosterPath());
        if (file.exists()) {
            try {
                posterBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The adapter is created after the bitmap decode so that its first bindings already see
        // posterBitmap.
        adapter = new SharePictureAdapter(items, getContext());
    }

    /**
     * Spaces the cards so the first and last can sit centred: with the card width taken as 0.625
     * of parent height, a 1080 x 1200 parent gives itemW 750, pdR (1080-750)/2 = 165 and pdBt 41.
     */
    private RecyclerView.ItemDecoration createItemDecoration() {
        Paint dPaint = new Paint();
        dPaint.setColor(0xFF00FF00);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            int pdR = -1;
            int pdBt = -1;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int layoutPosition = (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition());
                // -1 marks values not yet computed, so the spacing is measured once on the first
                // call and reused for later size changes.
                if (pdR == -1) {
                    int itemW = (int) (parent.getHeight() * 0.625F);
                    pdR = (parent.getWidth() - itemW) / 2;
                    pdBt = pdR / 4;
                    // On long screens the decoration adds no spacing because
                    // SharePictureAdapter.convert sets the card margins itself.
                    if (isLongScreen()) {
                        pdBt = 0;
                        pdR = 0;
                    }
                }
                // First card: large left gap, small right gap; last card mirrors it; middle cards
                // get the small gap on both sides.
                if (layoutPosition == 0) {
                    // first item
                    outRect.set(pdR, 0, pdBt, 0);
                } else if (layoutPosition == state.getItemCount() - 1) {
                    // last item
                    outRect.set(pdBt, 0, pdR, 0);
                } else {
                    // other items
                    outRect.set(pdBt, 0, pdBt, 0);
                }

            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        };
        return itemDecoration;
    }

    private String getArgumentText() {
        return arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * findFirstCompletelyVisibleItemPosition returns -1 when no card is fully visible; the result
     * is capped at the last index, and an empty adapter gives -1, which shareFromArguments
     * rejects.
     */
    private int getCurrentPosition() {
        int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

        return adapter != null ? Math.min(adapter.getItemCount() - 1, firstVisibleItemPosition) : firstVisibleItemPosition;
    }

    /**
     * builds the share text from the share config content (or the argument text),
     * filling in the placeholders with values from the arguments
     *
     * @return the share string
     */
    private String buildShareText() {
        // Template text comes from the config when present, else from the arguments; each argument
        // value that is null becomes "" before replace.
        String rawTextValue = shareConfig == null ? getArgumentText() : shareConfig.getShareContent();
        String titleKeyValue = arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        String titleValue;
        if (titleKeyValue == null) {
            titleValue = "";
        } else {
            titleValue = arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        String summaryValue;
        if (arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})) == null) {
            summaryValue = "";
        } else {
            summaryValue = arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        String descriptionValue;
        if (arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})) == null) {
            descriptionValue = "";
        } else {
            descriptionValue = arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        String linkValue = arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})) == null ? "" : arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        String authorValue = arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})) != null ? arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})) : "";
        // Placeholder tokens come from Decryptor.decrypt; the title, summary and description
        // values each appear in two replace calls, and the last token is replaced with a string
        // resource.
        return rawTextValue.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), titleValue)
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), summaryValue)
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), linkValue)
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), descriptionValue)
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), authorValue)
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), summaryValue)
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), titleValue)
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), descriptionValue)
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), getString(R.string.o0O00Ooo));
    }

    /**
     * Prefers the homepage config's share_images, else the string saved in default preferences;
     * the text is split with String.split, which takes a regex, and any exception or empty text
     * yields an empty array.
     */
    private String[] getShareImages() {
        String imagesText;
        if ((EuApplication) getActivity().getApplication() != null && EuApplication.homepageConfig != null && !TextUtils.isEmpty(EuApplication.homepageConfig.share_images)) {
            imagesText = EuApplication.homepageConfig.share_images;
        } else {
            imagesText = PreferenceManager.getDefaultSharedPreferences(getContext()).getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), null);
        }
        try {
            if (!TextUtils.isEmpty(imagesText)) {
                return imagesText.split(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
        }
        return new String[0];
    }

    /**
     * fetches the share config and rebuilds the items from it
     */
    private void loadShareConfig() {
        // Both callbacks return early once the activity is gone so no UI is touched after it
        // closes.
        DictCloudApi.getInstance().fetchShareConfig(new ResultCallback<String>() {
            @Override
            public void onResult(String config) {
                if (!AppUtils.isActivityAlive(getActivity())) {
                    return;
                }

                try {
                    // A parse failure or a null share_images throws here, and the catch shows an
                    // error toast and dismisses the progress dialog instead of rebuilding items.
                    shareConfig = JsonParser.fromJson(config, ShareConfig.class);
                    shareImages = shareConfig.share_images.split(Decryptor.decrypt(new byte[]{}, new byte[]{}));

                    // refresh data collection and update UI
                    refreshItems();
                } catch (Exception e) {
                    EuUtil.showToast(getContext(), R.string.oOOo0oOo);
                    ((BaseActivity) getActivity()).dismissBaseProgressDialog();
                }
            }

            @Override
            public void onFailure(int errorStatus, Exception e) {
                if (!AppUtils.isActivityAlive(getActivity())) {
                    return;
                }

                EuUtil.showToast(getContext(), R.string.oOOo0oOo);
                ((BaseActivity) getActivity()).dismissBaseProgressDialog();
            }
        });
    }

    /**
     * scales the base dimension at the given index by the given factor
     */
    private int scaleDimen(float scale, int index) {
        // dimensions.get unboxes its Integer, so an index without an entry would throw; every
        // DIMEN constant maps to one of keys 0 to 11, and the product is truncated toward zero.
        return (int) (dimensions.get(index) * scale);
    }

    private String getShareTitle() {
        return shareConfig != null ? shareConfig.share_title : getString(R.string.o0O00Ooo);
    }

    /**
     * loads the photo to the given imageview and remembers its url once loaded
     */
    private void loadImage(ImageView imageView, String imageURL) {
        // Both listener methods return false so Glide still sets the image, placeholder or error
        // drawable itself; only successful loads, cached ones included, are recorded, without
        // duplicates.
        Glide.with(this).load(imageURL).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable2 GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (!loadedImageUrls.contains(imageURL)) {
                    loadedImageUrls.add(imageURL);
                }

                return false;
            }
        }).placeholder(R.drawable.o00ooooO).error(R.drawable.o00ooooO).into(imageView);
    }

    /**
     * rebuilds the list items:
     * 1. the images of the share config, as posters in preview, else as photos.
     * 2. the share images of the homepage config, as posters.
     * then loads the share data.
     */
    private void refreshItems() {
        // Config images come first, so their indexes match shareImages; homepage or preference
        // images follow as posters, and loadImageAt reads any of them by list position.
        items.clear();
        for (String str : shareImages) {
            if (isPreview()) {
                items.add(new ShareItem(TYPE_POSTER, str));

            } else {
                items.add(new ShareItem(TYPE_PHOTO, str));

            }
        }
        for (String image : getShareImages()) {
            items.add(new ShareItem(TYPE_POSTER, image));

        }
        loadShareData();
    }

    /**
     * Sets the label size from key 3, colours the last 4 characters, then colours and resizes the
     * first qHName.length() characters; the text must be at least 4 characters and no shorter than
     * qHName, or setSpan throws.
     */
    private void styleLabel(TextView textView, String qHName, float scale) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleDimen(scale, DIMEN_LABEL_TEXT_SIZE));

        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.o0oooO));
        builder.setSpan(foregroundColorSpan, builder.length() - 4, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.o0oooO)), 0, qHName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(scaleDimen(scale, DIMEN_ABSOLUTE_TEXT_SIZE), false), 0, qHName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(builder);

    }

    /**
     * once the group is laid out, resizes it to a 9:16 ratio when {@code isFullScreen} is {@code true}
     * and sets the bottom margin of its content view
     *
     * @param baseContent: the base content of group
     * @param isFullScreen
     */

    private void adjustAspectRatio(ViewGroup baseContent, boolean isFullScreen) {
        // Full-screen groups in a FrameLayout become 9:16, so a 720 px wide group gets height
        // 1280; the cast below requires a RelativeLayout parent for the content view.
        if (baseContent == null) {
            return;
        }
        final ViewGroup finalBaseContent = baseContent;
        final RelativeLayout contentView = baseContent.findViewById(R.id.oo0OoOOO);
        finalBaseContent.post(new Runnable() {
            @Override
            public void run() {
                if (isFullScreen && finalBaseContent.getLayoutParams() instanceof FrameLayout.LayoutParams) {

                    int height = finalBaseContent.getMeasuredWidth() * 16 / 9;
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) finalBaseContent.getLayoutParams();
                    layoutParams.width = finalBaseContent.getMeasuredWidth();
                    layoutParams.height = height;
                    finalBaseContent.setLayoutParams(layoutParams);
                }
                if (contentView != null) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                    // getHeight is the height from the last layout, which setLayoutParams above
                    // has not changed yet; a 1280 px group gives a bottom margin of (int)(1280 *
                    // 0.42728) = 546.
                    params.setMargins(0, 0, 0, (int) (finalBaseContent.getHeight() * 0.42728));
                    contentView.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Returns false when there are no arguments or the key is absent; callers unbox the Boolean
     * directly in conditions.
     */
    private Boolean isPreview() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            boolean bundleResult = bundle.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
            return bundleResult;
        }
        return false;
    }

    private void saveSelectedImage(String image) {
        // Stored under a key that scrollToSavedItem reads as its fallback when the arguments carry
        // no image.
        EuApplication.preferences.edit().putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), image).apply();

    }

    /**
     * Long means taller than 16:9: 1080 x 2340 gives 2.17 and is long, while 1080 x 1920 gives
     * 1.7778 and is not; with no activity the width stays 0 and the result is false.
     */
    private boolean isLongScreen() {
        int width = 0;
        int height = 0;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            width = EuUtil.getScreenWidth(activity);
        }
        if (activity != null) {
            height = EuUtil.getScreenHeight(activity);
        }

        return width > 0 && (float) height / width > 1.778;
    }

    @Override
    public void onCreate(@Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable2
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable2 ViewGroup container, @Nullable2 Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.o0OOoo0, container, false);
        return view;
    }

    private void showActivityProgress() {
        FragmentActivity activity = getActivity();

        if (activity instanceof ShareActivity) {
            ShareActivity shareActivity = (ShareActivity) activity;
            // The progress dialog is shown only when the activity is on its first page.
            if (shareActivity.isFirstPage()) {
                // show progress
                shareActivity.showBaseProgressDialog();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable2 Bundle savedInstanceState) {
        // Arguments must be cached before the adapter is created, because binding cards reads
        // them.
        arguments = getArguments();
        recyclerView = view.findViewById(R.id.oo0000OO);

        showActivityProgress();

        layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false);
        // place view in the middle
        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // init bitmap and adapter, then notify the recyclerView
        initBitmapAndAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(createItemDecoration());
        recyclerView.setAdapter(adapter);
        // Preview mode skips the config fetch, and since refreshItems runs only from that fetch,
        // items stays empty in preview.
        if (!isPreview()) {
            loadShareConfig();
        }
        // Returns at once while shareImages is still null, which is the case until the config
        // callback has stored it.
        scrollToSavedItem();


    }

    /**
     * Scrolls to the card whose content matches the image named in the arguments, else the last
     * saved selection.
     */
    final void scrollToSavedItem() {
        if (shareImages == null || getArguments() == null) {
            return;
        }

        if (recyclerView == null) {
            return;
        }

        String image = getArguments().getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");

        String preSelected = image;
        if (TextUtils.isEmpty(image)) {
            preSelected = EuApplication.preferences.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
        }
        if (!TextUtils.isEmpty(preSelected)) {
            int scrollPosition = 0;
            for (int i = 0; i < items.size(); i++) {
                // A card matches on its exact content or on the name with one Decryptor token
                // replaced by another; the first match wins.
                if (preSelected.equals(items.get(i).content) || preSelected.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{})).equals(items.get(i).content)) {
                    scrollPosition = i;
                    break;
                }
            }

            // Index 0 is already the starting card, so only later matches scroll; with no match
            // scrollPosition stays 0 and nothing moves.
            if (scrollPosition > 0) {
                recyclerView.smoothScrollToPosition(scrollPosition);
            }
        }
    }

    /**
     * shares the item at the current position
     */
    @Override
    public void shareFromArguments() {
        int pos = getCurrentPosition();
        if (pos < 0 || pos >= items.size()) {
            return;
        }

        // An image not yet loaded would capture as a placeholder, so the user is told and
        // notifyItemChanged rebinds the card, which starts the load again through convert.
        if (!loadedImageUrls.contains(items.get(pos).content)) {
            EuUtil.showMessage(getActivity(), getString(R.string.o0OoOO00));
            adapter.notifyItemChanged(pos);
            return;
        }

        // Preview mode and poster cards are rendered full-screen into the activity's pager child
        // view; other types use the view found by findItemView.
        if ((getArguments() != null && isPreview()) || items.get(pos).itemType == TYPE_POSTER) {
            bindPosterFields(getArguments(), ((ShareActivity) getActivity()).getPagerChildView(), pos, true);
        } else {
            selectedView = findItemView(pos);
        }
        // The 100 ms delay lets the layout work posted by layoutItem and adjustAspectRatio finish
        // before the view is captured.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                requireActivity().findViewById(R.id.oO00000o).setVisibility(View.VISIBLE);

                if (getActivity() == null) return;
                // Preview shares only the bitmap, without title or text and without saving the
                // selection.
                if (isPreview()) {
                    Bitmap bitmap = ShareActivity.captureView(((ShareActivity) getActivity()).getPagerChildView());
                    shareBitmap(bitmap);
                    return;
                }
                Bitmap bitmap;
                if (selectedView != null && items.get(pos).itemType != TYPE_POSTER) {
                    bitmap = ShareActivity.captureView(selectedView);
                } else {
                    bitmap = ShareActivity.captureView(((ShareActivity) getActivity()).getPagerChildView());
                }
                // The shared card's content is saved so scrollToSavedItem can return to it next
                // time.
                saveSelectedImage(items.get(pos).content);
                shareBitmapWithText(bitmap, getShareTitle(), buildShareText());
            }
        }, 100);
    }

    private void loadShareData() {

        String arg = arguments.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));

        // A missing argument is sent as an empty string rather than null.
        arg = arg != null ? arg : "";

        DictCloudApi.getInstance().fetchShareContent(arg, new ShareResultCallback(this));

    }

    /**
     * Filled by JsonParser from the fetched JSON; getShareContent uses share_config when present,
     * else the argument text.
     */
    @Marker
    class ShareConfig {

        private String share_title;
        private String share_images;
        private String share_config;

        public String getShareContent() {
            return share_config != null ? share_config : getArgumentText();
        }
    }

    /**
     * itemType selects the card layout; content is the image URL that is loaded, checked against
     * loadedImageUrls and saved as the selection.
     */
    public class ShareItem implements MultiItemEntity {
        public final String content;
        public final int itemType;

        ShareItem(int itemType, String content) {
            this.itemType = itemType;
            this.content = content;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }

    /**
     * Binds each card, sizing it from the RecyclerView and the screen shape before filling it as a
     * poster or handing it to layoutItem.
     */
    public class SharePictureAdapter extends BaseMultiItemQuickAdapter<ShareItem, BaseViewHolder> {
        private final Context context;

        public SharePictureAdapter(List<ShareItem> data, Context context) {
            super(data);
            this.context = context;
            addItemType(TYPE_POSTER, R.layout.o0OOoo0O);
            addItemType(TYPE_PHOTO, R.layout.o0OOoo0o);
            addItemType(TYPE_IMAGE_ONLY, R.layout.o0OOoOo);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ShareItem entity) {
            View itemView = holder.itemView;
            RecyclerView parent = recyclerView;
            final int pos = holder.getLayoutPosition();
            ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            // Long screens: width 0.8 of the parent and height width * 1.8826666 (the inverse of
            // 0.5311615), capped at parent height with width recomputed; otherwise height fills
            // the parent, e.g. 1500 px giving width 796.
            if (isLongScreen()) {
                itemView.getLayoutParams().width = (int) (parent.getWidth() * 0.8);
                itemView.getLayoutParams().height = (int) (itemView.getLayoutParams().width * 1.8826666f);
                if (itemView.getLayoutParams().height > parent.getHeight() && parent.getHeight() > 0) {
                    itemView.getLayoutParams().height = parent.getHeight();
                    itemView.getLayoutParams().width = (int) (itemView.getLayoutParams().height * 0.5311615f);
                }
            } else {
                itemView.getLayoutParams().height = parent.getHeight();
                itemView.getLayoutParams().width = (int) (parent.getHeight() * 0.5311615f);
                int mgH2 = EuUtil.dpToPx(PictureShareFragment.this.getContext(), 8.0);
                lp.setMargins(mgH2, 0, mgH2, 0);

            }
            // On long screens the end cards get triple outer margins to centre them: a 1080 px
            // screen gives mgH (int)216 / 6 = 36, so the first card has 108 left and 36 right.
            if (getActivity() != null && isLongScreen()) {
                int sw = EuUtil.getScreenWidth(getActivity());
                int mgH = (int) (sw * 0.2) / 6;
                if (pos == 0) {
                    lp.setMargins(mgH * 3, 0, mgH, 0);
                } else if (pos == getItemCount() - 1) {
                    lp.setMargins(mgH, 0, mgH * 3, 0);
                } else {
                    lp.setMargins(mgH, 0, mgH, 0);
                }
            }
            if (entity.itemType == TYPE_POSTER) {
                // -1 stops bindPosterFields from loading the picture, which is loaded below after
                // the inner group's bottom margin is set.
                bindPosterFields(arguments, itemView, -1, false);
                ImageView imageView = holder.itemView.findViewById(R.id.oO0O00oO);
                adjustAspectRatio((ViewGroup) holder.itemView.findViewById(R.id.oo0OoOo0), false);

                loadImageAt(pos, imageView);
                ImageView avatarView = holder.itemView.findViewById(R.id.ooOOo0);

                if (posterBitmap == null) {
                    AvatarManager.refreshAvatar(avatarView, true);
                }

            } else {
                // Photo and image-only cards are laid out with the selection mark left as it is.
                layoutItem(holder.itemView, entity, holder.getLayoutPosition(), false);

            }

        }
    }
}
