package com.altatro.topics.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.topics.io.entities.CourseSubType;
import com.altatro.topics.io.entities.CourseType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

/**
 * Job: the course screen's two tag menus (CourseActivity). Its onCreate runs through BaseActivity's native onCreate
 * and loads the course types from the server, so the screen's buttons and tag container
 * are laid out here (its layout's course list fragment needs the created activity) and handed two course types.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseActivityTest {

    private static CourseType type(String title) {
        CourseSubType sub = new CourseSubType();
        sub.title = title;
        CourseType type = new CourseType();
        type.categories = new CourseSubType[] {sub};
        return type;
    }

    private static View view(View view, int id) {
        view.setId(id);
        return view;
    }

    @Test
    public void theOtherMenuButtonSwapsTheTagMenuInsteadOfStackingIt() throws Exception {
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        LinearLayout screen = new LinearLayout(activity);
        screen.addView(view(new TextView(activity), R.id.course_left_menu));
        screen.addView(view(new TextView(activity), R.id.course_right_menu));
        screen.addView(view(new View(activity), R.id.course_overlay));
        screen.addView(view(new FrameLayout(activity), R.id.course_tag_container));
        activity.setContentView(screen);
        Method setup = CourseActivity.class.getDeclaredMethod("setupFlowLayouts", CourseType[].class);
        setup.setAccessible(true);
        setup.invoke(activity, (Object) new CourseType[] {type("Listening"), type("Beginner")});

        activity.findViewById(R.id.course_left_menu).performClick();
        activity.findViewById(R.id.course_right_menu).performClick();

        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.course_tag_container)).getChildCount());
    }
}
