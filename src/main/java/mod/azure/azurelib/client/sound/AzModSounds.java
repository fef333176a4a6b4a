/*
 * Copies the sound files bundled in every loaded mod and registers the copies with the engine it
 * is given. registerAll walks the assets namespaces of each mod root. registerFolder collects
 * matching files for each Kind, checks their names and copies them into a cache under the game
 * directory. register then picks the engine call for that Kind, and counts flow back up so one
 * total is logged.
 */
package mod.azure.azurelib.client.sound;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import mod.azure.azurelib.AzureLib;
import mod.azure.azurelib.platform.Services;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.unmapped.C_03111506;

/**
 * Registers sound files bundled in mods with the sound engine.
 *
 * <p>Files found under {@code assets/<namespace>/sounds}, {@code music} and {@code records} of every
 * mod root ({@code .ogg}, {@code .wav} and {@code .mus} only) are copied into
 * {@code azurelib/sounds} in the game directory and registered from there under the name
 * {@code <namespace>/<path inside the folder>}. Files whose name would contain a {@code .} before
 * the extension are skipped with a warning.
 */
public final class AzModSounds {

    /**
     * Each kind names the folder read under a namespace and the cache subfolder its copies go to,
     * and it selects the engine call in register.
     */
    private enum Kind {
        SOUND("sounds"),
        MUSIC("music"),
        RECORD("records");

        final String folder;

        Kind(String folder) {
            this.folder = folder;
        }
    }

    /**
     * Throws even when reached through reflection, so the class only serves its static methods.
     */
    private AzModSounds() {
        throw new UnsupportedOperationException();
    }

    public static void registerAll(C_03111506 engine) {
        Path cacheRoot = Services.PLATFORM.getGameDir().resolve("azurelib").resolve("sounds");

        int registered = 0;
        for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
            for (Path root : mod.getRootPaths()) {
                Path assetsRoot = root.resolve("assets");
                if (!Files.isDirectory(assetsRoot)) {
                    continue;
                }

                // Every entry under assets is tried as a namespace, and plain files drop out in
                // registerFolder because their sounds, music and records paths are never
                // directories. If listing fails, files already registered from this root still
                // count and the next root is tried.
                try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(assetsRoot)) {
                    for (Path namespace : namespaces) {
                        for (Kind kind : Kind.values()) {
                            registered += registerFolder(engine, cacheRoot, namespace, kind, mod);
                        }
                    }
                } catch (IOException exception) {
                    AzureLib.LOGGER.error("Couldn't list sounds of mod {}", mod.getMetadata().getId(), exception);
                }
            }
        }

        if (registered > 0) {
            AzureLib.LOGGER.info("Registered {} mod sound file(s)", registered);
        }
    }

    private static int registerFolder(C_03111506 engine, Path cacheRoot, Path namespaceDir, Kind kind, ModContainer mod) {
        Path folder = namespaceDir.resolve(kind.folder);
        if (!Files.isDirectory(folder)) {
            return 0;
        }

        String namespace = fileName(namespaceDir);
        List<Path> files = new ArrayList<>();
        // Files.walk recurses into subfolders, and the paths are gathered first so the stream is
        // closed before any copying starts.
        try (Stream<Path> walk = Files.walk(folder)) {
            walk.filter(Files::isRegularFile).filter(AzModSounds::isSoundFile).forEach(files::add);
        } catch (IOException exception) {
            AzureLib.LOGGER.error("Couldn't list {} of mod {}", folder, mod.getMetadata().getId(), exception);
            return 0;
        }

        int registered = 0;
        for (Path source : files) {
            // Backslashes become '/' so the name is the same on every file system. For example,
            // sounds/mob/roar.ogg under namespace mymod gives relative mob/roar.ogg and reference
            // mymod/mob/roar.ogg.
            String relative = folder.relativize(source).toString().replace('\\', '/');
            String reference = namespace + '/' + relative;
            // Only the extension's '.' is allowed in the relative path, and none in the namespace.
            if (relative.indexOf('.') != relative.lastIndexOf('.') || namespace.indexOf('.') >= 0) {
                // For example, mob/roar.v2.ogg has its first '.' at a different index than its
                // last, so it is skipped, while mob/roar.ogg passes because both lookups find the
                // same '.'.
                AzureLib.LOGGER.warn("Skipping sound {} of mod {}: Beta sound names can't contain '.' before the extension",
                        reference, mod.getMetadata().getId());
                continue;
            }

            try {
                // The cache path keeps kind, namespace and relative path, so two mods sharing a
                // namespace and path write the same file and the later copy replaces the earlier
                // one.
                Path cached = cacheRoot.resolve(kind.folder).resolve(namespace).resolve(relative);
                Files.createDirectories(cached.getParent());
                try (InputStream input = Files.newInputStream(source)) {
                    Files.copy(input, cached, StandardCopyOption.REPLACE_EXISTING);
                }

                register(engine, kind, reference, cached);
                registered++;
            } catch (IOException | RuntimeException exception) {
                AzureLib.LOGGER.error("Couldn't register sound {} of mod {}", reference, mod.getMetadata().getId(), exception);
            }
        }

        return registered;
    }

    private static void register(C_03111506 engine, Kind kind, String reference, Path cached) {
        switch (kind) {
            case SOUND -> engine.m_72050738(reference, cached.toFile());
            case MUSIC -> engine.m_55688306(reference, cached.toFile());
            case RECORD -> engine.m_53610675(reference, cached.toFile());
        }
    }

    private static boolean isSoundFile(Path path) {
        // Locale.ROOT keeps the lowering independent of the user's locale, and the match ignores
        // case, so ROAR.OGG is accepted.
        String lower = fileName(path).toLowerCase(Locale.ROOT);
        return lower.endsWith(".ogg") || lower.endsWith(".wav") || lower.endsWith(".mus");
    }

    private static String fileName(Path path) {
        Path name = path.getFileName();
        String value = name == null ? path.toString() : name.toString();
        // Drops one trailing '/' left on some directory names, and a path with no file name part
        // falls back to its whole string.
        return value.endsWith("/") ? value.substring(0, value.length() - 1) : value;
    }
}
