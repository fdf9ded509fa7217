/*
 * Course browsing screen, driven by two network steps. First it fetches the course types and
 * builds two tag menus: the left one from courseTypes[1] and the right one from courseTypes[0].
 * Only one menu is shown at a time inside container, sliding in while a dim overlay fades. Picking
 * a tag in either menu is combined with the other menu's current pick to fetch categories. Those
 * categories are flattened into rows and handed to CourseListFragment, whose clicks open web
 * pages. Calls run in the order loadCourseTypes, then setupFlowLayouts on the UI thread, then
 * loadCategories, then showCategories.
 */
package com.altatro.topics.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.topics.io.entities.CourseCategory;
import com.altatro.topics.io.entities.CourseSubType;
import com.altatro.topics.io.entities.CourseSubject;
import com.altatro.topics.io.entities.CourseType;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.env.ConfigKeys;

import app.callback.ResultCallback;
import app.callback.StringDecoder;
import app.corner.CornerApi;
import app.speech3.ActivityUtil;

public class CourseActivity extends BaseActivity {

    View leftMenuButton;
    View rightMenuButton;
    private View overlayView;
    /**
     * attachedTagLayout is whichever menu currently sits in container, or null when none does;
     * only attachTagLayout and hideTagLayout change it.
     */
    private TagFlowLayout leftTagLayout, rightTagLayout, attachedTagLayout;
    private ViewGroup container;

    /**
     * Both animators are built once here and reused by the LayoutTransition for every menu that
     * appears or disappears.
     */
    private void setupTransitionAnimations(LayoutTransition transition) {

        final int w = getResources().getDisplayMetrics().widthPixels;
        final int h = getResources().getDisplayMetrics().heightPixels;

        // The menus are not attached yet, so they are measured explicitly; getMeasuredHeight would
        // otherwise be 0. AT_MOST lets each one wrap its tags up to screen size.
        leftTagLayout.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
        rightTagLayout.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));

        // The offset is the taller of the two menus, so either one starts fully shifted. For
        // example, heights of 300 and 420 px give menux1 = 420, and the appearing menu animates
        // from -420 to 0.
        final int menux1 = Math.max(leftTagLayout.getMeasuredHeight(), rightTagLayout.getMeasuredHeight());


        // The overlay background is black at partial alpha (0x99 out of 0xFF); the animators below
        // target this same drawable.
        ColorDrawable c = new ColorDrawable(0x99000000);
        overlayView.setBackground(c);
        final Animator flipToEntry1 = ObjectAnimator.ofInt(overlayView.getBackground(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 255);

        flipToEntry1.setDuration(transition.getDuration(LayoutTransition.APPEARING));

        // The target is null because LayoutTransition assigns the view being added as the
        // animator's target.
        final Animator slideToCutter1 = ObjectAnimator.ofFloat(null, StringDecoder.decode(new byte[]{}, new byte[]{}),
                -menux1, 0);
        slideToCutter1.setDuration(transition.getDuration(LayoutTransition.APPEARING));

        // The overlay is shown and its animation started when the slide starts, so both run
        // together for the APPEARING duration.
        slideToCutter1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                overlayView.setVisibility(View.VISIBLE);
                flipToEntry1.start();
            }
        });


        final Animator flipToEntry2 = ObjectAnimator.ofInt(overlayView.getBackground(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 255, 0);
        flipToEntry2.setDuration(transition.getDuration(LayoutTransition.APPEARING));

        final Animator slideToCutter2 = ObjectAnimator.ofFloat(null, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0f, -menux1);
        slideToCutter2.setDuration(transition.getDuration(LayoutTransition.DISAPPEARING));


        // The reverse animation starts with the slide. The overlay is hidden only when the slide
        // ends, so it stays on screen until the menu is gone.
        slideToCutter2.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                overlayView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                flipToEntry2.start();
            }
        });

        transition.setAnimator(LayoutTransition.APPEARING, slideToCutter1);
        transition.setAnimator(LayoutTransition.DISAPPEARING, slideToCutter2);
    }

    /**
     * Removing the view from container triggers the DISAPPEARING animation. Calling this with
     * nothing attached does nothing.
     */
    private void hideTagLayout() {
        if (attachedTagLayout == null) return;
        container.removeView(attachedTagLayout);
        attachedTagLayout = null;
    }

    /**
     * Gravity.START selects the left menu and any other value selects the right. Tapping the
     * button of the menu already shown does nothing. Switching menus removes the current one
     * first, so container never holds both.
     */
    private void attachTagLayout(int side) {
        if (side == Gravity.START) {
            if (attachedTagLayout == leftTagLayout) return;
            hideTagLayout();
            attachedTagLayout = leftTagLayout;
        } else {
            if (attachedTagLayout == rightTagLayout) return;
            hideTagLayout();
            attachedTagLayout = rightTagLayout;
        }

        // addView throws if the view still has a parent, so any leftover parent is detached first.
        if (attachedTagLayout.getParent() != null) {
            ((ViewGroup) attachedTagLayout.getParent()).removeView(attachedTagLayout);
        }
        // The layout params are non-null because inflate was given container as root with
        // attachToRoot false, which assigns them.
        ViewGroup.LayoutParams params = attachedTagLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.container.addView(attachedTagLayout);
    }

    /**
     * courseTypes must have at least two entries, each with a non-empty categories array, because
     * index 0 of each is used as the default.
     */
    private void setupFlowLayouts(final CourseType[] courseTypes) {
        leftMenuButton = findViewById(R.id.course_left_menu);
        rightMenuButton = findViewById(R.id.course_right_menu);
        container = (ViewGroup) findViewById(R.id.course_tag_container);
        leftTagLayout = (TagFlowLayout) LayoutInflater.from(this).inflate(R.layout.course_tag_flow, container, false);
        rightTagLayout = (TagFlowLayout) LayoutInflater.from(this).inflate(R.layout.course_tag_flow, container, false);
        overlayView = findViewById(R.id.course_overlay);
        leftTagLayout.setAdapter(new TagAdapter<CourseSubType>(courseTypes[1].categories) {
            @Override
            public View getView(FlowLayout parent, int position, CourseSubType t) {
                TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.course_tag_item, parent, false);
                textView.setText(t.title);
                return textView;
            }
        });
        leftTagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectedList) {
                // The selection set can be empty, for example after deselecting a tag; the index
                // then falls back to 0, the first category.
                Iterator<Integer> iterator = selectedList.iterator();
                int itemselected = 0;
                if (iterator.hasNext()) {
                    itemselected = iterator.next();
                }

                // The other menu's current pick is read so that the query always combines both
                // menus.
                iterator = rightTagLayout.getSelectedList().iterator();
                int itemselected2 = 0;
                if (iterator.hasNext()) {
                    itemselected2 = iterator.next();
                }
                // The argument order is fixed whichever menu fired: a courseTypes[0] category
                // first, then a courseTypes[1] category.
                loadCategories(courseTypes[0].categories[itemselected2], courseTypes[1].categories[itemselected]);
            }
        });

        leftMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attachTagLayout(Gravity.START);
            }
        });

        rightTagLayout.setAdapter(new TagAdapter<CourseSubType>(courseTypes[0].categories) {
            @Override
            public View getView(FlowLayout parent, int position, CourseSubType t) {
                TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.course_tag_item, parent, false);
                textView.setText(t.title);
                return textView;
            }
        });
        rightTagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectedList) {
                Iterator<Integer> iterator = selectedList.iterator();
                int itemselected = 0;
                if (iterator.hasNext()) {
                    itemselected = iterator.next();
                }

                iterator = leftTagLayout.getSelectedList().iterator();
                int itemselected2 = 0;
                if (iterator.hasNext()) {
                    itemselected2 = iterator.next();
                }
                // Mirror of the left listener: here itemselected indexes courseTypes[0] and the
                // left menu supplies the courseTypes[1] pick.
                loadCategories(courseTypes[0].categories[itemselected], courseTypes[1].categories[itemselected2]);
            }
        });

        rightMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attachTagLayout(Gravity.END);
            }
        });

        // The transition gets its animators before it is attached, so even the first menu opened
        // is animated.
        LayoutTransition transition = new LayoutTransition();
        setupTransitionAnimations(transition);
        container.setLayoutTransition(transition);

        // Tapping the dimmed area closes whichever menu is open.
        overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideTagLayout();
            }
        });
    }


    public void loadCourseTypes() {
        CornerApi.getCourseTypes(new ResultCallback<CourseType[]>() {
            @Override
            public void onFailure(int provider, Exception e) {

            }

            @Override
            public void onResult(final CourseType[] result) {
                // The network callback may not run on the UI thread, so view setup is posted to
                // it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setupFlowLayouts(result);
                    }
                });
                // The initial load uses the first category of each type, the same as the
                // listeners' fallback when nothing is selected. loadCategories posts its own
                // result to the UI thread, so calling it here is fine.
                loadCategories(result[0].categories[0], result[1].categories[0]);
            }
        });
    }

    /**
     * Each category with subjects becomes a TYPE_BADGE header row followed by at most its first
     * four subjects tagged TYPE_SUBJECT. Categories with null or empty infos are skipped. For
     * example, categories with 6, 0 and 2 subjects give 5 + 0 + 3 = 8 rows.
     */
    public ArrayList<CourseSubject> buildSubjectList(CourseCategory[] categories) {
        /**
         * 每个分区放前4个
         */
        ArrayList<CourseSubject> list = new ArrayList<>();
        for (CourseCategory courseCategory : categories) {
            if (courseCategory.infos == null || courseCategory.infos.size() == 0) continue;
            CourseSubject section = new CourseSubject();
            section.localtype(CourseListFragment.TYPE_BADGE);
            section.name = courseCategory.levelname;
            // The header keeps a link to its category so that a click can build the category URL.
            section.belongCategory(courseCategory);
            list.add(section);
            // The limit becomes min(4, size); a category with 2 subjects contributes both.
            int limit = 4;
            if (courseCategory.infos.size() <= limit) {
                limit = courseCategory.infos.size();
            }
            for (int i = 0; i < limit; i++) {
                CourseSubject subject = courseCategory.infos.get(i);
                // This tags the category's own subject object in place rather than a copy.
                subject.localtype(CourseListFragment.TYPE_SUBJECT);
                list.add(subject);
            }
        }
        return list;
    }

    public void loadCategories(CourseSubType leveltype, CourseSubType courseype) {
        CornerApi.getCourseCategories(leveltype, courseype, new ResultCallback<CourseCategory[]>() {
            @Override
            public void onFailure(int provider, Exception e) {

            }

            @Override
            public void onResult(final CourseCategory[] result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showCategories(result);
                    }
                });
            }
        });
    }

    /**
     * The result is dropped if the list fragment is absent from the layout.
     */
    private void showCategories(CourseCategory[] result) {
        CourseListFragment courseListFragment = (CourseListFragment) getSupportFragmentManager().findFragmentById(R.id.course_list_fragment);
        if (courseListFragment == null) return;
        ArrayList<CourseSubject> subjects = buildSubjectList(result);
        courseListFragment.setSubjects(subjects, new CourseListFragment.SubjectClickListener() {
            @Override
            public void onSubjectClick(CourseSubject subject) {
                // Header rows open the category page through ActivityUtil. Subject rows open in
                // the in-app web view with parent control enabled.
                if (subject.localtype() == CourseListFragment.TYPE_BADGE) {
                    CourseCategory category = subject.belongCategory();
                    String url = CornerApi.buildCourseCategoryUrl(category.course(), category.courseType(), category);
                    ActivityUtil.openUrl(CourseActivity.this, url);
                } else {
                    Intent intent = new Intent(CourseActivity.this, DictCommonWebViewActivity.class);
                    intent.putExtra(ConfigKeys.EXTRA_TITLE, getString(R.string.stringId2131821216));
                    String url = CornerApi.buildCourseSubjectUrl(subject);
                    intent.putExtra(ConfigKeys.EXTRA_URL, url);
                    intent.putExtra(ConfigKeys.EXTRA_CONTENT_MODE, ContentMode.BROWSER_WITH_PARENT_CONTROL);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        getSupportActionBar().setTitle(R.string.stringIdTwoHundredSix);

        // toolbar is available here because the content view has already been set.
        toolbar.setElevation(0);
        loadCourseTypes();
    }
}
