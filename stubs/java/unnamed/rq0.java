// Stand-in for Compose's MutableInteractionSource: a is its interactions flow.
package unnamed;

public interface rq0 {
    kotlinx.coroutines.flow.Flow a();
}
