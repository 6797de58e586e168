/*
 * Wraps a bound Custom Tabs service binder. A static helper binds to the service, newSession
 * registers a callback binder and returns a CustomTabsSession, and keepAlive asks the service to
 * warm up. Callbacks from the service are reposted to the main thread before they reach the
 * caller's CustomTabsCallback. Remote failures come back as null or false instead of being thrown.
 */
package support.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.support.customtabs.CustomTabsCallback;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;
import android.text.TextUtils;

public class CustomTabsClient {

    private final ICustomTabsService service;
    private final ComponentName componentName;

    /**
     * Package-private, so instances come from CustomTabsServiceConnection once the service is
     * bound.
     */
    CustomTabsClient(ICustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public static boolean bindCustomTabsService(Context context, String packageName,
                                                CustomTabsServiceConnection connection) {
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // With a package name, the intent is limited to that app. Otherwise it stays an implicit
        // action-only intent.
        if (!TextUtils.isEmpty(packageName)) intent.setPackage(packageName);
        // BIND_AUTO_CREATE starts the service if needed. BIND_WAIVE_PRIORITY keeps the binding
        // from raising the service's process priority.
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    public CustomTabsSession newSession(final CustomTabsCallback callback) {

        // This stub is the binder the service calls back on. With a null callback, every method
        // returns without doing anything.
        ICustomTabsCallback.Stub callbackStub = new ICustomTabsCallback.Stub() {
            // Bound to the main looper, so each callback runs on the UI thread rather than a
            // binder thread.
            private Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void extraCallback(final String name, final Bundle bundle) {
                if(callback == null) return;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.extraCallback(name, bundle);
                    }
                });
            }

            @Override
            public void onNavigationEvent(final int navigationEvent, final Bundle extras) {
                if(callback == null) return;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onNavigationEvent(navigationEvent, extras);
                    }
                });
            }

            @Override
            public void onPostMessage(final String name, final Bundle bundle) {
                if(callback == null) return;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onPostMessage(name, bundle);
                    }
                });
            }

            @Override
            public void onMessageChannelReady(final Bundle extras) {
                if(callback == null) return;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onMessageChannelReady(extras);
                    }
                });
            }

            @Override
            public void onRelationshipValidationResult(final int relation, final Uri requestedOrigin,
                          final boolean result, final Bundle extras) {
                if(callback == null) return;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onRelationshipValidationResult(relation, requestedOrigin, result, extras);
                    }
                });
            }

        };

        try {
            // If the service rejects the session or the remote call fails, the caller gets null
            // instead of a session.
            if(!service.newSession(callbackStub)) return null;
        } catch (RemoteException e) {
            return null;
        }

        // The same stub is passed into the session, tying it to this callback.
        return new CustomTabsSession(service, callbackStub, componentName);
    }

    /**
     * Passes the argument straight to the service's warmup. A remote failure reports false.
     */
    public boolean keepAlive(long duration) {
        try {
            return service.warmup(duration);
        } catch (RemoteException e) {
            return false;
        }
    }

}
