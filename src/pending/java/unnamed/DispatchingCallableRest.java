package unnamed;

/**
 * Split off DispatchingCallable: its kind 10 (the dialog mode screen as the owner of its view models),
 * which nothing in the tree builds (DialogModeFragment makes that owner producer with OwnerLambdas kind
 * 10); it pulled DialogModeFragment into the start. Also its kind 22 (the stories details screen as
 * itself), which nothing builds either; it pulled StoriesDetailsFragment3 in. Same kind numbering as
 * DispatchingCallable.
 */
final class DispatchingCallableRest {
    private DispatchingCallableRest() {
    }

    /** DispatchingCallable kind 10. */
    static Object kind10(Object obj) {
          return (DialogModeFragment) obj;
    }

    /** DispatchingCallable kind 22. */
    static Object kind22(Object obj) {
          return (StoriesDetailsFragment3) obj;
    }
}
