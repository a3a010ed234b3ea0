package unnamed;

/** Stand-in: Compose's AndroidImageBitmap (holds a Bitmap). */
public final class BitmapHolder {
    public final android.graphics.Bitmap bitmap;

    public BitmapHolder(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
