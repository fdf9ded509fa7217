/*
 * Shows the activity's flattened rows in a two-column grid. Subject rows take one column; header
 * and footer rows span both. The adapter appends a single footer after the last row whenever the
 * list is non-empty. setSubjects and onCreateView may run in either order; whichever runs second
 * attaches the adapter and layout manager. Clicks are resolved to a row through the view holder's
 * adapter position and passed to the listener from the first setSubjects call.
 */
package com.altatro.topics.ui;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.topics.io.entities.CourseCategory;
import com.altatro.topics.io.entities.CourseSubject;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import app.image.ImageLoader;

import app.annotation.Nullable2;

import app.ui.action.BaseToolbarFragment;

public class CourseListFragment extends BaseToolbarFragment {
    /**
     * Row type codes must match the values CourseSubject.localtype() returns; TYPE_FOOTER is only
     * produced by the adapter itself.
     */
    public static int TYPE_SECTION = 10;
    public static int TYPE_SUBJECT = 12;
    public static int TYPE_BADGE = 11;
    private static int TYPE_FOOTER = 111;
    private ArrayList<CourseSubject> subjects;
    RecyclerView recyclerView;
    SubjectAdapter adapter;
    GridLayoutManager gridLayoutManager;

    public interface SubjectClickListener {
        void onSubjectClick(CourseSubject subject);
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    /**
     * The first call keeps the given list and builds the adapter with its listener. Later calls
     * copy the new rows into that same list and ignore their listener. If the first call passes
     * null, the next call builds the adapter again.
     */
    public void setSubjects(ArrayList<CourseSubject> subjects, SubjectClickListener subjectClickListener) {
        if (this.subjects == null) {
            this.subjects = subjects;
            this.adapter = new SubjectAdapter(subjects, subjectClickListener);
        } else {
            if (subjects != null) {
                this.subjects.clear();
                this.subjects.addAll(subjects);
            }
        }

        // Before onCreateView runs, recyclerView is null, and onCreateView attaches the adapter
        // later. Setting the adapter again makes the RecyclerView reload from the updated list.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    static class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> {
        class SubjectViewHolder extends RecyclerView.ViewHolder {
            private TextView titleView, brandView, ratingView, buyCountView, priceView;
            private ImageView thumbnail;

            private View badgeContainer, cardView;
            private View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the row now bound to this holder is
                    // reported.
                    dispatchSubjectClick(subjects.get(getAdapterPosition()));
                }
            };

            public SubjectViewHolder(View itemView, int type) {
                super(itemView);

                // Header rows are clickable only through their "more" area and subject rows
                // through their card; footer rows get no click listener.
                if (type == TYPE_SECTION || type == TYPE_BADGE) {
                    titleView = (TextView) itemView.findViewById(R.id.course_title);
                    badgeContainer = itemView.findViewById(R.id.course_section_more);
                    badgeContainer.setOnClickListener(clickListener);
                } else {
                    if (type == TYPE_FOOTER) {
                        titleView = (TextView) itemView.findViewById(R.id.footer_text);
                    } else {
                        cardView = itemView.findViewById(R.id.course_card);
                        thumbnail = (ImageView) itemView.findViewById(R.id.course_thumbnail);
                        titleView = (TextView) itemView.findViewById(R.id.course_title);
                        ratingView = (TextView) itemView.findViewById(R.id.course_rating);
                        buyCountView = (TextView) itemView.findViewById(R.id.course_buy_count);
                        priceView = (TextView) itemView.findViewById(R.id.course_price);
                        brandView = (TextView) itemView.findViewById(R.id.course_brand);
                        cardView.setOnClickListener(clickListener);
                    }
                }
            }

            public void bind(CourseSubject subject) {
                Context context = itemView.getContext();
                Point cellSize = computeCellSize(context);
                // Header rows only need a title; the subject-only views are null for them.
                if (subject.localtype() == TYPE_SECTION || subject.localtype() == CourseListFragment.TYPE_BADGE) {
                    titleView.setText(subject.name);
                    return;
                }
                titleView.setText(subject.name);
                thumbnail.getLayoutParams().width = cellSize.x;
                thumbnail.getLayoutParams().height = cellSize.y;
                ImageLoader.with(context).load(subject.thumbimg).into(thumbnail);
                // A rating of 0 shows a placeholder string instead of the number.
                if (subject.rating == 0) {
                    ratingView.setText(R.string.stringId2131821215);
                } else {
                    ratingView.setText("" + subject.rating);
                }
                buyCountView.setText(context.getString(R.string.stringId2131821214, subject.buycount));
                // Prices below 0, equal to 0 and above 0 each show different text; only positive
                // prices are shown as numbers.
                if (subject.price < 0) {
                    priceView.setText(R.string.stringId2131821212);
                } else if (subject.price == 0) {
                    priceView.setText(R.string.stringId2131821213);
                } else {
                    priceView.setText("" + subject.price);
                }

                brandView.setText(subject.brandname);
            }
        }

        private ArrayList<CourseSubject> subjects;
        private SubjectClickListener listener;
        private int cachedWidth = 1;
        private Point cellSize = new Point();
        private boolean hasItems;

        public SubjectAdapter(ArrayList<CourseSubject> data, SubjectClickListener subjectClickListener) {
            subjects = data;
            listener = subjectClickListener;
        }

        /**
         * Two cells share the screen width after removing 6dp on each side, with height at 3/5 of
         * width. For example, a width of 1080 px at density 3 gives (1080 - 36) / 2 = 522 by 313.
         * The same Point is returned to every holder.
         */
        private Point computeCellSize(Context context) {
            int w = context.getResources().getDisplayMetrics().widthPixels;
            if (cachedWidth != w) {
                cellSize.x = (w - EuUtil.dpToPx(context, 6.0) * 2) / 2;
                cellSize.y = cellSize.x * 3 / 5;
            }
            return cellSize;
        }

        private View inflateFooter(LayoutInflater layoutInflater, ViewGroup parent) {
            return layoutInflater.inflate(R.layout.list_footer, parent, false);
        }

        public void bindCategory(int position, CourseCategory category) {
        }

        @Override
        public void onBindViewHolder(SubjectViewHolder holder, int position) {
            // The footer position equals subjects.size(), so it must be handled before
            // subjects.get.
            if (getItemViewType(position) == TYPE_FOOTER) {
                holder.titleView.setText(R.string.stringId2131821174);
                return;
            }
            CourseSubject subject = subjects.get(position);
            holder.bind(subject);
        }

        @Override
        public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view;
            if (viewType == TYPE_FOOTER) {
                view = inflateFooter(layoutInflater, parent);
            } else if (viewType == TYPE_SECTION) {
                view = layoutInflater.inflate(R.layout.course_section_item, parent, false);
            } else if (viewType == TYPE_BADGE) {
                // Badge rows reuse the section layout and only reveal its "more" view.
                view = layoutInflater.inflate(R.layout.course_section_item, parent, false);
                View badge = view.findViewById(R.id.course_section_more);
                badge.setVisibility(View.VISIBLE);
            } else {
                view = layoutInflater.inflate(R.layout.course_subject_item, parent, false);
            }
            return new SubjectViewHolder(view, viewType);
        }

        public void dispatchSubjectClick(CourseSubject subject) {
            if (listener != null) {
                listener.onSubjectClick(subject);
            }
        }

        @Override
        public int getItemCount() {
            // An empty or null list yields no rows at all, not a lone footer. For example, 8
            // subjects give 9 rows.
            if (subjects == null || subjects.size() == 0) {
                hasItems = false;
                return 0;
            } else {
                hasItems = true;
                return subjects.size() + 1;// 最后一位放一个footer
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The last position is always the footer; every other position takes its type from the
            // row itself.
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            return subjects.get(position).localtype();
        }
    }


    @Nullable2
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable2 ViewGroup container, @Nullable2 Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_list, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.course_recycler_view);
        // The grid has two spans, so a span size of 2 fills a whole row.
        gridLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Before an adapter exists, every position gets one span.
                if (adapter == null || adapter.getItemViewType(position) == TYPE_SUBJECT) {
                    return 1;
                }
                return 2;
            }
        });
        // This covers the case where setSubjects ran before this view existed.
        if (adapter != null) {
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);
        }

        return view;
    }
}
