/*
 * Starts the stand-in game through the stand-in launch, with this mod and a mod made in a
 * temporary folder, and checks what the applied mixin had AzModSounds copy and register.
 */
package mod.azure.azurelib.client.sound;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tests the registration of mod sounds when the game starts.
 */
class AzModSoundsTest {

    private static void write(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, file.getFileName().toString());
    }

    @Test
    void startRegistersEachModSoundFromItsCachedCopy(@TempDir Path mod, @TempDir Path gameDir) throws Exception {
        Files.writeString(mod.resolve("fabric.mod.json"), "{\"schemaVersion\": 1, \"id\": \"demo\"}");
        for (String name : List.of("demo/sounds/mob/big/roar.ogg", "demo/sounds/STEP.WAV", "demo/sounds/notes.txt",
                "demo/sounds/roar.v2.ogg", "demo/music/theme.mus", "demo/records/disc.ogg", "my.ns/sounds/hit.ogg", "plain.ogg")) {
            write(mod.resolve("assets").resolve(name));
        }

        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path") + File.pathSeparator + mod, "net.fabricmc.loader.launch.Launcher")
                .directory(gameDir.toFile()).redirectErrorStream(true).start();
        List<String> output = new String(game.getInputStream().readAllBytes()).lines().toList();
        assertEquals(0, game.waitFor(), String.join("\n", output));

        Path cache = gameDir.toRealPath().resolve("azurelib/sounds");
        assertEquals(List.of(
                "Sound engine: music demo/theme.mus <- " + cache.resolve("music/demo/theme.mus"),
                "Sound engine: record demo/disc.ogg <- " + cache.resolve("records/demo/disc.ogg"),
                "Sound engine: sound demo/STEP.WAV <- " + cache.resolve("sounds/demo/STEP.WAV"),
                "Sound engine: sound demo/mob/big/roar.ogg <- " + cache.resolve("sounds/demo/mob/big/roar.ogg")),
                output.stream().filter(line -> line.startsWith("Sound engine: ")).sorted().toList());
        assertEquals("roar.ogg", Files.readString(cache.resolve("sounds/demo/mob/big/roar.ogg")));
    }
}
