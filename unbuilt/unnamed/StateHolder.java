/*
 * Pairs a result callback with a changed flag, initially false, and its own PendingBuffer.
 */
package unnamed;

public final class StateHolder {
    public final ResultCallback source;
    public boolean changed = false;
    public final PendingBuffer buffer = new PendingBuffer();

    public StateHolder(ResultCallback resultCallback) {
        this.source = resultCallback;
    }
}
