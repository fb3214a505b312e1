// Stand-in for the cloud virus-lookup server, which can't be had here: a small local server (see below).
package cloud.lookup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.url.UrlResolver;

/**
 * Stand-in for the cloud virus-lookup server. start() listens on the loopback address at a port
 * the system picks and writes its base URL into the setting UrlResolver reads (cloud.lookup.url).
 * POST /scan with {"packages":[{packageName, appName, applicationVersion, versionCode, tclHash}]}
 * answers {"code":0,"results":[...]}: each record as sent, with the verdict of the list for its
 * tclHash. The list is the file the system property cloud.lookup.verdicts names, read on each
 * request, one "hash,riskLevel,virusName,virusDescription" a line; without it the list is empty.
 * A listed hash gets its risk level, name and description and cloud results 1; any other, 0.
 */
public class LookupServer {

    public static final String VERDICTS = "cloud.lookup.verdicts";

    public static HttpServer server;

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/scan", LookupServer::answer);
            server.start();
            System.setProperty(UrlResolver.SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
        }
        return System.getProperty(UrlResolver.SETTING);
    }

    static void answer(HttpExchange exchange) throws IOException {
        Map<String, String[]> verdicts = readVerdicts();
        JsonArray results = new JsonArray();
        JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement element : request.getAsJsonArray("packages")) {
            JsonObject record = element.getAsJsonObject();
            JsonElement hash = record.get("tclHash");
            String[] verdict = hash == null || hash.isJsonNull() ? null : verdicts.get(hash.getAsString());
            int result = verdict == null ? 0 : 1;
            record.addProperty("tclCloudResult", result);
            record.addProperty("avengineCloudResult", result);
            record.addProperty("riskLevel", verdict == null ? 0 : Integer.parseInt(verdict[1].trim()));
            if (verdict != null) {
                record.addProperty("virusName", verdict[2].trim());
                record.addProperty("virusDescription", verdict.length > 3 ? verdict[3].trim() : "");
            }
            results.add(record);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.add("results", results);
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String[]> readVerdicts() throws IOException {
        Map<String, String[]> verdicts = new HashMap<>();
        String file = System.getProperty(VERDICTS);
        if (file != null && !file.isEmpty() && Files.isRegularFile(Paths.get(file))) {
            List<String> lines = Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
            for (String line : lines) {
                String[] fields = line.split(",", 4);
                if (fields.length >= 3) {
                    verdicts.put(fields[0].trim(), fields);
                }
            }
        }
        return verdicts;
    }
}
