// Stand-in for androidx.core.app.NotificationCompat (core, served only as an AAR): its Builder hands
// each call to android.app.Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

/**
 * Each Builder call goes straight to android.app.Notification.Builder, built with its channel
 * constructor from API 26, so unlike NotificationCompat, which also builds on older Android, this
 * stub needs API 26.
 */
public final class NotificationCompat {
    public static final int PRIORITY_DEFAULT = 0;

    private NotificationCompat() {
    }

    public static final class Builder {
        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            this.builder = new Notification.Builder(context, channelId);
        }

        @SuppressWarnings("deprecation")
        public Builder setPriority(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            builder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public Builder setWhen(long when) {
            builder.setWhen(when);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setTicker(CharSequence tickerText) {
            builder.setTicker(tickerText);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setProgress(int max, int progress, boolean indeterminate) {
            builder.setProgress(max, progress, indeterminate);
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }
}
