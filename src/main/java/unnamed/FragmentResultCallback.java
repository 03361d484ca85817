package unnamed;

/**
 * A fragment result listener as the screens' result handlers implement it: androidx's
 * FragmentResultListener, so a handler can be given to FragmentManager.setFragmentResultListener.
 */
public interface FragmentResultCallback extends androidx.fragment.app.FragmentResultListener {
}
