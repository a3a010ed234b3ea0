// Stand-in for the Android host (a Robolectric shadow of libcore's BlockGuardOs, behind
// android.system.Os): socketpair, read and write on real descriptors, through the native
// tunnel-host library; Robolectric leaves them as no-ops.
package unnamed;

import android.system.ErrnoException;

import java.io.FileDescriptor;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "libcore.io.BlockGuardOs", isInAndroidSdk = false)
public class ShadowTunnelOs {
    /** The descriptors socketpair made; ShadowTunnelDescriptor closes these itself. */
    static final Set<FileDescriptor> sockets = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    @Implementation
    protected void close(FileDescriptor fd) {
        if (sockets.remove(fd)) Native.close0(fd);
    }

    @Implementation
    protected void socketpair(int domain, int type, int protocol, FileDescriptor fd1, FileDescriptor fd2) throws ErrnoException {
        check("socketpair", Native.socketpair0(type, fd1, fd2));
        sockets.add(fd1);
        sockets.add(fd2);
    }

    @Implementation
    protected int read(FileDescriptor fd, byte[] bytes, int offset, int count) throws ErrnoException {
        return check("read", Native.read0(fd, bytes, offset, count));
    }

    @Implementation
    protected int write(FileDescriptor fd, byte[] bytes, int offset, int count) throws ErrnoException {
        return check("write", Native.write0(fd, bytes, offset, count));
    }

    private static int check(String call, int result) throws ErrnoException {
        if (result < 0) throw new ErrnoException(call, -result);
        return result;
    }

    /** Loaded on first use, so that code which never makes a socketpair never loads it. */
    static final class Native {
        static {
            System.loadLibrary("tunnel-host");
        }

        static native int socketpair0(int type, FileDescriptor fd1, FileDescriptor fd2);

        static native int read0(FileDescriptor fd, byte[] bytes, int offset, int count);

        static native int write0(FileDescriptor fd, byte[] bytes, int offset, int count);

        static native int fd0(FileDescriptor fd);

        static native void close0(FileDescriptor fd);
    }
}
