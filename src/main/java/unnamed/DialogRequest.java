package unnamed;

/** A message the dialog host shows: a title and a text. */
public final class DialogRequest {
    public final String title;
    public final String text;

    public DialogRequest(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
