package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The tasks library's success listener, under the name its users give it (as CompletionListener
 * is its completion listener).
 */
public interface SuccessListener extends OnSuccessListener {
}
