/*
 * Runs a dialog-like activity pinned to the top of the screen that slides down on a fresh start
 * and is dismissed through AutoDismissController after 5000 ms. onCreate resolves the theme from
 * getAuthTheme, styles the system bars, sizes the window, inflates and binds the views, then wires
 * touches to DialogTouchListener and window insets to InsetsPaddingListener. finish is overridden
 * to start an upward slide-out with a listener instead of closing at once. hideAndFinish and
 * callSuperFinish reach the plain Activity.finish. Subclasses supply startAutologin and
 * getAuthTheme.
 */
package com.yandex.passport.internal.ui.base;

import androidx.core.view.ViewCompat;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yandex.passport.R;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.analytics.LambdaDispatcher;
import com.yandex.passport.internal.ui.authsdk.AuthSdkLambdas;
import com.yandex.passport.internal.ui.util.BarColors;
import com.yandex.passport.internal.ui.util.SystemBarsUtil;
import com.yandex.passport.internal.ui.util.ThemeUtils;
import com.yandex.passport.internal.ui.util.WindowStyler;
import com.yandex.passport.internal.ui.util.WindowStylerApi28;
import com.yandex.passport.internal.ui.util.WindowStylerApi29;
import com.yandex.passport.internal.ui.util.WindowStylerApi30;
import com.yandex.passport.legacy.LegacyViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;


import unnamed.ij9;
import unnamed.j9;
import unnamed.p60;
import unnamed.rz3;
import kotlin.jvm.functions.Function1;
import unnamed.ErrorReporter;

public abstract class BaseAutologinActivity extends p60 {

    /**
     * 16 dp in pixels, scaled by ij9.a.density; at density 2.0 it is 32 px. InsetsPaddingListener
     * uses it for all four sides.
     */
    public static final int CONTENT_PADDING;
    public TextView messageText;
    public GestureDetector gestureDetector;
    public Button actionButton;
    public CircleImageView avatarView;
    public TextView emailText;
    public ViewGroup dialogContent;
    public TextView subMessageText;
    public com.yandex.passport.internal.ui.autologin.AutoDismissController autologinController;

    public BaseAutologinActivity() {
    }

    /**
     * Static path to Activity.finish that skips the animated override below.
     */
    public static final void callSuperFinish(BaseAutologinActivity activity) {
        activity.superFinish();
    }

    public abstract void startAutologin();

    public abstract Theme getAuthTheme();

    @Override
    public void finish() {
        final ViewPropertyAnimator viewpropertyanimator = dialogContent.animate();
        // Moving by minus the measured height puts the content fully above its top edge; a height
        // of 300 px ends at -300.
        final ViewPropertyAnimator slideOutAnimator = viewpropertyanimator.translationY(-dialogContent.getMeasuredHeight());
        slideOutAnimator.setDuration(getResources().getInteger(R.integer.passport_animation_duration));
        slideOutAnimator.setListener(new j9(this, (byte) 11));
        slideOutAnimator.start();
    }

    public final void hideAndFinish() {
        dialogContent.setVisibility(View.GONE);
        // Calls super.finish, which bypasses the slide-out, so the activity closes right after the
        // content is hidden.
        super.finish();
    }

    public void onMessage(String s) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Theme authTheme;
        // Ordinals 0 and 2 become LIGHT, 1 becomes DARK, and 3 is resolved from this context. Any
        // other ordinal calls ErrorReporter.unreachable() and returns before super.onCreate.
        switch (getAuthTheme().ordinal()) {
            case 0:
                authTheme = Theme.LIGHT;
                break;
            case 1:
                authTheme = Theme.DARK;
                break;
            case 2:
                authTheme = Theme.LIGHT;
                break;
            case 3:
                authTheme = ThemeUtils.resolveTheme(this);
                break;
            default:
                ErrorReporter.unreachable();
                return;
        }

        // The status bar gets 0 for both colours and a light check built from the resolved theme;
        // the navigation bar gets the light and dark scrims.
        final Function1 statusBarLightCheck = new LambdaDispatcher(authTheme, (byte) 7);
        final BarColors statusBarColors = new BarColors(0, 0, statusBarLightCheck);
        final int lightScrim = SystemBarsUtil.lightScrim;
        final int darkScrim = SystemBarsUtil.darkScrim;
        final AuthSdkLambdas navigationBarLightCheck = new AuthSdkLambdas((byte) 11);
        final BarColors navigationBarColors = new BarColors(lightScrim, darkScrim, navigationBarLightCheck);
        final View decorView = getWindow().getDecorView();
        // Both checks are evaluated against the decor view's resources before the styler is
        // called.
        final boolean statusBarLight = (Boolean) statusBarLightCheck.invoke(decorView.getResources());
        final boolean navigationBarLight = (Boolean) navigationBarLightCheck.invoke(decorView.getResources());
        WindowStyler styler = SystemBarsUtil.styler;
        // A styler already stored in SystemBarsUtil.styler is reused.
        if (styler == null) {
            // Pick the styler matching the running API level
            final int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 30) {
                styler = new WindowStylerApi30();
            } else if (sdk >= 29) {
                styler = new WindowStylerApi29();
            } else if (sdk >= 28) {
                styler = new WindowStylerApi28();
            } else {
                styler = new WindowStyler();
                SystemBarsUtil.styler = styler;
            }
        }
        styler.applyBarColors(statusBarColors, navigationBarColors, getWindow(), decorView, statusBarLight, navigationBarLight);
        styler.configureWindow(getWindow());
        // The bars and window are styled before super.onCreate; setTheme and the layout run after
        // it.
        super.onCreate(savedInstanceState);
        setTheme(ThemeUtils.getAutoLoginDialogTheme(getAuthTheme(), this));
        final WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
        windowLayoutParams.gravity = Gravity.TOP;
        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // These attributes make the window a full-width strip at the top that wraps its content's
        // height; the next line removes any dimming behind it.
        getWindow().setAttributes(windowLayoutParams);
        getWindow().setDimAmount(0.0F);
        getWindow().addFlags(32);
        setContentView(R.layout.passport_activity_autologin);
        final ViewGroup viewGroup = (ViewGroup) findViewById(R.id.dialog_content);
        dialogContent = viewGroup;
        messageText = findViewById(R.id.text_message);
        emailText = findViewById(R.id.text_email);
        subMessageText = findViewById(R.id.text_sub_message);
        avatarView = findViewById(R.id.image_avatar);
        actionButton = findViewById(R.id.button_action);
        final RelativeLayout relativeLayout = findViewById(R.id.relative_layout);
        // The controller is given savedInstanceState, a reference to onDismiss and a 5000 ms
        // delay; onSaveInstanceState stores its createTime under "create_time".
        autologinController = new com.yandex.passport.internal.ui.autologin.AutoDismissController(this, savedInstanceState, new com.yandex.passport.internal.database.MethodReference(0, this, BaseAutologinActivity.class, "onDismiss", "onDismiss()V", 0, (byte) 12), 5000L);
        // Zero enter and exit animations, here and in onPause, remove the default window
        // transition, so only this class's slide animations are seen.
        overridePendingTransition(0, 0);
        gestureDetector = new GestureDetector(this, new rz3(this, (byte) 8));

        dialogContent.setOnTouchListener(new DialogTouchListener(this));
        // The slide-in runs only on a fresh start; after recreation the content appears in place.
        if (savedInstanceState == null) {
            // The content starts one dialog height above its place and animates to 0 over the
            // duration from passport_animation_duration.
            dialogContent.setTranslationY(-getResources().getDimension(R.dimen.passport_autologin_dialog_height));
            final ViewPropertyAnimator viewPropertyAnimator = dialogContent.animate().translationY(0f);
            viewPropertyAnimator.setDuration(getResources().getInteger(R.integer.passport_animation_duration)).start();
        }

        final View childView = dialogContent.getChildAt(0);
        // Gives the first child of the content an 8 dp elevation.
        final float z = LegacyViewUtils.dpToPx(this, 8);
        ViewCompat.setElevation(childView, z);
        ViewCompat.setOnApplyWindowInsetsListener(relativeLayout, new InsetsPaddingListener());
    }

    @Override
    public final void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        long l = autologinController.createTime;
        outState.putLong("create_time", l);
    }

    private void superFinish() {
        super.finish();
    }

    static {
        CONTENT_PADDING = ((int) (16.0F * ij9.a.density));
    }
}
