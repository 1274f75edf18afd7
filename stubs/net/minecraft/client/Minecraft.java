// Stand-in for the Minecraft 1.18.2 client, the host.
package net.minecraft.client;

import java.awt.image.BufferedImage;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraftforge.client.event.ScreenOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final BufferedImage window = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
    public Screen f_91080_;
    public final Options f_91066_ = new Options();
    public final LocalPlayer f_91074_ = new LocalPlayer();
    public final Font f_91062_ = new Font();
    private final SoundManager soundManager = new SoundManager();

    public static Minecraft m_91087_() { return INSTANCE; }

    public SoundManager m_91106_() { return soundManager; }

    /**
     * Closing the screen while the player is dead opens nothing here. Minecraft's setScreen opens
     * a death screen or respawns instead.
     */
    public void m_91152_(Screen screen) {
        ScreenOpenEvent event = new ScreenOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        if (f_91080_ != null) f_91080_.m_7861_();
        f_91080_ = event.getScreen();
        if (f_91080_ != null) f_91080_.init(this, window.getWidth(), window.getHeight());
    }

    /** Ticks the open screen, then the player unless that screen pauses the game. */
    public void tick() {
        if (f_91080_ != null) f_91080_.m_96624_();
        if (f_91080_ == null || !f_91080_.m_7043_()) f_91074_.tick();
    }
}
