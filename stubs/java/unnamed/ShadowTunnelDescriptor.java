// Stand-in for the Android host (a Robolectric shadow of ParcelFileDescriptor): a descriptor made
// by socketpair gives its number and closes for real; Robolectric's shadow knows only file-backed
// ones.
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

@Implements(ParcelFileDescriptor.class)
public class ShadowTunnelDescriptor extends ShadowParcelFileDescriptor {
    @RealObject
    ParcelFileDescriptor real;

    @Implementation
    @Override
    protected int getFd() {
        FileDescriptor fd = real.getFileDescriptor();
        return ShadowTunnelOs.sockets.contains(fd) ? ShadowTunnelOs.Native.fd0(fd) : super.getFd();
    }

    @Implementation
    @Override
    protected void close() throws IOException {
        FileDescriptor fd = real.getFileDescriptor();
        if (ShadowTunnelOs.sockets.remove(fd)) {
            ShadowTunnelOs.Native.close0(fd);
        } else if (fd.valid()) {
            super.close();
        }
    }
}
