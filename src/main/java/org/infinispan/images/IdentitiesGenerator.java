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

/**
 * Writes the users.properties and groups.properties that the server's properties realm reads,
 * from the credentials list of a YAML file.
 */
@ApplicationScoped
public class IdentitiesGenerator {

   /**
    * Properties.store escapes the separators, comment marks and backslashes a password may hold,
    * so each file loads back to exactly the YAML's values.
    */
   public void process(File source, File target) throws IOException {
      Map config = ConfigGenerator.read(source);
      List credentials = (List) config.getOrDefault("credentials", Collections.emptyList());
      Properties users = new Properties();
      Properties groups = new Properties();
      for (Object item : credentials) {
         Map credential = (Map) item;
         String username = String.valueOf(credential.get("username"));
         users.setProperty(username, String.valueOf(credential.get("password")));
         StringJoiner roles = new StringJoiner(",");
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
