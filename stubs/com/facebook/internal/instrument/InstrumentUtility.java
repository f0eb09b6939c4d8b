package com.facebook.internal.instrument;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Stand-in for the Facebook SDK's report files: each report is a file of the reports folder. */
public final class InstrumentUtility {
    public static File dir = new File(System.getProperty("java.io.tmpdir"), "instrument");

    public static void writeFile(String name, String text) throws IOException {
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
