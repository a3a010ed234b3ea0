// Stand-in for Compose's MutatePriority.
package unnamed;

public enum MutationPriority implements ta1 {
    Default, UserInput, PreventUserInput
}
