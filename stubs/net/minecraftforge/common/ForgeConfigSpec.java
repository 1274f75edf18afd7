// Stand-in for Forge's config spec, on night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.FileConfig;
import java.util.LinkedHashMap;
import java.util.Map;

public class ForgeConfigSpec {
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private FileConfig config;

    /** Reads the file, adds the missing defaults and saves it. */
    public void setConfig(FileConfig config) {
        config.load();
        // Only absent keys are filled in here, and a value of the wrong type stays as read. Forge
        // corrects such a value to the default.
        defaults.forEach(config::add);
        config.save();
        this.config = config;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            spec.defaults.put(path, defaultValue);
            return new ConfigValue<>(spec, path);
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public record ConfigValue<T>(ForgeConfigSpec spec, String path) {
        public T get() { return spec.config.get(path); }
    }
}
