// Stand-in for Minecraft's own death screen.
package net.minecraft.client.gui.screens;

/**
 * This stub keeps Screen's defaults, so it closes on Escape and pauses. Minecraft's death screen
 * does neither.
 */
public class DeathScreen extends Screen {
    public DeathScreen() {
        super(null);
    }
}
