/*
 * Drives the sign-in binder classes through raw Parcel transactions under Robolectric. One test
 * sends codes 101, 102 and 103 to a zbq subclass and records which override each reaches and what
 * it read. The other gives zbs a local Binder as its remote and records the code that each service
 * call transacts with.
 */
package com.google.android.gms.auth.api.signin.internal;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInBindersTest {

    /**
     * Records each callback as one string, so a single list comparison checks both order and
     * arguments.
     */
    static class Recorder extends zbq {
        final List<String> calls = new ArrayList<>();
        @Override public void zbb(Status s) { calls.add("zbb " + s.getStatusCode()); }
        @Override public void zbc(Status s) { calls.add("zbc " + s.getStatusCode()); }
        @Override public void zbd(GoogleSignInAccount a, Status s) {
            calls.add("zbd " + a.getId() + " " + a.getEmail() + " " + s.getStatusMessage());
        }
    }

    /**
     * Builds a transaction the way a caller does: the interface token, then the account for code
     * 101 only, then the status. transact must return true, and readException throws if the reply
     * carries an exception.
     */
    static void send(zbq callbacks, int code, GoogleSignInAccount account, Status status)
            throws RemoteException {
        Parcel data = Parcel.obtain(), reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
        if (code == 101) com.google.android.gms.internal.auth_api.zbc.zbc(data, account);
        com.google.android.gms.internal.auth_api.zbc.zbc(data, status);
        assertTrue(callbacks.transact(code, data, reply, 0));
        reply.readException();
    }

    @Test public void transactionsReachTheCallbacks() throws RemoteException {
        Recorder recorder = new Recorder();
        send(recorder, 101, new GoogleSignInAccount("7", "a@b.c", "A"), new Status(0, "ok"));
        send(recorder, 102, null, new Status(4, null));
        send(recorder, 103, null, new Status(16, null));
        // Code 101 reaches zbd with the account fields and status message, 102 reaches zbc and 103
        // reaches zbb, each with its status code.
        assertEquals(Arrays.asList("zbd 7 a@b.c ok", "zbc 4", "zbb 16"), recorder.calls);
    }

    @Test public void zbsSendsItsCallsWithTheirCodes() {
        zba callbacks = new zba();
        List<Integer> codes = new ArrayList<>();
        Binder remote = new Binder() {
            @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
                // Only transactions whose first strong binder is this callbacks object are
                // counted, so the list holds the codes of zbc, zbd and zbe in call order.
                if (data.readStrongBinder() == callbacks) codes.add(code);
                reply.writeNoException();
                return true;
            }
        };
        zbs service = new zbs(remote);
        service.zbc(callbacks, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        service.zbd(callbacks, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        service.zbe(callbacks, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        assertEquals(Arrays.asList(103, 102, 101), codes);
    }
}
