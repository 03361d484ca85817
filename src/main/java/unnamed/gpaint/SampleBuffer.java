package unnamed.gpaint;

import androidx.compose.ui.graphics.Paint;

/**
 * The paint a brush (SampleSink) applies itself to.
 */
public interface SampleBuffer extends Paint {
}
