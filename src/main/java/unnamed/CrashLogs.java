package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CrashLogs {
    private CrashLogs() {
    }

    /** The last run's log, then a note when it died while starting, then its crash report. */
    public static List<String> buildReport(List<String> crashLines, boolean startingLeft, List<String> previousLog) {
        List<String> report = new ArrayList<>(previousLog);
        if (startingLeft) report.add("previous run ended while starting the VPN");
        if (!crashLines.isEmpty()) {
            report.add("previous run crashed:");
            report.addAll(crashLines);
        }
        return report;
    }
}
