package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/** Starts the ByeDPI engine (libciadpi.so of the app's native libraries) with its command line. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** The engine's process, once its port takes connections; it fails when the engine exits or stays closed for 5 s. */
    public static Process startEngine(int port, Context context, String name, List args) throws IOException, InterruptedException {
        ArrayList<String> command = new ArrayList<>();
        command.add(new File(context.getApplicationInfo().nativeLibraryDir, "libciadpi.so").getPath());
        command.addAll(args);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        for (int i = 0; i < 100; i++) {
            if (!process.isAlive()) {
                throw new IOException("ByeDPI (" + name + ") exited with code " + process.exitValue());
            }
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", port), 200);
                return process;
            } catch (IOException notYet) {
                Thread.sleep(50);
            }
        }
        process.destroy();
        throw new IOException("ByeDPI (" + name + ") did not open port " + port);
    }

    /** Compose's currentCompositeKeyHash (of the composer's open group). */
    public static int currentKeyHash(Composer composer) {
        return (int) composer.compoundKeyHash;
    }
}
