package unnamed;

/** The VPN's status as the screens show it: off, connected (ConnectedStatus) or another state named by its text. */
public class ConnectionStatus {
    public static final ConnectionStatus OFF = new ConnectionStatus("Off");
    public static final Object Companion = new Object();

    public final String text;

    public ConnectionStatus(String text) {
        this.text = text;
    }
}
