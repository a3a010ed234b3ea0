/*
 * Gives placement code density, font scale, layout direction, width and ruler values from one of
 * two sources picked by kind: kind 0 wraps a LookaheadPlaceable, and any other kind wraps an
 * AndroidComposeHost. For kind 0, getAlignmentLine looks for a stored ruler value on the placeable
 * and then on each ancestor. When a node's filter accepts the ruler, that node's rulers lambda
 * runs under read observation.
 */
package unnamed;

public final class MeasureDelegate extends PlacementScopeBase {
    public final Object source;
    public final byte kind;

    public MeasureDelegate(Object source, byte kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public float getAlignmentLine(AlignmentRuler alignmentLine) {
        switch (this.kind) {
            case 0: {
                TwoArgFunction function2 = alignmentLine.calculation;
                float f = Float.NaN;
                // A ruler with its own calculation skips the search: it is called with this scope
                // and NaN, and its result is returned.
                if (function2 != null) {
                    return ((Number) function2.invoke(this, Float.NaN)).floatValue();
                }
                LookaheadPlaceable owner = (LookaheadPlaceable) this.source;
                // While the owner is placing for alignment, the answer is NaN.
                if (owner.placingForAlignment) {
                    return Float.NaN;
                }
                // The current node is held in a MutableRef, which is also handed to CapturedLambda
                // below.
                MutableRef current = new MutableRef();
                current.value = this.source;
                // walk up the parents until one of them provides a value for the ruler
                while (true) {
                    RulerValueTable values = ((LookaheadPlaceable) current.value).rulerValues;
                    int index;
                    // Rulers and values sit in parallel arrays, and the ruler's index in keys
                    // selects its float; a missing table or ruler gives NaN, which here means no
                    // value.
                    float floatValue = (values == null || (index = ArraySearch.indexOf((AlignmentRuler[]) values.keys, alignmentLine)) < 0) ? Float.NaN : ((float[]) values.values)[index];
                    if (!Float.isNaN(floatValue)) {
                        ((LookaheadPlaceable) current.value).addRulerReader(owner.getLayoutNode(), alignmentLine);
                        // transform gets the raw value with the provider's and the owner's
                        // coordinates; for example, a value 10 found on the owner's parent is
                        // passed with the parent's coordinates.
                        return alignmentLine.transform(floatValue, ((LookaheadPlaceable) current.value).getCoordinates(), owner.getCoordinates());
                    }
                    LookaheadPlaceable placeable = (LookaheadPlaceable) current.value;
                    TwoArgFunction rulersLambda = placeable.rulersLambda;
                    if (rulersLambda != null) {
                        OneArgFunction filter = placeable.rulerFilter;
                        if (filter != null && (Boolean) filter.invoke(alignmentLine)) {
                            LookaheadPlaceable target = (LookaheadPlaceable) current.value;
                            ObjectHashMap readers = target.rulerReaders;
                            // The readers map is created on first use and keeps one
                            // RulerObservation per ruler, whose state is reset to the current
                            // snapshot on every pass.
                            if (readers == null) {
                                long[] emptyGroup = MapGroups.EMPTY_GROUP;
                                readers = new ObjectHashMap();
                                target.rulerReaders = readers;
                            }
                            Object scope = readers.get(alignmentLine);
                            if (scope == null) {
                                scope = new RulerObservation(target.getRulerSnapshot(), target, alignmentLine);
                                readers.set(alignmentLine, scope);
                            }
                            RulerObservation oldLines = (RulerObservation) scope;
                            oldLines.state = target.getRulerSnapshot();
                            NodeOwner nodeOwner = owner.getLayoutNode().owner;
                            // Without an owner or snapshot observer the rulers lambda is not run,
                            // so the re-read below sees only values already stored.
                            if (nodeOwner != null) {
                                OwnerObserver snapshotObserver = ((AndroidComposeHost) nodeOwner).getSnapshotObserver();
                                if (snapshotObserver != null) {
                                    CapturedLambda action = new CapturedLambda(rulersLambda, current, alignmentLine, (byte) 8);
                                    snapshotObserver.stateObserver.observeReads(oldLines, LookaheadPlaceable.rulerChangeCallback, action);
                                }
                            }
                            // read the value again after the rulers lambda has run
                            ((LookaheadPlaceable) current.value).addRulerReader(owner.getLayoutNode(), alignmentLine);
                            RulerValueTable valuesAfter = ((LookaheadPlaceable) current.value).rulerValues;
                            int indexAfter;
                            float floatValue2 = (valuesAfter == null || (indexAfter = ArraySearch.indexOf((AlignmentRuler[]) valuesAfter.keys, alignmentLine)) < 0) ? Float.NaN : ((float[]) valuesAfter.values)[indexAfter];
                            if (!Float.isNaN(floatValue2)) {
                                return alignmentLine.transform(floatValue2, ((LookaheadPlaceable) current.value).getCoordinates(), owner.getCoordinates());
                            }
                        }
                    }
                    // No value on this node, so the search moves to the parent; at the root the
                    // reader is still recorded and NaN is returned.
                    LookaheadPlaceable parent = ((LookaheadPlaceable) current.value).getParent();
                    if (parent == null) {
                        ((LookaheadPlaceable) current.value).addRulerReader(owner.getLayoutNode(), alignmentLine);
                        return f;
                    }
                    current.value = parent;
                }
            }
            default:
                // Kinds other than 0 do no ruler search and use the inherited result.
                return super.getAlignmentLine(alignmentLine);
        }
    }

    @Override
    public final float getDensity2() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                return ((LookaheadPlaceable) obj).getDensity2();
            default:
                return ((AndroidComposeHost) obj).getDensity().getDensity2();
        }
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection2() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                return ((LookaheadPlaceable) obj).getLayoutDirection();
            default:
                return ((AndroidComposeHost) obj).getLayoutDirection_2();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return ((LookaheadPlaceable) this.source).measuredWidth();
            default:
                // For a host, the width is the root node's measure-pass width.
                return ((AndroidComposeHost) this.source).getRoot().layoutDelegate.measurePassDelegate.width;
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.kind) {
            case 0:
                return ((LookaheadPlaceable) this.source).getFontScale();
            default:
                return ((AndroidComposeHost) this.source).getDensity().getFontScale();
        }
    }
}
