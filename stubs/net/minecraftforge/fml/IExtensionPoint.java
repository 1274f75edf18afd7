// Stand-in for Forge's extension points.
package net.minecraftforge.fml;

import java.util.function.BiPredicate;
import java.util.function.Supplier;

/**
 * Not generic, unlike Forge's interface.
 */
public interface IExtensionPoint {
    record DisplayTest(Supplier<String> suppliedVersion, BiPredicate<String, Boolean> remoteVersionTest)
        implements IExtensionPoint {
    }
}
