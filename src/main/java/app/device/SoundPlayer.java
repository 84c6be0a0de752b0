package app.device;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundPlayer {

    public static SoundPool soundPool;
    public static HashMap<Integer, Integer> soundIds;
    public static int streamId;

    public static void loadSounds(Context context) {
        // Up to 4 sounds can play at once on the music stream.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        soundIds = new HashMap<>();
        AssetManager assetManager = context.getAssets();
        try {
            AssetFileDescriptor fd = assetManager.openFd("sound.mp3");
            int id = soundPool.load(fd, 1);
            fd.close();
            // Only key 1 is mapped, to asset "sound.mp3"; a failed open leaves the map empty.
            soundIds.put(1, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * id must be a key in soundIds; otherwise get returns null and unboxing throws. loop 0 plays
     * once, -1 repeats.
     */
    public static void playSound(Context context, int id, int loop) {
        AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        float streamVolumeCurrent = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float streamVolumeMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Scales playback to the current music volume, e.g. 7 of 15 gives about 0.47.
        float volume = streamVolumeCurrent / streamVolumeMax;
        streamId = soundPool.play(soundIds.get(id), volume, volume, 1, loop, 1f);
    }
}
