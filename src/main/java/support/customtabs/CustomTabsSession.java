package support.customtabs;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

/**
 * A session opened by CustomTabsClient.newSession: the service, the callback it was opened with
 * and the service's component.
 */
public final class CustomTabsSession {
    private final ICustomTabsService service;
    private final ICustomTabsCallback callback;
    private final ComponentName componentName;

    CustomTabsSession(ICustomTabsService service, ICustomTabsCallback callback,
                      ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }
}
