package base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the kf5 SDK's base screen of its chat (support-chat SDK, outside code, not served):
 * lays out the screen and offers it as the context its views use, and shows toasts.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** The screen itself, as the context its views and adapters use. */
    public Activity context;

    /** The screen's layout. */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
