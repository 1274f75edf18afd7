/*
 * Defines a client config holding one integer, the respawn button delay in seconds (default 3),
 * and copies its value into a static field each time the mod bus posts a config event, so other
 * code reads the field rather than the spec.
 */
package com.example.examplemod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = ExampleMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // No range: RealisticDeathScreen counts a negative value as zero.
    private static final ForgeConfigSpec.ConfigValue<Integer> RESPAWN_BUTTON_DELAY_SECONDS =
        BUILDER.define("respawnButtonDelaySeconds", 3);

    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Stays zero until the first config event arrives.
     */
    public static int respawnButtonDelaySeconds;

    @SubscribeEvent
    public static void onLoad(final ModConfigEvent event) {
        respawnButtonDelaySeconds = RESPAWN_BUTTON_DELAY_SECONDS.get();
    }
}
