/*
 * A graphics-layer block that sets scale, alpha and rotation for a transition. When visibleState
 * is true, scale and alpha come straight from the transition's visibility flag: 1 and 1 when
 * visible, 0.8 and 0 when not. When visibleState is false, they are read from the animated scale
 * and alpha states. Rotation always comes from the rotation state, in degrees.
 */
package unnamed;

public final class ScaleAlphaBlock implements ActionInterceptor {

    public final boolean visibleState;
    public final TransitionData transitionData;
    public final MutableValue rotationState;
    public final StateValue scaleState;
    public final StateValue alphaState;

    public ScaleAlphaBlock(boolean visible, TransitionData data, MutableValue rotation, TrackedState scale, TrackedState alpha) {
        this.visibleState = visible;
        this.transitionData = data;
        this.rotationState = rotation;
        this.scaleState = scale;
        this.alphaState = alpha;
    }

    @Override
    public final Object invoke(Object argument) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) argument;
        boolean visible = this.visibleState;

        // The nested conditional reads as: if not visible, use the animated value; otherwise use
        // 1.0 or 0.8 depending on visibility. So visibleState true with visibility false gives
        // 0.8.
        graphicsLayerScope.setScaleX(!visible ? ((Number) this.scaleState.getValue()).floatValue() : ((Boolean) this.transitionData.visibility.getValue()).booleanValue() ? 1.0f : 0.8f);
        graphicsLayerScope.setScaleY(!visible ? ((Number) this.scaleState.getValue()).floatValue() : ((Boolean) this.transitionData.visibility.getValue()).booleanValue() ? 1.0f : 0.8f);
        // Alpha follows the same rule as scale, but drops to 0 instead of 0.8, so the hidden state
        // is fully transparent.
        graphicsLayerScope.setAlpha(!visible ? ((Number) this.alphaState.getValue()).floatValue() : ((Boolean) this.transitionData.visibility.getValue()).booleanValue() ? 1.0f : 0.0f);
        graphicsLayerScope.setRotationZ(((RotationValue) this.rotationState.getValue()).degrees);
        return Unit.INSTANCE;
    }
}
