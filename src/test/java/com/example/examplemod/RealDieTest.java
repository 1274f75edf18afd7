/*
 * Tests the mod against a simulated client. Each test can write a config file into a temporary
 * folder, loads the mod and that config, kills the player and opens a death screen. It then drives
 * the shared game through ticks, clicks, Escape and rendering. Finally it checks config values,
 * sound volumes, respawn requests and pixel colours in the window image.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import com.example.examplemod.client.RealisticDeathScreen;
import com.mojang.blaze3d.vertex.PoseStack;
import example.RunClient;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.IntStream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.fml.IExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RealDieTest {
    /**
     * One game serves every test, so volumes, the player and its respawnsAsked count carry over
     * from one test to the next. Only the open screen is reset after each test.
     */
    static final Minecraft GAME = Minecraft.m_91087_();
    @TempDir
    Path configDir;

    /** Loads the mod, its config file holding this delay unless null, then the player dies. */
    Screen die(Integer delay) throws Exception {
        // With null, no file is written, so in a fresh folder the load creates one holding the
        // default 3.
        if (delay != null) Files.writeString(configDir.resolve("realdie-client.toml"), "respawnButtonDelaySeconds = " + delay);
        RunClient.load(configDir);
        // With no pausing screen open, this tick runs the player's tick. A respawn asked for
        // earlier therefore completes now, instead of restoring health after the new death.
        GAME.tick();
        GAME.f_91074_.health = 0;
        GAME.m_91152_(new DeathScreen());
        return GAME.f_91080_;
    }

    @AfterEach
    void closeScreen() {
        // Closing the screen also lets the mod's screen restore the volumes it muted before the
        // next test runs.
        GAME.m_91152_(null);
    }

    static Button click(Screen screen) {
        Button button = screen.renderables.get(0);
        // One pixel inside the top-left corner, so the point passes the button's bounds check.
        button.mouseClicked(button.f_93620_ + 1, button.f_93621_ + 1);
        return button;
    }

    static int pixel(int x, int y) {
        // The window is an RGB image whose getRGB fills the top byte with full alpha, so the mask
        // keeps only 0xRRGGBB.
        return GAME.window.getRGB(x, y) & 0xFFFFFF;
    }

    @Test
    void loadRegistersDisplayTestConfigAndListener() throws Exception {
        Screen screen = die(null);
        var displayTest = (IExtensionPoint.DisplayTest) ModLoadingContext.get().registered.get(IExtensionPoint.DisplayTest.class);
        assertTrue(displayTest.remoteVersionTest().test("any", true));
        assertInstanceOf(RealisticDeathScreen.class, screen);
    }

    @Test
    void configValueReachesScreenMissingFileGetsDefaultNegativeIsZero() throws Exception {
        die(7);
        assertEquals(7, Config.respawnButtonDelaySeconds);
        Files.delete(configDir.resolve("realdie-client.toml"));
        die(null);
        // Loading again with the file deleted and none written must recreate the file with the
        // default.
        assertTrue(Files.readString(configDir.resolve("realdie-client.toml")).contains("respawnButtonDelaySeconds = 3"));
        Screen screen = die(-5);
        // The screen is rendered at once, with the mouse at 0,0 away from the button. With -5 the
        // button must already be active, while its corner is still darker than 0x808080. The hover
        // test finds 0xEEEEEE at that corner after 450 ms.
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        Button button = screen.renderables.get(0);
        assertTrue(button.f_93623_ && pixel(button.f_93620_ + 1, button.f_93621_ + 1) < 0x808080);
    }

    @Test
    void deathScreenReplacedPendingRespawnKeepsItOthersPass() throws Exception {
        Screen screen = die(0);
        // Once a click has asked for a respawn, a further death screen is refused and the mod's
        // screen stays open. Any other screen still replaces it.
        click(screen);
        GAME.m_91152_(new DeathScreen());
        assertSame(screen, GAME.f_91080_);
        Screen other = new Screen(null) {};
        GAME.m_91152_(other);
        assertSame(other, GAME.f_91080_);
    }

    @Test
    void soundsMutedThenRestoredExactly() throws Exception {
        // Each source gets a distinct volume, ordinal + 1 (MUSIC 1 up to VOICE 9), so the restore
        // can be checked source by source.
        for (SoundSource source : SoundSource.values()) GAME.f_91066_.m_92149_(source, source.ordinal() + 1);
        GAME.m_91106_().m_120367_(SimpleSoundInstance.m_119755_("music", 1, 1));
        // init runs a second time after the screen has already muted everything. The restore check
        // below fails if this second run takes the zeros as the volumes to restore.
        die(0).init(GAME, 320, 240);
        for (SoundSource source : SoundSource.values()) assertEquals(0, GAME.f_91066_.m_92147_(source));
        assertTrue(GAME.m_91106_().playing.isEmpty());
        GAME.m_91152_(null);
        for (SoundSource source : SoundSource.values()) assertEquals(source.ordinal() + 1, GAME.f_91066_.m_92147_(source));
    }

    @Test
    void buttonWaitsForDelayEscapeIgnored() throws Exception {
        Screen screen = die(1);
        // This tick comes well before one second has passed, so the button is still hidden and
        // inactive and the click does nothing.
        GAME.tick();
        Button button = click(screen);
        assertFalse(button.f_93624_ || button.f_93623_ || GAME.f_91074_.respawnsAsked > 0);
        screen.pressEscape();
        assertSame(screen, GAME.f_91080_);
        // The delay is counted in real time: after a one-second sleep, a single tick shows and
        // enables the button.
        Thread.sleep(1000);
        GAME.tick();
        assertTrue(button.f_93624_ && button.f_93623_);
    }

    @Test
    void twoClicksAskOneRespawnThenScreenClosesWithSounds() throws Exception {
        GAME.f_91066_.m_92149_(SoundSource.MUSIC, 0.7f);
        Screen screen = die(0);
        // The count carries over from earlier tests, so it is taken as a baseline.
        int asked = GAME.f_91074_.respawnsAsked;
        click(screen);
        click(screen);
        assertEquals(asked + 1, GAME.f_91074_.respawnsAsked);
        // The open screen ticks before the player, so the first tick can restore health, and only
        // the second lets the screen see the player alive and close.
        GAME.tick();
        GAME.tick();
        assertNull(GAME.f_91080_);
        assertEquals(0.7f, GAME.f_91066_.m_92147_(SoundSource.MUSIC));
    }

    @Test
    void hoverPlaysClickOnceAndDrawsGreyButtonWithGlow() throws Exception {
        Screen screen = die(0);
        Button button = screen.renderables.get(0);
        int x = button.f_93620_;
        int y = button.f_93621_;
        Thread.sleep(450);
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        // The pixel five to the left of the button is still black: no glow appears before the
        // mouse has been over it.
        assertEquals(0, pixel(x - 5, y));
        assertEquals(0xEEEEEE, pixel(x + 1, y + 1));
        // A dark pixel along row y + 12 inside the button is taken as the label drawn on the light
        // fill.
        assertTrue(IntStream.range(x, x + button.f_93618_).anyMatch(textX -> pixel(textX, y + 12) < 0x808080));
        for (int frame = 0; frame < 10; frame++) screen.m_6305_(new PoseStack(), x + 1, y + 1, 0);
        assertNotEquals(0, pixel(x - 5, y));
        click(screen);
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        screen.m_6305_(new PoseStack(), x + 1, y + 1, 0);
        // Button's own click plays nothing here, so this single sound, at pitch 1.5 and volume
        // 0.35, comes from the mod's screen despite the second hover.
        assertEquals(List.of(SimpleSoundInstance.m_119755_(SoundEvents.f_12490_, 1.5f, 0.35f)), GAME.m_91106_().playing);
    }
}
