package unnamed;

import androidx.fragment.app.Fragment;

/** Named only by DispatchThunk kind 21, which nothing builds: gives the fragment whose view model it loads. */
public interface OwnerHolder {
    Fragment p0();
}
