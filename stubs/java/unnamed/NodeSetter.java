package unnamed;

/** Stand-in: a Compose node setter (ComposeUiNode's set-modifier/locals/...); ComposeNodeSetters applies the value. */
public class NodeSetter {
}
