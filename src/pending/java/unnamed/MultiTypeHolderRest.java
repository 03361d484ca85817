package unnamed;

import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Split off MultiTypeHolder: addEntry (an ASN.1 name entry builder role) that nothing calls, and kind 1
 * (a task run on cancel, built from a MultiTask), which nothing in the tree builds; they pulled
 * DivViewUtils and MultiTask into the start; also kind 20 (see its constructor). For addEntry the holder's
 * second value is the entry vector.
 */
final class MultiTypeHolderRest {
    /** MultiTypeHolder kind 1 or 20. */
    Object first;
    Object second;

    /**
     * MultiTypeHolder(byte) kind 20, which nothing in the tree builds (it pulled AdResponseHandler
     * into the start): the response handler's kind 5 (the view-frame buffer) as first, the
     * NativeAdHolder built on it as second.
     */
    MultiTypeHolderRest(byte kind) {
        switch (kind) {
            case 20:
                AdResponseHandler adResponseHandler = new AdResponseHandler((byte) 5);
                first = adResponseHandler;
                second = new NativeAdHolder(adResponseHandler);
                break;
        }
    }

    /**
     * Kind 1, used by cancel; the counter starts at 0.
     */
    MultiTypeHolderRest(MultiTask task) {
        first = task;
        second = new AtomicInteger(0);
    }

    /**
     * compareAndSet(0, 1) moves the counter from 0 to 1, so the task runs only on the first call.
     */
    void cancel() {
        if (((AtomicInteger) second).compareAndSet(0, 1)) {
            MultiTask task = (MultiTask) first;
            task.invoke();
        }
    }

    static void addEntry(MultiTypeHolder holder, DiaryReporter event, String subEvent) {
        Asn1Value value = DivViewUtils.decodeAsn1Value(event, subEvent);
        Vector out = (Vector) holder.second;
        
        EntryNode node = new EntryNode();
        PredictionSet predSet = new PredictionSet(2);
        predSet.add(event);
        predSet.add(value);
        NodeBuilder builder = new NodeBuilder(predSet);
        builder.cachedLength = -1;
        NodeWrapper nodeWrapper = new NodeWrapper(builder);
        nodeWrapper.cachedLength = -1;
        node.value = nodeWrapper;
        
        out.addElement(node);
    }
}
