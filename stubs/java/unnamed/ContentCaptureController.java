// Stand-in for Compose's content capture and translation support of a view: the translated texts it got.
package unnamed;

public final class ContentCaptureController {
    public final android.util.LongSparseArray translations = new android.util.LongSparseArray();
}
