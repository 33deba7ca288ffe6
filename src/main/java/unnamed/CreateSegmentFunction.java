package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends FunctionRef implements PairCallback {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, ChannelSupport.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1);

    @Override
    public final Object invoke(Object id, Object previous) {
        long longValue = ((Number) id).longValue();
        Segment previousSegment = (Segment) previous;
        Segment nullSegment = ChannelSupport.nullSegment;
        // The new segment links to previous and takes over its owner. A null previous or a null
        // owner throws NullPointerException.
        return new Segment(longValue, previousSegment, Objects.requireNonNull(previousSegment.owner), 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
