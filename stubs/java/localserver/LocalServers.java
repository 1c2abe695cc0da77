/*
 * Stand-ins, for runs and tests, for the two servers the OCR screens call: the translation service
 * (translate.googleapis.com/translate_a/single) and the trained-data downloads (GitHub's
 * tesseract-ocr/tessdata* repositories). Both listen on this machine; point the settings at them:
 *   BackgroundTask.translateUrl = LocalServers.url(LocalServers.translation()) + "/translate_a/single";
 *   PendingTask.baseUrl = LocalServers.url(LocalServers.trainedData(new File("/usr/share/tesseract-ocr/5/tessdata"))) + "/";
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class LocalServers {
    private LocalServers() {
    }

    /**
     * Starts a translation stand-in. It answers in the service's JSON
     * shape, [[[translation, source, null, null, 1]], null, sl], with the text it was given (q).
     */
    public static HttpServer translation() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/translate_a/single", exchange -> {
            String text = "";
            String sourceLanguage = "";
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] nameValue = pair.split("=", 2);
                String value = nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "";
                if (nameValue[0].equals("q")) {
                    text = value;
                } else if (nameValue[0].equals("sl")) {
                    sourceLanguage = value;
                }
            }
            JSONArray segment = new JSONArray().put(text).put(text).put((Object) null).put((Object) null).put(1);
            JSONArray answer = new JSONArray().put(new JSONArray().put(segment)).put((Object) null).put(sourceLanguage);
            send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        return server;
    }

    /**
     * Starts a trained-data stand-in over a folder of .traineddata files.
     * Any path ending in /NAME.traineddata gets that file, or 404 when the folder has none.
     */
    public static HttpServer trainedData(File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = new File(folder, path.substring(path.lastIndexOf('/') + 1));
            if (path.endsWith(".traineddata") && file.isFile()) {
                send(exchange, 200, Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
        server.start();
        return server;
    }

    /** The base URL of a started server. */
    public static String url(HttpServer server) {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
