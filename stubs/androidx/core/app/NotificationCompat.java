/* Stands in for androidx.core.app.NotificationCompat (Builder, Style, BigTextStyle) over android.app.Notification.Builder. */
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

public final class NotificationCompat {
    public static final int PRIORITY_DEFAULT = 0;
    public static final int PRIORITY_LOW = -1;
    public static final int PRIORITY_MIN = -2;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_MAX = 2;

    private NotificationCompat() {
    }

    public abstract static class Style {
        protected abstract void apply(Notification.Builder builder);
    }

    public static class BigTextStyle extends Style {
        public CharSequence mBigText;

        public BigTextStyle bigText(CharSequence cs) {
            mBigText = Builder.limitCharSequenceLength(cs);
            return this;
        }

        @Override
        protected void apply(Notification.Builder builder) {
            // Only the big text is passed on. The library's style also applies a big content title
            // and summary text when they are set, and this stub has no setters for them.
            builder.setStyle(new Notification.BigTextStyle().bigText(mBigText));
        }
    }

    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        public final Context mContext;
        public final String mChannelId;
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        public int mPriority;
        public Notification mPublicVersion;
        public Style mStyle;
        public final ArrayList<Notification.Action> mActions = new ArrayList<>();
        /** Holds the icon, flags and other plain fields, as the library keeps them. */
        public final Notification mNotification = new Notification();

        public Builder(Context context, String channelId) {
            mContext = context;
            mChannelId = channelId;
            mNotification.when = System.currentTimeMillis();
            mPriority = PRIORITY_DEFAULT;
        }

        public static CharSequence limitCharSequenceLength(CharSequence cs) {
            if (cs == null) {
                return null;
            }
            if (cs.length() > MAX_CHARSEQUENCE_LENGTH) {
                cs = cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return cs;
        }

        public Builder setSmallIcon(int icon) {
            mNotification.icon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            mContentTitle = limitCharSequenceLength(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mContentText = limitCharSequenceLength(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            mContentIntent = intent;
            return this;
        }

        public Builder setPriority(int priority) {
            mPriority = priority;
            return this;
        }

        public Builder setPublicVersion(Notification publicVersion) {
            mPublicVersion = publicVersion;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            setFlag(Notification.FLAG_ONLY_ALERT_ONCE, onlyAlertOnce);
            return this;
        }

        public Builder setStyle(Style style) {
            mStyle = style;
            return this;
        }

        public void setFlag(int mask, boolean value) {
            if (value) {
                mNotification.flags |= mask;
            } else {
                mNotification.flags &= ~mask;
            }
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            // Only the when, icon and flags of mNotification reach the built notification. The
            // library's builder also carries its other plain fields, such as sound, vibration,
            // lights and delete intent.
            Notification.Builder builder = new Notification.Builder(mContext, mChannelId)
                    .setWhen(mNotification.when)
                    .setSmallIcon(mNotification.icon)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setContentIntent(mContentIntent)
                    .setPriority(mPriority)
                    .setPublicVersion(mPublicVersion)
                    .setAutoCancel((mNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setOnlyAlertOnce((mNotification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                    .setOngoing((mNotification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
            for (Notification.Action action : mActions) {
                builder.addAction(action);
            }
            if (mStyle != null) {
                mStyle.apply(builder);
            }
            Notification notification = builder.build();
            notification.flags |= mNotification.flags;
            return notification;
        }
    }
}
