/*
 * Shows a vertical list from LetterIndexAdapter with a letter index bar beside it, where touching
 * a letter jumps the list to that letter's section. onCreateView builds the list with a themed
 * divider and a layout manager, then setupIndexView attaches the adapter and wires up the bar, and
 * row taps reach the host through onItemClick.
 */
package app.settings.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;
import com.altatro.activity.UserCommonActivity;
import com.altatro.recite.widget.XIndexView;
import com.altatro.utils.EuUtil;

import app.dailystart.ListDividerDecoration;
import app.index.LetterIndexAdapter;
import app.annotation.Nullable;

public class IndexedListFragment extends Fragment implements LetterIndexAdapter.ItemClickListener {
    /**
     * The adapter calls this on a row tap. The name and id are passed on only when the host is a
     * UserCommonActivity; under any other host the tap does nothing.
     */
    @Override
    public void onItemClick(String name, String id) {
        if (getActivity() instanceof UserCommonActivity) {
            ((UserCommonActivity) getActivity()).updateFirstPage(name, id);
        }
    }

    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private XIndexView indexView;

    /**
     * Reads recyclerView and layoutManager, so it must run after onCreateView has assigned both.
     */
    private void setupIndexView() {
        indexView.setVisibility(View.VISIBLE);
        indexView.setOnIndexTouchListener(new XIndexView.OnIndexTouchListener() {
            @Override
            public void onIndexTouched(int index) {
                // The adapter maps the touched index to the position where that section starts.
                // The cast relies on the adapter set below still being attached.
                int sectionPosition = ((LetterIndexAdapter) recyclerView.getAdapter()).getSectionPosition(index);
                // An offset of 0 pins the section's first row to the top of the list.
                layoutManager.scrollToPositionWithOffset(sectionPosition, 0);
            }
        });
        LetterIndexAdapter adapter = new LetterIndexAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener(this);
        // The bar gets the adapter's own letter list in the same order, so the indexes it reports
        // match the adapter's sections.
        indexView.setDatas(adapter.getLetters().toArray(new Character[adapter.getLetters().size()]));
    }

    public static IndexedListFragment newInstance() {
        return new IndexedListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_indexed_list, container, false);
        int[] values = EuUtil.resolveAttrResIds(getActivity(), new int[]{R.attr.divider_color, R.attr.divider_bg_color});
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // The 0.3 dp and 16 dp values are converted to pixels for the screen density before the
        // decoration gets them.
        recyclerView.addItemDecoration(new ListDividerDecoration(getResources().getColor(values[0]), getResources().getColor(values[1]),
                LinearLayout.VERTICAL, EuUtil.dp2px(getActivity(), 0.3), EuUtil.dp2px(getActivity(), 16.0)));
        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        indexView = (XIndexView) view.findViewById(R.id.index_view);
        setupIndexView();
        return view;
    }
}
