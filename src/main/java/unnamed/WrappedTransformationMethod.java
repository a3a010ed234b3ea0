package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Decorator that wraps another {@link android.text.method.TransformationMethod}
 * (or null) and passes its result through {@link EmojiCompat#process(int, int, int, CharSequence)}
 * when {@code EmojiCompat.get().getLoadState()} returns 1.
 */
public final class WrappedTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public WrappedTransformationMethod(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In edit mode the raw text is returned, skipping both the delegate and EmojiCompat.
        if (view.isInEditMode()) {
            return charSequence;
        }
        // With a null delegate, the input text itself is processed.
        CharSequence transformation = this.delegate != null ? this.delegate.getTransformation(charSequence, view) : charSequence;
        // A null result, or any getLoadState() value other than 1, is returned unprocessed.
        if (transformation == null || EmojiCompat.get().getLoadState() != 1) {
            return transformation;
        }
        EmojiCompat compat = EmojiCompat.get();
        // The whole sequence, from 0 to its length, is handed over.
        return compat.process(0, transformation.length(), 0, transformation);
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        if (this.delegate != null) {
            this.delegate.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
