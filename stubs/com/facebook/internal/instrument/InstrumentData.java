package com.facebook.internal.instrument;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Stand-in for the Facebook SDK: a stored report, read from its file. */
public final class InstrumentData {
    public final String filename;
    public final String reason;
    public final String callstack;

    public InstrumentData(String name) throws Exception {
        JSONObject report = new JSONObject(new String(Files.readAllBytes(new File(InstrumentUtility.dir, name).toPath()), StandardCharsets.UTF_8));
        filename = name;
        reason = report.isNull("reason") ? null : report.getString("reason");
        callstack = report.isNull("callstack") ? null : report.getString("callstack");
    }

    @Override
    public String toString() {
        try {
            // Writes only reason and callstack, while the Facebook SDK's report JSON also holds
            // its type, timestamp and versions.
            return new JSONObject().put("reason", reason).put("callstack", callstack).toString();
        } catch (Exception e) {
            return "";
        }
    }
}
