/*
 * Tests CustomTabsClient against a fake browser service, with no real browser bound. client()
 * hands a FakeService binder to a Connection through onServiceConnected, which must wrap it in a
 * CustomTabsClient and pass that to onCustomTabsServiceConnected. The tests then expect newSession
 * to give a session only on a true answer, and keepAlive to report the answer warmup gives; a
 * RemoteException counts as a refusal. A separate test checks the bind request that
 * bindCustomTabsService makes.
 */
package support.customtabs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.CustomTabsCallback;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomTabsClientTest {

    /** Answers newSession and warmup with answer; a null answer throws RemoteException. */
    static class FakeService extends ICustomTabsService.Stub {
        final Boolean answer;
        FakeService(Boolean answer) { this.answer = answer; }
        boolean answer() throws RemoteException {
            if (answer == null) throw new RemoteException();
            return answer;
        }
        @Override public boolean warmup(long flags) throws RemoteException { return answer(); }
        @Override public boolean newSession(ICustomTabsCallback cb) throws RemoteException { return answer(); }
        /**
         * The other methods give fixed refusals, so only warmup and newSession carry the test's
         * answer.
         */
        @Override public boolean mayLaunchUrl(ICustomTabsCallback cb, Uri u, Bundle b, List<Bundle> l) { return false; }
        @Override public Bundle extraCommand(String name, Bundle args) { return null; }
        @Override public boolean updateVisuals(ICustomTabsCallback cb, Bundle b) { return false; }
        @Override public boolean requestPostMessageChannel(ICustomTabsCallback cb, Uri u) { return false; }
        @Override public int postMessage(ICustomTabsCallback cb, String m, Bundle b) { return 0; }
        @Override public boolean validateRelationship(ICustomTabsCallback cb, int r, Uri u, Bundle b) { return false; }
    }

    static class Connection extends CustomTabsServiceConnection {
        CustomTabsClient client;
        /**
         * client stays null unless the connection's own onServiceConnected calls this, and
         * client() depends on that call.
         */
        @Override public void onCustomTabsServiceConnected(ComponentName n, CustomTabsClient c) { client = c; }
        @Override public void onServiceDisconnected(ComponentName n) { }
    }

    static CustomTabsClient client(Boolean answer) {
        Connection connection = new Connection();
        // The package and class names are arbitrary; onServiceConnected is called directly,
        // without a real bind.
        connection.onServiceConnected(new ComponentName("com.browser", "Tabs"), new FakeService(answer));
        return connection.client;
    }

    @Test public void bindsTheServiceOfThePackage() {
        Application app = RuntimeEnvironment.getApplication();
        Connection connection = new Connection();
        assertTrue(CustomTabsClient.bindCustomTabsService(app, "com.browser", connection));
        // The bind intent is read back from Robolectric's record of started services.
        Intent bound = shadowOf(app).getNextStartedService();
        assertEquals("com.browser", bound.getPackage());
        assertEquals("android.support.customtabs.action.CustomTabsService", bound.getAction());
        // The caller's own connection object must be the one bound, because it is the one that
        // later receives the client.
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(connection));
    }

    @Test public void newSessionOnlyWhenTheServiceAccepts() {
        assertNotNull(client(true).newSession(new CustomTabsCallback()));
        assertNull(client(false).newSession(new CustomTabsCallback()));
        // Even with a null callback, a service that throws must yield null rather than an
        // exception.
        assertNull(client(null).newSession(null));
    }

    @Test public void keepAlivePassesOnWarmup() {
        assertTrue(client(true).keepAlive(0));
        assertFalse(client(false).keepAlive(0));
        assertFalse(client(null).keepAlive(0));
    }
}
