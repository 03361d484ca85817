package unnamed;

/** Hears the translation screen's history list being shown (b) or hidden (a). */
public interface HistoryVisibilityListener {
    void a();

    void b();
}
