/*
 * Builds the user menu's root view: a FrameContainer that first receives a UserMenuViewState made
 * from the lazily created SlothUiState and then the SlothUiBinding root. The binding is created
 * once in the constructor and is also reached by UserMenuUiController and UserMenuActivity through
 * the view field, so createView places those same widgets in the hierarchy.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yandex.passport.sloth.ui.SlothUiBinding;
import com.yandex.passport.sloth.ui.SlothUiState;
import com.yandex.passport.sloth.ui.string.SlothStringResolver;

import unnamed.BaseViewState;
import unnamed.ConstraintLink;
import unnamed.ContextProvider2;
import unnamed.FrameContainer;
import unnamed.PropertyReference;
import unnamed.UserMenuViewState;
import unnamed.ViewCreationContext;

public final class UserMenuViewFactory extends ConstraintLink {
    public final UserMenuViewDependencies component;
    public final SlothUiBinding view;

    public UserMenuViewFactory(UserMenuViewDependencies userMenuViewDependencies, Activity activity, SlothStringResolver slothStringResolver) {
        super(activity, (byte) 7);
        this.component = userMenuViewDependencies;
        this.view = new SlothUiBinding(activity, slothStringResolver, userMenuViewDependencies.bouncerStrings);
    }

    @Override // unnamed.ConstraintLink
    public final View createView(ViewCreationContext viewCreationContext) {
        Context context = PropertyReference.wrapContext(viewCreationContext.getCtx(), 0);
        FrameContainer frameContainer = new FrameContainer(context, 0, 0);
        // The container is attached only to contexts that are ContextProvider2; other contexts
        // just receive the returned view.
        if (viewCreationContext instanceof ContextProvider2) {
            ((ContextProvider2) viewCreationContext).attach(frameContainer);
        }
        // The first read here triggers the lazy state creation in UserMenuViewDependencies.
        SlothUiState slothUiState = (SlothUiState) this.component.stateFlow.getValue();
        BaseViewState userMenuViewState = new UserMenuViewState(slothUiState);
        PropertyReference.wrapContext(frameContainer.getCtx(), 0);
        frameContainer.add(userMenuViewState.getRoot());
        // Visibility is set to GONE (8) after the first child and back to VISIBLE (0) after the
        // second, so the container ends up visible.
        frameContainer.setVisibility(8);
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT; the created params are widened to fill the
        // parent before they are applied.
        ViewGroup.LayoutParams supportedLayoutParams = frameContainer.createLayoutParams(-2, -2);
        FrameLayout.LayoutParams frameParams0 = (FrameLayout.LayoutParams) supportedLayoutParams;
        frameParams0.width = -1;
        frameParams0.height = -1;
        frameContainer.setLayoutParams(supportedLayoutParams);
        PropertyReference.wrapContext(frameContainer.getCtx(), 0);
        frameContainer.add(this.view.getRoot());
        frameContainer.setVisibility(0);
        ViewGroup.LayoutParams supportedLayoutParams1 = frameContainer.createLayoutParams(-2, -2);
        FrameLayout.LayoutParams frameParams1 = (FrameLayout.LayoutParams) supportedLayoutParams1;
        frameParams1.width = -1;
        frameParams1.height = -1;
        frameContainer.setLayoutParams(supportedLayoutParams1);
        // These params replace both earlier ones. Gravity -1 is FrameLayout's unspecified gravity,
        // so the container ends up filling its parent in both directions.
        FrameLayout.LayoutParams frameParams2 = new FrameLayout.LayoutParams(-1, -1);
        frameParams2.gravity = -1;
        frameContainer.setLayoutParams(frameParams2);
        return frameContainer;
    }
}
