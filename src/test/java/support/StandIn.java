package support;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import server.StandInServer;

/**
 * The stand-in server of stubs/, serving a folder as the store, with the
 * program's setting pointed at it.
 */
public final class StandIn {

    public static final Path sample = Path.of("stubs", "sample");

    private static HttpServer server;

    public static void start(Path folder) {
        stop();
        try {
            server = StandInServer.start(folder, 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("brightlessons.server", "http://localhost:" + server.getAddress().getPort());
    }

    // The setting stays on the closed port: the store is down
    public static void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // A copy of the sample store that a test may change
    public static Path sampleCopy(Path folder) {
        try (Stream<Path> files = Files.walk(sample)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = folder.resolve(sample.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return folder;
    }
}
