/*
 * Shows a list of users, each with a blacklist button, and sends a block or unblock request when
 * that button is tapped. showUsers builds a UserSampleAdapter whose click listener routes
 * blacklist-button taps to toggleFollow and other taps to the user's topic page. toggleFollow
 * flips the row's label at once and calls CornerApi. The result callbacks then keep the user's
 * inBlackList flag and the app-wide blacklist count in step, and on failure restore the label and
 * show a toast. The button's tag holds its view holder, which is how the callbacks reach the
 * label.
 */
package app.grammar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.altatro.dict.R;
import com.altatro.dict.model.EuUserFollowInfo;
import com.altatro.dict.AppContext;
import com.altatro.io.http.BooleanCallback;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.altatro.topics.ui.widget.UserTopicInfoActivity;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.callback.ItemClickListener;

import app.dailystart.BaseRecyclerAdapter;

import app.corner.CornerApi;
import app.corner.GrammarApi;

public class UserSampleFragment extends FollowListFragment  {
    @Override
    void toggleFollow(View view, UserSampleInfo userInfo) {
        // The clicked view must be the blacklist button, whose tag is its holder; the position is
        // passed on to the block callback.
        int adapterPosition = ((UserSampleViewHolder) view.getTag()).getAdapterPosition();
        // A blacklisted user is unblocked; anyone else is blocked through BlacklistResultCallback.
        if (userInfo.inBlackList){
            CornerApi.unblockUser(userInfo, new BooleanCallback() {
                @Override
                public void onResult(boolean result, String message) {
                    // This callback changes the flag, the count and the label directly, without
                    // the view.post that the block path uses.
                    if (result) {
                        userInfo.inBlackList = false;
                        EuUserFollowInfo userFollowInfo = AppContext.getInstance().getUserFollowInfo();
                        if (userFollowInfo != null){
                            userFollowInfo.decreaseblacklist();
                        }
                    }else{
                        // On failure the user stays blacklisted, and the label goes back to match.
                        userInfo.inBlackList = true;
                        ((UserSampleViewHolder) view.getTag()).getAdapterPosition();
                        ((UserSampleViewHolder) view.getTag()).setBlacklisted(userInfo.inBlackList);
                        Toast.makeText(view.getContext(), R.string.operation_failed, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else{
            // The flag changes only once the request answers; BlacklistToggleTask applies it.
            CornerApi.blockUser(userInfo, new BlacklistResultCallback(this, view, userInfo, adapterPosition));
        }
        // show the new state at once; the callbacks revert it on failure
        ((UserSampleViewHolder) view.getTag()).setBlacklisted(!userInfo.inBlackList);

    }

    @Override
    public void showUsers(final List<UserSampleInfo> users) {
        // A new adapter is built for each list of users and replaces the inherited adapter.
        adapter = new UserSampleAdapter(users);
        list.setAdapter(adapter);
        adapter.setListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Taps on the avatar or elsewhere on the row open the user's page; only the button
                // toggles the blacklist.
                if (v.getId() == R.id.blacklistButton){
                    toggleFollow(v, users.get(position));
                }else {
                    UserTopicInfoActivity.startWithInfo(getActivity(), users.get(position));
                }
            }
        });
    }

    static class UserSampleAdapter extends BaseRecyclerAdapter<UserSampleViewHolder> {
        private List<UserSampleInfo> users;
        /**
         * Zero until the first bind, when a context is available: 25dp at 3x density is 75 px.
         */
        private int avatarSize;

        public UserSampleAdapter(List<UserSampleInfo> users) {
            this.users = users;
        }

        @Override
        public UserSampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            UserSampleViewHolder viewHolder = new UserSampleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutIdHundredThirtySix, parent, false));
            // Registers the button and the avatar as clickable targets that report to the
            // adapter's listener.
            viewHolder.addClickableIds(R.id.blacklistButton, R.id.userAvatar);
            viewHolder.setItemClickListener(listener);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(UserSampleViewHolder holder, int position) {
            UserSampleInfo sampleInfo = users.get(position);
            if (avatarSize == 0){
                avatarSize = EuUtil.dpToPx(holder.itemView.getContext(), 25.0);
            }
            GrammarApi.loadImage(sampleInfo.avatarUrl, avatarSize, holder.avatarView);
            holder.nameView.setText(sampleInfo.getSimpleName());
            // Reapplied on every bind from the stored flag, so recycled rows show the current
            // state.
            holder.setBlacklisted(sampleInfo.inBlackList);
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }

    static class UserSampleViewHolder extends BaseRecyclerAdapter.ClickableViewHolder {
        ImageView avatarView;
        TextView nameView;
        View blacklistButton;
        TextView blacklistLabel;

        public UserSampleViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.userAvatar);
            nameView = (TextView) itemView.findViewById(R.id.userName);
            blacklistButton = itemView.findViewById(R.id.blacklistButton);
            blacklistLabel = (TextView) itemView.findViewById(R.id.blacklistLabel);

            // Lets toggleFollow and the result callbacks get the holder back from the clicked
            // button.
            blacklistButton.setTag(this);
        }

        /**
         * Sets only the label text; the flag itself lives on UserSampleInfo.
         */
        public void setBlacklisted(boolean blacklisted){
            if (blacklisted) {
                blacklistLabel.setText(R.string.stringId2131821007);
            } else {
                blacklistLabel.setText(R.string.stringId2131821005);
            }
        }
    }
}
