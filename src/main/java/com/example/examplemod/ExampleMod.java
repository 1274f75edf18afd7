/*
 * Mod entry point, built by the Forge loader, that registers itself on the Forge event bus,
 * installs a display test whose version predicate returns true for every pair, registers the
 * client config spec and logs startup.
 */
package com.example.examplemod;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.IExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(ExampleMod.MODID)
public class ExampleMod {
    public static final String MODID = "realdie";
    private static final Logger LOGGER = LogUtils.getLogger();

    public ExampleMod() {
        MinecraftForge.EVENT_BUS.register(this);
        // Accept any remote version
        ModLoadingContext.get().registerExtensionPoint(
            IExtensionPoint.DisplayTest.class,
            () -> new IExtensionPoint.DisplayTest(() -> "MATCH_VERSION", (v, r) -> true)
        );
        // RealisticDeathScreen reads its respawn button delay from this client config.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.SPEC);
        LOGGER.info("RealDIE mod initialized successfully!");
    }
}
