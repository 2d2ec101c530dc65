/*
 * Stand-in for the public poem web API that AppService calls, which cannot be reached here. It
 * serves the six ApiDefinition endpoints over HTTP on 127.0.0.1 from the data file poems.tsv, in
 * the API's envelope {"code", "message", "result"}.
 */
package poemapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public final class PoemApiServer {

    private final List<Map<String, String>> mTang = new ArrayList<>();
    private final List<Map<String, String>> mSong = new ArrayList<>();
    private final List<Map<String, String>> mAuthors = new ArrayList<>();
    private final Random mRandom = new Random();
    private final Gson mGson = new Gson();
    private final HttpServer mServer;

    private PoemApiServer(int port) throws IOException {
        readData();
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static PoemApiServer start(int port) throws IOException {
        return new PoemApiServer(port);
    }

    /** The base URL to give AppService, ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    private void readData() throws IOException {
        InputStream in = PoemApiServer.class.getResourceAsStream("/poems.tsv");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] field = line.split("\t");
                if (field[0].equals("author")) {
                    Map<String, String> author = new LinkedHashMap<>();
                    author.put("name", field[1]);
                    author.put("description", field[2]);
                    mAuthors.add(author);
                } else if (field[0].equals("tang") || field[0].equals("song")) {
                    Map<String, String> poem = new LinkedHashMap<>();
                    poem.put("title", field[1]);
                    poem.put("authors", field[2]);
                    poem.put("content", field[3]);
                    (field[0].equals("tang") ? mTang : mSong).add(poem);
                }
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Object result;
        try {
            switch (exchange.getRequestURI().getPath()) {
                case "/recommendPoetry":
                    List<Map<String, String>> all = allPoems();
                    result = all.get(mRandom.nextInt(all.size()));
                    break;
                case "/searchAuthors":
                    String author = required(query, "name");
                    result = filter(mAuthors, a -> a.get("name").contains(author));
                    break;
                case "/searchPoetry":
                    String title = required(query, "name");
                    result = filter(allPoems(), p -> p.get("title").contains(title));
                    break;
                case "/likePoetry":
                    String word = required(query, "name");
                    result = filter(allPoems(), p -> p.get("title").contains(word)
                            || p.get("authors").contains(word) || p.get("content").contains(word));
                    break;
                case "/getTangPoetry":
                    result = window(mTang, query);
                    break;
                case "/getSongPoetry":
                    result = window(mSong, query);
                    break;
                default:
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
            }
        } catch (IllegalArgumentException e) {
            send(exchange, 400, e.getMessage(), null);
            return;
        }
        send(exchange, 200, "成功!", result);
    }

    private List<Map<String, String>> allPoems() {
        List<Map<String, String>> all = new ArrayList<>(mTang);
        all.addAll(mSong);
        return all;
    }

    private static List<Map<String, String>> filter(List<Map<String, String>> records,
            Predicate<Map<String, String>> test) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> record : records) {
            if (test.test(record)) {
                found.add(record);
            }
        }
        return found;
    }

    /** The poems numbered page to count, counting from 1. */
    private static List<Map<String, String>> window(List<Map<String, String>> poems, Map<String, String> query) {
        int from = number(query, "page");
        int to = number(query, "count");
        List<Map<String, String>> found = new ArrayList<>();
        for (int i = Math.max(from, 1); i <= Math.min(to, poems.size()); i++) {
            found.add(poems.get(i - 1));
        }
        return found;
    }

    private static String required(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("缺少参数 " + name);
        }
        return value;
    }

    private static int number(Map<String, String> query, String name) {
        String value = required(query, name);
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("参数 " + name + " 不是数字: " + value);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int split = pair.indexOf('=');
                if (split > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, split), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(split + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private void send(HttpExchange exchange, int code, String message, Object result) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("message", message);
        envelope.put("result", result);
        byte[] body = mGson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
