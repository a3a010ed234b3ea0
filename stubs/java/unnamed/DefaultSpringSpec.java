// Stand-in for Compose's default spring spec.
package unnamed;

public final class DefaultSpringSpec extends AnimationSpec {
    public static final DefaultSpringSpec INSTANCE = new DefaultSpringSpec();
}
