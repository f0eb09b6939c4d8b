package m2;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Stand-in for the Facebook SDK: a stored report, read from its file; b is its reason, c its call stack. */
public final class a_2 {
    public final String a;
    public final String b;
    public final String c;

    public a_2(String name) throws Exception {
        JSONObject report = new JSONObject(new String(Files.readAllBytes(new File(i2.i_2.dir, name).toPath()), StandardCharsets.UTF_8));
        a = name;
        b = report.isNull("reason") ? null : report.getString("reason");
        c = report.isNull("callstack") ? null : report.getString("callstack");
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("reason", b).put("callstack", c).toString();
        } catch (Exception e) {
            return "";
        }
    }
}
