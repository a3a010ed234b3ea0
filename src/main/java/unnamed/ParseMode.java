package unnamed;

/** How a block-list id is parsed. */
public enum ParseMode {
    DEFAULT
}
