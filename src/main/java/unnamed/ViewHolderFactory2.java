package unnamed;

public final class ViewHolderFactory2 {
}
