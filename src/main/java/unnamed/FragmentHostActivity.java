package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the speech recognizer's activity: an AppCompat activity whose screens are fragments
 * looked up by tag in the support fragment manager.
 */
public abstract class FragmentHostActivity extends AppCompatActivity {
}
