package com.dallaza.xiangread.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.dallaza.xiangread.constants.Actions;
import com.dallaza.xiangread.model.Music;

/**
 * Foreground service that keeps the process alive while an audiobook plays. It goes to the
 * foreground at once in {@link #onCreate()} (App starts it with startForegroundService), hands
 * out {@link AudioPlayer} through {@link PlayBinder}, and keeps the notification in step with
 * the player. {@link Actions#ACTION_STOP} stops playback and the service.
 */
public class PlayService extends Service implements OnPlayerEventListener {

    private final PlayBinder binder = new PlayBinder();

    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AudioPlayer player = AudioPlayer.get();
        startForeground(PlayNotifier.NOTIFICATION_ID,
                PlayNotifier.build(this, player.getPlayMusic(), player.isPlaying()));
        player.addOnPlayEventListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && Actions.ACTION_STOP.equals(intent.getAction())) {
            AudioPlayer.get().stopPlayer();
            stopForeground(true);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public AudioPlayer getPlayer() {
        return AudioPlayer.get();
    }

    @Override
    public void onDestroy() {
        AudioPlayer player = AudioPlayer.get();
        player.removeOnPlayEventListener(this);
        player.release();
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public void onChange(Music music) {
        PlayNotifier.update(this, music, false);
    }

    @Override
    public void onPlayerStart() {
        PlayNotifier.update(this, AudioPlayer.get().getPlayMusic(), true);
    }

    @Override
    public void onPlayerPause() {
        PlayNotifier.update(this, AudioPlayer.get().getPlayMusic(), false);
    }

    @Override
    public void onPublish(int progress) {
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }
}
