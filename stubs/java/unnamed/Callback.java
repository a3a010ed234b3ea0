package unnamed;

/** Stand-in: a Compose callback of one value (a modifier callback, a layout's placement block). */
public interface Callback extends ValueCallback {
}
