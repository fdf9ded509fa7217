/*
 * Creates the subject adapter over a single rated subject and makes a holder for the subject view
 * type in a plain frame parent. It then binds position 0, and the rating view must show the rating
 * as text.
 */
package com.altatro.topics.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.topics.io.entities.CourseSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Job: the course list's subject cards (CourseListFragment.SubjectAdapter) as they are bound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseListFragmentTest {

    @Test
    public void aRatedSubjectShowsItsRating() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CourseSubject subject = new CourseSubject();
        // The local type is set to TYPE_SUBJECT, the same view type passed to onCreateViewHolder,
        // so the bound item matches the holder's kind.
        subject.localtype(CourseListFragment.TYPE_SUBJECT);
        subject.name = "Business English";
        subject.rating = 4;
        ArrayList<CourseSubject> subjects = new ArrayList<>();
        subjects.add(subject);
        CourseListFragment.SubjectAdapter adapter = new CourseListFragment.SubjectAdapter(subjects, null);

        CourseListFragment.SubjectAdapter.SubjectViewHolder holder =
                adapter.onCreateViewHolder(new FrameLayout(activity), CourseListFragment.TYPE_SUBJECT);
        adapter.onBindViewHolder(holder, 0);

        // The integer rating 4 must appear in the view as the text "4".
        assertEquals("4", ((TextView) holder.itemView.findViewById(R.id.course_rating)).getText().toString());
    }
}
