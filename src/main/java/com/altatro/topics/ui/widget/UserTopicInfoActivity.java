/*
 * Shows one user's profile header above a paged, pull-to-refresh list of that user's topics, with
 * follow/unfollow and block/unblock actions. onCreate reads the user from the launching intent and
 * registers a local broadcast receiver. It then calls initViews, which inflates and binds the list
 * header and then calls loadFollowInfo, which fetches follow counts and loads page 1. Each
 * loadTopics callback creates the adapter on first use, replaces the list for page 1 and appends
 * for later pages. The shared page field is rolled back when a page comes back empty or fails.
 */
package com.altatro.topics.ui.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.common.ui.BrowsePictureActivity;
import com.altatro.dict.CheckInApi;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.pref.SimpleActivity;
import com.altatro.dict.model.UserFollowInfo;
import com.altatro.io.http.BooleanCallback;
import com.altatro.topics.TopicsDetailActivity;
import com.altatro.topics.TopicsOwnActivity;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.altatro.utils.EuUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Arrays;
import java.util.List;

import app.callback.AppConfig;
import app.callback.ResultCallback;
import app.callback.StringDecoder;
import app.corner.CornerApi;
import app.corner.GrammarApi;
import app.grammar.CornerTopicAdapter;
import app.speech3.ListPrefs;

import broadcast.LocalBroadcastHelper;
import parcel.codegen.CardSerializer;
import app.voice.VoicePlayer;

public class UserTopicInfoActivity extends BaseActivity implements CornerTopicAdapter.OnTopicClickListener {
    private TextView followerCountView;
    private TextView topicCountView;
    private TextView followeeCountView;
    private UserSampleInfo userInfo;
    private TextView followButton;
    private View loadingView;
    /**
     * Set only between a pull gesture and its delayed loadTopics call, so it blocks a second pull
     * during the 500 ms wait; it is cleared as soon as the request is issued, not when the
     * response arrives.
     */
    private boolean loading;
    private View emptyView;
    private ListView listView;
    private PullToRefreshListView refreshListView;
    private View headerView;
    private View ownHintView;
    private CornerTopicAdapter topicAdapter;
    /**
     * Backing list handed to the adapter; loadTopics swaps in a new list for page 1 and appends to
     * the current one for later pages.
     */
    private List<CornerTopic> topics = ListPrefs.createArrayList();
    /**
     * Page most recently requested, starting at 1. When a page comes back empty or fails it is
     * decremented, never below 1, so the next pull-up asks for the same page again: page 2, pull
     * up to 3, empty, back to 2, next pull-up requests 3 again.
     */
    private int page = 1;
    /**
     * Set in onCreate by comparing user ids; hides the follow button and the block menu for the
     * signed-in user's own profile.
     */
    private boolean isSelf = false;
    /**
     * Left drawable of the follow button, captured in bindHeader so updateFollowButton can put it
     * back after clearing it.
     */
    Drawable followIcon;
    /**
     * Intent key under which startWithInfo stores the UserSampleInfo and onCreate reads it back.
     */
    public static final String EXTRA_USER_INFO = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Reloads page 1 whenever AppConfig.ACTION_TOPICS_CHANGED is broadcast locally; registered in
     * onCreate and removed in onDestroy.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The Handler uses the current thread's looper, so the reload runs after onReceive has
            // returned rather than inside it.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    loadTopics(page);
                }
            });
        }
    };

    /**
     * Shared by the block and unblock confirmations. On success it flips the local inBlackList
     * flag so the next dialog offers the opposite action; on failure the flag stays as it was.
     */
    private BooleanCallback blackListCallback = new BooleanCallback() {
        @Override
        public void onResult(boolean success, String message) {
            if (success) {
                EuUtil.showToast(UserTopicInfoActivity.this, R.string.operation_success);
                userInfo.inBlackList = !userInfo.inBlackList;
            } else {
                EuUtil.showToast(UserTopicInfoActivity.this, R.string.operation_failed);
            }
        }
    };

    /**
     * Builds the adapter only once, passing the inflated header and the shared topics list; later
     * calls do nothing. It runs from the topic callbacks, so headerView must already be inflated.
     * Exceptions are printed and swallowed.
     */
    private void setupAdapter() {
        try {
        if (topicAdapter == null) {
            topicAdapter = new CornerTopicAdapter(UserTopicInfoActivity.this, headerView, topics);
            topicAdapter.setOnTopicClickListener(this);
            listView.setAdapter(topicAdapter);
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs userInfo and headerView to be set. It stores the header view references that
     * showFollowInfo and updateFollowButton use later, so it must run before either of them.
     */
    private void bindHeader() {

        // 36 dp converted to pixels sizes the avatar image request.
        int avatarIconSize = EuUtil.dpToPx(getApplicationContext(), 36.0);
        ImageView userAvatrView = (ImageView) headerView.findViewById(R.id.avatar);
        userAvatrView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The picture browser takes an array, so the single avatar URL is wrapped and
                // opened at index 0.
                String[] url = new String[] {
                    userInfo.avatarUrl
                };
                BrowsePictureActivity.startWithArrays(UserTopicInfoActivity.this, url, null, 0, null);
            }
        });

        GrammarApi.loadImage(userInfo.avatarUrl, avatarIconSize, userAvatrView);

        ((TextView) headerView.findViewById(R.id.user_name)).setText(userInfo.getSimpleName());

        followButton = (TextView) headerView.findViewById(R.id.follow_button);
        // Index 0 of getCompoundDrawables is the left drawable, so the layout must give the button
        // one. SRC_IN keeps the icon's shape and paints it in the button's current text color.
        followIcon = followButton.getCompoundDrawables()[0];
        followIcon.setColorFilter(followButton.getCurrentTextColor(), PorterDuff.Mode.SRC_IN);

        followButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // canFollow decides between follow and unfollow. Both callbacks redraw only when
                // the request fails, using userInfo's state at that moment, and post to the UI
                // thread because they may arrive off it.
                if (userInfo.canFollow()) {
                    userInfo.followMe(new BooleanCallback() {
                        @Override
                        public void onResult(boolean success, String message) {
                            if (!success) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateFollowButton();
                                        showFollowInfo(userInfo.getUserFollowInfo());
                                    }
                                });
                            }
                        }
                    });
                } else {
                    userInfo.unfollowMe(new BooleanCallback() {
                        @Override
                        public void onResult(boolean success, String message) {
                            if (!success) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateFollowButton();
                                        showFollowInfo(userInfo.getUserFollowInfo());
                                    }
                                });
                            }
                        }
                    });
                }
                // Update at once; the callbacks above refresh again when the request fails
                updateFollowButton();

                showFollowInfo(userInfo.getUserFollowInfo());
            }
        });

        // Tapping the topic count opens TopicsOwnActivity, passing this user under an intent key.
        this.topicCountView = (TextView) headerView.findViewById(R.id.topic_count);
        topicCountView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserTopicInfoActivity.this, TopicsOwnActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), userInfo);
                startActivity(intent);
            }
        });

        this.followerCountView = (TextView) headerView.findViewById(R.id.follower_count);
        followerCountView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SimpleActivity.startUserSample(UserTopicInfoActivity.this, userInfo);
            }
        });

        this.followeeCountView = (TextView) headerView.findViewById(R.id.followee_count);
        followeeCountView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SimpleActivity.startUserSampleView(UserTopicInfoActivity.this, userInfo);
            }
        });

        // On one's own profile, the follow button and its divider are hidden and the hint's left
        // margin is set to zero while its other margins are kept, so the hint starts at the left
        // edge.
        ownHintView = headerView.findViewById(R.id.own_hint);
        if (isSelf) {
            followButton.setVisibility(View.GONE);
            headerView.findViewById(R.id.follow_divider).setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ownHintView.getLayoutParams();
            layoutParams.setMargins(0, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
            ownHintView.setLayoutParams(layoutParams);
            ((TextView) ownHintView).setText(R.string.my_profile_hint);
        }
    }

    /**
     * The message and the confirm action follow the current inBlackList flag: a listed user gets
     * the unblock prompt and CornerApi.unblockUser, anyone else gets the block prompt and
     * CornerApi.blockUser. Cancel only dismisses, and both confirm actions report to
     * blackListCallback.
     */
    private void showBlackListDialog() {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(
            !userInfo.inBlackList ? getString(R.string.block_user_confirm, userInfo.getSimpleName())
                : getString(R.string.unblock_user_confirm, userInfo.getSimpleName())).setCancelable(true);
        if (userInfo.inBlackList) {
            builder.setNegativeButton(R.string.dialog_cancel, null).setPositiveButton(R.string.dialog_confirm,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CornerApi.unblockUser(userInfo, blackListCallback);
                    }
                });
        } else {
            builder.setNegativeButton(R.string.dialog_cancel, null).setPositiveButton(R.string.dialog_confirm,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CornerApi.blockUser(userInfo, blackListCallback);
                    }
                });
        }
        builder.create().show();
    }

    /**
     * On success the follow button and the counts are redrawn on the UI thread; a failure changes
     * nothing on screen. Page 1 of topics is requested straight away, without waiting for the
     * counts.
     */
    private void loadFollowInfo() {
        userInfo.getFollowInfo(new ResultCallback<UserFollowInfo>() {
            @Override
            public void onResult(final UserFollowInfo response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateFollowButton();
                        showFollowInfo(response);
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, final Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });

        loadTopics(1);
    }

    /**
     * The order matters. The loading view is shown first, then the list and its refresh listener
     * are set up. The header is inflated against listView without attaching it, so it gets list
     * layout params, and it is bound before loadFollowInfo because the callbacks write into header
     * views and setupAdapter passes headerView to the adapter.
     */
    private void initViews() {
        emptyView = findViewById(R.id.empty_view);
        loadingView = findViewById(R.id.loading_view);
        showLoading();
        refreshListView = (PullToRefreshListView) findViewById(R.id.refresh_list);
        listView = refreshListView.getRefreshableView();

        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (loading) {
                    return;
                }
                loading = true;
                // Pull-down waits 500 ms, then resets to page 1 and reloads.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        loadTopics(page);
                        loading = false;
                    }
                }, 500);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (loading) {
                    return;
                }
                loading = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pull-up advances page before the request; loadTopics undoes the step if
                        // the page is empty or fails.
                        page += 1;
                        loadTopics(page);
                        loading = false;
                    }
                }, 500);
            }
        });
        // BOTH turns on pull-down and pull-up.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        headerView = getLayoutInflater().inflate(R.layout.user_topic_info_header, listView, false);
        bindHeader();

        loadFollowInfo();
    }

    /**
     * A null result is ignored. The topic count is joined straight to its label, while follower
     * and followee counts sit on a line above their labels, for example 12 followers gives "12\n"
     * followed by the label.
     */
    private void showFollowInfo(UserFollowInfo info) {
        if (info == null) {
            return;
        }
        topicCountView.setText(info.allTopics() + getString(R.string.topics_label));
        followerCountView.setText(info.allFollowerCount() + "\n" + getString(R.string.followers_label));
        followeeCountView.setText(info.allFolloweeCount() + "\n" + getString(R.string.followees_label));
    }

    /**
     * Relation types 2 and 3 show the following text with no icon; any other value restores
     * followIcon and the follow text.
     */
    private void updateFollowButton() {
        if (userInfo.relationType == 3 || userInfo.relationType == 2) {
            followButton.setCompoundDrawables(null, null, null, null);
            followButton.setText(R.string.following);
        } else {
            followButton.setCompoundDrawables(followIcon, null, null, null);
            followButton.setText(R.string.follow);
        }
    }

    /**
     * The empty view appears only when it is asked for, the adapter exists and the adapter holds
     * no rows. If earlier pages have loaded, an empty later page therefore leaves the list
     * visible.
     */
    private void showEmptyView(boolean visible) {
        if (visible && topicAdapter != null && topicAdapter.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Both callbacks hop to the UI thread, stop the refresh indicator, hide the loading view and
     * make sure the adapter exists before touching the list.
     */
    private void loadTopics(final int pageNumber) {
        CornerApi.getUserTopicsByPage(userInfo, pageNumber, new ResultCallback<CornerTopic[]>() {
            @Override
            public void onResult(final CornerTopic[] response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            refreshListView.onRefreshComplete();
                            hideLoading();
                            setupAdapter();

                            // A null or empty response, or an activity that is finishing, shows
                            // the empty view (only visible if there are no rows) and rolls page
                            // back instead of changing the list.
                            if (response == null || response.length <= 0 || isFinishing()) {
                                StringDecoder.decode(new byte[] {}, new byte[] {});
                                StringDecoder.decode(new byte[] {}, new byte[] {});
                                showEmptyView(true);
                                // For example, page 3 coming back empty sets page to 2; page 1
                                // stays 1.
                                page = Math.max(1, --page);
                                return;
                            }
                            showEmptyView(false);

                            // Page 1, or an empty list, starts a new list object, which is why
                            // setTopics then hands the current reference to the adapter.
                            if (!ListPrefs.isNotEmpty(topics) || pageNumber <= 1) {
                                topics = ListPrefs.createArrayList();
                            }
                            topics.addAll(Arrays.asList(response));
                            
                            topicAdapter.setTopics(topics);
                            topicAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, final Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        showEmptyView(true);
                            refreshListView.onRefreshComplete();
                            hideLoading();
                            setupAdapter();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        // The rollback sits outside the try, so it still happens if one of the
                        // view calls above throws.
                        page = Math.max(1, --page);
                    }
                });
            }
        });
    }

    /**
     * The info is parceled into the intent; onCreate reads userId from it right away, so it must
     * not be null.
     */
    public static void startWithInfo(Activity activity, UserSampleInfo info) {
        Intent intent = new Intent(activity, UserTopicInfoActivity.class);
        intent.putExtra(EXTRA_USER_INFO, info);
        activity.startActivity(intent);
    }

    /**
     * Any voice clip that is playing is stopped before the topic detail opens. The topic is
     * converted with CardSerializer to travel in the intent.
     */
    @Override
    public void onTopicClick(CornerTopic topic) {
        VoicePlayer.getInstance().stop();
        startActivity(new Intent(this, TopicsDetailActivity.class)
            .putExtra(AppConfig.EXTRA_TOPIC, CardSerializer.asParcelable(topic)));
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_topic_info);
        // The user extra and the current user must both be present, since their ids are compared
        // here.
        userInfo = getIntent().getParcelableExtra(EXTRA_USER_INFO);
        isSelf = userInfo.userId.equals(CheckInApi.getCurrentUser().userId);
        getSupportActionBar().setTitle(getString(R.string.user_topics_title));
        setMoveTaskToBack(true);
        // The receiver is registered before initViews starts the first load.
        LocalBroadcastHelper.getInstance(this).registerReceiver(refreshReceiver,
            new IntentFilter(AppConfig.ACTION_TOPICS_CHANGED));
        initViews();

        // inBlackList becomes true only when the returned message equals a string produced by
        // StringDecoder; the success flag is not checked.
        CornerApi.checkUserRelation(userInfo, new BooleanCallback() {
            @Override
            public void onResult(boolean success, String message) {
                userInfo.inBlackList = StringDecoder.decode(new byte[] {}, new byte[] {}).equals(message);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The block item is added only for other users, with a night or day icon, and returning
        // true shows the menu.
        if (!isSelf) {
            if (EuUtil.isNightMode()) {
                menu.add(getString(R.string.menu_block)).setIcon(R.drawable.ic_block_night)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            } else {
                menu.add(getString(R.string.menu_block)).setIcon(R.drawable.ic_block)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastHelper.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    /**
     * Every item other than home opens the block dialog, because the block item is the only one
     * this class adds.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        showBlackListDialog();
        return true;
    }

    /**
     * Stops the shared VoicePlayer so a clip does not keep playing after the screen leaves the
     * foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        VoicePlayer.getInstance().stop();
    }
}
