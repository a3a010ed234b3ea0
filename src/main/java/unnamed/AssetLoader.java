/*
 * Holds two unrelated setups, one per constructor, in shared untyped fields. The first constructor
 * feeds updateSource, which keeps a LayoutCache and rebuilds it only when needed. The second feeds
 * notifyResult and openInputStream with an Executor, a DiagnosticsCallback and SDK-specific
 * version bytes. Each method casts the fields to the types its own constructor stored.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executor;

public final class AssetLoader {
    public final Object executor;
    public final Object callback;
    public final Object files;
    public Object cachedSource;
    public Object state;
    public Serializable lastSource;
    public final Object magic;
    public boolean loaded = false;

    public AssetLoader(TextSource textSource, TextSpec textSpec, TextResolver textResolver, Converter converter, List list, boolean z) {
        this.executor = textSource;
        this.callback = converter;
        this.loaded = z;
        this.magic = textSpec;
        this.state = textResolver;
        this.files = list;
    }

    public void updateSource(LayoutKey layoutKey) {
        LayoutCache cache = (LayoutCache) this.cachedSource;
        // The cache is rebuilt when there is none, when the key is a different object, or when the
        // existing cache reports itself stale. Keys are compared by reference, not equals. The
        // converter is resolved against the new key on each rebuild.
        if (cache == null || layoutKey != ((LayoutKey) this.lastSource) || cache.isStale()) {
            this.lastSource = layoutKey;
            TextSource textSource = (TextSource) this.executor;
            Converter resolved = Converters.resolve((Converter) this.callback, layoutKey);
            TextSpec textSpec = (TextSpec) this.magic;
            TextResolver textResolver = (TextResolver) this.state;
            List list = (List) this.files;
            cache = new LayoutCache(textSource, textSpec, textResolver, resolved, list, (boolean) this.loaded);
        }
        this.cachedSource = cache;
    }

    public AssetLoader(AssetManager assetManager, Executor executor, DiagnosticsCallback diagnosticsCallback, String str, File file) {
        Object versionBytes;
        this.loaded = false;
        this.executor = executor;
        this.callback = diagnosticsCallback;
        this.cachedSource = str;
        this.files = file;
        // Picks the version bytes by SDK level. Levels 31 and up, 28 to 30, 27 and 26 each map to
        // their own constant, and anything below 26 leaves magic null.
        if (Build.VERSION.SDK_INT >= 31) {
            versionBytes = SdkVersionBytes.FOR_SDK_31;
        } else {
            int i = Build.VERSION.SDK_INT;
            if (i == 28 || i == 29 || i == 30) {
                versionBytes = SdkVersionBytes.FOR_SDK_28;
            } else {
                int i2 = Build.VERSION.SDK_INT;
                versionBytes = i2 == 27 ? SdkVersionBytes.FOR_SDK_27 : i2 == 26 ? SdkVersionBytes.FOR_SDK_26 : null;
            }
        }
        this.magic = versionBytes;
    }

    /**
     * Runs a ResultTask for this loader on the stored executor, so the result is delivered on
     * whatever thread that executor uses.
     */
    public void notifyResult(int i, Serializable serializable) {
        ((Executor) this.executor).execute(new ResultTask(this, i, serializable));
    }

    public FileInputStream openInputStream(AssetManager assetManager, String str) throws IOException {
        try {
            return assetManager.openFd(str).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                ((DiagnosticsCallback) this.callback).onCompressedAsset();
            }
            return null;
        }
    }
}
