/*
 * Adapts ServiceConnection so subclasses receive a ready CustomTabsClient wrapping the bound
 * binder instead of a raw IBinder.
 */
package support.customtabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsService;

public abstract class CustomTabsServiceConnection implements ServiceConnection {

    public abstract void onCustomTabsServiceConnected(
            ComponentName componentName, CustomTabsClient customTabsClient);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onCustomTabsServiceConnected(name,
                new CustomTabsClient(ICustomTabsService.Stub.asInterface(service), name) {
                });
    }

}
