/*
 * Exposes a LayoutNodeWrapper as coordinates, with several conversions forwarding to the wrapper's
 * layout node and shifting the point by calculateOffsetToRoot either before or after the call.
 * localPositionOf carries the real work. When both sides are NodeCoordinates it measures against a
 * shared outer wrapper, and otherwise it routes through outer wrappers and their parents. Offsets
 * are longs holding two 32-bit halves, and integer halves are repacked as float bits before being
 * returned or combined.
 */
package unnamed;

public final class NodeCoordinates implements Density {
    public final LayoutNodeWrapper node;

    public NodeCoordinates(LayoutNodeWrapper layoutNodeWrapper) {
        this.node = layoutNodeWrapper;
    }

    @Override // unnamed.Density
    public final long localPositionOf(Density sourceCoordinates, long relativeToSource) {
        boolean z = sourceCoordinates instanceof NodeCoordinates;
        LayoutNodeWrapper wrapper = this.node;
        if (z) {
            LayoutNodeWrapper sourceWrapper = ((NodeCoordinates) sourceCoordinates).node;
            LayoutNode2 sourceNode = sourceWrapper.layoutNode;
            sourceNode.refreshLayout();
            // findNodeWrapper yields the node both sides are measured against; the source's layout
            // is refreshed first so that its positions are current.
            LayoutNode2 commonNode = wrapper.layoutNode.findNodeWrapper(sourceNode);
            LayoutNodeWrapper outerWrapper = commonNode.getOuterWrapper();
            if (outerWrapper != null) {
                // Offset = the source's position in the common wrapper plus relativeToSource,
                // minus this wrapper's position in it. For example, a source at (10, 5), a point
                // at (2, 3) and this wrapper at (4, 4) give (8, 4).
                long commonOffset = PackedOffsets.minus(PackedOffsets.plus(sourceWrapper.positionRelativeTo(outerWrapper, false), SpacerKt.toOffset(relativeToSource)), wrapper.positionRelativeTo(outerWrapper, false));
                // repacks the integer offset as a pair of float bits
                return (long) Float.floatToRawIntBits((int) (commonOffset >> 32)) << 32
                        | Float.floatToRawIntBits((int) (commonOffset & 0xffffffffL)) & 0xffffffffL;
            }
            // Without a shared outer wrapper, each side is converted to its outer wrapper's parent
            // space by adding that wrapper's position, and the parent nodes finish the conversion
            // recursively.
            LayoutNodeWrapper sourceOuter = OuterWrappers.findOuterWrapper(sourceWrapper);
            long sourceOffset = PackedOffsets.plus(PackedOffsets.plus(sourceWrapper.positionRelativeTo(sourceOuter, false), sourceOuter.position), SpacerKt.toOffset(relativeToSource));
            LayoutNodeWrapper targetOuter = OuterWrappers.findOuterWrapper(wrapper);
            long offset = PackedOffsets.minus(sourceOffset, PackedOffsets.plus(wrapper.positionRelativeTo(targetOuter, false), targetOuter.position));
            long high = Float.floatToRawIntBits((int) (offset >> 32));
            // Masking the low half with 0xffffffffL stops a negative float's sign-extended bits
            // from overwriting the high half; for example, (3, -2) becomes the raw bits of 3.0f
            // and -2.0f.
            long floatOffset = Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL | high << 32;
            LayoutNode2 targetParent = targetOuter.layoutNode.parent;
            // getClass throws NullPointerException when an outer wrapper's node has no parent, so
            // this path needs both parents to be present.
            targetParent.getClass();
            LayoutNode2 sourceParent = sourceOuter.layoutNode.parent;
            sourceParent.getClass();
            return targetParent.localPositionOf(sourceParent, floatOffset);
        }
        // For any other coordinates type, this wrapper's position is taken relative to its outer
        // wrapper and moved by that wrapper's position. The parent's offset of the source origin
        // is then subtracted.
        LayoutNodeWrapper outer = OuterWrappers.findOuterWrapper(wrapper);
        LayoutNode2 outerNode = outer.layoutNode;
        long local = localPositionOf(outer.coordinates, relativeToSource);
        long position = outer.position;
        long high = Float.floatToRawIntBits((int) (position >> 32));
        long shifted = TimeValue.plus(local, 0xffffffffL & Float.floatToRawIntBits((int) (position & 0xffffffffL)) | high << 32);
        if (!outerNode.getLayoutState().isAttached) {
            Assert.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        outerNode.refreshLayout();
        LayoutNode2 parent = outerNode.parent;
        // A node without a parent measures against itself.
        if (parent == null) {
            parent = outerNode;
        }
        return TimeValue.minus(shifted, parent.localPositionOf(sourceCoordinates, 0L));
    }

    @Override // unnamed.Density
    public final void transformFrom(Density sourceCoordinates, float[] matrix) {
        this.node.layoutNode.transformFrom(sourceCoordinates, matrix);
    }

    @Override // unnamed.Density
    public final long localToRoot(long relativeToLocal) {
        return TimeValue.minus(this.node.layoutNode.localToRoot(relativeToLocal), calculateOffsetToRoot());
    }

    @Override // unnamed.Density
    public final void transformToRoot(float[] matrix) {
        this.node.layoutNode.transformToRoot(matrix);
    }

    @Override // unnamed.Density
    public final long windowToLocal(long relativeToWindow) {
        return TimeValue.minus(this.node.layoutNode.windowToLocal(relativeToWindow), calculateOffsetToRoot());
    }

    @Override // unnamed.Density
    public final long localToWindowOffset(long relativeToLocal) {
        return this.node.layoutNode.localToWindowOffset(TimeValue.minus(relativeToLocal, calculateOffsetToRoot()));
    }

    @Override // unnamed.Density
    public final long localToScreen(long relativeToLocal) {
        return this.node.layoutNode.localToScreen(TimeValue.minus(relativeToLocal, calculateOffsetToRoot()));
    }

    @Override // unnamed.Density
    public final long localToWindow(long relativeToLocal) {
        return this.node.layoutNode.localToWindow(TimeValue.minus(relativeToLocal, calculateOffsetToRoot()));
    }

    @Override // unnamed.Density
    public final Rect2 localBoundingBoxOf(Density sourceCoordinates, boolean clipBounds) {
        return this.node.layoutNode.localBoundingBoxOf(sourceCoordinates, clipBounds);
    }

    @Override // unnamed.Density
    public final boolean isAttached() {
        return this.node.layoutNode.getLayoutState().isAttached;
    }

    public final long calculateOffsetToRoot() {
        LayoutNodeWrapper wrapper = this.node;
        LayoutNodeWrapper outerWrapper = OuterWrappers.findOuterWrapper(wrapper);
        // Sums this wrapper's offset from its outer wrapper and the layout node's offset from the
        // outer wrapper's node.
        return TimeValue.plus(localPositionOf(outerWrapper.coordinates, 0L), wrapper.layoutNode.localPositionOf(outerWrapper.layoutNode, 0L));
    }

    @Override // unnamed.Density
    public final Density parentCoordinates() {
        if (!isAttached()) {
            Assert.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // Returns null when the outer coordinator has no parent or when that parent has no outer
        // wrapper.
        LayoutNode2 parent = this.node.layoutNode.layoutDelegate.outerDelegate.coordinator.parent;
        if (parent != null) {
            LayoutNodeWrapper outerWrapper = parent.getOuterWrapper();
            if (outerWrapper != null) {
                return outerWrapper.coordinates;
            }
        }
        return null;
    }

    @Override // unnamed.Density
    public final long size() {
        IntOffset measured = this.node;
        // Width goes in the high 32 bits and height in the low 32 bits; for example, 100 by 40
        // packs to 0x0000006400000028.
        return (long) measured.width << 32 | measured.height & 0xffffffffL;
    }

    @Override // unnamed.Density
    public final long positionOf(Density sourceCoordinates, long relativeToSource) {
        return localPositionOf(sourceCoordinates, relativeToSource);
    }
}
