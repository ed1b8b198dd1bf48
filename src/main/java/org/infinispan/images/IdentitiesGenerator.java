package org.infinispan.images;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringJoiner;

import javax.enterprise.context.ApplicationScoped;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.nodes.Tag;
import org.yaml.snakeyaml.representer.Representer;
import org.yaml.snakeyaml.resolver.Resolver;

/**
 * Writes the users.properties and groups.properties that the server's properties realm reads,
 * from the credentials list of a YAML file.
 */
@ApplicationScoped
public class IdentitiesGenerator {

   /**
    * Reads plain scalars as strings, not as YAML 1.1 numbers or booleans, which would turn a
    * password such as 0123 into 83 or yes into true. An empty value or ~ is still null.
    */
   private static final Resolver STRINGS = new Resolver() {
      @Override
      protected void addImplicitResolvers() {
         // Only the null forms are registered. With no other implicit resolver, every other plain
         // scalar is tagged as a string.
         addImplicitResolver(Tag.NULL, NULL, "~nN\0");
         // An absent value, as in "password:", resolves to null, and the check below rejects it.
         addImplicitResolver(Tag.NULL, EMPTY, null);
      }
   };

   /**
    * Properties.store escapes the separators, comment marks and backslashes a password may hold,
    * so each file loads back to exactly the YAML's values.
    */
   public void process(File source, File target) throws IOException {
      // This reuses read for empty-document and parse-error handling. Only the resolver differs.
      Map config = ConfigGenerator.read(source, new Yaml(new Constructor(new LoaderOptions()),
            new Representer(new DumperOptions()), new DumperOptions(), STRINGS));
      // A file without credentials still writes both files, with no entries.
      List credentials = (List) config.getOrDefault("credentials", Collections.emptyList());
      Properties users = new Properties();
      Properties groups = new Properties();
      for (Object item : credentials) {
         Map credential = (Map) item;
         // The check runs before anything is written, so a bad entry leaves no properties files
         // behind.
         if (credential.get("username") == null || credential.get("password") == null) {
            throw new IOException(source + ": each credential needs a username and a password");
         }
         // A repeated username overwrites the earlier entry in both files.
         String username = String.valueOf(credential.get("username"));
         users.setProperty(username, String.valueOf(credential.get("password")));
         StringJoiner roles = new StringJoiner(",");
         // A credential without roles gets an empty value, not a missing key.
         for (Object role : (List) credential.getOrDefault("roles", Collections.emptyList())) {
            roles.add(String.valueOf(role));
         }
         groups.setProperty(username, roles.toString());
      }
      Files.createDirectories(target.toPath());
      store(users, new File(target, "users.properties"));
      store(groups, new File(target, "groups.properties"));
   }

   private static void store(Properties properties, File file) throws IOException {
      try (OutputStream out = Files.newOutputStream(file.toPath())) {
         properties.store(out, null);
      }
   }
}
