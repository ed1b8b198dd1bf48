/*
 * Drives the generator end to end through Launcher, which runs it in a separate JVM, and checks
 * the rendered infinispan.xml, log4j2.xml and jgroups-relay.xml for the values the YAML sets or
 * the defaults leave; the last test calls the static template helpers directly. Each generated
 * file is first parsed by Launcher.xml, so a malformed render fails the test before any text is
 * checked.
 */
package org.infinispan.images;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigGeneratorTest {

   @TempDir
   Path dir;

   @Test
   void everyKeySet() throws Exception {
      // Sets every key the templates read: jgroups transport, hosts and encryption, an xsite
      // section with its own port and sites, and logging levels per category.
      Path config = Launcher.write(dir, "config.yaml",
            "jgroups:",
            "  transport: TCP",
            "  hosts:",
            "    - a.example.com[7800]",
            "    - b.example.com[7801]",
            "  encrypt: true",
            "xsite:",
            "  name: LON",
            "  port: 7901",
            "  sites:",
            "    - name: LON",
            "      address: lon.example.com[7900]",
            "    - name: NYC",
            "      address: nyc.example.com[7900]",
            "logging:",
            "  level: debug",
            "  categories:",
            "    org.jgroups: warn");
      Path out = dir.resolve("out");
      Launcher result = Launcher.run(dir, "--config=" + config, out.toString());
      assertEquals(0, result.exitCode, result.stderr);
      // A successful run prints nothing on either stream.
      assertEquals("", result.stdout + result.stderr);

      String server = Launcher.xml(out.resolve("infinispan.xml"));
      assertTrue(server.contains("<stack name=\"cluster-tcp\" extends=\"tcp\">"), server);
      // The two hosts are joined with a comma and no space, as listAsString joins them.
      assertTrue(server.contains("initial_hosts=\"a.example.com[7800],b.example.com[7801]\""), server);
      assertTrue(server.contains("<ASYM_ENCRYPT"), server);
      assertTrue(server.contains("site=\"LON\""), server);
      assertTrue(server.contains("<remote-site name=\"LON\"/>") && server.contains("<remote-site name=\"NYC\"/>"), server);
      assertTrue(server.contains("<transport cluster=\"cluster\" stack=\"cluster-tcp\"/>"), server);

      String relay = Launcher.xml(out.resolve("jgroups-relay.xml"));
      // The relay's bind port comes from xsite.port, 7901, while its initial_hosts are each site
      // map's address, taken in list order and joined with commas.
      assertTrue(relay.contains("bind_port=\"7901\""), relay);
      assertTrue(relay.contains("initial_hosts=\"lon.example.com[7900],nyc.example.com[7900]\""), relay);

      String log4j2 = Launcher.xml(out.resolve("log4j2.xml"));
      // The YAML's lower-case debug must appear as DEBUG, and warn as WARN.
      assertTrue(log4j2.contains("<Root level=\"DEBUG\">"), log4j2);
      assertTrue(log4j2.contains("<Logger name=\"org.jgroups\" level=\"WARN\"/>"), log4j2);
      assertTrue(log4j2.contains("%d{HH:mm:ss,SSS}"), log4j2);
   }

   @Test
   void defaultsWithoutConfig() throws Exception {
      Path out = dir.resolve("out");
      // Only the output directory is given, so process renders from an empty map.
      Launcher result = Launcher.run(dir, out.toString());
      assertEquals(0, result.exitCode, result.stderr);

      String server = Launcher.xml(out.resolve("infinispan.xml"));
      assertTrue(server.contains("<stack name=\"cluster-tcp\" extends=\"tcp\">"), server);
      assertFalse(server.contains("TCPPING") || server.contains("ENCRYPT") || server.contains("RELAY"), server);
      assertTrue(Launcher.xml(out.resolve("log4j2.xml")).contains("<Root level=\"INFO\">"));
      // Without an xsite key the relay file is never written.
      assertFalse(Files.exists(out.resolve("jgroups-relay.xml")));
   }

   @Test
   void udpWithoutEncryption() throws Exception {
      Path config = Launcher.write(dir, "config.yaml",
            "jgroups:", "  transport: UDP", "  hosts:", "    - a[7800]", "  encrypt: false");
      Path out = dir.resolve("out");
      assertEquals(0, Launcher.run(dir, "--config=" + config, out.toString()).exitCode);

      String server = Launcher.xml(out.resolve("infinispan.xml"));
      assertTrue(server.contains("<stack name=\"cluster-udp\" extends=\"udp\">"), server);
      assertTrue(server.contains("stack.position=\"PING\""), server);
      assertFalse(server.contains("ENCRYPT"), server);
   }

   @Test
   void helpers() {
      assertEquals("cluster-udp", ConfigGenerator.stack("UDP"));
      assertEquals("", ConfigGenerator.listAsString(Collections.emptyList()));
      assertEquals("1,b", ConfigGenerator.listAsString(Arrays.asList(1, "b")));
      // A map without the key contributes null at its position rather than being skipped, so the
      // result keeps the input list's length.
      assertEquals(Arrays.asList("x", null), ConfigGenerator.listElement(
            Arrays.asList(Map.of("address", "x"), Map.of("name", "y")), "address"));
   }
}
