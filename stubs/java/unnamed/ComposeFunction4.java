package unnamed;

/** Stand-in: a four-argument function (a lazy list item: scope, index, composer, changed). */
public interface ComposeFunction4 extends kotlin.jvm.functions.Function4 {
}
