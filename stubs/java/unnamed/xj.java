// Stand-in for a Compose animation spec that a SpecProvider supplies.
package unnamed;

public interface xj {
}
