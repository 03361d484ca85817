package unnamed;

import android.widget.CheckBox;

/**
 * Split off ClickHandler: its type 7 (the ad video's mute check box sets the player volume), which
 * nothing in the tree builds; it pulled ScaledItem and ItemSpec into the start.
 */
final class ClickHandlerRest {
    final Object first;
    final Object second;

    ClickHandlerRest(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** ClickHandler type 7. */
    void type7() {
                ScaledItem si = (ScaledItem) this.first;
                CheckBox checkBox = (CheckBox) this.second;
                double vol = 0.0;
                // A checked box mutes (volume 0); unchecked restores the item's scale.
                if (!checkBox.isChecked()) {
                    vol = si.scale;
                }
                ((VideoPlayerAdapter) si.helper.adapter).setVolume((float) vol);
    }
}
