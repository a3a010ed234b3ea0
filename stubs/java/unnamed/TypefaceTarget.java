// Stand-in for a text view target that a loaded typeface is applied to.
package unnamed;

public interface TypefaceTarget {
    void applyTypeface(android.graphics.Typeface typeface);
}
