package unnamed;

/** Stand-in: the composer's EMPTY slot sentinel under its minified name (the one object is EmptyToken.EMPTY). */
public class xg1 {
}
