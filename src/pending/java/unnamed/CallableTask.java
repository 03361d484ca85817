/*
 * A Callable that does one of two jobs, chosen by mode. Mode 0 runs an image-processing task on a
 * frame's image under a class-wide lock and reads the result back from a shared holder. If that
 * result is null, it reports an error. Any other mode combines the given entries with the scanned
 * entries whose state is 7. It then builds a File from each given resource that at most one of
 * those entries uses, and returns those resources.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.content.Context;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.yandex.dict.mt.libs.mobile.android.TRGBImage;

public final class CallableTask implements Callable {
    /**
     * 0 selects the image branch and any other value the resource branch. The four Object fields
     * are cast differently in each branch, so the constructor arguments must fit the chosen mode.
     */
    public final byte mode;
    public final Serializable path;
    public final Object context;
    public final Object source;
    public final Object contextHolder;

    public CallableTask(Object context, Serializable path, Object source, Object contextHolder, byte mode) {
        this.mode = mode;
        this.path = path;
        this.context = context;
        this.source = source;
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object call() throws InterruptedException {
        switch (this.mode) {
            case 0:
                {
                    m89.y();
                    ProcessingParams source = (ProcessingParams) this.source;
                    ImageFrame context = (ImageFrame) this.context;
                    String path = (String) this.path;
                    ImageProcessor contextHolder = (ImageProcessor) this.contextHolder;
                    TRGBImage image = context.image;
                    // The task is given this holder and the result is read from it after the task
                    // runs; if nothing is stored, it stays null.
                    Ref.ObjectRef result = new Ref.ObjectRef();
                    ImageProcessTask task = new ImageProcessTask(contextHolder, image, path, source, result, (byte) 1);
                    int lockId = Sync.lockId;
                    // the processing runs one at a time across all callers
                    synchronized (Sync.class) {
                        task.run();
                    }
                    ImageResult ocrData = (ImageResult) result.element;
                    if (ocrData != null) {
                        m89.y();
                    } else {
                        ErrorReporter.report();
                        ocrData = null;
                    }
                    return ocrData;
                }
            default:
                {
                    // The scanner's call runs on this thread, and its result is taken as the
                    // current timed items.
                    TimedItems timedItems = (TimedItems) ((PackScanner) this.source).call();
                    ArrayList path = (ArrayList) this.path;
                    // Copying keeps the caller's list unchanged while state-7 entries are added.
                    // For example, 2 given entries plus 3 scanned entries, one of them in state 7,
                    // give a list of 3.
                    ArrayList list = new ArrayList<>(path);
                    ArrayList items = timedItems.items;
                    int size = items.size();
                    int index = 0;
                    while (index < size) {
                        Object element = items.get(index);
                        index++;
                        PackEntry entry = (PackEntry) element;
                        if (entry.state != 7) {
                            continue;
                        }
                        list.add(entry);
                    }
                    ArrayList matches = new ArrayList<>();
                    // a resource still used by more than one entry is kept
                    nextResource: for (ComponentResource resource : (List<ComponentResource>) this.context) {
                        int listSize = list.size();
                        int matchCount = 0;
                        int index2 = 0;
                        while (index2 < listSize) {
                            Object entry = list.get(index2);
                            index2++;
                            // Counting stops at the second match. If entries A and B both hold the
                            // resource, the second hit jumps to the next resource, so only
                            // resources with zero or one user reach the file step.
                            if (((PackEntry) entry).components.contains(resource) && ++matchCount > 1) {
                                continue nextResource;
                            }
                        }
                        Context context = (Context) this.contextHolder;
                        String basePath;
                        // Kind 2 builds its path from the base directory and its first file name,
                        // so getFileNames must not be empty or get(0) throws. Every other kind
                        // uses the base directory itself.
                        switch (resource.kind) {
                            case 2:
                                basePath = zv.j(resource.getBaseDir(context), (String) ((ArrayList) resource.getFileNames()).get(0));
                                break;
                            default:
                                basePath = resource.getBaseDir(context);
                                break;
                        }
                        zv.o(new File(basePath));
                        // Only resources that reach this step are returned, so an empty resource
                        // list gives an empty result.
                        matches.add(resource);
                    }
                    return matches;
                }
        }
    }
}
