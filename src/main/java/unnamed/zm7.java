// Named only by MediaHelper (library code merged in; no file uses it through this type): the members it uses, no body.
package unnamed;

import androidx.compose.runtime.Composer;

public interface zm7 {
    xm7 toggleColors(boolean checked, boolean focused, Composer composer);
}
