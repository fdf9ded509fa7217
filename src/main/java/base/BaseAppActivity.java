package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's own screens, such as the splash screen: an AppCompatActivity.
 */
public class BaseAppActivity extends AppCompatActivity {
}
