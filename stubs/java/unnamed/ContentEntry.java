package unnamed;

/** Stand-in: an entry of a content holder: its content, run in the holder's scope. */
public final class ContentEntry implements kotlin.jvm.functions.Function3 {
    public final ContentLambda content;
    public final ContentHolder holder;
    public final ComposableLambda lambda;
    public final Disposable action;
    public ContentEntry(ContentLambda content, ContentHolder holder, ComposableLambda lambda, Disposable action) {
        this.content = content;
        this.holder = holder;
        this.lambda = lambda;
        this.action = action;
    }
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content.invoke(composer, 0);
        if (lambda != null) lambda.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
