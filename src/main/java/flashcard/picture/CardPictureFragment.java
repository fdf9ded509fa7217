/*
 * Screen for attaching a picture to one flashcard: it keeps the FlashCardModel, a
 * CardPictureModel, a PictureLoader and its view references. As the loader's PictureCallback it
 * receives loaded picture models and supplies the container view. Lifecycle, binding and click
 * handling are native methods. The Java bodies are static helpers for styling, text fitting, back
 * navigation and result forwarding, plus access$ methods that give helper classes the private
 * loadCard and currentState.
 */
package flashcard.picture;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import annotation.Nullable;

import app.settings.ui.BackHandlerFragment;

import com.altatro.R;
import com.altatro.dict.model.CardPictureModel;
import com.altatro.dict.model.FlashCardModel;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.utils.EuUtil;

import com.altatro.io.http.ResultCallback;

public class CardPictureFragment extends BackHandlerFragment implements PictureLoader.PictureCallback<CardPictureModel>, View.OnClickListener {
    public static final int MAX_PICTURE_COUNT = 10;
    /**
     * These are the two values for currentState: STATE_IDLE is the starting value and
     * STATE_SELECTED the other. currentState is private, so package helpers read it through
     * access$2600 and write it through access$2400.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_SELECTED = 1;
    private Bitmap cardBitmap;
    TextView actionLabel;
    EditText contentText;
    TextView contentLabel;
    TextView counterLabel;
    FlashCardModel flashCard;
    TextView footerLabel;
    PictureGridFragment gridFragment;
    TextView hintView;
    ImageView leftIcon;
    TextView leftLabel;
    View leftPanel;
    private boolean hasPendingLoad;
    LayoutInflater layoutInflater;
    TextView headerView;
    View rightPanel;
    ImageView rightIcon;

    TextView rightLabel;
    TextView statusLabel;
    View placeholderView;
    RoundImageView pictureView;
    View progressView;

    /**
     * Created with the fragment, so the field is non-null before any picture model is loaded.
     */
    CardPictureModel pictureModel = new CardPictureModel();
    PictureLoader pictureLoader;
    private int currentState = STATE_IDLE;
    private boolean isSaving = false;
    Uri imageUri;

    static {
        NativeUtil.classes2Ini0(949);
    }

    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native View getContainerView();

    private native void bindViews();

    @Override
    public native void onModelLoaded(CardPictureModel model, boolean success);

    private native void updateViews();

    private native void loadCard(ResultCallback<FlashCardModel> callback);

    final native void refreshCard();

    private native void setupListeners();

    /**
     * A one-line label gets its text rewritten with an ic_card_mark end icon, sized 60 on large
     * screens and 30 otherwise, and the method returns. A label wrapping to two or more lines
     * shrinks to 20sp instead. getLineCount is 0 before layout, so calling this too early takes
     * the 20sp branch.
     */
    public static void fitContentText(CardPictureFragment fragment) {
        if (fragment.contentLabel.getLineCount() == 1) {
            EuUtil.setTextWithEndIcon(fragment.contentLabel, EuUtil.isLargeScreen() ? 60 : 30, R.drawable.ic_card_mark);
            return;
        }
        fragment.contentLabel.setTextSize(20.0F);
    }

    /**
     * Sets the left icon and label to the active look; checked and tag are not read, so every call
     * gives the same result. getContext must be non-null, which means the fragment must be
     * attached.
     */
    public static void applyLeftCardStyle(CardPictureFragment fragment, boolean checked, String tag) {
        fragment.leftIcon.setImageResource(R.drawable.ic_card_left_active);
        fragment.leftLabel.setTextColor(EuUtil.getAttrColor(fragment.getContext(), R.attr.cardActiveTextColor));
    }

    /**
     * Mirror of applyLeftCardStyle for the right icon and label.
     */
    public static void applyRightCardStyle(CardPictureFragment fragment, boolean checked, String tag) {
        fragment.rightIcon.setImageResource(R.drawable.ic_card_right_active);
        fragment.rightLabel.setTextColor(EuUtil.getAttrColor(fragment.getContext(), R.attr.cardActiveTextColor));
    }

    /**
     * Colours only the header text; focused and tag do not change it.
     */
    public static void applyHeaderStyle(CardPictureFragment fragment, boolean focused, String tag) {
        fragment.headerView.setTextColor(EuUtil.getAttrColor(fragment.getContext(), R.attr.cardActiveTextColor));
    }

    /**
     * Completes the callback with the given flag and a null payload, so receivers must accept null
     * data.
     */
    public static void dispatchResult(ResultCallback callback, boolean success) {
        callback.onResult(success, null);
    }

    /**
     * Back and close both delegate to the activity's onBackPressed. getActivity is dereferenced
     * directly, so the fragment must still be attached.
     */
    public static void onBackClick(CardPictureFragment fragment, View view) {
        fragment.getActivity().onBackPressed();
    }

    public static void onCloseClick(CardPictureFragment fragment, View view) {
        fragment.getActivity().onBackPressed();
    }

    static void access$2000(CardPictureFragment fragment, ResultCallback callback) {
        fragment.loadCard(callback);
    }

    /**
     * Assigns currentState and returns the new value, so a call can stand where an assignment
     * expression would.
     */
    static int access$2400(CardPictureFragment fragment, int state) {
        fragment.currentState = state;
        return state;
    }

    static int access$2600(CardPictureFragment fragment) {
        return fragment.currentState;
    }

    private native void onPanelClick(View v);

    @Override
    public native void onClick(View v);

    private native void showCompletedState();

    private native void showLearningState();

    @Override
    public native boolean onBackPressed();

    public static native CardPictureFragment newInstance(Bundle args, Intent cgeIntent);

    private native boolean hasContent();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onResume();

    @Override
    public native void onDestroy();
}
