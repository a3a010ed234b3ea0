// Stand-in for AndroidX emoji2's EmojiMetadata: the code point keys of one emoji sequence.
package unnamed;

public interface Path {
    int keyAt(int index);
}
