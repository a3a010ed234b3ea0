package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The strategy lab (DpimechApp.lab): the strategies and hosts to test, the run's state, and the
 * progress flow. Each change is published as a fresh copy, which LabService reads as LabProgress
 * and the progress observer (ActionDispatcher kind 2) as LabState.
 */
public class LabState extends LabProgress {
    public final Context context;
    public final StateCell progress;
    public volatile boolean stopRequested;
    public List<Strategy> strategies = Collections.emptyList();
    /** Hosts each attempt probes, as name or name:port (port 443 when left out). */
    public List<String> hosts = Collections.emptyList();
    public boolean running;
    public boolean completed;
    public String criticalError;
    public List<Attempt> attempts = Collections.emptyList();

    public LabState(Context context) {
        this.context = context;
        this.progress = new StateCell(new LabState(this));
    }

    private LabState(LabState source) {
        context = source.context;
        progress = source.progress;
        stopRequested = source.stopRequested;
        strategies = source.strategies;
        hosts = source.hosts;
        running = source.running;
        completed = source.completed;
        criticalError = source.criticalError;
        attempts = new ArrayList<>(source.attempts);
        done = source.done;
        total = source.total;
    }

    /** Tests the strategies against the hosts in LabService. */
    public final void start(List<Strategy> strategies, List<String> hosts) {
        this.strategies = strategies;
        this.hosts = hosts;
        stopRequested = false;
        context.startForegroundService(new Intent().setClassName(context, "io.github.zenterio.dpimech.lab.LabService"));
    }

    public final synchronized void publish() {
        progress.setValue(new LabState(this));
    }
}
