// Stand-in for libGDX's FileHandle under its ProGuard name c.c.a.p.a_2: Internal files are read from the Android
// assets (then the files dir); Local files live in the files dir; Absolute/External paths are used as they are.
package c.c.a.p;

import c.c.a.d_2;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Internal reads try the APK assets first, then the same path under the files dir. Local and
 * Internal both map to that dir, and other types use the path as given.
 */
public class a_2 {
    final d_2 files;
    final String path;
    final d_2.a_2 type;

    public a_2(d_2 files, String path, d_2.a_2 type) {
        this.files = files;
        this.path = path.replace('\\', '/');
        this.type = type;
    }

    public File file() {
        if (type == d_2.a_2.Local || type == d_2.a_2.Internal) return new File(files.localDir, path);
        return new File(path);
    }

    public InputStream read() {
        try {
            if (type == d_2.a_2.Internal && files.assets != null) {
                try {
                    return files.assets.open(path);
                } catch (IOException e) {
                    // not an asset: try the files dir
                }
            }
            return new FileInputStream(file());
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + path + " (" + type + ")", e);
        }
    }

    public byte[] readBytes() {
        try (InputStream in = read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + path, e);
        }
    }

    public String readString() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    public OutputStream write(boolean append) {
        if (type == d_2.a_2.Internal || type == d_2.a_2.Classpath) throw new RuntimeException("Cannot write to an internal file: " + path);
        File file = file();
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try {
            return new FileOutputStream(file, append);
        } catch (IOException e) {
            throw new RuntimeException("Error writing file: " + path, e);
        }
    }
}
