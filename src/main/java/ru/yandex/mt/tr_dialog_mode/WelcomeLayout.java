/*
 * A constraint layout whose only work is inflating the welcome-screen layout into itself as
 * children at construction.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

public class WelcomeLayout extends ConstraintLayout {

    public WelcomeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate( R.layout.welcome_screen, this, true );
    }
}
