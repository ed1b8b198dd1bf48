/*
 * Checks that bad command lines exit with 1 and print exactly the usage line, and that an
 * unreadable config file fails before anything is created.
 */
package org.infinispan.images;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

   @TempDir
   Path dir;

   @Test
   void mistakes() throws Exception {
      Path out = dir.resolve("out");
      // No arguments, an unknown option, and a second output directory are the three usage
      // mistakes.
      String[][] usages = { {}, { "--bogus", out.toString() }, { out.toString(), dir.resolve("other").toString() } };
      for (String[] args : usages) {
         Launcher result = Launcher.run(dir, args);
         assertEquals(1, result.exitCode);
         assertEquals(Main.USAGE + System.lineSeparator(), result.stderr);
      }

      Launcher result = Launcher.run(dir, "--config=" + dir.resolve("missing.yaml"), out.toString());
      assertEquals(1, result.exitCode);
      assertTrue(result.stderr.startsWith("error: ") && result.stderr.contains("missing.yaml"), result.stderr);
      // The YAML is read before createDirectories, so neither directory appears.
      assertFalse(Files.exists(out));
      assertFalse(Files.exists(dir.resolve("other")));
   }
}
