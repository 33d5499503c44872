/*
 * Builds and posts notifications through a NotificationManager that is fetched once and then
 * cached. On Android O and later, the constructor registers the default channel and passes its id
 * to Instabug. buildNotification configures a builder on that channel and picks a style from
 * notificationIntentType. showNotification posts the built result under the caller's id, so the
 * caller builds first and may adjust the builder before showing it.
 */
package com.dralelix.app.seller.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.dralelix.app.seller.R;
import com.instabug.library.Instabug;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class NotificationHelper extends ContextWrapper {

    private NotificationManager notificationManager;

    public NotificationHelper(Context base) {
        super(base);

        // Notification channels exist only from API 26 onward. On older versions the channel id
        // given to the builder has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel(
                            getString(R.string.default_notification_channel_id),
                            getString(R.string.default_notification_channel_name),
                            NotificationManager.IMPORTANCE_DEFAULT
                    );

            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            getNotificationManager().createNotificationChannel(notificationChannel);
            Instabug.setPushNotificationChannelId(getString(R.string.default_notification_channel_id));
        }
    }

    /**
     * notificationIntentType must not be null, because a switch on a null String throws
     * NullPointerException. subBody serves as the group key. Any image download happens on the
     * calling thread, so this must not run on Android's main thread.
     */
    public NotificationCompat.Builder buildNotification(String title, String body, String subBody, String notificationIntentType,
                                                        String imgUrl, PendingIntent contentIntent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), getString(R.string.default_notification_channel_id))
                .setContentTitle((CharSequence) title)
                .setContentText((CharSequence) body)
                .setSmallIcon(getSmallIconResId())
                .setAutoCancel(true)
                .setLargeIcon(getLargeIcon())
                .setLights(Color.RED, 300, 200)
                .setSound(getDefaultSoundUri())
                .setColor(ContextCompat.getColor(this, R.color.primaryRed))
                .setContentIntent(contentIntent);

        // The three detail types use expanded text, are grouped by subBody, and replace the large
        // icon with the downloaded image when imgUrl is given.
        switch (notificationIntentType) {
            case "OPEN_ORDER_DETAIL":
            case "OPEN_ANNOUNCEMENT_DETAIL":
            case "OPEN_CHAT_DETAIL":
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(body));
                builder.setGroup(subBody);
                Bitmap picture = null;
                if (imgUrl != null) {
                    try {
                        URL url = new URL(imgUrl);
                        // A malformed URL also lands in the catch, since MalformedURLException is
                        // an IOException. decodeStream gives null for data it cannot decode.
                        picture = BitmapFactory.decodeStream((InputStream) url.getContent());
                    } catch (final IOException e) {
                        Log.e("NOTIFICATION", e.getMessage(), e);
                    }
                    // If the download or decode failed, picture is null, and this clears the
                    // launcher icon set earlier.
                    builder.setLargeIcon(picture);
                }
                break;
            case "SUMMARY_NOTIFICATION":
                // A null or empty subBody leaves the summary ungrouped and not marked as a group
                // summary.
                if (!TextUtils.isEmpty(subBody)) {
                    builder.setGroup(subBody);
                    builder.setGroupSummary(true);
                }
                break;
            default:
                // With an image, the body goes in the picture style's summary text. A failed
                // download passes null as the big picture.
                if (imgUrl != null) {
                    Bitmap pictureTemp = null;
                    try {
                        URL url = new URL(imgUrl);
                        pictureTemp = BitmapFactory.decodeStream((InputStream) url.getContent());
                    } catch (final IOException e) {
                        Log.e("NOTIFICATION", e.getMessage(), e);
                    }
                    NotificationCompat.BigPictureStyle notification = new NotificationCompat.BigPictureStyle();
                    notification.setSummaryText(body);
                    notification.bigPicture(pictureTemp);
                    builder.setStyle(notification);
                } else {
                    builder.setStyle(new NotificationCompat.BigTextStyle().bigText(body));
                }
                break;
        }
        return builder;
    }

    private Uri getDefaultSoundUri() {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    private Bitmap getLargeIcon() {
        return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
    }

    public void showNotification(int id, NotificationCompat.Builder builder) {
        // Posting again with the same id replaces the notification already shown under that id.
        getNotificationManager().notify(id, builder.build());

    }

    private NotificationManager getNotificationManager() {
        // Lazily fetched and then reused; the constructor's channel setup is the first caller on
        // API 26 and later.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;

    }

    public void cancelAll2() {
        // Removes every notification this app has posted, whatever its id.
        getNotificationManager().cancelAll();

    }

    private int getSmallIconResId() {
        return R.drawable.ic_stat_name;
    }
}
