// Compose's MutableVector under another name: the ObjectList stand-in.
package unnamed;

public class ObjectVector extends ObjectList {
}
