package unnamed;

import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Элементы видеоплеера.
 */
public interface VideoControls {

    /**
     * @return {@link TextView} с обратным отсчётом
     */
    TextView getCountDownProgress();

    /**
     * @return индикатор прогресса видео
     */
    ProgressBar getVideoProgress();

    /**
     * @return {@link CheckBox} для приглушения звука
     */
    CheckBox getMuteControl();

}
