package unnamed;
public class ProviderBuilder {
}
