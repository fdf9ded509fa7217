package app.dailystart;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.ArticleListFragment;
import com.altatro.dict.R;
import com.altatro.dict.model.DictArticleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The daily page's article lists (ArticleListAdapter): the dubbing grid's two columns, the left one padded outward and
 * the right one mirrored, each cover half the list's width less the gaps at 16:9; the listening list's rows span the
 * list less its margins at 2:1; a hidden special title leaves the subtitle empty; a tap names the article's row; appending
 * no articles leaves the list as it was.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArticleListAdapterTest {

    private static DictArticleModel article(String title, String special, boolean hideSpecial) {
        DictArticleModel model = new DictArticleModel();
        model.title = title;
        model.specialtitle = special;
        model.hide_specialtitle = hideSpecial;
        return model;
    }

    /** A 400px-wide list on the article screen's fragment, laid out with the given mode's adapter (0: rows, 1: grid). */
    private static RecyclerView laidOut(int mode, List<Integer> taps) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArticleListFragment fragment = ArticleListFragment.newDubbingInstance();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "articles").commitNow();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, mode == 0 ? 1 : 2));
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        ArticleListAdapter adapter = new ArticleListAdapter(list, mode, fragment);
        adapter.setListener((view, position) -> taps.add(position));
        adapter.setArticles(Arrays.asList(article("Tides", "Science", false),
                article("Trains", "Travel", true), article("Tea", "Food", false)));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 2000);
        return list;
    }

    @Test
    public void gridRowsMirrorTheirPaddingAndCoversKeepSixteenToNine() {
        List<Integer> taps = new ArrayList<>();
        RecyclerView list = laidOut(1, taps);
        View left = list.findViewHolderForAdapterPosition(0).itemView;
        View right = list.findViewHolderForAdapterPosition(1).itemView;
        int pad = 10;   // 10dp at the test's density 1
        assertEquals(pad, left.getPaddingLeft());
        assertEquals(pad / 2, left.getPaddingRight());
        assertEquals(pad / 2, right.getPaddingLeft());
        assertEquals(pad, right.getPaddingRight());
        View cover = left.findViewById(R.id.image_cover);
        assertEquals((400 - 3 * pad) / 2, cover.getLayoutParams().width);
        assertEquals((int) (((400 - 3 * pad) / 2) * 9 / 16f), cover.getLayoutParams().height);

        assertEquals("Science", ((TextView) left.findViewById(R.id.text_subtitle)).getText().toString());
        assertEquals("Trains", ((TextView) right.findViewById(R.id.text_title)).getText().toString());
        assertEquals("", ((TextView) right.findViewById(R.id.text_subtitle)).getText().toString());

        right.performClick();
        assertEquals(Arrays.asList(1), taps);
    }

    @Test
    public void appendingNoArticlesKeepsTheList() {
        RecyclerView list = laidOut(1, new ArrayList<>());
        ArticleListAdapter adapter = (ArticleListAdapter) list.getAdapter();
        adapter.appendArticles(null);
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void headerRowsSpanTheListLessMarginsAtTwoToOne() {
        RecyclerView list = laidOut(0, new ArrayList<>());
        View header = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.header_container);
        assertEquals(400 - 2 * 14, header.getLayoutParams().width);
        assertEquals((400 - 2 * 14) / 2, header.getLayoutParams().height);
    }
}
