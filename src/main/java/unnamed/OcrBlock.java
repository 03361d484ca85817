package unnamed;
public class OcrBlock {
}
