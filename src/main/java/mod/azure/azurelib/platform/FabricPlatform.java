/*
 * Answers the platform service from the Fabric Loader.
 */
package mod.azure.azurelib.platform;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The platform service on Fabric, named in META-INF/services.
 */
public final class FabricPlatform implements Platform {

    @Override
    public Path getGameDir() {
        return FabricLoader.getInstance().getGameDir();
    }
}
