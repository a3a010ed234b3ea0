package unnamed;

/** Stand-in: the State that collectAsState gives. */
public interface CollectedState extends State {
}
