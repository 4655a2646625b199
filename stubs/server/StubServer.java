// Stand-in for the maker's ad config / ad report / app update server, for runs on this machine.
// Start: java stubs/server/StubServer.java <port> <dataDir>   (defaults 18080, stubs/server/data)
// Prints "READY <port>" once listening. Point the app at it with -Dledger.server=http://127.0.0.1:<port>.
//   POST .../selectChannel              -> <dataDir>/channels.json
//   POST .../h5addClick, .../h5addSelect -> appends "<action> <form body>" to <dataDir>/reports.log
//   GET  /reports                       -> <dataDir>/reports.log
//   POST .../versionUpdate              -> <dataDir>/update.json, "{base}" replaced by http://127.0.0.1:<port>
//   GET  /app.apk                       -> <dataDir>/app.apk
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public class StubServer {
    static int port;
    static Path dataDir;

    public static void main(String[] args) throws IOException {
        port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        System.out.println("READY " + port);
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        byte[] body = ex.getRequestBody().readAllBytes();
        if ("POST".equals(method) && path.endsWith("/selectChannel")) {
            send(ex, 200, "application/json; charset=utf-8", Files.readAllBytes(dataDir.resolve("channels.json")));
        } else if ("POST".equals(method) && (path.endsWith("/h5addClick") || path.endsWith("/h5addSelect"))) {
            String action = path.substring(path.lastIndexOf('/') + 1);
            synchronized (StubServer.class) {
                Files.write(dataDir.resolve("reports.log"),
                        (action + " " + new String(body, StandardCharsets.UTF_8) + "\n").getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            send(ex, 200, "application/json; charset=utf-8", "{\"code\":0,\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
        } else if ("GET".equals(method) && path.equals("/reports")) {
            Path log = dataDir.resolve("reports.log");
            send(ex, 200, "text/plain; charset=utf-8", Files.exists(log) ? Files.readAllBytes(log) : new byte[0]);
        } else if ("POST".equals(method) && path.endsWith("/versionUpdate")) {
            String json = new String(Files.readAllBytes(dataDir.resolve("update.json")), StandardCharsets.UTF_8)
                    .replace("{base}", "http://127.0.0.1:" + port);
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } else if ("GET".equals(method) && path.equals("/app.apk")) {
            send(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(dataDir.resolve("app.apk")));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
