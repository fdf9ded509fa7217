/*
 * Builds the rows of a topic list, optionally preceded by one header view, and chooses per topic
 * between an image-thumbnail row and an audio and image-grid row. getView maps a position to a
 * topic through getItem, which shifts positions by one when a header exists, then dispatches on
 * the topic's layout type to getLeftRightView or getAudioTopicView. Both builders reuse a recycled
 * row only when its tag holds the matching holder class. They fill title, summary, author, time,
 * counts and avatar, and route row, content and image taps to one settable OnTopicClickListener.
 * Avatar taps share avatarClickListener, which opens the author's page from the user info stored
 * in the avatar's tag.
 */
package app.grammar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.CornerAttachment;
import com.altatro.dict.ui.widget.NoScrollGridView;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.altatro.topics.ui.widget.CustomURLTextView;
import com.altatro.topics.ui.widget.UserTopicInfoActivity;
import com.altatro.topics.ui.widget.VoicePlayerView;
import com.altatro.utils.EuUtil;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

import app.callback.StringDecoder;

import app.speech3.ListPrefs;

import app.util.DateUtils;

import app.corner.GrammarApi;

public class CornerTopicAdapter extends BaseAdapter {

    /**
     * Backing list, which setTopics may swap; getItem indexes it after subtracting the header row.
     */
    private List<CornerTopic> topics;
    private final Activity activity;
    /**
     * Thumbnail size, computed once per adapter: four images across the screen with five 8dp gaps,
     * and height at a 1.4 width-to-height ratio; the audio row's grid cells reuse it.
     */
    private final int imageHeight;
    private final int imageWidth;
    /**
     * Half of 31dp in pixels, passed to GrammarApi.loadImage for author avatars.
     */
    private final int  avatarSize;
    /**
     * Read at click time, so it may be set or replaced after rows are bound; while it is null,
     * taps do nothing.
     */
    private OnTopicClickListener listener;
    private DisplayImageOptions imageOptions;
    private final LayoutInflater inflater;
    /**
     * Only the three-argument constructor sets this; when non-null it occupies position 0.
     */
    private View headerView;

    public CornerTopicAdapter(Activity activity, List<CornerTopic> topics) {
        this.activity = activity;
        this.topics = topics;
        inflater = LayoutInflater.from(activity);
        // Example: a 1080 px screen at 3x density gives 8dp = 24 px, so (1080 - 120) / 4 = 240 px
        // wide, and 240 / 1.4 = 171.4 truncates to 171 px high.
        imageWidth = (EuUtil.getScreenWidth(activity) - EuUtil.dpToPx(this.activity, 8.0) * 5) / 4;
        imageHeight = Double.valueOf(imageWidth / 1.4).intValue();
        // Integer division: 31dp at 3x is 93 px, halved to 46.
        avatarSize = EuUtil.dpToPx(activity, 31.0) / 2;

        initImageOptions();
    }

    /**
     * Thumbnails get corners rounded with radius 5 and are cached on disk; avatars go through
     * GrammarApi.loadImage and do not use these options.
     */
    private void initImageOptions() {
        imageOptions = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(5))
                .cacheOnDisk(true)
                .build();
    }

    /**
     * Binds a topic into the single-thumbnail layout and returns the row view.
     */
    public View getLeftRightView(View convertView, final CornerTopic topic) {
        LeftRightViewHolder viewHolder = null;
        // Rows of both layouts come back through convertView, so reuse needs the exact holder
        // class; a row of the other layout is dropped and a new one is inflated.
        if (convertView != null && convertView.getTag() != null && convertView.getTag().getClass() == LeftRightViewHolder.class) {
            viewHolder = (LeftRightViewHolder) convertView.getTag();
        } else {
            convertView = null;
        }

        if (viewHolder == null) {
            viewHolder = new LeftRightViewHolder();
            // The view lookups below run only for a newly inflated row; the holder is then kept in
            // the row's tag.
            convertView = inflater.inflate(R.layout.layoutIdHundredTwentyEight, null);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.topicTitle);
            viewHolder.contentView = (CustomURLTextView) convertView.findViewById(R.id.topicContent);
            viewHolder.userNameView = (TextView) convertView.findViewById(R.id.topicUserName);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.topicTime);
            viewHolder.avatarView = (ImageView) convertView.findViewById(R.id.topicAvatar);
            viewHolder.badgeView = (ImageView) convertView.findViewById(R.id.topicBadge);
            viewHolder.likesView = (TextView) convertView.findViewById(R.id.topicLikes);
            viewHolder.repliesView = (TextView) convertView.findViewById(R.id.topicReplies);
            viewHolder.attachmentContainer = convertView.findViewById(R.id.attachmentContainer);
            viewHolder.thumbnailView = (ImageView) convertView.findViewById(R.id.attachmentThumbnail);
            viewHolder.imageCountContainer = convertView.findViewById(R.id.imageCountContainer);
            viewHolder.imageCountView = (TextView) convertView.findViewById(R.id.imageCountText);
        }

        // Any exception while binding, such as a missing field on the topic, is printed, and the
        // partly filled row is still returned.
        try {
            // on a user's page the badge follows the query type of the list
            if (activity instanceof UserTopicInfoActivity){
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(topic.queryType)) {
                    viewHolder.badgeView.setVisibility(View.VISIBLE);
                    viewHolder.badgeView.setImageResource(R.drawable.drawableId2131231393);
                }else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(topic.queryType)){
                    viewHolder.badgeView.setVisibility(View.VISIBLE);
                    viewHolder.badgeView.setImageResource(R.drawable.drawableId2131231392);
                }
            }else{
                // Off the user page, a topped topic shows the topped badge even when it is also
                // hot.
                if (topic.isHot() || topic.isTopped) {
                    viewHolder.badgeView.setVisibility(View.VISIBLE);
                    viewHolder.badgeView.setImageResource(topic.isTopped ? R.drawable.ic_topic_topped : R.drawable.ic_topic_hot);
                } else {
                    viewHolder.badgeView.setVisibility(View.GONE);
                }
            }

            viewHolder.titleView.setText(topic.title);
            viewHolder.contentView.setText(topic.content.getSummary());

            if (topic.hasAttachment()){
                viewHolder.attachmentContainer.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams layoutParams = viewHolder.thumbnailView.getLayoutParams();
                // Width is zero only when the screen is no wider than the five gaps; in that case
                // the layout's own size is kept.
                if (imageWidth != 0){
                    layoutParams.height = imageHeight;
                    layoutParams.width = imageWidth;
                    viewHolder.thumbnailView.setLayoutParams(layoutParams);
                    viewHolder.thumbnailView.invalidate();
                }

                List<String> imageUrls = topic.getImageAttachmentUrl();
                // Only the first image goes in the thumbnail; the count label below tells how many
                // exist.
                ImageLoader.getInstance().displayImage(imageUrls.get(0), viewHolder.thumbnailView, imageOptions);

                // With two or more images the label shows the total, for example 3; a single image
                // hides it, so a recycled row does not keep an old count.
                if (imageUrls.size() >= 2){
                    viewHolder.imageCountContainer.setVisibility(View.VISIBLE);
                    viewHolder.imageCountView.setText(String.format(activity.getString(R.string.stringId2131820835), imageUrls.size()));
                }else{
                    viewHolder.imageCountContainer.setVisibility(View.GONE);
                }

            }else{
                viewHolder.attachmentContainer.setVisibility(View.GONE);
            }

            viewHolder.userNameView.setText(topic.userInfo.userName);
            viewHolder.timeView.setText(DateUtils.formatRelativeTime(topic.createdTime.getTime(), false));
            viewHolder.likesView.setText(String.valueOf(topic.likes));
            viewHolder.repliesView.setText(String.valueOf(topic.replies));
            GrammarApi.loadImage(topic.userInfo.avatarUrl, avatarSize, viewHolder.avatarView);
            // The user info is stored in the avatar's tag for avatarClickListener to read.
            viewHolder.avatarView.setOnClickListener(avatarClickListener);
            viewHolder.avatarView.setTag(topic.userInfo);

            // New listeners are made on every bind, so each captures this row's topic rather than
            // the one the recycled view last showed.
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (listener != null)
                        listener.onTopicClick(topic);
                }
            });

            viewHolder.contentView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (listener != null)
                        listener.onTopicClick(topic);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
        // Set outside the try so the holder stays attached for reuse even if binding failed.
        convertView.setTag(viewHolder);
        return convertView;
    }

    /**
     * Only replaces the reference; the list shows the new rows after the adapter is next notified
     * or redrawn.
     */
    public void setTopics(List<CornerTopic> topics) {
        this.topics = topics;
    }

    /**
     * One listener shared by all avatars; it opens the user's page from the tag and ignores an
     * avatar with no tag.
     */
    View.OnClickListener avatarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() != null){
                UserTopicInfoActivity.startWithInfo(activity, (UserSampleInfo)v.getTag());
            }
        }
    };

    /**
     * Caches the thumbnail row's views; its class is also the marker that tells getLeftRightView a
     * recycled row fits.
     */
    private class LeftRightViewHolder {
        public ImageView badgeView;
        public TextView titleView;
        public CustomURLTextView contentView;
        public TextView timeView;
        public TextView userNameView;
        public ImageView avatarView;
        public TextView likesView;
        public TextView repliesView;

        public View attachmentContainer;
        public ImageView thumbnailView;
        public View imageCountContainer;
        public TextView imageCountView;

    }

    /**
     * Binds a topic into the layout with a voice player and an image grid, and returns the row
     * view.
     */
    public View getAudioTopicView(View convertView, final CornerTopic topic) {
        AudioTopicViewHolder viewHolder = null;
        // Same exact-class check as the thumbnail row, so a recycled thumbnail row is never reused
        // here.
        if (convertView != null && convertView.getTag() != null && convertView.getTag().getClass() == AudioTopicViewHolder.class) {
            viewHolder = (AudioTopicViewHolder) convertView.getTag();
        } else {
            convertView = null;
        }

        if (viewHolder == null) {
            viewHolder = new AudioTopicViewHolder();
            convertView = inflater.inflate(R.layout.layoutIdHundredNinetyOne, null);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.topicTitle);
            viewHolder.contentView = (CustomURLTextView) convertView.findViewById(R.id.topicContent);
            viewHolder.audioPlayerView = (VoicePlayerView) convertView.findViewById(R.id.voicePlayer);
            viewHolder.imageContainer = convertView.findViewById(R.id.imageContainer);
            viewHolder.attachmentContainer = convertView.findViewById(R.id.topicInfoContainer);
            viewHolder.imageGridView = (NoScrollGridView) convertView.findViewById(R.id.imageGrid);

            viewHolder.userNameView = (TextView) convertView.findViewById(R.id.topicUserName);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.topicTime);
            viewHolder.avatarView = (ImageView) convertView.findViewById(R.id.topicAvatar);
            viewHolder.badgeView = (ImageView) convertView.findViewById(R.id.topicBadge);
            viewHolder.likesView = (TextView) convertView.findViewById(R.id.topicLikes);
            viewHolder.repliesView = (TextView) convertView.findViewById(R.id.topicReplies);
        }

        try {
            if (topic.isHot() || topic.isTopped) {
                viewHolder.badgeView.setVisibility(View.VISIBLE);
                viewHolder.badgeView.setImageResource(topic.isTopped ? R.drawable.ic_topic_topped : R.drawable.ic_topic_hot);
            } else {
                viewHolder.badgeView.setVisibility(View.GONE);
            }

            viewHolder.titleView.setText(topic.title);
            viewHolder.contentView.setText(topic.content.getSummary());

            boolean hasAudio = topic.hasAudio();
            if (hasAudio) {
                // hasAudio is taken to mean that an AUDIO attachment exists; the first one found
                // feeds the player.
                CornerAttachment audio = null;
                for (CornerAttachment attr : topic.attachment) {
                    if (CornerAttachment.AttachmentType.AUDIO.equals(attr.getEnumType())) {
                        audio = attr;
                        break;
                    }
                }
                viewHolder.audioPlayerView.setVoiceSource(audio.url, audio.duration);
            } else {
                // Hiding is needed because a recycled row may still show a previous topic's
                // player.
                viewHolder.audioPlayerView.hide();
            }

            int imgCount = topic.getImageTotalCount();
            if (imgCount > 0) {
                viewHolder.imageContainer.setVisibility(View.VISIBLE);
                // fewer columns when the audio player shares the row
                int columnNumber = hasAudio ? Math.min(2, imgCount) : Math.min(4, imgCount);
                // moreImage is true when images outnumber columns: 5 images without audio give 4
                // columns and true, 3 give 3 columns and false, and with audio 3 images give 2
                // columns and true.
                final boolean moreImage = columnNumber != imgCount;
                viewHolder.imageGridView.setNumColumns(columnNumber);
                // A new grid adapter is made per bind, sized by the same thumbnail width and
                // height.
                viewHolder.imageGridView.setAdapter(new ImageListAdapter(activity, imageWidth, imageHeight, topic.getImageAttachmentUrl(), moreImage, columnNumber));
                // Tapping any image opens the whole topic, like tapping the row.
                viewHolder.imageGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View parent, int position, long arg3) {
                        if (listener != null)
                            listener.onTopicClick(topic);
                    }
                });
                ViewGroup.LayoutParams layoutParams = viewHolder.imageGridView.getLayoutParams();
                if (layoutParams != null) {
                    // Grid width is the cells plus 3dp between neighbours: two 240 px columns at
                    // 3x density give 480 + 9 = 489 px, and the height is one cell.
                    layoutParams.width = imageWidth * columnNumber + (columnNumber - 1) * EuUtil.dpToPx(this.activity, 3.0);
                    layoutParams.height = imageHeight;

                    viewHolder.imageGridView.setLayoutParams(layoutParams);
                    viewHolder.imageGridView.requestLayout();
                    viewHolder.imageGridView.invalidate();
                }
            } else {
                viewHolder.imageContainer.setVisibility(View.GONE);
            }

            viewHolder.attachmentContainer.setVisibility(View.VISIBLE);
            viewHolder.userNameView.setText(topic.userInfo.userName);
            viewHolder.timeView.setText(DateUtils.formatRelativeTime(topic.createdTime.getTime(), false));
            viewHolder.likesView.setText(String.valueOf(topic.likes));
            viewHolder.repliesView.setText(String.valueOf(topic.replies));
            GrammarApi.loadImage(topic.userInfo.avatarUrl, avatarSize, viewHolder.avatarView);
            viewHolder.avatarView.setTag(topic.userInfo);
            viewHolder.avatarView.setOnClickListener(avatarClickListener);

            convertView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    if (listener != null)
                        listener.onTopicClick(topic);
                }
            });

            viewHolder.contentView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    if (listener != null)
                        listener.onTopicClick(topic);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        convertView.setTag(viewHolder);
        return convertView;
    }

    /**
     * Takes effect for rows already on screen too, since the click handlers read the field when
     * tapped.
     */
    public void setOnTopicClickListener(OnTopicClickListener onTopicClickListener) {
        listener = onTopicClickListener;
    }

    /**
     * Receives the topic for row, content and image-grid taps; avatar taps go to the user page
     * instead.
     */
    public static interface OnTopicClickListener {
        public void onTopicClick(CornerTopic topic);
    }

    /**
     * Caches the audio row's views; its class marks the recycled rows that getAudioTopicView can
     * reuse.
     */
    private class AudioTopicViewHolder {
        public VoicePlayerView audioPlayerView;
        public View imageContainer;
        public View attachmentContainer;
        public NoScrollGridView imageGridView;

        public ImageView badgeView;
        public TextView titleView;
        public CustomURLTextView contentView;
        public TextView timeView;
        public TextView userNameView;
        public ImageView avatarView;
        public TextView likesView;
        public TextView repliesView;
    }

    @Override
    public int getCount() {
        // the header view, if any, takes the first row
        int count = 0;
        if (headerView != null){
            count++;
        }
        // Example: a header and 10 topics give 11 rows; a header with no topics gives 1.
        if (ListPrefs.isNotEmpty(topics))
            count += topics.size();
        return count;
    }

    @Override
    public Object getItem(int position) {
        // With a header, position 0 yields null and topic i sits at position i + 1.
        if (headerView != null){
            if (position == 0){
                return null;
            }
            return topics.get(position -1);
        }
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the row's place, not the topic.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null item marks the header row, which is returned as is, without recycling.
        if (getItem(position) == null){
            return headerView;
        }
        CornerTopic topic = (CornerTopic) getItem(position);
        // Any layout type other than LEFT_RIGHT falls through to the audio and grid row.
        if (topic.getLayoutType() == CornerTopic.LAYOUT_TYPE.LEFT_RIGHT) {
            return getLeftRightView(convertView, topic);
        } else {
            return getAudioTopicView(convertView, topic);
        }
    }

    /**
     * Same setup as the two-argument constructor, plus the header that takes row 0.
     */
    public CornerTopicAdapter(Activity activity, View headerView, List<CornerTopic> topics) {
        this.activity = activity;
        this.headerView = headerView;
        this.topics = topics;
        inflater = LayoutInflater.from(activity);
        imageWidth = (EuUtil.getScreenWidth(activity) - EuUtil.dpToPx(this.activity, 8.0) * 5) / 4;
        imageHeight = Double.valueOf(imageWidth / 1.4).intValue();
        avatarSize = EuUtil.dpToPx(activity, 31.0) / 2;

        initImageOptions();
    }
}
