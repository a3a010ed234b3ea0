// Stand-in for Compose's Owner as a layout node holds it.
package unnamed;

public interface NodeOwner extends Owner {
}
