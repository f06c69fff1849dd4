/*
 * Checks that generated build constants and R fields match the sources under src/main, which are
 * read as plain text by paths relative to the working directory.
 */
package com.calritix.lucky;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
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

  @Test
  public void eachIdInRNamesAResource() throws Exception {
    String values = read("res/values/values.xml");
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String kind = type.getSimpleName();
      for (Field field : type.getFields()) {
        String name = field.getName();
        // Style fields use underscores where the XML name has dots, so a field Theme_App is looked
        // up as Theme.App.
        if (kind.equals("style")) name = name.replace('_', '.');
        // Ids are declared as item elements with type id; every other kind is declared as an
        // element named after its nested class.
        String entry = kind.equals("id") ? "<item type=\"id\" name=\"" : "<" + kind + " name=\"";
        // A field passes if values.xml declares it or a same-named PNG exists in the matching res
        // folder.
        assertTrue(kind + "/" + name, values.contains(entry + name + "\"")
            || new File("src/main/res/" + kind + "/" + name + ".png").isFile());
      }
    }
  }
}
