/*
 * Shows a user's blacklist, followees or followers in a RecyclerView, chosen by the fragment
 * arguments, and lets each row follow or unfollow that user. onCreateView starts the list request
 * on the UserSampleInfo given through setUser. createUserCallback shows the loading view; on a
 * result it builds a UserListAdapter through showUsers on the UI thread and hides loading, which
 * then switches between the list and an empty message. Follow clicks change the button at once and
 * revert it only if the request reports failure.
 */
package app.grammar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.io.http.BooleanCallback;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.altatro.topics.ui.widget.UserTopicInfoActivity;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.callback.ItemClickListener;
import app.callback.ResultCallback;
import app.callback.StringDecoder;
import app.corner.GrammarApi;
import app.dailystart.BaseRecyclerAdapter;
import app.dailystart.ListTopDividerDecoration;
import app.ui.action.BaseToolbarFragment;

public class FollowListFragment extends BaseToolbarFragment {
    RecyclerView list;
    View loadingView;
    View rootView;
    BaseRecyclerAdapter adapter;
    private UserSampleInfo user;
    /**
     * Bundle key under which the user is saved in onSaveInstanceState and read back in
     * onCreateView.
     */
    private static final String KEY_USER = "user";

    /**
     * Argument key and its values that select the list type; all four are decoded once when the
     * class loads, and having no arguments at all means the blacklist.
     */
    public final static String KEY_TYPE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public final static String VALUE_FOLLOWERS = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public final static String VALUE_FOLLOWEES = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public final static String VALUE_BLACKLIST = StringDecoder.decode(new byte[]{},
            new byte[]{});

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    /**
     * Row holder; the constructor stores the holder itself as the follow button's tag, which is
     * how bind and click code get from the button view back to its holder.
     */
    static class UserViewHolder extends BaseRecyclerAdapter.ClickableViewHolder {
        ImageView avatarView;
        TextView nameView;
        View followButton, followContainer;

        private TextView followLabel;
        private ImageView followIcon;

        public UserViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.user_avatar);
            nameView = (TextView) itemView.findViewById(R.id.user_name);
            followButton = itemView.findViewById(R.id.follow_button);
            // followContainer is the same view as followButton, so the background set in the state
            // methods is the button's own.
            followContainer = followButton;

            followLabel = (TextView) followContainer.findViewById(R.id.follow_label);
            followIcon = (ImageView)followContainer.findViewById(R.id.follow_icon);

            followButton.setTag(this);
        }

        /**
         * Followed look: filled background with a white label and icon.
         */
        void setFollowedState() {
            followContainer.setBackgroundResource(R.drawable.follow_button_followed_bg);
            followLabel.setText(R.string.followed);
            followLabel.setTextColor(Color.WHITE);
            followIcon.setImageResource(R.drawable.ic_followed);
            followIcon.setColorFilter(Color.WHITE);
        }

        /**
         * Unfollowed look: plain background with label and icon tinted in the theme color read
         * from the button's context.
         */
        void setUnfollowedState() {
            followContainer.setBackgroundResource(R.drawable.follow_button_bg);
            followLabel.setText(R.string.follow);
            followLabel.setTextColor(EuUtil.getThemeColor(followContainer.getContext()));
            followIcon.setImageResource(R.drawable.ic_follow);
            followIcon.setColorFilter(EuUtil.getThemeColor(followContainer.getContext()));
        }
    }

    static class UserListAdapter extends BaseRecyclerAdapter<UserViewHolder> {
        private List<UserSampleInfo> users;

        public UserListAdapter(List<UserSampleInfo> users) {
            this.users = users;
        }

        @Override
        public UserViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            UserViewHolder holder = new UserViewHolder(
                    LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.user_list_item, viewGroup, false));
            // Both the follow button and the avatar report clicks to the adapter's listener, which
            // showUsers sets after creating the adapter.
            holder.addClickableIds(R.id.follow_button, R.id.user_avatar);
            holder.setItemClickListener(listener);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull UserViewHolder holder, int i) {
            UserSampleInfo info = users.get(i);
            // The avatar size in pixels is computed from 25dp on the first bind and cached in
            // avatarSize, since every row uses the same size.
            int iconSize = 25;
            if(avatarSize == 0) {
               avatarSize = EuUtil.dp2px(holder.itemView.getContext(), iconSize);
            }
            GrammarApi.loadImage(info.avatarUrl, avatarSize, holder.avatarView);
            holder.nameView.setText(info.getSimpleName());
            // canFollow returning false means the user is already followed, so the button shows
            // the followed state; the tag lookup yields this same holder.
            if (!info.canFollow()) {
                ((UserViewHolder) holder.followButton.getTag())
                        .setFollowedState();
            } else {
                ((UserViewHolder) holder.followButton.getTag())
                        .setUnfollowedState();
            }
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        private int avatarSize;
    }

    /**
     * Shows either the list or the empty container from the adapter's row count; with no adapter
     * yet, the empty container hides and the list stays visible.
     */
    private void updateEmptyState() {
        ViewGroup emptyContainer = (ViewGroup)rootView.findViewById(R.id.empty_container);
        if(adapter != null && adapter.getItemCount() == 0) {
            TextView tv = (TextView)emptyContainer.findViewById(R.id.empty_text);
            list.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // The empty message follows the same argument rule as onCreateView: no arguments means
            // blacklist, the followees value means followees, the followers value means followers,
            // and any other value gets a generic text.
            if(getArguments() == null) {
                tv.setText(R.string.blacklist_empty);
            } else {
                if(getArguments().getString(KEY_TYPE,new StringBuilder().append("").toString()).equals(VALUE_FOLLOWEES)) {
                    tv.setText(R.string.followees_empty);
                }else if(getArguments().getString(KEY_TYPE,new StringBuilder().append("").toString()).equals(VALUE_FOLLOWERS)) {
                    tv.setText(R.string.followers_empty);
                } else {
                    tv.setText(R.string.list_empty);
                }
            }
        } else {
            emptyContainer.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loading is shown as soon as the callback is built, which is just before onCreateView starts
     * the request.
     */
    private static ResultCallback<UserSampleInfo[]> createUserCallback(final FollowListFragment fragment) {
        fragment.showLoading();
        return new ResultCallback<UserSampleInfo[]>() {
            @Override
            public void onResult(final UserSampleInfo[] users) {
                // A result arriving after the fragment has left its activity is dropped, since
                // runOnUiThread needs the activity.
                if(fragment.getActivity() == null) {
                    return;
                }
                fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The array is copied into an ArrayList because the adapter holds a List;
                        // a result with zero users leads to the empty message through hideLoading.
                        List<UserSampleInfo> userList = new ArrayList<>();
                        for (UserSampleInfo u : users) {
                            userList.add(u);
                        }

                        fragment.showUsers(userList);
                        fragment.hideLoading();
                    }
                });
            }

            @Override
            public void onFailure(int code, Exception e) {
                // Error code 1001 is handled as an empty list rather than as a failure.
                if (code == 1001) {
                    onResult(new UserSampleInfo[0]);
                } else {
                    try {
                        if (fragment.getActivity() != null) {
                            // Any other error replaces the arguments with a bundle holding one
                            // decoded key and value, then hides loading; setArguments throws
                            // IllegalStateException once the fragment's state is saved, and that
                            // case is ignored.
                            Bundle bundle = new Bundle();
                            bundle.putString(
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                            fragment.setArguments(bundle);
                            fragment.hideLoading();
                        }
                    } catch (IllegalStateException e1) { }
                }
            }
        };
    }

    public void showLoading() {
        if(loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call builds a new adapter over the given list; the click listener reads users from that
     * same list by position, so an action targets the row that was clicked.
     */
    public void showUsers(final List<UserSampleInfo> users) {
        adapter = new UserListAdapter(users);
        list.setAdapter(adapter);
        adapter.setListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click on the follow button toggles follow; any other registered click, here
                // the avatar, opens the user's topic page.
                if (view.getId() == R.id.follow_button) {
                    toggleFollow(view, users.get(position));
                } else {
                    UserTopicInfoActivity.startWithInfo(getActivity(), users.get(position));
                }
            }
        });
    }

    /**
     * The button switches to the new state right away while the request runs; on failure the
     * callback restores the previous state and shows a toast.
     */
    void toggleFollow(final View view, UserSampleInfo user) {
        // The holder's position is recorded before the request; because holders are recycled, the
        // revert is applied only if the same holder is still at that position, so a failure never
        // repaints a row that now shows another user.
        int originalPosition = ((UserViewHolder) view.getTag()).getAdapterPosition();
        if (user.canFollow()) {
            user.followMe(new BooleanCallback() {
                @Override
                public void onResult(final boolean b, String s) {
                    // The UI change is posted to the button view so it runs on the main thread,
                    // whatever thread delivers the result.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!b) {
                                if (originalPosition == ((UserViewHolder) view.getTag()).getAdapterPosition()) {
                                    ((UserViewHolder) view.getTag()).setUnfollowedState();
                                    Toast.makeText(view.getContext(), R.string.action_failed, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            });
            ((UserViewHolder) view.getTag()).setFollowedState();
        } else {
            user.unfollowMe(new BooleanCallback() {
                @Override
                public void onResult(final boolean b, String s) {
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!b) {
                                if (originalPosition == ((UserViewHolder) view.getTag()).getAdapterPosition()) {
                                    ((UserViewHolder) view.getTag()).setFollowedState();
                                    Toast.makeText(view.getContext(), R.string.action_failed, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            });
            ((UserViewHolder) view.getTag()).setUnfollowedState();
        }
    }

    /**
     * Posting runs the hide and the empty check on the main thread whichever thread calls
     * hideLoading, as onFailure calls it directly.
     */
    public void hideLoading() {
        if(loadingView != null) {
            loadingView.post(new Runnable() {
                @Override
                public void run() {
                    loadingView.setVisibility(View.GONE);
                    updateEmptyState();
                }
            });
        }
    }

    /**
     * Must be called before the view is first created unless a saved state holds the user, because
     * onCreateView starts the list request on it.
     */
    public void setUser(UserSampleInfo user) {
        this.user = user;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_USER, user);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept when the view is recreated, so returning it again skips
        // inflating and reloading the list.
        if(rootView != null) {
            return rootView;
        }
        if(savedInstanceState != null) {
            user = savedInstanceState.getParcelable(KEY_USER);
        }
        rootView = inflater.inflate(R.layout.fragment_user_list, container, false);
        loadingView = rootView.findViewById(R.id.loading_view);
        list = (RecyclerView)rootView.findViewById(R.id.user_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // -1 is the ARGB int for opaque white; night mode replaces it with the night divider
        // color.
        int backgroundColor = -1;
        if(EuUtil.isNightMode()) {
            backgroundColor = getResources().getColor(R.color.divider_night);
        }
        list.addItemDecoration(new ListTopDividerDecoration(
                                    backgroundColor,
                                    1,
                                    EuUtil.dp2px(getActivity(), 6.0)));

        // Request choice: no arguments loads the blacklist, the followees value loads followees,
        // and anything else, including the followers value, loads followers.
        if(getArguments() == null) {
            user.getBlackList(createUserCallback(this));
        } else if(getArguments().getString(KEY_TYPE,new StringBuilder().append("").toString()).equals(VALUE_FOLLOWEES)) {
            user.getFollowees(createUserCallback(this));
        } else {
            user.getFollowers(createUserCallback(this));
        }
        return rootView;
    }
}
