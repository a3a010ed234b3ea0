// Kotlin's error() helpers under another name: Preconditions.
package unnamed;

public final class Errors extends Preconditions {
}
