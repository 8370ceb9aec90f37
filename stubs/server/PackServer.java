// Stand-in for the pack servers (not the app's code): the catalogue at https://tr.lumo.example/v2/
// and the packs at https://downloads.example/v2/ and https://packs.example/v2/, as one HTTPS file
// server on server.LocalHttps that serves a folder of packs (stubs/packs/ by default).
// GET /v2/catalogo3.json answers the folder's own catalogo3.json when it holds one, otherwise the
// catalogue made from the folder's files: <tipo>/<group>/<nome>, where group is the language of a
// dicionario file, the kind of a voz file and the pair of a traducao file; each entry gives the
// path, the unpacked length and SHA-256 and the gzip length. GET /v2/<caminho> answers the file
// <caminho without .gz>, gzipped on the fly. No redirects; anything else is 404.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PackServer {
    /** The folder of packs that the project ships. */
    public static final File PACKS = new File(System.getProperty("brams.packs", "stubs/packs"));

    private PackServer() {
    }

    /**
     * Starts a server over [folder] whose made catalogue has [version], and points the app's
     * catalogue and pack URLs (brams.url.tr, downloads, packs) at it.
     */
    public static HttpsServer start(File folder, int version) throws Exception {
        HttpsServer server = LocalHttps.create();
        server.createContext("/v2/", exchange -> {
            try {
                answer(exchange, folder, version);
            } catch (Exception e) {
                send(exchange, 500, new byte[0]);
            }
        });
        server.start();
        for (String label : new String[]{"tr", "downloads", "packs"}) {
            System.setProperty("brams.url." + label, LocalHttps.base(server));
        }
        return server;
    }

    private static void answer(HttpExchange exchange, File folder, int version) throws Exception {
        String path = exchange.getRequestURI().getPath().substring("/v2/".length());
        if (path.equals("catalogo3.json")) {
            File written = new File(folder, "catalogo3.json");
            send(exchange, 200, written.isFile() ? Files.readAllBytes(written.toPath()) : catalogue(folder, version));
            return;
        }
        File file = new File(folder, path.substring(0, Math.max(0, path.length() - 3)));
        if (!path.endsWith(".gz") || path.contains("..") || !file.isFile()) {
            send(exchange, 404, new byte[0]);
            return;
        }
        send(exchange, 200, gzip(Files.readAllBytes(file.toPath())));
    }

    /** The catalogue (catalogo3.json, formato 1) of the files under [folder]. */
    public static byte[] catalogue(File folder, int version) throws Exception {
        JSONArray files = new JSONArray();
        for (String relative : list(folder, "")) {
            String[] parts = relative.split("/");
            if (parts.length != 3) {
                continue;
            }
            byte[] data = Files.readAllBytes(new File(folder, relative).toPath());
            String type = parts[0];
            String group = parts[1];
            String name = parts[2];
            JSONObject entry = new JSONObject().put("tipo", type).put("caminho", relative + ".gz").put("nome", name)
                    .put("sha256", sha256(data)).put("bytes", data.length).put("bytes_gz", gzip(data).length);
            if (type.equals("traducao")) {
                String[] pair = group.split("-");
                entry.put("idioma", pair[0].equals("en") ? pair[1] : pair[0]).put("par", group)
                        .put("especie", name.substring(0, name.indexOf('.')));
            } else if (type.equals("voz")) {
                entry.put("idioma", "voz-" + group).put("especie", group);
            } else {
                entry.put("idioma", group).put("especie", name.substring(name.lastIndexOf('.') + 1));
            }
            files.put(entry);
        }
        return new JSONObject().put("formato", 1).put("versao", version).put("arquivos", files)
                .toString().getBytes(StandardCharsets.UTF_8);
    }

    private static List<String> list(File dir, String prefix) {
        ArrayList<String> found = new ArrayList<>();
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    found.addAll(list(child, prefix + child.getName() + "/"));
                } else {
                    found.add(prefix + child.getName());
                }
            }
        }
        Collections.sort(found);
        return found;
    }

    public static String sha256(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(data);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
