package unnamed;

/** Stand-in: Material3's AlertDialog slot: its content. */
public final class SlotWrapper implements ComposeFunction {
    public final Object slot;
    public SlotWrapper(Object slot, byte kind) { this.slot = slot; }
    @Override
    public Object invoke(Object composer, Object changed) {
        return Composer.invoke(slot, composer, 0);
    }
}
