// Named only by MediaHelper.areItemsTheSame (library code merged in; nothing calls it): the members it uses, no body.
package unnamed.mhitem;

import unnamed.zvb;

public interface uid extends zvb {
}
