// Stand-in for the online translation service that TranslateTask calls, for runs and tests on this
// machine: it listens on 127.0.0.1 and answers GET /translate_a/t in the shape TranslateTask reads,
// translating word by word from the small glossary beside this file (English, Hindi, French).
package translateservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TranslateServer {
    private final String[] languages;
    private final List<String[]> rows = new ArrayList<String[]>();

    private TranslateServer(List<String> glossary) {
        languages = glossary.get(0).split("\t");
        for (String line : glossary.subList(1, glossary.size())) {
            if (!line.isEmpty()) {
                rows.add(line.split("\t"));
            }
        }
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 picks a free one) with the given glossary file. */
    public static HttpServer start(int port, String glossaryPath) throws IOException {
        final TranslateServer service = new TranslateServer(Files.readAllLines(Paths.get(glossaryPath), StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/translate_a/t", exchange -> service.answer(exchange));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/translateservice/glossary.tsv");
        System.out.println("translation stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<String, String>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : (raw == null ? "" : raw).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String text = query.getOrDefault("text", "");
        String sl = query.getOrDefault("sl", "");
        byte[] body = translate(text, column(sl), column(query.getOrDefault("tl", "")), sl)
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The glossary column of a language code such as "en", "en_GB" or "hi"; -1 when it has none. */
    private int column(String code) {
        String language = code.split("[_-]")[0].toLowerCase();
        for (int i = 0; i < languages.length; i++) {
            if (languages[i].equals(language)) {
                return i;
            }
        }
        return -1;
    }

    private String translate(String text, int from, int to, String sl) {
        StringBuilder whole = new StringBuilder();
        StringBuilder sentences = new StringBuilder();
        for (String sentence : text.trim().split("(?<=[.!?])\\s+")) {
            if (sentence.isEmpty()) {
                continue;
            }
            StringBuilder translated = new StringBuilder();
            StringBuilder words = new StringBuilder();
            for (String token : sentence.split("\\s+")) {
                String word = token.replaceAll("^\\p{Punct}+|\\p{Punct}+$", "");
                String trailing = token.substring(token.indexOf(word) + word.length());
                Set<String> matches = lookUp(word.toLowerCase(), from, to);
                append(translated, (matches.isEmpty() ? word : matches.iterator().next()) + trailing);
                if (word.isEmpty()) {
                    continue; // punctuation alone is no word of the breakdown
                }
                words.append(words.length() == 0 ? "" : ",").append("[").append(quote(word)).append(",[")
                        .append(String.join(",", matches.stream().map(TranslateServer::quote).toArray(String[]::new)))
                        .append("]]");
            }
            append(whole, translated.toString());
            sentences.append(sentences.length() == 0 ? "" : ",").append("[").append(quote(sentence)).append(",")
                    .append(quote(translated.toString())).append(",[").append(words).append("]]");
        }
        return "[[[" + quote(whole.toString()) + "," + quote(text) + "]],[" + sentences + "]," + quote(sl) + "]";
    }

    private Set<String> lookUp(String word, int from, int to) {
        Set<String> matches = new LinkedHashSet<String>();
        for (String[] row : rows) {
            if (from >= 0 && to >= 0 && row[from].equals(word)) {
                matches.add(row[to]);
            }
        }
        return matches;
    }

    private static void append(StringBuilder text, String part) {
        text.append(text.length() == 0 ? "" : " ").append(part);
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
