package com.example.examplemod.client;

import com.example.examplemod.ExampleMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenOpenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ExampleMod.MODID, value = Dist.CLIENT)
public class ClientDeathEvents {
    @SubscribeEvent
    public static void onScreenOpening(ScreenOpenEvent event) {
        // Every DeathScreen opening is caught here, and the screen shown right now is checked
        // before anything replaces it.
        if (event.getScreen() instanceof DeathScreen && !(event.getScreen() instanceof RealisticDeathScreen)) {
            // Check if we already have a RealisticDeathScreen open and it is attempting a respawn.
            if (Minecraft.m_91087_().f_91080_ instanceof RealisticDeathScreen realisticDeathScreen) {
                // A death screen arriving while a respawn is pending is cancelled, not replaced,
                // so the existing screen keeps its respawnRequested state.
                if (realisticDeathScreen.isRespawnRequested()) {
                    // We are respawning! Cancel the opening of the vanilla DeathScreen.
                    event.setCanceled(true);
                    return;
                }
            }

            // New death (first time). Replace vanilla DeathScreen with RealisticDeathScreen
            event.setScreen(new RealisticDeathScreen());
        }
    }
}
