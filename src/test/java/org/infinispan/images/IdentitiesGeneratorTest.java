/*
 * Runs the generator with --identities in its own JVM and reads both properties files back with
 * Properties.load, comparing them with the YAML's credentials; a credential missing its password
 * must fail the run before either file exists.
 */
package org.infinispan.images;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IdentitiesGeneratorTest {

   @TempDir
   Path dir;

   @Test
   void usersAndGroups() throws Exception {
      Path identities = Launcher.write(dir, "identities.yaml",
            "credentials:",
            "  - username: admin",
            "    password: 'se=cr:et #1 \\'",
            "    roles: [admin]",
            "  - username: reader",
            "    password: 0123",
            "    roles: [observer, monitor]");
      Path out = dir.resolve("out");
      Launcher result = Launcher.run(dir, "--identities=" + identities, out.toString());
      assertEquals(0, result.exitCode, result.stderr);

      assertEquals(Map.of("admin", "se=cr:et #1 \\", "reader", "0123"), load(out.resolve("users.properties")));
      assertEquals(Map.of("admin", "admin", "reader", "observer,monitor"), load(out.resolve("groups.properties")));
   }

   @Test
   void credentialWithoutPassword() throws Exception {
      Path identities = Launcher.write(dir, "identities.yaml",
            "credentials:",
            "  - username: admin",
            "    roles: [admin]");
      Path out = dir.resolve("out");
      Launcher result = Launcher.run(dir, "--identities=" + identities, out.toString());
      assertEquals(1, result.exitCode);
      assertTrue(result.stderr.contains("error: " + identities + ": each credential needs a username and a password"), result.stderr);
      // The check runs inside the credentials loop, before the output directory is created.
      assertFalse(Files.exists(out.resolve("users.properties")));
   }

   private static Properties load(Path file) throws Exception {
      Properties properties = new Properties();
      try (Reader reader = Files.newBufferedReader(file)) {
         properties.load(reader);
      }
      return properties;
   }
}
