// Stand-in for Compose's MeasureResult.
package unnamed;

import java.util.Map;

public interface MeasureResult {
    Map getAttributes();

    void apply();

    int getHeight();

    ValueCallback getMeasurePolicy();

    int getWidth();
}
