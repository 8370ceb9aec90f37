/*
 * Loads and plays keyboard sounds through one SoundPool, keyed by KeyKind for press and release
 * variants and by KeyType for effects. applySettings decides whether sounds play, how loud, and
 * whether the ringer mode is honoured. A change in audio usage releases the pool and reloads
 * everything. setTheme swaps key sounds by unloading the old samples and loading numbered raw
 * resources for the new profile. Key playback picks a random variant, avoids repeating the last
 * one, jitters volume and rate, and posts the actual play to the main handler.
 */
package app.theme;

import app.keyboard2.KeyKind;
import app.util.MathUtils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import i2.b_2;
import l3.i_2;
import Y2.m_2;

public final class SoundManager {
    public final AudioManager audioManager;
    public boolean enabled;
    public final HashMap fxSounds;
    public final HashMap downSounds;
    public final Context context;
    /**
     * This set is synchronized because SoundLoadListener adds to it from load callbacks while
     * setTheme and applySettings remove from it.
     */
    public final Set loadedIds;
    /**
     * Keys are the sound arrays themselves, which hash by identity, and each maps to the index
     * played last so the next pick can avoid a repeat.
     */
    public final HashMap rotation;
    public boolean respectRinger;
    public final HashMap upSounds;
    /**
     * Records which usage the current pool was built with; it starts false, matching
     * createPool(false) in the constructor.
     */
    public boolean sfxUsage;
    public String themeName;
    public float volume;
    public SoundPool pool;

    public SoundManager(Context context) {
        i_2.e(context, "context");
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.audioManager = (AudioManager) applicationContext.getSystemService(AudioManager.class);
        this.loadedIds = Collections.synchronizedSet(new HashSet());
        // The pool must exist before loadFxSounds runs, because that method loads into it.
        this.pool = createPool(false);
        this.downSounds = new HashMap();
        this.upSounds = new HashMap();
        this.rotation = new HashMap();
        this.fxSounds = new HashMap();
        loadFxSounds();
        this.enabled = true;
        this.volume = 0.7f;
        this.respectRinger = true;
    }

    // Mask bit 4 set: honour the enabled and ringer settings; bit 8 set: play at rate 1.
    /** playVariant$default under the name SwitchComposeLambda's key-up case calls it by. */
    public static void playVariant(SoundManager soundManager, int[] sounds, float rate, int mask) {
        playVariant$default(soundManager, sounds, rate, mask);
    }

    public static void playVariant$default(SoundManager soundManager, int[] sounds, float rate, int mask) {
        boolean ignoreSettings = (mask & 4) == 0;
        if ((mask & 8) != 0) {
            rate = 1.0f;
        }
        soundManager.getClass();
        // A null array, such as for a kind with no entry, or an empty one plays nothing.
        if (sounds != null && sounds.length != 0) {
            if (!ignoreSettings) {
                if (!soundManager.enabled) {
                    return;
                }
                if (soundManager.respectRinger && soundManager.audioManager.getRingerMode() != 2) {
                    return;
                }
            }
            o3.a_2 random = o3.d_2.h;
            int index = random.a(sounds.length);
            if (sounds.length > 1) {
                Integer num = (Integer) soundManager.rotation.get(sounds);
                // For example, with 3 variants and last index 1, a new pick of 1 becomes 2, and a
                // pick of 2 after 2 wraps to 0; a single variant is never shifted.
                if (num != null && index == num.intValue()) {
                    index = (index + 1) % sounds.length;
                }
            }
            soundManager.rotation.put(sounds, index);
            // The volume is scaled by a random factor from 0.9 up to 1.0, so a volume of 0.7
            // yields about 0.63 to 0.7 before the bounds call with 0 and 1.
            float playVolume = b_2.e((random.b().nextFloat() * 0.1f + 0.9f) * (soundManager.volume * 1.0f), 0.0f, 1.0f);
            // The rate is scaled by a factor from 0.97 up to 1.03, so a rate of 1 yields roughly
            // 0.97 to 1.03 before the bounds call with 0.5 and 2.
            float playRate = b_2.e((random.b().nextFloat() * 0.06f + 0.97f) * rate, 0.5f, 2.0f);
            SoundPool soundPool = soundManager.pool;
            int soundId = sounds[index];
            // The uptime is captured at posting time, so DelayedPlay can drop the sound if it runs
            // more than 150 ms later.
            long uptimeMillis = SystemClock.uptimeMillis();
            ((Handler) WindowBackground.mainHandler.getValue()).post(new DelayedPlay(uptimeMillis, soundPool, soundId, playVolume, playRate));
        }
    }

    /**
     * Plays a random press sound for the kind at base rate 1; mask 4 makes the enabled and ringer
     * settings apply.
     */
    public static void playForKind$default(SoundManager soundManager, KeyKind keyKind) {
        soundManager.getClass();
        i_2.e(keyKind, "kind");
        playVariant$default(soundManager, (int[]) soundManager.downSounds.get(keyKind), 1.0f, 4);
    }

    /** The same press sound, under the name most callers use. */
    public static void playForKind(SoundManager soundManager, KeyKind keyKind) {
        playForKind$default(soundManager, keyKind);
    }

    /**
     * muteInSilent does two things: it turns on ringer checks, and when it is off the pool is
     * built with media usage instead.
     */
    public final void applySettings(KeyboardSettings keyboardSettings) {
        this.enabled = keyboardSettings.soundOn;
        this.volume = keyboardSettings.volume;
        boolean muteInSilent = keyboardSettings.muteInSilent;
        this.respectRinger = muteInSilent;
        boolean mediaUsage = !muteInSilent;
        // The pool is rebuilt only when the usage actually changes, and themeName is reset so the
        // setTheme call below reloads the profile into the new pool.
        if (mediaUsage != this.sfxUsage) {
            this.sfxUsage = mediaUsage;
            // Every stored sample id belongs to the released pool, so all maps and the loaded set
            // must be cleared with it.
            this.pool.release();
            this.loadedIds.clear();
            this.fxSounds.clear();
            this.downSounds.clear();
            this.upSounds.clear();
            this.rotation.clear();
            this.themeName = null;
            this.pool = createPool(mediaUsage);
            loadFxSounds();
        }
        setTheme(keyboardSettings.soundProfile);
    }

    public final SoundPool createPool(boolean mediaUsage) {
        // Usage 1 is media and 13 is assistance sonification, and content type 4 is sonification;
        // at most 8 streams play at once.
        SoundPool build = new SoundPool.Builder().setMaxStreams(8).setAudioAttributes(new AudioAttributes.Builder().setUsage(mediaUsage ? 1 : 13).setContentType(4).build()).build();
        build.setOnLoadCompleteListener(new SoundLoadListener(this));
        return build;
    }

    /**
     * Loads snd_<profile>_<soundName>_<phase>_1, _2 and so on until the first missing resource.
     * For example, if _1 and _2 exist and _3 does not, two ids are returned, and a missing _1
     * gives an empty array.
     */
    public final int[] loadSounds(String profile, KeyKind keyKind, String phase) {
        ArrayList arrayList = new ArrayList();
        int variant = 1;
        while (true) {
            Context context = this.context;
            int identifier = context.getResources().getIdentifier("snd_" + profile + "_" + keyKind.soundName + "_" + phase + "_" + variant, "raw", context.getPackageName());
            if (identifier == 0) {
                return m_2.Q0(arrayList);
            }
            // SoundPool loads asynchronously; an id is confirmed ready only once SoundLoadListener
            // adds it to loadedIds.
            arrayList.add(Integer.valueOf(this.pool.load(context, identifier, 1)));
            variant++;
        }
    }

    public final void loadFxSounds() {
        // Effect types with no snd_fx_ resource get no entry, so playFx returns 0 for them.
        for (KeyType keyType : KeyType.values()) {
            Context context = this.context;
            int identifier = context.getResources().getIdentifier(MathUtils.concat("snd_fx_", keyType.fxName), "raw", context.getPackageName());
            if (identifier != 0) {
                this.fxSounds.put(keyType, Integer.valueOf(this.pool.load(context, identifier, 1)));
            }
        }
    }

    public final void setTheme(String name) {
        i_2.e(name, "name");
        // An unchanged name skips reloading; applySettings clears themeName so that a rebuilt pool
        // still gets reloaded.
        if (i_2.a(name, this.themeName)) {
            return;
        }
        // Both press and release arrays are unloaded, and their ids removed from loadedIds, before
        // the maps are cleared.
        Iterator it = m_2.C0(this.downSounds.values(), (Iterable) this.upSounds.values()).iterator();
        while (true) {
            int i = 0;
            if (!it.hasNext()) {
                break;
            }
            int[] ids = (int[]) it.next();
            i_2.b(ids);
            int length = ids.length;
            while (i < length) {
                int soundId = ids[i];
                this.pool.unload(soundId);
                Set set = this.loadedIds;
                i_2.d(set, "loaded");
                ((Collection) set).remove(Integer.valueOf(soundId));
                i++;
            }
        }
        this.downSounds.clear();
        this.upSounds.clear();
        this.rotation.clear();
        // Every KeyKind gets an entry, possibly an empty array, so after a theme is set a lookup
        // by kind does not return null.
        for (KeyKind keyKind : KeyKind.values()) {
            this.downSounds.put(keyKind, loadSounds(name, keyKind, "down"));
            this.upSounds.put(keyKind, loadSounds(name, keyKind, "up"));
        }
        this.themeName = name;
    }

    /**
     * Returns the stream id from play, or 0 when there is no effect, sound is disabled, or the
     * ringer check blocks it. Unlike key sounds, effects play immediately with no jitter and use
     * the caller's rate, passed through the 0.5 to 2 bounds.
     */
    /**
     * The sound slider's change: [volume] becomes the level every sound plays at, and the effect
     * of [keyType] plays once at it so the user hears the new level.
     */
    public final void setVolume(KeyType keyType, float volume) {
        this.volume = b_2.e(volume, 0.0f, 1.0f);
        playFx(keyType, 1.0f);
    }

    public final int playFx(KeyType keyType, float rate) {
        Integer num = (Integer) this.fxSounds.get(keyType);
        if (num != null) {
            int intValue = num.intValue();
            if (this.enabled) {
                if (this.respectRinger && this.audioManager.getRingerMode() != 2) {
                    return 0;
                }
                SoundPool soundPool = this.pool;
                float currentVolume = this.volume;
                return soundPool.play(intValue, currentVolume, currentVolume, 1, 0, b_2.e(rate, 0.5f, 2.0f));
            }
        }
        return 0;
    }
}
