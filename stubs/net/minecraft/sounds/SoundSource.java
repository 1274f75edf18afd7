// Stand-in for Minecraft's sound sources.
package net.minecraft.sounds;

/**
 * There is no MASTER here, whereas Minecraft's sound sources list MASTER first.
 */
public enum SoundSource {
    MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE
}
