package unnamed;
public class PropertyRef {
}
