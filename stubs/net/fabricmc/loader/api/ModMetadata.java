/*
 * Stand-in for the Fabric Loader's ModMetadata, which cannot be had here: the mod's id.
 */
package net.fabricmc.loader.api;

/**
 * Stand-in for a mod's metadata.
 */
public interface ModMetadata {
    String getId();
}
