package unnamed;

/** Stand-in: the composer's EMPTY slot sentinel type (the one object is EmptyToken.EMPTY). */
public class SentinelValue {
}
