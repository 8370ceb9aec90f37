/* R8 name of androidx.core.app.NotificationManagerCompat: b = the NotificationManager, a(id, n) = notify. */
package T0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class n_2 extends androidx.core.app.NotificationManagerCompat {
    public final NotificationManager b = mNotificationManager;

    public n_2(Context context) {
        super(context);
    }

    public final void a(int id, Notification notification) {
        notify(id, notification);
    }
}
