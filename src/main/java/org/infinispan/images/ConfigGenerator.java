package org.infinispan.images;

import io.quarkus.qute.Location;
import io.quarkus.qute.Template;
import io.quarkus.qute.TemplateExtension;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/**
 * Writes the server configuration files, rendering each template with the map read from the YAML
 * file. The static helpers are the template extensions the templates call on their values.
 */
@ApplicationScoped
public class ConfigGenerator {

   @Inject
   Template infinispan;

   @Inject
   @Location("jgroups-relay.xml")
   Template jgroupsRelay;

   @Inject
   Template log4j2;

   /**
    * The YAML is read before the target is touched, so a source that cannot be read leaves nothing
    * behind. A null source renders the defaults.
    */
   public void process(File source, File target) throws IOException {
      Map config = source == null ? new HashMap() : read(source, new Yaml());
      Files.createDirectories(target.toPath());
      write(infinispan, config, new File(target, "infinispan.xml"));
      write(log4j2, config, new File(target, "log4j2.xml"));
      // The relay file is written whenever the YAML has a top-level xsite key, even one with a
      // null value.
      if (config.containsKey("xsite")) {
         write(jgroupsRelay, config, new File(target, "jgroups-relay.xml"));
      }
   }

   /**
    * An empty document gives an empty map; a parse error is reported as an IOException.
    */
   static Map read(File source, Yaml yaml) throws IOException {
      try (InputStream in = new FileInputStream(source)) {
         Map map = yaml.load(in);
         return map == null ? new HashMap() : map;
      } catch (YAMLException e) {
         // The path is prefixed so that Main's error line names the file that failed.
         throw new IOException(source + ": " + e.getMessage(), e);
      }
   }

   private static void write(Template template, Map config, File file) throws IOException {
      // Files.writeString writes UTF-8 and replaces any existing file.
      Files.writeString(file.toPath(), template.data(config).render());
   }

   @TemplateExtension
   static String lowerCase(String value) {
      // Locale.ROOT keeps the result independent of the JVM's default locale, so a Turkish locale
      // cannot change how i is mapped.
      return value.toLowerCase(Locale.ROOT);
   }

   @TemplateExtension
   static String upperCase(String value) {
      return value.toUpperCase(Locale.ROOT);
   }

   @TemplateExtension
   static String listAsString(List list) {
      // The items are joined with bare commas, as in a[7800],b[7801]. An empty list gives "", and
      // a null item becomes "null".
      StringJoiner joiner = new StringJoiner(",");
      for (Object item : list) {
         joiner.add(String.valueOf(item));
      }
      return joiner.toString();
   }

   /**
    * For a list of maps, the value each map holds under key, in the list's order.
    */
   @TemplateExtension
   static List listElement(List list, String key) {
      List values = new ArrayList(list.size());
      for (Object item : list) {
         // Every item must be a Map, or this throws ClassCastException. A map without the key adds
         // null, so positions still line up with the list.
         values.add(((Map) item).get(key));
      }
      return values;
   }

   /**
    * The name of the cluster stack that extends the built-in stack of the given transport.
    */
   @TemplateExtension
   static String stack(String transport) {
      // For example, TCP gives cluster-tcp.
      return "cluster-" + lowerCase(transport);
   }
}
