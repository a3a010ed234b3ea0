// Stand-in for a Compose value converter (density- or style-dependent input).
package unnamed;

public interface Converter {
}
