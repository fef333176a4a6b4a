/*
 * What the mod asks of the platform it runs on, implemented once per loader.
 */
package mod.azure.azurelib.platform;

import java.nio.file.Path;

/**
 * The platform service found by {@link Services}.
 */
public interface Platform {

    /** The game's directory, where the mod keeps its cache. */
    Path getGameDir();
}
