package unnamed;

import androidx.collection.ArraySet;
import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import ru.yandex.translate.core.TranslateApp;

/**
 * Split off TaggedRunnable2: its tags 15 and 16 (the offline package presenter's OCR asset copy,
 * for one component or a list, under the Sync class lock) and tag 9 (the copy itself, which they
 * run inline). OfflinePackagePresenter builds 15 and 16; nothing else builds these tags. Same
 * fields and tags as TaggedRunnable2.
 */
public final class OcrAssetCopyTask implements Runnable {

    public final Object first;
    public final Object second;
    public final byte tag;

    public OcrAssetCopyTask(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 9:
            {
                OfflineAssetSettings offlineSettings = (OfflineAssetSettings) this.first;
                List components = (List) this.second;
                ArraySet uniqueSet = new ArraySet(0);
                Iterator iterator = components.iterator();
                while (iterator.hasNext()) {
                    ComponentResource component = (ComponentResource) iterator.next();
                    // Only OCR components whose state equals 7 contribute. The set keeps each
                    // asset path once, so a shared asset is copied a single time.
                    if (component.getComponent() == Action.OCR && component.state == 7) {
                        uniqueSet.add(component.getAssetPath(TranslateApp.sharedHolder.getConfig()));
                    }
                }
                for (Object item : new ArrayList<>(uniqueSet)) {
                    String filename = (String) item;
                    Context context = offlineSettings.context;
                    // A failed copy is skipped so the remaining assets are still attempted.
                    try {
                        ContextHolder.copyFromAssets(context.getAssets(), filename);
                    } catch (Exception e) {
                        Log.e("OcrAssetCopyTask", "Failed to copy OCR asset " + filename, e);
                    }
                }
                break;
            }
            case 15:
            {
                OfflinePackagePresenter presenter = (OfflinePackagePresenter) this.first;
                // The single component is wrapped in a list so it goes through the same tag 9 path
                // as a batch.
                ComponentResource[] componentResource = {(ComponentResource) this.second};

                OfflineAssetSettings settings = presenter.settings;
                ArrayList components = kotlin.collections.CollectionsKt.arrayListOf(componentResource);

                // Tag 9 runs inline rather than being posted, so this thread blocks until every
                // copy finishes. Batches from tags 15 and 16 do not overlap with each other
                // because both hold the Sync class lock.
                OcrAssetCopyTask t = new OcrAssetCopyTask(settings, components, (byte) 9);

                int symmetricLockStage = Sync.id;
                synchronized (Sync.class) {
                    t.run(); // copies the OCR assets (tag 9) under the Sync lock
                }
                break;
            }
            case 16:
            {
                OfflinePackagePresenter presenter = (OfflinePackagePresenter) this.first;
                List components = (List) this.second;

                OfflineAssetSettings settings = presenter.settings;

                // Same inline, locked copy as tag 15, but for a whole list of components.
                OcrAssetCopyTask t = new OcrAssetCopyTask(settings, components, (byte) 9);

                int symmetricLockStage = Sync.id;
                synchronized (Sync.class) {
                    t.run(); // copies the OCR assets (tag 9) under the Sync lock
                }
                break;
            }
            default:
                throw new IllegalStateException("OcrAssetCopyTask has no tag " + this.tag);
        }
    }
}
