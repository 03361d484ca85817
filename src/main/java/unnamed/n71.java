// Named only by MediaHelper (library code merged in; no file uses it through this type): the members it uses, no body.
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

public interface n71 {
    ButtonColors buttonColors(boolean allowEnter, boolean checked, Composer composer);
}
