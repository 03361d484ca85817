package unnamed;

/**
 * Named only by ClickActionListener2 kind 13, which nothing builds: the holder whose listener it
 * tells index 9; no body known.
 */
public class HistoryHolder {
    public IndexListener listener;
}
