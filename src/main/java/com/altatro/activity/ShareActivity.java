/*
 * Shows share previews for content in a ViewPager of one or two pages and shares whichever page is
 * current when the share button is tapped. The static launchers (createShareIntent,
 * startPictureShare, startPictureShareDefault, startTextShare) each pack their values into a
 * Bundle. They store it as an intent extra together with a mode int and a toolbar title. onCreate
 * reads the title and mode, then createPagerAdapter builds a SharePagerAdapter that picks fragment
 * classes from the mode and a boolean flag, giving every page that same Bundle as its arguments.
 * The adapter remembers the primary page, and doShare calls shareFromArguments on it. In dual mode
 * the chosen tab index is kept in shared preferences and restored on the next open.
 */
package com.altatro.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altatro.R;
import com.altatro.dict.model.JingTingShareInfoModel;
import com.altatro.fragment.BaseShareFragment;
import com.altatro.fragment.PictureShareFragment;
import com.altatro.utils.EuUtil;
import com.google.android.material.tabs.TabLayout;
import com.umeng.socialize.UMShareAPI;

import java.util.Map;

import app.codec.Decryptor;
import app.env.EuApplication;
import app.env.EnvironmentCheck;
import app.image.ImageLoader;
import app.settings.ui.ShareCardFragment;
import app.settings.ui.ShareImageFragment;
import app.ui.base.BaseActivity;

import androidx.core.content.ContextCompat;

public class ShareActivity extends BaseActivity {
    /**
     * The mode picks the pages: MODE_SINGLE gives one picture-or-card page, MODE_ALT one image
     * page, and MODE_DUAL both. The launchers send one of these as an int extra, and onCreate
     * falls back to MODE_SINGLE when that extra is missing.
     */
    private static int MODE_SINGLE = 1;
    private static int MODE_ALT = 2;
    private static int MODE_DUAL = 3;
    /**
     * Overwritten from the intent in onCreate before createPagerAdapter runs, since the adapter's
     * page set and isFirstPage both depend on it.
     */
    private int        shareMode = MODE_SINGLE;


    private FragmentPagerAdapter pagerAdapter;
    private ViewPager viewPager;

    /**
     * Shares through the page the pager last made primary. Nothing happens if the pager has no
     * adapter yet, no page has been made primary, or the page is not a BaseShareFragment.
     */
    private void doShare() {
        if(viewPager != null && viewPager.getAdapter() != null){
            // The cast holds because the only adapter set on this pager comes from
            // createPagerAdapter, which returns a SharePagerAdapter.
            Fragment primaryFragment = ((SharePagerAdapter)viewPager.getAdapter()).getPrimaryFragment();
            if(primaryFragment instanceof BaseShareFragment){
                ((BaseShareFragment)primaryFragment).shareFromArguments();
            }
        }
    }

    private FragmentPagerAdapter createPagerAdapter(){
        // This is the Bundle that a launcher stored in the intent; it becomes the arguments of
        // every page.
        Bundle bundle = getIntent().getBundleExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        String[] titles ;
        // The title array sets the page count through getCount: MODE_DUAL gives 2 titles and 2
        // pages; any other mode gives one.
        if(shareMode == MODE_DUAL)
            titles=new String[]{getString(R.string.share_tab_picture), getString(R.string.share_tab_image)};
        else if(shareMode == MODE_SINGLE)
            titles=new String[]{getString(R.string.share_tab_picture)};
        else
            titles=new String[]{getString(R.string.share_tab_image)};
        // The flag reads as false when absent. Only when it is true and the thumbnail string is
        // non-empty is the thumbnail handed to ImageLoader.
        if(bundle.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false)){
            String thumbnail = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
            if (!TextUtils.isEmpty(thumbnail))
                ImageLoader.with(this).load(thumbnail).into(new ImageView(this));
        }

        return new SharePagerAdapter(getSupportFragmentManager(), titles, shareMode, bundle);
    }

    /**
     * Builds but does not start the intent; the caller starts it. model, model.attachs and pair
     * are dereferenced, so each must be non-null. The intent opens in MODE_DUAL.
     */
    public static Intent createShareIntent(Activity activity, Map<String, String> pair, JingTingShareInfoModel model) {
        final Intent intent = new Intent(activity, ShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuUtil.safeString(model.desc));
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuUtil.safeString(model.sentence));

        // Three attachment slots, each a pair of two values read from that attachment's map under
        // two keys.
        Pair<String,String> ttt[] = new Pair[3];
        // A single attachment goes into the middle slot, with empty strings in slots 0 and 2, e.g.
        // one attachment gives ("",""), (its values), ("","").
        if(model.attachs.length == 1) {
            ttt[0] = new Pair<>("","");
            ttt[1] = new Pair<>(EuUtil.safeString(model.attachs[0].get(Decryptor.decrypt(new byte[]{}, new byte[]{}))),
                                EuUtil.safeString(model.attachs[0].get(Decryptor.decrypt(new byte[]{}, new byte[]{}))));
            ttt[2] = new Pair<>("","");
        }else {
            // Slots past the end of the array get empty strings. With 2 attachments, slots 0 and 1
            // are filled and slot 2 is empty. With 0 attachments, length-1 is -1, so every slot is
            // empty. Attachments past the third are ignored.
            for (int i = 0; i < 3; i++) {
                ttt[i] = new Pair<>(i >model.attachs.length-1?"":EuUtil.safeString(model.attachs[i].get(Decryptor.decrypt(new byte[]{}, new byte[]{}))),
                        i >model.attachs.length-1?"":EuUtil.safeString(model.attachs[i].get(Decryptor.decrypt(new byte[]{}, new byte[]{}))));
            }
        }
        // Six entries, two per slot, always written in slot order so the reader sees all three
        // slots even when they are empty.
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), ttt[0].first);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), ttt[0].second);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), ttt[1].first);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), ttt[1].second);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), ttt[2].first);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), ttt[2].second);

        // These model fields are stored without the EuUtil.safeString wrapper used for the text
        // fields above.
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), model.bottom_left_corner);

        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), model.image_url);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), model.book_url);
        // Map.get returns null for a missing key. These first two values are stored as returned;
        // the next two go through EuUtil.safeString.
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), pair.get(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), pair.get(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuUtil.safeString(pair.get(Decryptor.decrypt(new byte[]{}, new byte[]{}))));
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuUtil.safeString(pair.get(Decryptor.decrypt(new byte[]{}, new byte[]{}))));

        bundle.putInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        bundle.putBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}),model.thumbnail_url);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}),model.bg_image_url);

        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}),EuUtil.safeString(model.excerpt));
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}),EuUtil.safeString(model.sentence_cn));
        // The Bundle, the mode and the toolbar title go in as three separate extras; onCreate and
        // createPagerAdapter read them back under the same keys.
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), bundle);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), MODE_DUAL);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), activity.getString(R.string.share_title));
        return intent;
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap at the view's measured width, so the view must
     * already be measured. For a ScrollView the height is the sum of its children's heights rather
     * than the visible height, e.g. width 1080 and one 3000px child give a 1080x3000 bitmap of
     * 12,960,000 bytes. A zero width or height makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    public static Bitmap captureView(View v) {
        Bitmap screenshot;

        boolean added = v instanceof ScrollView;
        if (added) {
            ScrollView sv = (ScrollView) v;
            int h = 0;
            for (int i=0; i<sv.getChildCount(); i++) {
                h += sv.getChildAt(i).getHeight();
            }
            screenshot = Bitmap.createBitmap(v.getMeasuredWidth(), h, Bitmap.Config.ARGB_8888);
        } else {
            screenshot = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas c = new Canvas(screenshot);
        if (added) {
            ScrollView sv = (ScrollView) v;
            sv.draw(c);
        } else {
            v.draw(c);
        }
        return screenshot;
    }

    /**
     * Makes one page per title. Each page is a new fragment built from the mode and the card flag,
     * and the adapter tracks which page is primary so doShare can reach it.
     */
    private static class SharePagerAdapter extends FragmentPagerAdapter {
        int mode;
        Bundle arguments;
        String[] titles;
        /**
         * Null until the pager first calls setPrimaryItem.
         */
        Fragment primaryFragment;

        public SharePagerAdapter(FragmentManager fm, String[] titles, int mode, Bundle arguments) {
            super(fm);
            this.mode = mode;
            this.arguments = arguments;
            this.titles = titles;
        }

        public Fragment getPrimaryFragment() {
            return primaryFragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment result;
            // A missing flag counts as false. When true, ShareCardFragment replaces
            // PictureShareFragment both in single mode and at position 0 in dual mode. MODE_ALT at
            // any position and dual mode at position 1 give ShareImageFragment.
            boolean cardModel = arguments.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
            if(mode == MODE_SINGLE){
                if(cardModel){
                    result = new ShareCardFragment();
                }else {
                    result = new PictureShareFragment();
                }
            }else if(mode == MODE_ALT){
                result = new ShareImageFragment();
            }else {
                if (position == 0) {
                    if(cardModel){
                        result = new ShareCardFragment();
                    }else {
                        result = new PictureShareFragment();
                    }
                } else {
                    result = new ShareImageFragment();
                }
            }
            // Every page gets the same Bundle instance, so all pages read identical values.
            result.setArguments(arguments);
            return result;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // ViewPager asks only for positions below getCount, which keeps the index inside
            // titles.
            return titles[position];
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // For FragmentPagerAdapter the object passed here is the Fragment that instantiateItem
            // returned, so the cast holds.
            primaryFragment =(Fragment) object;
        }

    }

    // Either a fixed 1125x2118 size or a 9:16 box based on the measured width
    private void applyScreenRatio(RelativeLayout layout, Boolean srcImg){
        // Posted so it runs after layout; before that the measured width would still be 0. The
        // multiplication comes before the integer division, e.g. width 1080 gives 1080*16/9 = 1920
        // and width 1000 gives 16000/9 = 1777. The parent must use FrameLayout.LayoutParams for
        // the cast to succeed.
        layout.post(()->{
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
            layoutParams.width = srcImg ? 1125:layout.getMeasuredWidth();
            layoutParams.height = srcImg ? 2118:layout.getMeasuredWidth()*16/9;
            layout.setLayoutParams(layoutParams);
        });
    }

    /**
     * Starts the activity at once in MODE_SINGLE. The numeric ids are stored as strings, and the
     * card text puts the app name in both of its placeholders.
     */
    public static void startPictureShare(Activity activity,String ttsFileCN0Url,int categoryId, int shareType, int articleId, int channelId, String articleTitle, String desc, String ogAttr, String url, String title){
        Intent intent=new Intent(activity,ShareActivity.class);
        Bundle bundle=new Bundle();
        String website = String.format(activity.getString(R.string.share_website_format), activity.getString(R.string.share_website));
        String appName = activity.getString(R.string.share_app_name);
        String card = activity.getString(R.string.share_card_text, appName, appName);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(categoryId));
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(shareType));
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(articleId));
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), articleTitle);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), desc);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(channelId));
        // String.valueOf turns a null url or title into the text "null", unlike desc or ogAttr,
        // which are stored as given.
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}),String.valueOf(url));
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}),String.valueOf(title));
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), ogAttr);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), activity.getString(R.string.share_picture_link));
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), activity.getString(R.string.share_picture_caption));
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), activity.getString(R.string.share_picture_note));

        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuUtil.safeString(card));
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuUtil.safeString(website));

        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}),ttsFileCN0Url);


        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}),bundle);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}),MODE_SINGLE);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}),activity.getString(R.string.share_title));
        activity.startActivity(intent);
    }

    /**
     * Uses channelId 0 and empty articleTitle and desc; one, two and three become ogAttr, url and
     * title, in that order.
     */
    public static void startPictureShareDefault(Activity activity, String str,
                                                int category_id, int share_type_id,
                                                int article_id,String one,String two,String three) {
        startPictureShare(activity,str,category_id,share_type_id,article_id,0,"","",one,two,three);
    }

    /**
     * Starts the activity at once in MODE_DUAL. date must hold at least four entries, or reading
     * it throws ArrayIndexOutOfBoundsException.
     */
    public static void startTextShare(Activity activity,
                                      String cn,
                                      String desc,
                                      String title,
                                      String content,
                                      String sourceName,
                                      String[] date,
                                      String audioLink, String copyrightTitle, String copyrightUrl) {
        Intent intent=new Intent(activity,ShareActivity.class);
        Bundle bundle=new Bundle();
        bundle.putBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuUtil.safeString(desc));
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuUtil.safeString(title));
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), activity.getString(R.string.share_text_brand));
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), activity.getString(R.string.share_text_link));
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), activity.getString(R.string.share_text_caption));

        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), date[0]);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), date[1]);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), date[2]);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), date[3]);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}),cn);

        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuUtil.safeString(sourceName));

        // sourceName is stored under two keys, and a second boolean entry is written as false.
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuUtil.safeString(sourceName));
        bundle.putBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), audioLink);

        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), copyrightTitle);
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), copyrightUrl);

        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}),bundle);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}),MODE_DUAL);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}),activity.getString(R.string.share_title));
        activity.startActivity(intent);
    }

    /**
     * True in any mode other than dual, before the pager exists, or when the pager is on its first
     * page.
     */
    public boolean isFirstPage(){
        return   MODE_DUAL != shareMode || viewPager == null || viewPager.getCurrentItem() == 0;
    }

    /**
     * Returns null when the container has no children, since ViewGroup.getChildAt returns null for
     * an index out of range.
     */
    public View getPagerChildView() {
        ViewGroup vg = findViewById(R.id.share_content_container);
        return vg.getChildAt(0);
    }

    public View getBottomView() {
        return findViewById(R.id.share_bottom_view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI after the base handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        setStatusBarTranslucent(this);

        // The title and mode must be read before createPagerAdapter, since the adapter depends on
        // shareMode.
        setupStandardActionbar(getIntent().getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        shareMode = getIntent().getIntExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), MODE_SINGLE);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare();
            }
        });
        viewPager = findViewById(R.id.share_view_pager);
        pagerAdapter = createPagerAdapter();
        TabLayout tabLayout = findViewById(R.id.share_tab_layout);
        viewPager.setAdapter(pagerAdapter);
        if(MODE_DUAL == shareMode) {
            tabLayout.setVisibility(View.VISIBLE);
            // Restores the tab saved by the listener below, defaulting to page 0. It runs after
            // setAdapter, so the pager has pages to select.
            viewPager.setCurrentItem(EuApplication.preferences.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0));
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.setupWithViewPager(viewPager);

            // The first child of the TabLayout holds the tab views; dual mode has two, so indexes
            // 0 and 1 exist.
            final ViewGroup ll = (ViewGroup) tabLayout.getChildAt(0);

            // One sixth of the screen width, e.g. 1080 gives 180, added to the right of the first
            // tab and the left of the second, for a 360px gap.
            int paddingPx = (EuUtil.getScreenWidth(this) / 3)/2;
            ((ViewGroup.MarginLayoutParams)ll.getChildAt(0).getLayoutParams()).rightMargin = paddingPx;
            ((ViewGroup.MarginLayoutParams)ll.getChildAt(1).getLayoutParams()).leftMargin = paddingPx;

            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Saves the picked position so the next dual-mode open starts on the same
                    // page.
                    EuApplication.preferences.edit().putInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), tab.getPosition()).apply();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }else{
            tabLayout.setVisibility(View.GONE);
        }

        setupLayouts();
    }

    private void setupLayouts() {
        // The full layout gets the fixed 1125x2118 size and the preview a 9:16 box from its own
        // width.
        applyScreenRatio((RelativeLayout) findViewById(R.id.share_full_layout), Boolean.TRUE);
        applyScreenRatio((RelativeLayout) findViewById(R.id.share_preview_layout), Boolean.FALSE);
    }

    @Override
    public void setStatusBarTranslucent(Activity activity) {
        super.setStatusBarTranslucent(activity);
        // The light status bar flag is set only outside night mode.
        if (!EuUtil.isNightMode())
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void setToolBar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);

        ImageButton back = (ImageButton) toolbar.findViewById(R.id.toolbar_back);
        // The back icon depends on EnvironmentCheck.hasAnyMarker and is tinted with the theme's
        // toolbarIconColor.
        Drawable backIcon = ContextCompat.getDrawable(this, EnvironmentCheck.hasAnyMarker(this) ? R.drawable.ic_toolbar_back_alt : R.drawable.ic_toolbar_back);
        EuUtil.tintDrawable(backIcon, EuUtil.getAttrColor(this, R.attr.toolbarIconColor));
        back.setImageDrawable(backIcon);
        back.setOnClickListener(v -> onBackPressed());

        ActionBar actionBar = getSupportActionBar();
        // The default title and home icon are hidden in favour of the custom toolbar views;
        // setStatusColor runs only when an action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            setStatusColor();
        }
    }

}
