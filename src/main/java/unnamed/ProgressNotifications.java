package unnamed;

/** Puts done of total on a notification as a progress bar with a label; no total shows an indeterminate bar. */
public final class ProgressNotifications {
    private ProgressNotifications() {
    }

    public static void applyProgress(NotificationBuilder builder, int done, int total, String label) {
        builder.progressMax = total;
        builder.progress = done;
        builder.progressIndeterminate = total <= 0;
        builder.subText = label;
    }
}
