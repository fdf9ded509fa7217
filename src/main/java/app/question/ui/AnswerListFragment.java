/*
 * Shows a multiple-choice question as a ListView, with the question content in a header view and
 * each answer as a row made of a letter prefix, a title and an optional image. createView must run
 * first, because onActivityCreated needs the list and header it creates. onActivityCreated binds
 * the header content, then setupList installs the header and an AnswerAdapter whose rows come from
 * bindAnswerView. Tapping a row reports the tapped position and the question index to the
 * listener, then refreshes the list.
 */
package app.question.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersModel;
import com.altatro.dict.model.QuestionModel;
import com.altatro.tiku.kaoshi.QuestionFragment;
import com.altatro.utils.EuUtil;

import app.image.ImageLoader;

import app.callback.StringDecoder;

import app.audio.AudioButtonBinder;

import app.question.holder.ImageAnswerHolder;

public class AnswerListFragment extends BaseQuestionPage
{
    ViewGroup rootView;
    private ListView listView;
    private View headerView;
    /**
     * Created by setupList and null until then, which clearQuestion checks before use.
     */
    private BaseAdapter adapter;

    /**
     * The row count and items are read from the fragment's current question at each call.
     */
    public class AnswerAdapter extends BaseAdapter
    {

        @Override
        public int getCount()
        {
            // Reports no rows while no question is set; getItem and bindAnswerView assume a
            // question is present.
            if (question == null)
            {
                return 0;
            }
            return question.answers.length;
        }

        @Override
        public Object getItem(int position)
        {
            return question.answers[position];
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            return bindAnswerView(position, convertView, parent);
        }
    }

    private View bindAnswerView(int position, View convertView, ViewGroup parent) {
        // A row and its holder are created only when the ListView has no recycled view; recycled
        // rows keep their holder in the tag.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_answer_option, parent, false);
            ImageAnswerHolder h = new ImageAnswerHolder();
            h.titleText2 = (TextView) convertView.findViewById(R.id.answer_title);
            h.imageContainer = convertView.findViewById(R.id.answer_image_container);
            h.imageView = (ImageView) convertView.findViewById(R.id.answer_image);
            // The image container's parent is kept because its background is reset on every bind.
            h.parentView = (View) h.imageContainer.getParent();
            convertView.setTag(h);
        }

        View v = LayoutInflater.from(context).inflate(R.layout.item_answer_content, parent, false);
        ImageAnswerHolder holder = (ImageAnswerHolder) convertView.getTag();
        bindViews(v, holder);
        holder.optionList = listView;
        final AnswersModel answer = question.answers[position];
        String fmt = StringDecoder.decode(new byte[]{}, new byte[]{});
        String text = String.format(fmt, (char) (65 + position)); //convert 0 - "A", 1 - "B" etc
        // An image counts only when the model has one with a non-empty url; the flag is applied to
        // the image view on every bind, whether or not an image is present.
        boolean hasImage = answer.image != null && !TextUtils.isEmpty(answer.image.url);
        AudioButtonBinder.setViewVisible(holder.imageView, hasImage);
        holder.titleText2.setText(text + answer.title);
        if (hasImage)
        {
            // Image sizing and loading need an Activity, taken from the fragment's saved context.
            Activity activity = (Activity) context;
            if (activity != null)
            {
                // Resizes only when both dimensions are positive, which also keeps the division
                // below from dividing by zero; otherwise the layout's own size stays.
                if (answer.image.height > 0 && answer.image.width > 0)
                {
                    // Uses the screen width minus 90dp, capped at the image's own width so that
                    // small images are not stretched.
                    int w = EuUtil.getScreenWidth(activity) - EuUtil.dpToPx(activity, 90.0);
                    w = Math.min(w, answer.image.width);
                    // Keeps the aspect ratio: a 400x300 image with 600 px available gives w = 400
                    // and h = 400*300/400 = 300, while with 200 px available w = 200 and h = 150,
                    // truncated by integer division.
                    int h = w * answer.image.height / answer.image.width;
                    LinearLayout.LayoutParams m = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
                    m.width = w;
                    m.height = h;
                    holder.imageView.setLayoutParams(m);
                }
                // The listener is replaced on every bind, so it previews the url of the answer now
                // shown in this recycled row.
                ImageLoader.with(activity).load(answer.image.url).into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v) {
                        QuestionFragment.openImagePreview(answer.image.url, (Activity) v.getContext());
                    }
                });
            }
        }

        holder.parentView.setBackgroundResource(R.drawable.answer_option_background);
        QuestionModel question = this.question;
        showCategories(holder, question.answers[position].id, question.qid);
        // With no question content the header is an empty placeholder, so the first row gets 30 px
        // of top padding; every other row has its padding reset because rows are recycled.
        if (TextUtils.isEmpty(question.content) && position == 0)
        {
            convertView.setPadding(0, 30, 0, 0);
        } else
        {
            convertView.setPadding(0, 0, 0, 0);
        }
        return convertView;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Saved for the adapter and the image code to use later.
        context = container.getContext();
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_answer_list, container, false);
        listView = (ListView) rootView.findViewById(R.id.answer_list);
        // Inflated against the list only for its layout parameters and not attached; setupList
        // adds it or a placeholder.
        headerView = inflater.inflate(R.layout.question_header, listView, false);
        return rootView;
    }

    @Override
    public void clearQuestion()
    {
        super.clearQuestion();
        // Redraws the rows after the base class has cleared the question; getCount reports zero
        // whenever question is null.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * position is the list position, counting the header, so the first answer arrives as 1; it is
     * passed with the question's _index and the rows are then redrawn. Without a listener nothing
     * happens.
     */
    private void onAnswerSelected(int position)
    {
        if (listener!=null) {
            listener.getAnswerText(position, question._index);
            adapter.notifyDataSetChanged();
        }
    }

    private void setupList(Context context)
    {
        if (question != null)
        {
            // When there is no content, the inflated header is replaced by an empty View, so
            // answers still start at list position 1.
            if (TextUtils.isEmpty(question.content))
            {
                headerView = new View(context); //empty placeholder header
            }
            // Adds a header only when the list has none, so repeated setup does not stack headers.
            if (listView.getHeaderViewsCount() == 0)
            {
                listView.addHeaderView(headerView);
            }

            // A new adapter is made on each setup; its getView delegates to bindAnswerView.
            adapter = new AnswerAdapter();
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // position 0 is the header view
                if (position == 0)
                {
                    return;
                }
                onAnswerSelected(position);
            }
        });
    }

    @Override
    public void onActivityCreated()
    {
        // Does nothing if createView has not run yet.
        if (listView == null) return;
        listView.setDivider(null);
        // Content is bound into the inflated header before setupList decides whether to swap it
        // for a placeholder.
        bindContent(headerView);
        setupList(listView.getContext());
    }


}
