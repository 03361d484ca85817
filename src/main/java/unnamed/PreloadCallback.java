package unnamed;
public class PreloadCallback {
}
