/*
 * A measure scope for the lookahead/approach pass of subcomposition. Density, font scale, layout
 * direction and layout calls go to the SubcomposeScope taken from SubcomposeState. subcompose
 * records each slot id at the state's current approach index. It then composes a new slot, or
 * moves an already composed node from the main map into the approach map, and returns the approach
 * node's child measurables. Calls share and advance the state's currentApproachIndex, so the order
 * of subcompose calls within a pass sets each slot's position.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public final class LookaheadMeasureScope implements DensityScope, MeasureScope {
    public final SubcomposeState state;
    public final SubcomposeScope scope;

    public LookaheadMeasureScope(SubcomposeState state) {
        this.state = state;
        // The scope is read once here, so later changes to state.scope are not seen by this
        // object.
        this.scope = state.scope;
    }

    @Override
    public final float toDp(float px) {
        // Divides by density; for example, 300 px at density 2 gives 150.
        return px / this.scope.getDensity();
    }

    @Override
    public final List subcompose(ContentLambda content, Object slotId) {
        SubcomposeState state = this.state;
        LayoutNode root = state.root;
        ObjectHashMap composedSlotIds = state.slotIdToNode;
        LayoutNode nodeToRecompose = (LayoutNode) composedSlotIds.get(slotId);
        // A slot already composed in the main pass at a child index below currentIndex returns its
        // measurables at once, with no approach bookkeeping.
        if (nodeToRecompose != null) {
            int nodeIndex = ((ObjectVector) ((VectorList) root.getChildren()).vector).indexOf(nodeToRecompose);
            int index = state.currentIndex;
            if (nodeIndex < index) {
                return nodeToRecompose.getChildMeasurables();
            }
        }
        ObjectHashMap precomposedHandles = state.precomposedHandles;
        ObjectHashMap composedSlotIds2 = state.approachSlotIdToNode;
        ObjectVector approachSlotIds = state.approachComposedSlotIds;
        // Precondition: the approach index may equal the list size, which means append, but must
        // never exceed it.
        if (approachSlotIds.size < state.currentApproachIndex) {
            Errors.fail("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        LayoutNode nodeToRecompose2 = (LayoutNode) composedSlotIds.get(slotId);
        int size = approachSlotIds.size;
        int index = state.currentApproachIndex;
        // The approach list is reused across passes: at the end it grows, otherwise the entry at
        // the current index is overwritten; for example, with size 3 and index 1 the slot goes to
        // position 1.
        if (index == size) {
            approachSlotIds.add(slotId);
        } else {
            Object[] array = approachSlotIds.content;
            Object valueToReplace = array[index];
            array[index] = slotId;
        }
        state.currentApproachIndex++;
        boolean containsChild = composedSlotIds2.containsKey(slotId);
        Object slotReusePolicy = null;
        // A slot in neither map is composed fresh, and a precomposed handle is stored for it.
        if (!containsChild && nodeToRecompose2 == null) {
            state.composeSlot(slotId, content, false);
            precomposedHandles.set(slotId, state.createHandle(slotId));
        } else {
            // A slot known only to the main map is handed over to the approach pass. Its node is
            // moved within root's children using the current child count as the target, moved from
            // slotIdToNode to approachSlotIdToNode, and given a handle. An attached root also gets
            // a remeasure request.
            if (!containsChild && nodeToRecompose2 != null) {
                index = ((ObjectVector) ((VectorList) root.getChildren()).vector).indexOf(nodeToRecompose2);
                state.moveNode(index, ((ObjectVector) ((VectorList) root.getChildren()).vector).size);
                state.movedCount++;
                composedSlotIds.remove(slotId);
                composedSlotIds2.set(slotId, nodeToRecompose2);
                precomposedHandles.set(slotId, state.createHandle(slotId));
                if (root.isAttached()) {
                    state.requestRemeasure();
                }
            }
            LayoutNode approachNode = (LayoutNode) composedSlotIds2.get(slotId);
            NodeState node = null;
            if (approachNode != null) {
                node = (NodeState) state.nodeStates.get(approachNode);
            }
            // A node flagged forceRecompose is composed again with the new content.
            if ((node != null ? node.forceRecompose : false)) {
                state.subcompose(approachNode, slotId, false, content);
            }
            if (node != null) {
                slotReusePolicy = node.composition;
            }
            // A node that already holds a composition has its state updated with true.
            if (slotReusePolicy != null) {
                state.updateState(node, true);
            }
        }
        LayoutNode result = (LayoutNode) composedSlotIds2.get(slotId);
        List measurables;
        // With an approach node, its child delegates are returned; with none, the result is an
        // empty list.
        if (result != null) {
            measurables = result.getLayoutNode().layoutDelegate.measurePassDelegate.getChildDelegates();
            VectorList grouped = (VectorList) measurables;
            int count = ((ObjectVector) grouped.vector).size;
            // Each child's alignment lines are marked dirty so they are computed again on the next
            // measure.
            for (int i = 0; i < count; i++) {
                ((ChildDelegate) grouped.get(i)).alignmentLines.dirty = true;
            }
        } else {
            measurables = EmptyList.INSTANCE;
        }
        return measurables;
    }

    @Override
    public final int roundSpToPx(long value) {
        return this.scope.roundSpToPx(value);
    }

    @Override
    public final float toSp(long px) {
        return this.scope.toSp(px);
    }

    @Override
    public final float getDensity() {
        return this.scope.density;
    }

    @Override
    public final float getFontScale() {
        return this.scope.fontScale;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.scope.layoutDirection;
    }

    @Override
    public final boolean isLookahead() {
        return this.scope.isLookahead();
    }

    @Override
    public final int roundDpToPx(float dp) {
        return this.scope.roundDpToPx(dp);
    }

    @Override
    public final long toDpSize(long size) {
        return this.scope.toDpSize(size);
    }

    @Override
    public final long toDpSizeFromPx(float size) {
        return this.scope.toDpSizeFromPx(size);
    }

    @Override
    public final long toPxSize(long size) {
        return this.scope.toPxSize(size);
    }

    @Override
    public final long toSizeDp(float size) {
        return this.scope.toSizeDp(size);
    }

    @Override
    public final float toDpFromInt(int value) {
        return this.scope.toDpFromInt(value);
    }

    @Override
    public final float toPx(float dp) {
        // Multiplies by density; for example, 10 dp at density 2.5 gives 25.
        return this.scope.getDensity() * dp;
    }

    @Override
    public final float toSpSize(long size) {
        return this.scope.toSpSize(size);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, Callback placeables, Callback scrollables) {
        return this.scope.layout(width, height, alignmentLines, placeables, scrollables);
    }

    @Override
    public final MeasureResult layoutWithoutAlignment(int width, int height, Map alignmentLines, Callback contentType) {
        // Forwards to the same layout call, with null in place of the placeables callback and
        // contentType as the last argument.
        return this.scope.layout(width, height, alignmentLines, null, contentType);
    }
}
