package unnamed;

import androidx.compose.foundation.text.selection.SelectionAdjustment;

/** Named only by TextSelectionHandler's selection-observer kind (library code merged in), which nothing builds: the members it uses, no body. */
public interface no9 {
    void e();

    boolean a(long position);

    boolean i(long position, SelectionAdjustment adjustment);

    boolean f(long position, SelectionAdjustment adjustment, int count);

    boolean j(long position);
}
