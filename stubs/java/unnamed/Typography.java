package unnamed;

/** Stand-in: Material3's Typography (the styles the files read). */
public class Typography {
    public final TextStyle titleStyle = new TextStyle(22), bodyStyle = new TextStyle(16);
}
