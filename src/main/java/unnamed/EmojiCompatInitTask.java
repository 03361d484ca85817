package unnamed;

import androidx.emoji2.text.EmojiCompat;
import android.os.Trace;

// Runnable that loads EmojiCompat inside a trace section
public final class EmojiCompatInitTask implements Runnable {
    
    @Override
    public final void run() {
        try {
            // Begin trace section for debugging and performance monitoring
            int tag = android.os.Build.VERSION.SDK_INT;
            // Begin and end must run on the same thread, so both stay in this method.
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            
            // Only load when EmojiCompat has been configured
            if (EmojiCompat.isConfigured()) {
                // get() is reached only after isConfigured has confirmed an instance exists.
                EmojiCompat instance = EmojiCompat.get();
                
                // Trigger the loading of emoji data
                instance.load();
            }
        } finally {
            // End the trace section to ensure tracing stops even if exceptions occur
            Trace.endSection();
        }
    }
}
