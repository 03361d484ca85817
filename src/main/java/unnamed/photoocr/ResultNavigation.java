package unnamed.photoocr;

/**
 * Named only by OcrPresenter2.onDestroyView through the photo ResultPresenter, which nothing in the
 * tree builds: the router it gives, whose navigation holds the listener released on destroy. The
 * members it uses, no body known.
 */
public interface ResultNavigation {
    Router getRouter();

    final class Router {
        public Navigation navigation;
    }

    final class Navigation {
        public Object listener;
    }
}
