/*
 * R8 name of androidx.core.app.NotificationCompat.Builder: e = contentTitle, f = contentText,
 * g = contentIntent, h = priority, m = publicVersion, p = the notification holding icon and flags;
 * a() = build, b = limitCharSequenceLength, c(mask) = setFlag(mask, true), d(style) = setStyle.
 */
package T0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class g_2 extends NotificationCompat.Builder {
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int h;
    public Notification m;
    public final Notification p = mNotification;

    public g_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence cs) {
        return limitCharSequenceLength(cs);
    }

    public final void c(int mask) {
        setFlag(mask, true);
    }

    /**
     * The style is a NotificationCompat.Style, or B.q_2 made as a BigTextStyle (made with 14, its
     * text in j); anything else sets none.
     */
    public final void d(Object style) {
        if (style instanceof B.q_2) {
            Object text = ((B.q_2) style).j;
            setStyle(new NotificationCompat.BigTextStyle().bigText(text instanceof CharSequence ? (CharSequence) text : null));
            return;
        }
        setStyle(style instanceof NotificationCompat.Style ? (NotificationCompat.Style) style : null);
    }

    public final Notification a() {
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        setPriority(h);
        setPublicVersion(m);
        return build();
    }
}
