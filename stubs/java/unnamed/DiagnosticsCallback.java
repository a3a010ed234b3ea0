// Stand-in for AndroidX profileinstaller's DiagnosticsCallback.
package unnamed;

public interface DiagnosticsCallback {
    void onCompressedAsset();

    void onResult(int code, Object data);
}
