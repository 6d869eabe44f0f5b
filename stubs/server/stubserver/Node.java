// Stand-in for the app's backend and for OSS object storage (the real servers can't be had here).
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** A file or folder of a user's disk. The root folder "0" is not stored. */
final class Node {
  private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

  final String user;
  String id;
  final boolean folder;
  String name, parent, key; // key: OSS object key of a file, null for a folder
  long size;                // bytes; 0 for a folder
  LocalDateTime time;
  boolean fav;
  long scan, bin;           // sequence number of the last opening / of the removal; 0 = none

  Node(String id, String user, String parent, String name, String key, LocalDateTime time) {
    this.id = id;
    this.user = user;
    this.parent = parent;
    this.name = name;
    this.key = key;
    this.folder = key == null;
    this.time = time;
  }

  static Node root(String user) {
    return new Node("0", user, null, "根目录", null, null);
  }

  long num() {
    return Long.parseLong(id);
  }

  /** This item as the app's HomeFileListBean; host is the Host header of the request. */
  Bean bean(String host) {
    Bean b = new Bean();
    b.id = id;
    b.name = name;
    b.isFolder = folder ? "1" : "0";
    b.createTime = time == null ? null : TIME.format(time);
    if (!folder) {
      b.filePath = key;
      b.fileUrlString = "http://" + host + "/object/"
          + URLEncoder.encode(key, StandardCharsets.UTF_8).replace("+", "%20");
      b.sizeMb = mb(size);
    }
    return b;
  }

  /** Size in MB, up to 4 decimals, trailing zeros stripped, at least 0.0001 when not empty. */
  static String mb(long bytes) {
    BigDecimal mb = BigDecimal.valueOf(bytes).divide(BigDecimal.valueOf(1 << 20), 4, RoundingMode.HALF_UP);
    if (bytes > 0 && mb.signum() == 0) return "0.0001";
    return mb.stripTrailingZeros().toPlainString();
  }

  /** HomeFileListBean as JSON; null fields are left out. */
  static final class Bean {
    String id, name, isFolder, filePath, fileUrlString, sizeMb, createTime;
    List<Bean> appNetFiles, children, folders, files;
  }
}
