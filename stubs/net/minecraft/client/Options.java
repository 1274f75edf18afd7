// Stand-in for Minecraft's options: the sound volumes.
package net.minecraft.client;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.sounds.SoundSource;

public class Options {
    private final Map<SoundSource, Float> volumes = new EnumMap<>(SoundSource.class);

    public float m_92147_(SoundSource source) { return volumes.getOrDefault(source, 1.0f); }

    /**
     * The volume is only stored here. Minecraft also passes it on to the sound manager.
     */
    public void m_92149_(SoundSource source, float volume) { volumes.put(source, volume); }
}
