/*
 * Stand-ins, for runs and tests, for the two servers the OCR screens call: the translation service
 * (translate.googleapis.com/translate_a/single) and the trained-data downloads (GitHub's
 * tesseract-ocr/tessdata* repositories). Both listen on this machine; point the settings at them:
 *   BackgroundTask.translateUrl = LocalServers.url(LocalServers.translation(new File("src/main/assets/dict_arabic.sqlite"))) + "/translate_a/single";
 *   PendingTask.baseUrl = LocalServers.url(LocalServers.trainedData(new File("/usr/share/tesseract-ocr/5/tessdata"))) + "/";
 */
package localserver;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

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
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class LocalServers {
    private LocalServers() {
    }

    /**
     * Starts a translation stand-in that translates word by word through the app's dictionary file:
     * from English (sl en or auto) to Arabic (tl ar) each word it holds becomes its meaning, from
     * Arabic to English each meaning becomes its word; other words and other pairs stay as sent.
     * It answers in the service's JSON shape, [[[translation, source, null, null, 1]], null, sl].
     */
    public static HttpServer translation(File dictionary) throws IOException {
        Map<String, String> toArabic = new HashMap<>();
        Map<String, String> toEnglish = new HashMap<>();
        SQLiteDatabase database = SQLiteDatabase.openDatabase(dictionary.getPath(), null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        try (Cursor cursor = database.rawQuery("select arabic_word, arabic_meaning from dict_arabic", null)) {
            while (cursor.moveToNext()) {
                toArabic.put(cursor.getString(0).toLowerCase(Locale.ROOT), cursor.getString(1));
                toEnglish.put(cursor.getString(1), cursor.getString(0));
            }
        }
        database.close();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/translate_a/single", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] nameValue = pair.split("=", 2);
                query.put(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
            }
            String text = query.getOrDefault("q", "");
            String sourceLanguage = query.getOrDefault("sl", "");
            String targetLanguage = query.getOrDefault("tl", "");
            // Only these two language pairs translate. With sl set to auto, the answer's last item
            // stays auto, where the real service puts the language it detected.
            Map<String, String> words = (sourceLanguage.equals("en") || sourceLanguage.equals("auto")) && targetLanguage.equals("ar") ? toArabic
                    : sourceLanguage.equals("ar") && targetLanguage.equals("en") ? toEnglish : new HashMap<>();
            StringBuilder translation = new StringBuilder();
            // Words and the white space between them, each kept in its place
            for (String word : text.split("(?<=\\s)|(?=\\s)")) {
                // Lookup is by whole token, lowercased, so a word with punctuation attached, such
                // as "book.", passes through unchanged, where the real service translates it.
                translation.append(words.getOrDefault(word.toLowerCase(Locale.ROOT), word));
            }
            JSONArray segment = new JSONArray().put(translation.toString()).put(text).put((Object) null).put((Object) null).put(1);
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
            // Only the name after the last slash counts, so every repository and branch prefix
            // serves the same folder, where GitHub's paths pick among distinct repositories.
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
