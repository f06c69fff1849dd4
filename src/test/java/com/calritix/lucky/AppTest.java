package com.calritix.lucky;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class AppTest {
  private static String read(String path) throws Exception {
    return Files.readString(Path.of("src/main", path));
  }

  @Test
  public void manifestHoldsTheBuildFacts() throws Exception {
    String manifest = read("AndroidManifest.xml");
    assertTrue(manifest.contains("package=\"" + BuildConfig.APPLICATION_ID + "\""));
    assertTrue(manifest.contains("android:versionCode=\"" + BuildConfig.VERSION_CODE + "\""));
    assertTrue(manifest.contains("android:versionName=\"" + BuildConfig.VERSION_NAME + "\""));
  }
}
