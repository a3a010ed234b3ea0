// Stand-in for Compose's PressInteraction.Press (an interaction starts).
package unnamed;

public class in1 implements qq0 {
}
