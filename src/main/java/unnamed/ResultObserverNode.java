package unnamed;

import androidx.core.util.Consumer;

/** A modifier node told when its data changes (with a consumer of the new data) and when it starts. */
public interface ResultObserverNode {
    void onDataChanged(Consumer dataWrapper);

    void onStart();
}
