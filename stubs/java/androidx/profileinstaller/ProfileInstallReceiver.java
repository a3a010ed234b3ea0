// Stand-in for AndroidX profileinstaller's ProfileInstallReceiver: keeps the last install result code.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    public int resultCode;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
