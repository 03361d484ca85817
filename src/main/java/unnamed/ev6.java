package unnamed;

/** Named only by OnboardingProvider.createSession's parameters, which no gate reads: no members known. */
public interface ev6 {
}
