// Stand-in for AndroidX profileinstaller's result report: hands the result to the loader's callback.
package unnamed;

import java.io.Serializable;

public final class ResultTask implements Runnable {
    public final AssetLoader loader;
    public final int code;
    public final Serializable data;

    public ResultTask(AssetLoader loader, int code, Serializable data) {
        this.loader = loader;
        this.code = code;
        this.data = data;
    }

    @Override
    public void run() {
        ((DiagnosticsCallback) loader.callback).onResult(code, data);
    }
}
