// Stand-in for a Material transition's progress.
package unnamed;

public interface Progress {
    float getFraction();
}
