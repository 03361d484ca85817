package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;

// Marker interface; declares no members beyond those of OnCompleteListener.
public interface CompletionListener extends OnCompleteListener{
}
