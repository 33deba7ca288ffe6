/*
 * Adapts a two-argument call into building a ChannelSegment. The first argument is unboxed to a
 * long id and the second is cast to the previous segment. The new segment reuses the previous
 * segment's channel. One shared INSTANCE carries the arity, owner class, name and JVM signature.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, kotlinx.coroutines.channels.BufferedChannelKt.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1);

    @Override
    public final Object invoke(Object id, Object previous) {
        long longValue = ((Number) id).longValue();
        kotlinx.coroutines.channels.ChannelSegment previousSegment = (kotlinx.coroutines.channels.ChannelSegment) previous;
        // previous must be a non-null segment whose getChannel() is non-null; otherwise this
        // throws NullPointerException. The trailing 0 is passed to the constructor as given.
        return new kotlinx.coroutines.channels.ChannelSegment(longValue, previousSegment, Objects.requireNonNull(previousSegment.getChannel()), 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
