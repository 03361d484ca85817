package unnamed;

/** Implemented by DelegateHolder. */
public interface hga {
}
