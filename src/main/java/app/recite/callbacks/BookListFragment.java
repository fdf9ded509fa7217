/*
 * Shows the books passed to showBooks as one text row each; the fragment keeps its own list, and
 * the adapter reads that same list.
 */
package app.recite.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** The page of the book picker that lists the books handed to it by showBooks. */
public class BookListFragment extends Fragment {
    /**
     * The adapter wraps this list itself, so it is changed in place and never reassigned.
     */
    private final List<Object> books = new ArrayList<>();
    private ArrayAdapter<Object> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, books);
        list.setAdapter(adapter);
        return list;
    }

    public void showBooks(List list) {
        books.clear();
        if (list != null) {
            books.addAll(list);
        }
        // Before onCreateView the adapter is null; the books are still stored and show once the
        // view is made.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Object> getBooks() {
        return books;
    }
}
