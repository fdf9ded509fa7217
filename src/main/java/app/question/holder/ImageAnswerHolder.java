/*
 * Adds the views of one answer option row: title, image, the image's container and that
 * container's parent.
 */
package app.question.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageAnswerHolder extends QuestionHolder
{
    public TextView titleText2;
    public View imageContainer;
    public ImageView imageView;
    public View parentView;
}
