/*
 * A View that saves its StateHolder's Bundle inside a ViewState tagged with the holder's class
 * name and a state id. It restores that Bundle only when the class name matches. The first save
 * with no id assigns a random UUID, and later saves reuse it, so the id stays stable.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import java.util.UUID;

public final class StatefulView extends View {
    public final StateHolder stateHolder;

    public StatefulView(Context context, StateHolder stateHolder) {
        super(context);
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof ViewState) {
            ViewState viewState = (ViewState) state;
            // State saved for a different holder class is ignored. The super state is still passed
            // to View whether or not the names match.
            if (viewState.className.equals(stateHolder.getClass().getName())) {
                String viewStateId = viewState.id;
                Bundle savedBundle = viewState.state;
                String currentId = stateHolder.stateId;
                if (currentId != null) {
                    currentId.equals(viewStateId);
                }
                // The holder takes the saved id and bundle whatever id it had before.
                stateHolder.stateId = viewStateId;
                stateHolder.savedState = savedBundle;
            }
            super.onRestoreInstanceState(viewState.getSuperState());
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The holder writes into a fresh Bundle on each save, so nothing from an earlier save
        // carries over.
        stateHolder.saveState(bundle);
        String viewStateId = stateHolder.stateId;
        if (viewStateId == null) {
            viewStateId = UUID.randomUUID().toString();
            stateHolder.stateId = viewStateId;
        }
        String className = stateHolder.getClass().getName();
        return new ViewState(
                super.onSaveInstanceState(),
                className,
                viewStateId,
                bundle
        );
    }
}
