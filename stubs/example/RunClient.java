// The start: plays the host's part, loading the mod as Forge does, then a death as the game plays it.
package example;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.gson.Gson;
import com.mojang.blaze3d.vertex.PoseStack;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class RunClient {
    private static String modid;
    private static EventBus modBus;

    /** Loads the mod from its classes, once; then, on every call, its CLIENT config. */
    public static void load(Path configDir) throws Exception {
        if (modBus == null) {
            modBus = new EventBus();
            Path modsToml = Path.of(RunClient.class.getResource("/META-INF/mods.toml").toURI());
            Path classes = modsToml.getParent().getParent();
            List<Config> mods = TomlFormat.instance().createParser().parse(Files.readString(modsToml)).get("mods");
            // Only the first entry under mods is loaded here, whereas Forge loads every mod the
            // file lists.
            modid = mods.get(0).get("modId");
            String lang = Files.readString(classes.resolve("assets/" + modid + "/lang/en_us.json"));
            TranslatableComponent.LANGUAGE.putAll(new Gson().fromJson(lang, Map.class));
            try (Stream<Path> files = Files.walk(classes)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = classes.relativize(file).toString().replace(".class", "").replace('/', '.');
                    Class<?> type = Class.forName(name, false, RunClient.class.getClassLoader());
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    // A subscriber without a modid is skipped here, because the default is empty.
                    // Forge assigns it to the mod whose classes contain it.
                    if (subscriber != null && subscriber.modid().equals(modid) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                        (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                    }
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null && mod.value().equals(modid)) type.getConstructor().newInstance();
                }
            }
        }
        Files.createDirectories(configDir);
        FileConfig file = FileConfig.builder(configDir.resolve(modid + "-client.toml"), TomlFormat.instance()).sync().build();
        ((ForgeConfigSpec) ModLoadingContext.get().registered.get(ModConfig.Type.CLIENT)).setConfig(file);
        // Every call posts Loading here, even for a later reload. Forge posts Loading once and
        // Reloading for later changes.
        modBus.post(new ModConfigEvent.Loading());
    }

    public static void main(String[] args) throws Exception {
        load(Path.of("run/config"));
        Minecraft game = Minecraft.m_91087_();
        float volume = game.f_91066_.m_92147_(SoundSource.MUSIC);
        game.f_91074_.health = 0;
        game.m_91152_(new DeathScreen());
        var screen = game.f_91080_;
        screen.pressEscape();
        System.out.println("Died: " + screen.getClass().getSimpleName() + " " + screen.getTitle().getString() + ", open after Escape: "
            + (game.f_91080_ == screen) + ", music volume: " + volume + " -> " + game.f_91066_.m_92147_(SoundSource.MUSIC));
        var button = screen.renderables.get(0);
        int x = button.f_93620_ + button.f_93618_ / 2;
        int y = button.f_93621_ + button.f_93619_ / 2;
        long opened = System.currentTimeMillis();
        long shown = 0;
        while (game.f_91080_ == screen) {
            Thread.sleep(50);
            game.tick();
            screen.m_6305_(new PoseStack(), x, y, 0);
            if (shown == 0 && button.f_93623_ && button.f_93624_) {
                shown = System.currentTimeMillis();
                System.out.println("Respawn button shown after " + (shown - opened) + " ms");
            } else if (shown > 0 && game.f_91074_.respawnsAsked == 0 && System.currentTimeMillis() - shown > 500) {
                ImageIO.write(game.window, "png", Path.of("run/screen.png").toFile());
                button.mouseClicked(x, y);
                button.mouseClicked(x, y);
                game.m_91152_(new DeathScreen());
                System.out.println("Clicked twice, respawns asked: " + game.f_91074_.respawnsAsked
                    + ", open after another DeathScreen: " + (game.f_91080_ == screen));
            }
        }
        System.out.println("Closed: " + (game.f_91080_ == null) + ", alive: " + game.f_91074_.m_6084_() + ", music volume: "
            + game.f_91066_.m_92147_(SoundSource.MUSIC) + ", sounds played: " + game.m_91106_().playing);
    }
}
