/*
 * Wraps the sloth view binding and strings for the user menu. showButton switches the screen to
 * its error state: it hides progress and shows the error text and an action button wired to the
 * supplied callback.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import kotlin.jvm.functions.Function0;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.passport.internal.ui.sloth.SlothStrings;
import com.yandex.passport.sloth.ui.SlothUiBinding;
import com.yandex.passport.sloth.ui.string.SlothStringResolver;

import unnamed.ComposeUtils2;
import unnamed.SuspendDispatchLambda;

public final class UserMenuUiController {
    public final UserMenuViewFactory view;
    public final SlothStringResolver strings;

    public UserMenuUiController(UserMenuViewFactory userMenuViewFactory, SlothStringResolver slothStringResolver) {
        this.view = userMenuViewFactory;
        this.strings = slothStringResolver;
    }

    public final void showButton(Function0 supplier2, boolean z) {
        SlothUiBinding slothUiBinding = this.view.view;
        ((LinearLayout) slothUiBinding.getRoot()).setVisibility(0);
        slothUiBinding.progressView.setVisibility(8);
        slothUiBinding.errorView.setVisibility(0);
        TextView textView = slothUiBinding.errorText;
        textView.setVisibility(0);
        // Chooses the message: showButton(cb, true) shows string 3 and showButton(cb, false) shows
        // string 1, while the button text is always string 4.
        int i = 1;
        if (z) {
            i = 3;
        }
        SlothStrings slothStrings = (SlothStrings) this.strings;
        textView.setText(slothStrings.getString(i));
        Button button = slothUiBinding.actionButton;
        button.setVisibility(0);
        button.setText(slothStrings.getString(4));
        // The click runs supplier2 through SuspendDispatchLambda kind 8, whereas
        // UserMenuActivity's initial handler uses kind 9.
        ComposeUtils2.setClickAction(button, new SuspendDispatchLambda((byte) 8, null, supplier2));
    }
}
