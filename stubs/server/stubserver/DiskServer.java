// Stand-in for the app's backend and for OSS object storage (the real servers can't be had here).
package stubserver;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

/**
 * One HttpServer for the JSON API of MyApi.kt, for OSS ("PUT //key", "GET //key" with an issued
 * STS token) and for public reads of stored objects ("GET /object/<url-encoded key>").
 *
 * Sort convention (how the app's labels map onto it): timeSort "asc" = newest first, "desc" =
 * oldest first; sizeSort "asc" = largest first, "desc" = smallest first; nameSort "asc" = A to Z
 * (String.compareTo), "desc" = Z to A. At most one is set; with none, newest first.
 */
public final class DiskServer {
  private static final Gson GSON = new Gson();
  private static final Map<String, List<String>> TYPES = Map.of("doc", List.of(".txt", ".doc", ".docx"),
      "xls", List.of(".xls", ".xlsx"), "pdf", List.of(".pdf"), "ppt", List.of(".ppt", ".pptx"),
      "image", List.of(".jpg", ".png", ".jpeg", ".img"), "video", List.of(".mp4", ".avi", ".rmvb", ".mov"),
      "music", List.of(".mp3", ".wma", ".aac"));
  private static final Map<String, String> MIME = Map.of(".png", "image/png", ".jpg", "image/jpeg",
      ".jpeg", "image/jpeg", ".mp4", "video/mp4", ".mp3", "audio/mpeg", ".txt", "text/plain; charset=utf-8",
      ".pdf", "application/pdf");
  private static final Comparator<Node> NEWEST =
      Comparator.comparing((Node n) -> n.time).thenComparingLong(Node::num).reversed();

  private final HttpServer http;
  private final ExecutorService pool = Executors.newCachedThreadPool();
  private final Map<String, Node> nodes = new LinkedHashMap<>();
  private final Map<String, byte[]> objects = new HashMap<>();
  private final Map<String, String> tokens = new HashMap<>(); // securityToken -> accessKeyId
  private final Map<String, LinkedList<String>> history = new HashMap<>();
  private long nextId, seq;        // seq orders openings and removals
  private String host;             // Host header of the API request being answered
  private LocalDateTime seedTime;

  private DiskServer(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", this::handle);
    http.setExecutor(pool);
    reset();
  }

  public static DiskServer start(int port) {
    try {
      DiskServer s = new DiskServer(port);
      s.http.start();
      return s;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static void main(String[] args) {
    DiskServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 28086);
    System.out.println("DiskServer on http://127.0.0.1:" + s.port() + "/");
  }

  public void stop() {
    http.stop(0);
    pool.shutdownNow();
  }

  public int port() {
    return http.getAddress().getPort();
  }

  /** Back to the seed tree of user "1"; clears everything else. */
  public synchronized void reset() {
    nodes.clear(); objects.clear(); tokens.clear(); history.clear();
    nextId = 1;
    seq = 0;
    seedTime = LocalDateTime.of(2024, 3, 1, 9, 0);
    String docs = seed("0", "我的文档", null), work = seed(docs, "工作", null);
    seed(work, "周报.docx", fill(2300));
    seed(seed("0", "相册", null), "合影.jpg", image(24, "jpg"));
    seed("0", "报告.docx", fill(1536));
    seed("0", "预算.xlsx", fill(2560));
    seed("0", "说明.pdf", fill(4096));
    seed("0", "汇报.ppt", fill(5120));
    seed("0", "风景.jpg", image(16, "jpg"));
    seed("0", "截图.png", image(8, "png"));
    seed("0", "短片.mp4", fill(400));
    seed("0", "歌曲.mp3", fill(3584));
    seed("0", "笔记.txt", "笔记：这是一段示例文本。\n".repeat(30).getBytes(UTF_8));
    seed("0", "资料.zip", fill(6144));
  }

  // ---- read access for tests ----

  /** Names of the not-deleted items directly in a folder ("0" = root). */
  public synchronized List<String> names(String userId, String folderId) {
    return names(items(userId, n -> folderId.equals(n.parent)));
  }

  public synchronized byte[] objectBytes(String key) {
    byte[] b = objects.get(key);
    return b == null ? null : b.clone();
  }

  public synchronized List<String> recycleNames(String userId) {
    return names(bin(userId));
  }

  public synchronized List<String> favouriteNames(String userId) {
    return names(items(userId, n -> n.fav));
  }

  public synchronized List<String> searchHistory(String userId) {
    return new ArrayList<>(history.getOrDefault(userId, new LinkedList<>()));
  }

  public synchronized String idOf(String userId, String name) {
    return items(userId, n -> n.name.equals(name)).stream().map(n -> n.id).findFirst().orElse(null);
  }

  // ---- HTTP ----

  private void handle(HttpExchange ex) {
    try {
      String path = ex.getRequestURI().getPath(), raw = ex.getRequestURI().toString();
      if (raw.startsWith("//")) { // OSS; a '+' in a path is itself
        oss(ex, URLDecoder.decode(raw.substring(2).replaceAll("\\?.*", "").replace("+", "%2B"), UTF_8));
      } else if (path.startsWith("/object/")) {
        byte[] b = objectBytes(path.substring(8));
        send(ex, b == null ? 404 : 200, b == null ? null : mime(path), b == null ? new byte[0] : b);
      } else {
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        Reply r;
        synchronized (this) {
          host = Objects.toString(ex.getRequestHeaders().getFirst("Host"), "127.0.0.1:" + port());
          r = api(path, query(ex.getRequestURI().getRawQuery()), body);
        }
        send(ex, r == null ? 404 : 200, "application/json; charset=utf-8",
            GSON.toJson(r == null ? reply(404, "no such endpoint: " + path) : r).getBytes(UTF_8));
      }
    } catch (Exception e) {
      try {
        send(ex, 500, "text/plain", e.toString().getBytes(UTF_8));
      } catch (IOException ignored) { // the reply had begun
      }
    } finally {
      ex.close();
    }
  }

  /** OSS: needs an issued security token and its accessKeyId in "Authorization: OSS ak:signature". */
  private void oss(HttpExchange ex, String key) throws Exception {
    String auth = Objects.toString(ex.getRequestHeaders().getFirst("Authorization"), "");
    String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
    // Only the key id before the last colon is read, and the signature after it is never checked;
    // OSS recomputes that signature with the AccessKeySecret and answers 403 SignatureDoesNotMatch
    // when it differs.
    String ak = auth.startsWith("OSS ") && auth.contains(":") ? auth.substring(4, auth.lastIndexOf(':')) : null;
    // Every method other than PUT is answered as a read, so a DELETE returns the object and keeps
    // it, while OSS removes the object on DELETE.
    boolean put = ex.getRequestMethod().equals("PUT");
    byte[] body = put ? ex.getRequestBody().readAllBytes() : null, out;
    synchronized (this) {
      // A missing, unknown or mismatched token all give the same AccessDenied, and an issued token
      // stays valid until reset; OSS answers with more specific error codes and rejects STS tokens
      // once they expire.
      boolean ok = token != null && ak != null && ak.equals(tokens.get(token));
      if (ok && put) {
        objects.put(key, body);
        String[] p = key.split("/", 3);
        if (p.length == 3 && !p[2].isEmpty() && folder(p[0], p[1]) != null) putFile(p[0], p[1], p[2], key);
      }
      out = ok ? objects.get(key) : null;
      if (!ok || out == null) {
        String code = ok ? "NoSuchKey" : "AccessDenied", id = random();
        ex.getResponseHeaders().set("x-oss-request-id", id);
        // The error body holds only Code and RequestId, while OSS error bodies also carry a
        // Message and a HostId.
        send(ex, ok ? 404 : 403, "application/xml",
            ("<Error><Code>" + code + "</Code><RequestId>" + id + "</RequestId></Error>").getBytes(UTF_8));
        return;
      }
    }
    ex.getResponseHeaders().set("x-oss-request-id", random());
    ex.getResponseHeaders().set("ETag", "\"" + md5(out) + "\"");
    // The whole object is always sent, even when a Range header asks for part of it; OSS honours
    // such a request with a 206 partial reply.
    send(ex, 200, put ? null : mime(key), put ? new byte[0] : out);
  }

  private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
    if (type != null) ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    if (body.length > 0) ex.getResponseBody().write(body);
  }

  // ---- API ----

  /** The reply to one API call, or null for an unknown path. */
  private Reply api(String path, Map<String, List<String>> q, String body) {
    String user = one(q, "userId");
    switch (path) {
      case "/oss/token": {
        String ak = "STS." + random(), token = random() + random();
        tokens.put(token, ak);
        return reply(200, "ok", Map.of("accessKeyId", ak, "accessKeySecret", random(), "securityToken", token));
      }
      case "/file/scan": return mark(user, ids(q, "fileId"), n -> n.scan = ++seq, "recorded");
      case "/file/recentUpload": return rows(items(user, n -> true), q, NEWEST);
      case "/file/recentScan": return rows(items(user, n -> n.scan > 0), q, Comparator.comparingLong(n -> -n.scan));
      case "/file/type": {
        String t = one(q, "type");
        if (!t.equals("other") && !TYPES.containsKey(t)) return reply(400, "unknown type: " + t);
        return rows(items(user, n -> !n.folder && t.equals(type(n.name))), q, NEWEST);
      }
      case "/file/my": {
        List<Node.Bean> data = beans(kids(user, "0", true, q));
        Node.Bean files = new Node.Bean();
        files.appNetFiles = beans(kids(user, "0", false, q));
        data.add(files);
        return reply(200, "ok", data);
      }
      case "/folder/current": case "/folder/files": case "/folder/root": {
        boolean root = path.equals("/folder/root");
        Node f = folder(root || q.containsKey("userId") ? user : null, root ? "0" : one(q, "folderId"));
        if (f == null) return reply(404, "no such folder");
        Node.Bean b = f.bean(host);
        List<Node.Bean> dirs = beans(kids(f.user, f.id, true, q)), files = beans(kids(f.user, f.id, false, q));
        if (path.equals("/folder/current")) { b.children = dirs; b.appNetFiles = files; }
        else { b.folders = dirs; b.files = files; }
        return reply(200, "ok", b);
      }
      case "/folder/rename": return rename(user, one(q, "folderId"), one(q, "folderName"));
      case "/file/rename": return rename(user, one(q, "fileId"), one(q, "fileName"));
      case "/folder/create": {
        Node dir = folder(user, one(q, "parentId"));
        String name = one(q, "folderName").trim();
        if (dir == null) return reply(404, "no such folder");
        if (name.isEmpty()) return reply(400, "folderName is empty");
        add(user, dir.id, name, null, LocalDateTime.now());
        return reply(200, "folder created");
      }
      case "/file/checkUpload": return checkUpload(user, one(q, "filePath"), body);
      case "/file/collect": return mark(user, ids(q, "fileId"), n -> n.fav = true, "added to favourites");
      case "/collect/list": return rows(items(user, n -> n.fav), q, NEWEST);
      case "/collect/remove": return mark(user, ids(q, "fileIds"), n -> n.fav = false, "removed from favourites");
      case "/search/history": return reply(200, "ok", searchHistory(user));
      case "/search/history/delete": history.remove(user); return reply(200, "search history cleared");
      case "/search": {
        String kw = one(q, "keyword").trim(), k = kw.toLowerCase(Locale.ROOT);
        if (!kw.isEmpty()) {
          LinkedList<String> h = history.computeIfAbsent(user, u -> new LinkedList<>());
          h.remove(kw);
          h.addFirst(kw);
        }
        return rows(items(user, n -> n.name.toLowerCase(Locale.ROOT).contains(k)), q, NEWEST);
      }
      case "/file/remove": case "/folder/remove": // either takes files and folders
        return mark(user, ids(q, path.equals("/file/remove") ? "fileIds" : "folderIds"), n -> n.bin = ++seq, "moved to the recycle bin");
      case "/recycle/list": return rows(bin(user), q, Comparator.comparingLong(n -> -n.bin));
      case "/recycle/restore": case "/recycle/delete": {
        List<Node> list = find(user, ids(q, "ids"), n -> n.bin > 0);
        if (list == null) return reply(404, "not in the recycle bin: " + ids(q, "ids"));
        if (path.equals("/recycle/delete")) {
          for (Node n : list) for (Node x : tree(n, false)) { nodes.remove(x.id); objects.remove(x.key); }
          return reply(200, "deleted for good");
        }
        list.forEach(n -> n.bin = 0);
        for (Node n : list) if (folder(user, n.parent) == null) n.parent = "0"; // its folder is gone
        return reply(200, "restored");
      }
      case "/file/moveCopy": {
        Node n = item(user, one(q, "fileId")), dir = folder(user, one(q, "targetFolderId"));
        if (n == null || dir == null) return reply(404, "no such file or folder");
        if (tree(n, false).stream().anyMatch(x -> x.id.equals(dir.id)))
          return reply(400, "a folder cannot move or copy into itself or its subfolder");
        switch (one(q, "operation")) {
          case "1":
            n.parent = dir.id;
            return reply(200, "moved");
          case "2": copy(n, dir.id); return reply(200, "copied");
          default: return reply(400, "operation must be 1 (move) or 2 (copy)");
        }
      }
      default: return null;
    }
  }

  private Reply rename(String user, String id, String name) {
    Node n = item(user, id);
    if (n == null) return reply(404, "no such file or folder: " + id);
    if (name.isBlank()) return reply(400, "the new name is empty");
    n.name = name.trim();
    return reply(200, "renamed");
  }

  /** Applies action to the user's not-deleted items ids, or to none if one is unknown (404). */
  private Reply mark(String user, List<String> ids, Consumer<Node> action, String msg) {
    List<Node> list = find(user, ids, this::live);
    if (list == null) return reply(404, "no such file or folder: " + ids);
    for (Node n : list) if (live(n)) action.accept(n); // a folder's content given with it stays inside
    return reply(200, msg);
  }

  /** The user's items ids, or null if one is unknown or fails ok, or none is given. */
  private List<Node> find(String user, List<String> ids, Predicate<Node> ok) {
    List<Node> list = new ArrayList<>();
    for (String id : ids) {
      Node n = nodes.get(id);
      if (n == null || !n.user.equals(user) || !ok.test(n)) return null;
      list.add(n);
    }
    return list.isEmpty() ? null : list;
  }

  private Reply checkUpload(String user, String dirId, String body) {
    Node dir = folder(user, dirId);
    if (dir == null) return reply(404, "no such folder: " + dirId);
    Upload[] ups;
    try {
      ups = GSON.fromJson(body, Upload[].class);
    } catch (RuntimeException e) {
      ups = null;
    }
    if (ups == null) return reply(400, "the body is not a list of files");
    for (Upload u : ups) {
      if (u == null || u.name == null || u.name.isBlank()) return reply(400, "a file has no name");
      if (!objects.containsKey(u.objectKey)) return reply(404, "no such object: " + u.objectKey);
    }
    List<Node.Bean> out = new ArrayList<>();
    for (Upload u : ups) out.add(putFile(user, dir.id, u.name, u.objectKey).bean(host));
    return reply(200, "ok", out);
  }

  /** Puts stored object key into folder dir: updates the file holding key, else the one named name, else adds one. */
  private Node putFile(String user, String dir, String name, String key) {
    Node n = nodes.values().stream().filter(x -> key.equals(x.key) && live(x)).findFirst().orElseGet(() ->
        kids(user, dir, false, Map.of()).stream().filter(x -> x.name.equals(name)).findFirst().orElse(null));
    if (n == null) n = add(user, dir, name, key, null);
    if (!key.equals(n.key)) objects.remove(n.key);
    n.key = key;
    n.time = LocalDateTime.now();
    n.size = objects.get(key).length;
    return n;
  }

  /** Copies n (a folder with all it holds) into dir; a file gets its own object key and bytes. */
  private void copy(Node n, String dir) {
    List<Node> content = kids(n.user, n.id, true, Map.of());
    content.addAll(kids(n.user, n.id, false, Map.of()));
    if (n.folder) {
      String c = add(n.user, dir, n.name, null, LocalDateTime.now()).id;
      content.forEach(x -> copy(x, c));
      return;
    }
    int dot = n.name.lastIndexOf('.') > 0 ? n.name.lastIndexOf('.') : n.name.length();
    String name = n.name;
    for (int i = 1; objects.containsKey(n.user + "/" + dir + "/" + name) || names(n.user, dir).contains(name); i++)
      name = n.name.substring(0, dot) + "(" + i + ")" + n.name.substring(dot);
    String key = n.user + "/" + dir + "/" + name;
    objects.put(key, objects.getOrDefault(n.key, new byte[0]).clone());
    add(n.user, dir, name, key, LocalDateTime.now()).size = n.size;
  }

  // ---- state ----

  private String seed(String dir, String name, byte[] bytes) {
    String key = bytes == null ? null : "1/" + dir + "/" + name;
    if (key != null) objects.put(key, bytes);
    Node n = add("1", dir, name, key, seedTime = seedTime.plusMinutes(97));
    n.size = bytes == null ? 0 : bytes.length;
    return n.id;
  }

  private Node add(String user, String dir, String name, String key, LocalDateTime time) {
    Node n = new Node(String.valueOf(nextId++), user, dir, name, key, time);
    nodes.put(n.id, n);
    return n;
  }

  /** False when n or a folder above it is in the recycle bin. */
  private boolean live(Node n) {
    for (Node x = n; x != null; x = nodes.get(x.parent)) if (x.bin > 0) return false;
    return true;
  }

  /** The user's not-deleted items (whole tree) matching p. */
  private List<Node> items(String user, Predicate<Node> p) {
    return nodes.values().stream().filter(n -> n.user.equals(user) && live(n) && p.test(n)).collect(Collectors.toList());
  }

  private Node item(String user, String id) {
    List<Node> list = find(user, List.of(id), this::live);
    return list == null ? null : list.get(0);
  }

  /** A not-deleted folder ("0" = root of user, or of "1" when user is null), or null. */
  private Node folder(String user, String id) {
    if ("0".equals(id)) return Node.root(user == null ? "1" : user);
    Node n = nodes.get(id);
    return n != null && n.folder && (user == null || n.user.equals(user)) && live(n) ? n : null;
  }

  /** The sorted subfolders (folders true) or files directly in folder dir. */
  private List<Node> kids(String user, String dir, boolean folders, Map<String, List<String>> q) {
    List<Node> list = items(user, n -> dir.equals(n.parent) && n.folder == folders);
    list.sort(order(q, NEWEST));
    return list;
  }

  /** The items themselves put into the bin, newest removal first. */
  private List<Node> bin(String user) {
    return nodes.values().stream().filter(n -> n.user.equals(user) && n.bin > 0)
        .sorted(Comparator.comparingLong(n -> -n.bin)).collect(Collectors.toList());
  }

  /** n and all below it, parents first; what was put into the bin by itself only when binned. */
  private List<Node> tree(Node n, boolean binned) {
    List<Node> out = new ArrayList<>(List.of(n));
    for (int i = 0; i < out.size(); i++) {
      String id = out.get(i).id;
      nodes.values().stream().filter(x -> id.equals(x.parent) && (binned || x.bin == 0)).forEach(out::add);
    }
    return out;
  }

  // ---- replies, sorting, paging ----

  private Reply rows(List<Node> list, Map<String, List<String>> q, Comparator<Node> dflt) {
    list.sort(order(q, dflt));
    Reply r = reply(200, "ok");
    r.total = list.size();
    int page = num(one(q, "page")), size = num(one(q, "pageSize"));
    if (page > 0 && size > 0) {
      int from = (int) Math.min((long) (page - 1) * size, list.size());
      list = list.subList(from, Math.min(from + size, list.size()));
    }
    r.rows = beans(list);
    return r;
  }

  /** See the class comment for the meaning of asc and desc. */
  private static Comparator<Node> order(Map<String, List<String>> q, Comparator<Node> dflt) {
    String name = one(q, "nameSort"), time = one(q, "timeSort"), size = one(q, "sizeSort");
    Comparator<Node> byName = Comparator.comparing(n -> n.name), bySize = Comparator.comparingLong(n -> n.size);
    if (name.matches("asc|desc")) return (name.equals("asc") ? byName : byName.reversed()).thenComparing(NEWEST);
    if (time.matches("asc|desc")) return time.equals("asc") ? NEWEST : NEWEST.reversed();
    if (size.matches("asc|desc")) return (size.equals("asc") ? bySize.reversed() : bySize).thenComparing(NEWEST);
    return dflt;
  }

  private List<Node.Bean> beans(List<Node> list) {
    return list.stream().map(n -> n.bean(host)).collect(Collectors.toCollection(ArrayList::new));
  }

  private static List<String> names(List<Node> list) {
    return list.stream().map(n -> n.name).collect(Collectors.toList());
  }

  private static Reply reply(int code, String msg) {
    return reply(code, msg, null);
  }

  private static Reply reply(int code, String msg, Object data) {
    Reply r = new Reply();
    r.code = code;
    r.msg = msg;
    r.data = data;
    return r;
  }

  /** The app's HttpOuterResult; null fields are left out. */
  static final class Reply {
    int code;
    String msg;
    Object data;
    List<Node.Bean> rows;
    Integer total;
  }

  /** One entry of the checkUpload body (the app's UploadFileBean). */
  static final class Upload {
    String name, objectKey;
  }

  // ---- small utilities ----

  private static Map<String, List<String>> query(String raw) {
    Map<String, List<String>> m = new HashMap<>();
    for (String kv : raw == null ? new String[0] : raw.split("&")) {
      String[] p = kv.split("=", 2);
      m.computeIfAbsent(URLDecoder.decode(p[0], UTF_8), k -> new ArrayList<>())
          .add(p.length < 2 ? "" : URLDecoder.decode(p[1], UTF_8));
    }
    return m;
  }

  private static String one(Map<String, List<String>> q, String k) {
    return q.getOrDefault(k, List.of("")).get(0);
  }

  /** A list parameter: repeated (Retrofit's way) or comma-separated. */
  private static List<String> ids(Map<String, List<String>> q, String k) {
    return q.getOrDefault(k, List.of()).stream().flatMap(v -> Arrays.stream(v.split(",")))
        .map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
  }

  private static int num(String s) {
    return s.matches("\\d{1,9}") ? Integer.parseInt(s) : 0;
  }

  private static String type(String name) {
    String n = name.toLowerCase(Locale.ROOT);
    return TYPES.keySet().stream().filter(t -> TYPES.get(t).stream().anyMatch(n::endsWith)).findFirst().orElse("other");
  }

  private static String mime(String key) {
    String k = key.toLowerCase(Locale.ROOT);
    return MIME.getOrDefault(k.substring(Math.max(0, k.lastIndexOf('.'))), "application/octet-stream");
  }

  private static String random() {
    return UUID.randomUUID().toString().replace("-", "");
  }

  private static String md5(byte[] b) throws Exception {
    return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(b));
  }

  private static byte[] fill(int size) {
    byte[] b = new byte[size];
    new Random(size).nextBytes(b);
    return b;
  }

  /** A small gradient picture, w x w pixels, as "png" or "jpg". */
  private static byte[] image(int w, String format) {
    BufferedImage img = new BufferedImage(w, w, BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < w; x++) for (int y = 0; y < w; y++) img.setRGB(x, y, (x * 255 / w) << 16 | (y * 255 / w) << 8 | 160);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      ImageIO.write(img, format, out);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return out.toByteArray();
  }
}
