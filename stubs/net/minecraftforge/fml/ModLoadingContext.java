// Stand-in for Forge's mod loading context.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public final Map<Object, Object> registered = new HashMap<>();

    public static ModLoadingContext get() { return INSTANCE; }

    /**
     * The supplier is called at once here. Forge stores it and calls it only when the extension is
     * asked for.
     */
    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) { registered.put(point, extension.get()); }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { registered.put(type, spec); }
}
