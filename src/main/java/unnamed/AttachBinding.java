package unnamed;

import android.view.View;

// Named only by KindedAttachListener kind 1, which nothing builds: the member it reads, no body known.
public class AttachBinding {
    public View rootView;
}
