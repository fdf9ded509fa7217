/*
 * Lists users for one account: its blacklist, the accounts it follows, or its followers, chosen by
 * the argument under TAG_KEY. onCreateView starts the request with a callback from
 * createUsersCallback, which shows progress, then on the UI thread builds an adapter through
 * setUsers and calls hideProgress, which runs updateEmptyView to show the list or a hint. Tapping
 * a row's follow button calls toggleFollow, which changes the button at once and lets the result
 * tasks revert it on failure.
 */
package com.altatro.topics.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ResultCallback;
import com.altatro.dict.activity.BaseFragment;
import com.altatro.topics.AvatarLoader;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.altatro.topics.ui.widget.UserTopicInfoActivity;
import com.altatro.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import app.callback.ItemClickListener;
import app.dailystart.BaseRecyclerAdapter;
import app.dailystart.ListTopDividerDecoration;

public class UserListFragment extends BaseFragment {
    /**
     * Argument key whose value picks the list: no arguments shows the blacklist, TAG_FOLLOW shows
     * followees, any other value followers.
     */
    public static final String TAG_KEY = "tag";
    public static final String TAG_FOLLOW = "follow";
    public static final String TAG_FANS = "fans";
    /**
     * Written by the failure path so an empty list shows the network error text instead of a hint.
     */
    public static final String TAG_ERROR = "error";

    /**
     * Kept across onCreateView calls so a recreated view reuses the hierarchy and does not reload.
     */
    View rootView;
    View progressView;
    RecyclerView recyclerView;
    /**
     * Account whose lists are loaded; setUser must run before onCreateView, which dereferences it.
     */
    private UserSampleInfo user;
    BaseRecyclerAdapter adapter;

    /**
     * The empty view appears only once an adapter with zero items exists; with no adapter yet, the
     * list is shown instead.
     */
    private void updateEmptyView() {
        ViewGroup emptyView;
        emptyView = (ViewGroup) rootView.findViewById(R.id.empty_view);
        if (adapter != null && adapter.getItemCount() == 0) {
            TextView textView = (TextView) emptyView.findViewById(R.id.ept_text);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);

            // No arguments means the blacklist is shown, so it gets its own hint.
            if (getArguments() == null) {
                textView.setText(R.string.empty_hint3);
                return;
            }
            if (getArguments().getString(TAG_KEY, "").equals(TAG_FOLLOW)) {
                textView.setText(R.string.empty_hint1);
            } else if (getArguments().getString(TAG_KEY, "").equals(TAG_FANS)) {
                textView.setText(R.string.empty_hint2);
            } else {
                textView.setText(R.string.validate_invalidate_net);
            }
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Progress is shown when the callback is built, just before onCreateView starts the request.
     */
    private static ResultCallback<UserSampleInfo[]> createUsersCallback(final UserListFragment target) {
        target.showProgress();
        return new ResultCallback<UserSampleInfo[]>() {
            @Override
            public void onResult(UserSampleInfo[] result) {
                // The fragment may be detached when the result arrives, leaving no activity to run
                // on.
                if (target.getActivity() == null) {
                    return;
                }
                final UserSampleInfo[] users = result;
                target.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<UserSampleInfo> list = new ArrayList<UserSampleInfo>();
                        for (UserSampleInfo u : users) {
                            list.add(u);
                        }
                        target.setUsers(list);
                        target.hideProgress();
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, Exception err) {
                // Status 1001 is handled as a result with no users, so the empty-list hint appears
                // rather than the error text.
                if (statusCode == 1001) {
                    onResult(new UserSampleInfo[0]);
                } else {
                    // If setArguments throws IllegalStateException it is swallowed, hideProgress
                    // is skipped and progress stays visible.
                    try {
                        if (target.getActivity() == null) {
                            return;
                        }
                        // Marks the failure in the arguments, which updateEmptyView reads to
                        // choose the network error text.
                        Bundle bundle = new Bundle();
                        bundle.putString(TAG_KEY, TAG_ERROR);
                        target.setArguments(bundle);
                        target.hideProgress();
                    } catch (IllegalStateException e) {

                    }
                }
            }
        };
    }

    @Override
    public boolean consumesBackPress() {
        return false;
    }

    /**
     * Changes the button before the request answers; the callback captures the current adapter
     * position so a failure reverts this row only if the view still holds it.
     */
    void toggleFollow(final View view, final UserSampleInfo userSampleInfo) {
        int position = ((UserViewHolder) view.getTag()).getAdapterPosition();
        // canFollow true means the user is not yet followed, so the tap follows; otherwise it
        // unfollows.
        if (userSampleInfo.canFollow()) {
            userSampleInfo.followMe(new FollowCallback(this, view, position));
            ((UserViewHolder) view.getTag()).setFollowedState();
        } else {
            userSampleInfo.unfollowMe(new UnfollowCallback(this, view, position));
            ((UserViewHolder) view.getTag()).setUnfollowedState();
        }
    }

    /**
     * Stores itself as the tag of the follow button, which is how toggleFollow and the result
     * tasks get from a clicked view back to its holder.
     */
    static class UserViewHolder extends BaseRecyclerAdapter.ClickableViewHolder {
        ImageView avatarView;
        TextView nameView;
        View selectView;
        View selectRoot;
        private TextView selectText;
        private ImageView selectImage;

        public UserViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.head_image);
            nameView = (TextView) itemView.findViewById(R.id.head_name);
            selectView = itemView.findViewById(R.id.select);
            selectRoot = selectView;
            selectText = (TextView) selectView.findViewById(R.id.select_text);
            selectImage = (ImageView) selectRoot.findViewById(R.id.select_image);
            selectView.setTag(this);
        }

        /**
         * Followed look uses white text and icon tint, where setUnfollowedState uses the theme's
         * primary color.
         */
        void setFollowedState() {
            selectRoot.setBackgroundResource(R.drawable.bg_shape_radius1);
            selectText.setText(R.string.isfollow);
            selectText.setTextColor(0xffffffff);
            selectImage.setImageResource(R.drawable.icon_right);
            selectImage.setColorFilter(0xffffffff);
        }

        void setUnfollowedState() {
            selectRoot.setBackgroundResource(R.drawable.bg_shape_frame);
            selectText.setText(R.string.tofollow);
            selectText.setTextColor(UiUtils.getPrimaryColor(selectRoot.getContext()));
            selectImage.setImageResource(R.drawable.add_icon);
            selectImage.setColorFilter(UiUtils.getPrimaryColor(selectRoot.getContext()));
        }

    }

    /**
     * Binds a fixed list of users; setUsers makes a new adapter each time it runs.
     */
    static class UserListAdapter extends BaseRecyclerAdapter<UserViewHolder> {
        private List<UserSampleInfo> users;
        /**
         * Pixel size computed once from 25dp on first bind, then reused for every row.
         */
        private int avatarSize;

        public UserListAdapter(List<UserSampleInfo> users) {
            this.users = users;
        }

        @Override
        public void onBindViewHolder(UserViewHolder holder, int position) {
            final UserSampleInfo user = users.get(position);

            if (avatarSize == 0) {
                avatarSize = UiUtils.dpToPx(holder.itemView.getContext(), 25.0);
            }
            AvatarLoader.displayImage(user.avatarUrl, avatarSize, holder.avatarView);
            holder.nameView.setText(user.getSimpleName());
            // The button always mirrors canFollow on bind, so a recycled row drops state left by
            // the previous user.
            if (user.canFollow()) {
                ((UserViewHolder) holder.selectView.getTag()).setUnfollowedState();
            } else {
                ((UserViewHolder) holder.selectView.getTag()).setFollowedState();
            }
        }

        @Override
        public UserViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            UserViewHolder viewHolder = new UserViewHolder(inflater.inflate(R.layout.user_list_fragment_item, parent, false));
            // Taps on the follow button and the avatar go to the adapter's listener.
            viewHolder.addClickableIds(R.id.select, R.id.head_image);
            viewHolder.setItemClickListener(super.listener);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

    }

    /**
     * Posted on the progress view so any thread may call it; does nothing until onCreateView has
     * set progressView.
     */
    public void hideProgress() {
        if (progressView != null) {
            progressView.post(new Runnable() {
                @Override
                public void run() {
                    progressView.setVisibility(View.GONE);
                    updateEmptyView();
                }
            });
        }
    }

    /**
     * Must run on the UI thread since it replaces the adapter; the listener reads the same list
     * the adapter shows, so positions match.
     */
    public void setUsers(final List<UserSampleInfo> users) {
        adapter = new UserListAdapter(users);
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        adapter.setListener(new ItemClickListener() {
            @Override
            public void onItemClick(View clickedView, int position) {
                if (clickedView.getId() == R.id.select) {

                    toggleFollow(clickedView, users.get(position));

                } else {
                    // Clicks other than the follow button open that user's topic info.
                    UserTopicInfoActivity.startWithInfo(getActivity(), users.get(position));
                }
            }
        });
    }

    public void setUser(UserSampleInfo user) {
        this.user = user;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier call is returned as is, without another request.
        if (rootView != null) {
            return rootView;
        }

        rootView = inflater.inflate(R.layout.activity_simple_list, container, false);

        progressView = rootView.findViewById(R.id.progress_view);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        int dividerBg = UiUtils.isDarkTheme() ?
                getResources().getColor(R.color.b_base_background)
                : 0xffffffff;
        recyclerView.addItemDecoration(new ListTopDividerDecoration(dividerBg, 1, UiUtils.dpToPx(getActivity(), 6.0)));

        // TAG_FANS, TAG_ERROR and any unknown tag fall through to followers.
        if (getArguments() == null) {
            user.getBlackList(createUsersCallback(this));
        } else if (getArguments().getString(TAG_KEY, "").equals(TAG_FOLLOW)) {
            user.getFollowees(createUsersCallback(this));
        } else {
            user.getFollowers(createUsersCallback(this));
        }

        return rootView;
    }

    /**
     * Unlike hideProgress this is not posted, so callers must be on the UI thread.
     */
    public void showProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

}
