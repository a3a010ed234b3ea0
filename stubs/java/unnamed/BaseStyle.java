// Stand-in for a Material style that ActionTask kind 9 adjusts.
package unnamed;

public interface BaseStyle {
}
