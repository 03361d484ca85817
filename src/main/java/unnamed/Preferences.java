package unnamed;
public class Preferences {
}
