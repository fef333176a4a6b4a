/*
 * Holds what the whole mod shares: its logger.
 */
package mod.azure.azurelib;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's shared logger.
 */
public final class AzureLib {

    public static final Logger LOGGER = LoggerFactory.getLogger("azurelib");

    private AzureLib() {
        throw new UnsupportedOperationException();
    }
}
