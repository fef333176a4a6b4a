/*
 * Stand-in for the Fabric Loader's ModContainer, which cannot be had here: one mod found by the
 * FabricLoader stand-in, with its metadata, root paths and the mixin configs it names.
 */
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.List;

/**
 * Stand-in for a loaded mod.
 */
public record ModContainer(ModMetadata getMetadata, List<Path> getRootPaths, List<String> getMixinConfigs) {
}
