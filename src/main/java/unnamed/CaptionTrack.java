package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Caption track with a single list of cues that applies from time zero on.
 */
public final class CaptionTrack implements pph, q9h {
    
    /** Cues returned for any non-negative time */
    public final List cues;
    
    /**
     * Creates a new CaptionTrack with the given list of cues.
     * 
     * @param cues The cues of this track
     */
    public CaptionTrack(List cues) {
        this.cues = cues;
    }
    
    @Override
    public int a() {
        // One event time, the one at index 0.
        return 1;
    }
    
    @Override
    public List c(long timestampUs) {
        // Negative times get an empty list. From 0 on, the same stored list is returned every
        // time.
        return timestampUs >= 0L ? this.cues : Collections.<Object>emptyList();
    }
    
    @Override
    public int b_3(long timestampUs) {
        // Gives 0 before time zero, because the only event is next. From zero on it gives -1,
        // since the only event is at 0.
        return timestampUs < 0L ? 0 : -1;
    }
    
    @Override
    public long a(int index) {
        // Only index 0 is valid; any other index is reported, and 0 is still returned.
        if (index != 0) {
            ErrorReporter.reportInvalidArgument();
            return 0L;
        } else {return 0L;}
    }
    
    @Override
    public void d(yqg dataSourceFactory, yqg mediaSourceFactory) {
        etb callback = new etb(dataSourceFactory, mediaSourceFactory);
        
        // Every cue must be a wnh or the cast fails here. Cues for which f() returns null are
        // skipped.
        for (wnh asset : (List<wnh>) this.cues) {
            mqh item = dataSourceFactory.f(asset);
            if (item != null) {
                item.c(asset.c);
                item.a(asset, callback);
            }
        }
        
    }
    
    @Override
    public void h(yqg resourceListener) {
    }
    
    /**
     * Reads caption service descriptors and builds CEA-608/CEA-708 formats from them.
     * 
     * @param renderer Holder of the raw descriptor bytes
     * @return The parsed caption formats, or the stored cues when no descriptor is present
     */
    public List parseCues(d6h renderer) {
        qua data = new qua((byte[])renderer.d);
        List output = this.cues;
        
        // Each entry is a tag byte, a length byte, then the payload. Seeking to start plus length
        // skips unknown tags and unread bytes.
        while(data.a() > 0) {
            int type = data.t();
            int size = data.t();
            int nextPosition = data.b + size;
            if (type == 134) {
                // caption service descriptor
                output = new ArrayList();
                // The low 5 bits hold the count, 0 to 31.
                int captionServiceCount = data.t() & 31;
                
                for(int i = 0; i < captionServiceCount; ++i) {
                    String language = data.r(3, nu1.c);
                    int tmpByte = data.t();
                    // High bit set selects CEA-708 and keeps the low 6 bits. Clear selects CEA-608
                    // with a fixed 1.
                    boolean isDigital = (tmpByte & 128) != 0;
                    int accessibilityPurpose;
                    String mimeType;
                    if (isDigital) {
                        accessibilityPurpose = tmpByte & 63;
                        mimeType = "application/cea-708";
                    } else {
                        accessibilityPurpose = 1;
                        mimeType = "application/cea-608";
                    }
                    
                    // For 708, bit 6 of this byte becomes a one-byte init array, 1 or 0. One
                    // further byte is skipped.
                    tmpByte = data.t();
                    data.G(1);
                    List initializationData = isDigital
                        ? Collections.singletonList((tmpByte & 64) != 0 ? new byte[]{1} : new byte[]{0})
                        : null;
                    gu6 builder = new gu6();
                    builder.l = xk9.k(mimeType);
                    builder.d = language;
                    builder.E = accessibilityPurpose;
                    builder.o = initializationData;
                    output.add(new hu6(builder));
                }
            }
            
            data.F(nextPosition);
        }
        
        return output;
    }
    
}
