// Stand-in for AndroidX emoji2's TypefaceEmojiRasterizer: what was matched in a span.
package unnamed;

public interface MatchData {
}
