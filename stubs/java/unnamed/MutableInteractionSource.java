// Stand-in for Compose's MutableInteractionSource: a is its interactions flow.
package unnamed;

public interface MutableInteractionSource {
    kotlinx.coroutines.flow.Flow a();
}
