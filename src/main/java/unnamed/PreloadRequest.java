package unnamed;
public class PreloadRequest {
}
