/*
 * Extends the shared question holder with the text field in which a typed answer is entered.
 */
package app.question.holder;

import android.widget.EditText;

public class EditAnswerHolder extends QuestionHolder
{
    public EditText answerEdit;
}
