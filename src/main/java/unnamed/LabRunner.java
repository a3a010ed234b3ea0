/*
 * Resets the lab's run fields under the lab's lock and publishes them, then launches two
 * coroutines in the given scope: one forwards each published copy of the lab to the observer, the
 * other runs the strategies. run and test work on the shared lab object. Every change run makes to
 * it happens under its lock and is followed by publish, so observers see only whole steps.
 */
package unnamed;

import io.github.zenterio.dpimech.lab.LabService;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The lab's run (kind 12), launched by LabService: it watches the lab's progress with the
 * progress observer (ActionDispatcher kind 2) and, off the main thread, tests the lab's strategies
 * one after another, each through the engine on a free local port, probing every host with
 * LatencyProbe through the engine's SOCKS5 port.
 */
public final class LabRunner implements ComposeFunction {
    public final byte $kind;
    public final LabState lab;
    public final LabService service;

    public LabRunner(LabState lab, LabService service, SuspendContinuation continuation, byte kind) {
        this.$kind = kind;
        this.lab = lab;
        this.service = service;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope runScope = (CoroutineScope) scope;
        synchronized (lab) {
            lab.running = true;
            lab.completed = false;
            lab.criticalError = null;
            lab.attempts = new ArrayList<>();
            lab.done = 0;
            // total is the strategy count at reset and done rises by one per tested strategy, so
            // done reaches total only when no stop request cut the loop short.
            lab.total = lab.strategies.size();
            lab.publish();
        }
        // The observer starts at once, so it shows the run's first progress before any attempt ends.
        ActionDispatcher observer = new ActionDispatcher(service, (byte) 2);
        BuildersKt.launch(runScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, c) -> lab.progress.collect((value, c2) -> observer.emit(value, null), (Continuation) c));
        // The strategies run on the IO dispatcher because test blocks on sockets, the engine
        // process and handshakes; invoke returns right after both launches.
        BuildersKt.launch(runScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> {
            run();
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }

    private void run() {
        try {
            // The loop iterates a copy, so reassigning lab.strategies does not affect it.
            // stopRequested is checked only between attempts, so an attempt already under way
            // finishes first.
            for (Strategy strategy : new ArrayList<>(lab.strategies)) {
                if (lab.stopRequested) {
                    break;
                }
                Attempt attempt = test(strategy);
                synchronized (lab) {
                    // Kept in rising score, so the last success is the best.
                    lab.attempts.add(attempt);
                    lab.attempts.sort(Comparator.comparingInt(a -> a.score));
                    lab.done++;
                    lab.publish();
                }
            }
            synchronized (lab) {
                // A run cut short by a stop request ends as not completed, though every attempt
                // made so far stays in attempts.
                lab.completed = !lab.stopRequested;
            }
        } catch (Throwable e) {
            Log2.INSTANCE.info("lab failed: " + e);
            synchronized (lab) {
                lab.criticalError = e.getMessage() != null ? e.getMessage() : e.toString();
            }
        }
        // Reached after success, stop or failure alike, so running always ends false and a final
        // copy is published.
        synchronized (lab) {
            lab.running = false;
            lab.publish();
        }
    }

    /** Scores one strategy: 10000 for each host that answers, less the mean handshake time in ms. */
    private Attempt test(Strategy strategy) throws Exception {
        // The port comes from a socket bound to port 0 and closed again at once, which frees it
        // for the engine to bind.
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        ArrayList<String> args = new ArrayList<>(Arrays.asList("-i", "127.0.0.1", "-p", String.valueOf(port)));
        args.addAll(strategy.args);
        Process engine;
        try {
            engine = CoreUtils.startEngine(port, service, "lab", args);
        } catch (Exception e) {
            Log2.INSTANCE.info("lab: " + strategy.label + ": " + e);
            // An engine that fails to start gives a failed attempt with score 0 and the error
            // text, instead of ending the run.
            return new Attempt(strategy, e.getMessage() != null ? e.getMessage() : e.toString(), 0, false);
        }
        try {
            LatencyProbe probe = new LatencyProbe();
            SocketConnector connector = SocketConnector.socks(port);
            List<String> hosts = lab.hosts;
            int passed = 0;
            long latency = 0;
            for (String host : hosts) {
                int colon = host.lastIndexOf(':');
                // A host without a colon is probed on 443; otherwise the text after the last colon
                // is the port, e.g. "example.org:8443" probes example.org on 8443. A null result
                // counts as a host that did not answer.
                Long ms = colon < 0 ? probe.measureHandshakeLatency(connector, host, 443)
                        : probe.measureHandshakeLatency(connector, host.substring(0, colon), Integer.parseInt(host.substring(colon + 1)));
                if (ms != null) {
                    passed++;
                    latency += ms;
                }
            }
            // Example: 3 of 4 hosts answer in 120, 150 and 180 ms, so latency is 450, the mean is
            // 150 and the score is 30000 - 150 = 29850. No answers give 0, and any answer gives at
            // least 1.
            int score = passed == 0 ? 0 : (int) Math.max(1, passed * 10000L - latency / passed);
            Log2.INSTANCE.info("lab: " + strategy.label + ": " + passed + "/" + hosts.size() + " hosts, score " + score);
            // The attempt is a full success only when there is at least one host and every host
            // answered.
            return new Attempt(strategy, null, score, passed > 0 && passed == hosts.size());
        } finally {
            // The engine is stopped whatever the probes did and gets up to two seconds to exit
            // before the next strategy starts its own.
            engine.destroy();
            engine.waitFor(2, TimeUnit.SECONDS);
        }
    }
}
