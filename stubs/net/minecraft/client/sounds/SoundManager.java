// Stand-in for Minecraft's sound manager.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
    public final List<SimpleSoundInstance> playing = new ArrayList<>();

    /**
     * Every sound is listed here whatever its volume, whereas Minecraft's engine skips one whose
     * volume works out to zero.
     */
    public void m_120367_(SimpleSoundInstance sound) { playing.add(sound); }

    /** Stops the sounds that are playing. */
    public void m_120405_() { playing.clear(); }
}
