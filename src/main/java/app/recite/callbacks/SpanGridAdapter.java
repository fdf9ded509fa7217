/*
 * A RecyclerView adapter that wraps another adapter and keeps a span count. It declares view-type
 * constants for header, footer, item, loading and empty rows. Creating, binding, counting and
 * typing rows all run in native methods, which can read the wrapped adapter and spanCount.
 */
package app.recite.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

    public class SpanGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        static {
            NativeUtil.classes3Ini0(219);
        }

        /**
         * Starts at 2 until setSpanCount is called.
         */
        private int spanCount = 2;
        private RecyclerView.Adapter wrappedAdapter;

        /**
         * 1 << 0 evaluates to 1 and 1 << 1 evaluates to 2, while the empty type is 3.
         */
        private final int viewTypeHeader = 1 << 0;
        public final int viewTypeFooter = 1 << 0;
        private final int viewTypeItem = 1 << 1;
        public final int viewTypeLoading = 1 << 1;
        public final int viewTypeEmpty = 3;

        public SpanGridAdapter(RecyclerView.Adapter adapter) {
            wrappedAdapter = adapter;
        }

        public native void setSpanCount(int spanCount);

        @Override
        public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType);

        @Override
        public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

        @Override
        public native int getItemCount();

        @Override
        public native int getItemViewType(int position);

        @Override
        public native void onAttachedToRecyclerView(RecyclerView recyclerView);

        /**
         * Holds the footer row's progress bar, message text and container. They are looked up once
         * per holder, so binding does not have to search the view tree again.
         */
        private class FooterViewHolder extends RecyclerView.ViewHolder {
            ProgressBar progressBar;
            TextView messageView;
            LinearLayout container;

            FooterViewHolder(View view) {
                super(view);
                // findViewById returns null when the inflated view lacks that id, and the field is
                // then left null.
                progressBar = (ProgressBar) view.findViewById(R.id.footer_progress);
                messageView = (TextView) view.findViewById(R.id.footer_message);
                container = (LinearLayout) view.findViewById(R.id.footer_container);
            }
        }
    }
