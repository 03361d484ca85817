package unnamed;

/** Named only by CallDispatcher kind 7, which nothing builds: opens a drawer section; no body known. */
public interface SectionNavigator {
    void navigateTo(Section section);
}
