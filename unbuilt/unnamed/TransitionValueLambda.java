/*
 * Three size and offset callbacks for an animated transition, chosen by the kind byte. Kind 0
 * picks the animation spec for a TransitionRequest. Kind 1 returns the size for a given state. Any
 * other kind returns the slide offset for a TransitionPhase. In kinds 0 and 1, fallbackValue
 * stands in for an unset current size; in the other kind it is the argument to the slide offset
 * functions.
 */
package unnamed;

public final class TransitionValueLambda extends LambdaBase implements ActionInterceptor {

    public final byte kind;
    public final TransitionScope scope;
    public final long fallbackValue;

    public TransitionValueLambda(TransitionScope animatedValue, long j, byte b) {
        super(1);
        this.kind = b;
        this.scope = animatedValue;
        this.fallbackValue = j;
    }

    @Override
    public final Object invoke(Object obj) {

        long nextVal = 0L;

        switch (this.kind) {

            case 0:
                TransitionRequest transitionRequest = (TransitionRequest) obj;
                Object initialState = transitionRequest.initialState();
                TransitionHolder holder = (TransitionHolder) this.scope;
                long previousVal = this.fallbackValue;

                // The start size is the live currentSize when the request starts from the current
                // state, unless it matches the constant checked by PackedValue.same, in which case
                // fallbackValue is used. Any other start state uses its recorded size, or 0 when
                // none is recorded.
                if (n21.k(initialState, holder.transition.currentState())) {
                    if (!PackedValue.same(holder.currentSize, -9223372034707292160L)) {
                        previousVal = holder.currentSize;
                    }
                } else {
                    ChildLayoutInsetsKt previousInsets = (ChildLayoutInsetsKt) holder.transition.sizes.lookup(transitionRequest.initialState());
                    if (previousInsets != null) {
                        previousVal = ((PackedValue) previousInsets.getValue()).packed;
                    } else {
                        previousVal = 0L;
                    }
                }

                // The target size has no fallback: an unrecorded target state gives 0.
                ChildLayoutInsetsKt childLayoutInsets = (ChildLayoutInsetsKt) holder.transition.sizes.lookup(transitionRequest.targetState());

                if (childLayoutInsets != null) {
                    nextVal = ((PackedValue) childLayoutInsets.getValue()).packed;
                }

                ValueControl transformSpec;

                // A spec from specState's factory, given the start and target sizes, wins. If the
                // holder is absent or the factory returns null, a default springSpec is used.
                SpecHolder specControl = (SpecHolder) holder.specState.getValue();
                if (specControl != null) {
                    transformSpec = (ValueControl) specControl.factory.invoke(
                            new PackedValue(previousVal),
                            new PackedValue(nextVal));
                    if (transformSpec != null) {
                        return transformSpec;
                    }
                }

                transformSpec = BackgroundModifiers.springSpec(
                        0.0f,
                        400.0f,
                        null,
                        5);

                return transformSpec;

            case 1:
                TransitionHolder holder2 = (TransitionHolder) this.scope;
                // Same choice as the start size in kind 0: the current state yields currentSize or
                // fallbackValue, and any other state yields its recorded size or 0.
                if (n21.k(obj, holder2.transition.currentState())) {
                    if (PackedValue.same(holder2.currentSize, -9223372034707292160L)) {
                        nextVal = this.fallbackValue;
                    } else {
                        nextVal = holder2.currentSize;
                    }
                } else {
                    ChildLayoutInsetsKt targetInsets = (ChildLayoutInsetsKt) holder2.transition.sizes.lookup(obj);
                    if (targetInsets != null) {
                        nextVal = ((PackedValue) targetInsets.getValue()).packed;
                    }
                }

                return new PackedValue(nextVal);

            default:
                TransitionPhase ni = (TransitionPhase) obj;
                AnimatedTransition wi = (AnimatedTransition) this.scope;
                Lookup b1 = wi.enter.data.slide;
                long enterOffset;

                // Both offsets are computed before the phase is checked; a missing slide gives 0.
                if (b1 != null) {
                    enterOffset = ((PackedOffsets) b1.offsetFor.invoke(new PackedValue(this.fallbackValue))).packed;
                } else {
                    enterOffset = 0L;
                }

                Lookup b2 = wi.exit.data.slide;
                long exitOffset;

                if (b2 != null) {
                    exitOffset = ((PackedOffsets) b2.offsetFor.invoke(new PackedValue(this.fallbackValue))).packed;
                } else {
                    exitOffset = 0L;
                }

                long value = 0L;
                // Ordinal 0 returns the enter offset, 1 returns 0 and 2 returns the exit offset;
                // any other ordinal returns null.
                int ordinal = ni.ordinal();

                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            hx0.c();
                            return null;
                        }
                        value = exitOffset;
                    }
                } else {
                    value = enterOffset;
                }

                return new PackedOffsets(value);

        }

    }
}
