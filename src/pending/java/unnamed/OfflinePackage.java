package unnamed;
public class OfflinePackage {
}
