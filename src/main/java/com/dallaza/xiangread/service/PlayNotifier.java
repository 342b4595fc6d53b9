/*
 * Builds and refreshes the playback notification. build() returns the Notification, and update()
 * posts it again under NOTIFICATION_ID, the id that PlayService passes to startForeground, so the
 * visible notification is replaced rather than duplicated. Each build ensures the low-importance
 * channel exists on API 26+. It then fills the title and text from the episode and attaches two
 * PendingIntents. The tap intent opens PlayActivity with the episode's extras, and the stop intent
 * sends ACTION_STOP back to PlayService. When music is null the app label and a fixed text are
 * shown instead.
 */
package com.dallaza.xiangread.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dallaza.xiangread.PlayActivity;
import com.dallaza.xiangread.R;
import com.dallaza.xiangread.constants.Actions;
import com.dallaza.xiangread.constants.Extras;
import com.dallaza.xiangread.model.Music;

/**
 * The ongoing notification of {@link PlayService}: the current episode, a tap opens the player
 * and a "停止" action stops playback.
 */
public class PlayNotifier {

    /**
     * Shared by startForeground in PlayService and by update(), so both write to the same
     * notification slot.
     */
    public static final int NOTIFICATION_ID = 0x111;
    public static final String CHANNEL_ID = "play_channel";

    private PlayNotifier() {
    }

    public static Notification build(Context context, Music music, boolean playing) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // build() runs on every player event, so the channel is created only when it is not
            // yet registered.
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "听书播放",
                        NotificationManager.IMPORTANCE_LOW);
                channel.setShowBadge(false);
                manager.createNotificationChannel(channel);
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        String title = music != null ? music.getTitle() : context.getApplicationInfo()
                .loadLabel(context.getPackageManager()).toString();
        // While playing the book name gets a prefix; when paused only the book name shows, or an
        // empty text if it is null.
        String text = music == null ? "听书" : (playing ? "正在播放 " : "") + nonNull(music.getBookname());
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(contentIntent(context, music));
        // The stop action starts PlayService with ACTION_STOP, and onStartCommand then stops the
        // player and the service.
        Intent stop = new Intent(context, PlayService.class).setAction(Actions.ACTION_STOP);
        builder.addAction(new Notification.Action.Builder(0, "停止",
                PendingIntent.getService(context, 1, stop, flags())).build());
        return builder.build();
    }

    public static void update(Context context, Music music, boolean playing) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(NOTIFICATION_ID, build(context, music, playing));
        }
    }

    private static PendingIntent contentIntent(Context context, Music music) {
        Intent intent = new Intent(context, PlayActivity.class)
                .putExtra(Extras.EXTRA_NOTIFICATION, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // With no episode only the notification flag is passed.
        if (music != null) {
            // PlayActivity parses these; without them its speed/share handlers would get null.
            intent.putExtra("bookid", String.valueOf(music.getBook_id()))
                    .putExtra("chapter_id", String.valueOf(music.getId()))
                    .putExtra("vip", music.getUservip())
                    .putExtra("price", isNumber(music.getPrice()) ? music.getPrice() : "0");
        }
        return PendingIntent.getActivity(context, 0, intent, flags());
    }

    private static int flags() {
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so a tap
        // always carries the latest episode; FLAG_IMMUTABLE is added only where the platform has
        // it.
        return PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
    }

    private static boolean isNumber(String s) {
        // Nine digits at most, so the accepted value always fits in an int.
        return s != null && s.matches("-?\\d{1,9}");
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
