// Named only by MediaHelper.areItemsTheSame/areContentsTheSame (library code merged in): the members it uses, no body.
package unnamed;

public interface zvb {
}
