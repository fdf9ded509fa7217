/*
 * Plain public view references for a question page, with no logic of their own; subclasses add the
 * views needed by each answer style.
 */
package app.question.holder;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class QuestionHolder
{
    public LinearLayout bodyLayout;
    public LinearLayout imageLayout, answerLayout;
    public WebView webView;
    public TextView hintText;
    public LinearLayout headerLayout;
    public ListView optionList;
    public LinearLayout footerLayout;
    public TextView titleText;
    public TextView contentText;
}
