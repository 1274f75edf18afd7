package com.example.examplemod.client;

import com.example.examplemod.Config;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundSource;

/**
 * A black death screen that mutes the listed sound sources while open and shows the respawn button
 * only after the configured delay.
 */
public class RealisticDeathScreen extends Screen {
    private final long openTimeMs;
    private AnimatedRespawnButton respawnButton;
    /**
     * This is never reset, so a later death needs a new instance, which ClientDeathEvents creates.
     */
    private boolean respawnRequested = false;

    // Sound sources to mute while on the death screen
    private static final SoundSource[] MUTED_SOURCES = {
        SoundSource.MUSIC,
        SoundSource.RECORDS,
        SoundSource.WEATHER,
        SoundSource.BLOCKS,
        SoundSource.HOSTILE,
        SoundSource.NEUTRAL,
        SoundSource.PLAYERS,
        SoundSource.AMBIENT,
        SoundSource.VOICE
    };
    /**
     * Volumes are saved before muting so restoreSounds can put back exactly what the player had
     * set.
     */
    private final Map<SoundSource, Float> originalSoundVolumes = new EnumMap<>(SoundSource.class);
    private boolean soundsMuted = false;

    public RealisticDeathScreen() {
        super(new TranslatableComponent("screen.realdie.death.title"));
        this.openTimeMs = System.currentTimeMillis();
    }

    public boolean isRespawnRequested() {
        return respawnRequested;
    }

    private long getDelayMs() {
        // Negative config values count as zero; e.g. 3 gives 3000 ms.
        return Math.max(0, Config.respawnButtonDelaySeconds) * 1000L;
    }

    @Override
    protected void m_7856_() {
        // If this runs again, the soundsMuted guard keeps the saved volumes from being overwritten
        // with the muted zeros.
        super.m_7856_();
        
        // Mute in-game sounds when the death screen opens
        muteInGameSounds();

        int btnWidth = 160;
        int btnHeight = 24;
        int btnX = (this.f_96543_ - btnWidth) / 2;
        int btnY = this.f_96544_ - 55;

        // Add our unique custom animated button
        respawnButton = new AnimatedRespawnButton(
            btnX, 
            btnY, 
            btnWidth, 
            btnHeight, 
            new TranslatableComponent("button.realdie.respawn"), 
            btn -> performRespawn()
        );

        // Initialize state: disabled and invisible until the configured delay has passed.
        long elapsed = System.currentTimeMillis() - openTimeMs;
        long delayMs = getDelayMs();
        // The button state is set here as well as on tick so it is correct on the first frame.
        boolean ready = elapsed >= delayMs && !respawnRequested;
        this.respawnButton.f_93624_ = elapsed >= delayMs;
        this.respawnButton.f_93623_ = ready;
        this.m_142416_(this.respawnButton);
    }

    private void muteInGameSounds() {
        if (soundsMuted || this.f_96541_ == null) return;
        for (SoundSource source : MUTED_SOURCES) {
            originalSoundVolumes.put(source, this.f_96541_.f_91066_.m_92147_(source));
            this.f_96541_.f_91066_.m_92149_(source, 0.0f);
        }
        this.f_96541_.m_91106_().m_120405_();
        soundsMuted = true;
    }

    private void restoreSounds() {
        if (!soundsMuted || this.f_96541_ == null) return;
        for (Map.Entry<SoundSource, Float> entry : originalSoundVolumes.entrySet()) {
            this.f_96541_.f_91066_.m_92149_(entry.getKey(), entry.getValue());
        }
        soundsMuted = false;
    }

    private void performRespawn() {
        // The respawn request is sent at most once per screen instance.
        if (respawnRequested) return;
        respawnRequested = true;
        
        // Disable the button immediately so it cannot be clicked again
        if (this.respawnButton != null) {
            this.respawnButton.f_93623_ = false;
        }
        
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
            // Ask the server to respawn the player.
            this.f_96541_.f_91074_.m_7583_();
        }
    }

    @Override
    public void m_96624_() {
        super.m_96624_();
        
        // Safety check: if the player has been successfully respawned (alive again), 
        // clear the menu screen to show the world and restore sounds.
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null && this.f_96541_.f_91074_.m_6084_() && !this.f_96541_.f_91074_.m_21224_()) {
            // Restoring is guarded by soundsMuted, so a later call from m_7861_ does nothing.
            restoreSounds();
            this.f_96541_.m_91152_(null);
            return;
        }

        // Update button state on each tick
        long elapsed = System.currentTimeMillis() - openTimeMs;
        long delayMs = getDelayMs();
        boolean ready = elapsed >= delayMs && !respawnRequested;
        if (this.respawnButton != null) {
            this.respawnButton.f_93624_ = elapsed >= delayMs;
            this.respawnButton.f_93623_ = ready;
        }
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        // Solid pitch black background!
        GuiComponent.m_93172_(poseStack, 0, 0, this.f_96543_, this.f_96544_, 0xFF000000);
        
        // Fade the button in once the delay has passed
        long elapsed = System.currentTimeMillis() - openTimeMs;
        long delayMs = getDelayMs();
        
        if (this.respawnButton != null) {
            if (elapsed < delayMs) {
                this.respawnButton.setAlphaProgress(0.0f);
            } else {
                // e.g. 200 ms past the delay gives an alpha of 0.5.
                this.respawnButton.setAlphaProgress(Math.min(1.0f, (elapsed - delayMs) / 400.0f)); // 400ms alpha fade-in
            }
        }
        
        // The background is drawn before super so the button renders on top of it.
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
    }

    @Override
    public void m_7861_() {
        // Volumes are also restored when the screen is left without going through the alive check
        // in m_96624_.
        restoreSounds();
        super.m_7861_();
    }

    @Override
    public boolean m_7043_() {
        return false; // Does not pause the game
    }

    @Override
    public boolean m_6913_() {
        return false; // Requires deliberate respawn click
    }
}
