// Stand-in for the suspend lambda a DraggableState's drag hands its mutex: runs the block with the
// state as its drag scope.
package unnamed;

public final class MutateBlock implements kotlin.jvm.functions.Function1 {
    public final InputHandler handler;
    public final InputBlock block;

    public MutateBlock(InputHandler handler, InputBlock block, ResumeHandle continuation) {
        this.handler = handler;
        this.block = block;
    }

    @Override
    public Object invoke(Object continuation) {
        return block.invoke(handler, continuation);
    }
}
