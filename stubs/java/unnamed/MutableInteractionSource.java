// Stand-in for Compose's MutableInteractionSource: its interactions flow.
package unnamed;

public interface MutableInteractionSource {
    kotlinx.coroutines.flow.Flow getInteractions();
}
