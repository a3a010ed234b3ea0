package unnamed;

/** Stand-in: Compose's Modifier companion (the empty modifier) under its minified name; w71.a is EmptyModifier.a. */
public final class w71 extends EmptyModifier {
}
