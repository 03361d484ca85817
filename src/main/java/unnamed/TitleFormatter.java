/*
 * Formats ad titles and subtitles from AdConfig and reports a priority.
 */
package unnamed;

import android.content.Context;

public interface TitleFormatter {
    String formatTitle(Context context, AdConfig adConfig, ByteTag options);

    int getPriority();

    String formatSubtitle(AdConfig adConfig);
}
