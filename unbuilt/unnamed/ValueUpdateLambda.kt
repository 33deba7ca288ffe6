/*
 * Drives a sheet's anchored drag toward a target computed from a given value, and scrolls along
 * the y axis through a stored scrollBy action, returning the y delta it gets back.
 */
package unnamed

internal class ValueUpdateLambda(
    private val sheet: SheetState,
    private val value: Float,
) {
    suspend fun settle() {
        val dragState = sheet.dragState
        val current = dragState.currentValueHolder.value
        val target = dragState.computeTarget(dragState.requireOffset(), value, current)
        // When the target is rejected, the drag still runs but settles on the current value.
        if (dragState.confirmValueChange(target)) {
            dragState.anchoredDrag(target, DragPriority.Default, SettleAction(dragState, value, null))
        } else {
            dragState.anchoredDrag(current, DragPriority.Default, SettleAction(dragState, value, null))
        }
    }

    suspend fun scrollBy(driver: ScrollDriver, delta: Float): Float {
        val config = driver.node.config
        val scrollBy = checkNotNull(
            config.props.get(ActionKeys.scrollBy) as (suspend (PackedOffset) -> PackedOffset)?,
        )
        config.getOrThrow(PropertyKeys.axisRange) as AxisRange
        // Offset(0f, delta): x in the high 32 bits, y in the low 32 bits.
        val packed = (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
        val result = scrollBy(PackedOffset(packed))
        // Only the low 32 bits, the y component, are read back as the returned float.
        return Float.fromBits((result.packed and 0xffffffffL).toInt())
    }
}
