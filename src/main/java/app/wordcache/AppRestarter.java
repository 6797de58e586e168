/*
 * Relaunches the app by resetting DBFlow, scheduling InitActivity through AlarmManager and then
 * ending the current process, so callers should use restart.
 */
package app.wordcache;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.obvevan.wordgame.InitActivity;
import com.raizlabs.android.dbflow.config.FlowManager;

public class AppRestarter {

    private void scheduleRestartAndExit(Activity activity) {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
        }

        Intent intent = new Intent(activity, InitActivity.class);
        int mPendingIntentId = 94563;
        // FLAG_CANCEL_CURRENT replaces any pending intent with the same request code, so repeated
        // restarts leave only one pending launch.
        PendingIntent mPendingIntent = PendingIntent.getActivity(activity, mPendingIntentId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) activity.getSystemService(activity.ALARM_SERVICE);
        // The alarm fires 200 ms later, after System.exit has ended this process, so InitActivity
        // starts in a fresh process.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 200, mPendingIntent);
        System.exit(0);
    }

    public void restart(Activity activity) {
        FlowManager.reset();
        this.scheduleRestartAndExit(activity);
    }

}
