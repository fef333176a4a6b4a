/*
 * Finds the platform service through java.util.ServiceLoader when the mod first needs it, so the
 * rest of the mod asks the platform through one field.
 */
package mod.azure.azurelib.platform;

import java.util.ServiceLoader;

/**
 * The services of the platform the mod runs on.
 */
public final class Services {

    public static final Platform PLATFORM = ServiceLoader.load(Platform.class, Services.class.getClassLoader())
            .findFirst()
            .orElseThrow(() -> new IllegalStateException("No " + Platform.class.getName() + " service"));

    private Services() {
        throw new UnsupportedOperationException();
    }
}
