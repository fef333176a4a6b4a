/*
 * Stand-in for the Fabric Loader's FabricLoader, which cannot be had here. It finds its mods for
 * real: every fabric.mod.json on the class path is a mod, with the id and mixin configs that file
 * names, rooted at the folder it lies in or, inside a jar, at the jar's zip file system root.
 */
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the loader: the mods on the class path and the game directory.
 */
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private final List<ModContainer> mods = new ArrayList<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                URI uri = url.toURI();
                if ("jar".equals(uri.getScheme())) {
                    try {
                        FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException alreadyOpen) {
                        // Two entries of one jar share its file system.
                    }
                }
                mods.add(read(url, Path.of(uri).getParent()));
            }
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        } catch (URISyntaxException exception) {
            throw new IllegalStateException(exception);
        }
    }

    private static ModContainer read(URL url, Path root) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            String id = json.get("id").getAsString();
            List<String> mixinConfigs = new ArrayList<>();
            if (json.has("mixins")) {
                // An entry is a config name, or an object naming it under "config".
                for (JsonElement entry : json.getAsJsonArray("mixins")) {
                    mixinConfigs.add(entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString());
                }
            }
            return new ModContainer(() -> id, List.of(root), mixinConfigs);
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public List<ModContainer> getAllMods() {
        return mods;
    }

    public Path getGameDir() {
        return Path.of("").toAbsolutePath();
    }
}
