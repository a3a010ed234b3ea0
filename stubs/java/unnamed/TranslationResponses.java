// Stand-in for Compose's handler of view translation responses: it hands them to the controller.
package unnamed;

import android.util.LongSparseArray;

public final class TranslationResponses {
    private TranslationResponses() {
    }

    public static void dispatch(ContentCaptureController controller, LongSparseArray responses) {
        for (int i = 0; i < responses.size(); i++) {
            controller.translations.put(responses.keyAt(i), responses.valueAt(i));
        }
    }
}
