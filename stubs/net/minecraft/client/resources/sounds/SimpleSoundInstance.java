// Stand-in for Minecraft's sound instance.
package net.minecraft.client.resources.sounds;

/**
 * As a record, two sounds made alike compare equal here, whereas Minecraft's sound instances
 * compare by identity.
 */
public record SimpleSoundInstance(String sound, float pitch, float volume) {
    public static SimpleSoundInstance m_119755_(String sound, float pitch, float volume) {
        return new SimpleSoundInstance(sound, pitch, volume);
    }
}
