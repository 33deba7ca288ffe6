/*
 * Holds one channel from CoroutineRunner.channel; close() only passes b23.a to its trySend.
 */
package unnamed;

public final class CloseableChannel implements ChannelCloseable {
    public final RemoteTeamSource channel = CoroutineRunner.channel(0, 7, null);

    @Override
    public final void close() {
        this.channel.trySend(b23.a);
    }
}
