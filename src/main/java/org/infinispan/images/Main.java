package org.infinispan.images;

import io.quarkus.runtime.QuarkusApplication;

import java.io.File;
import java.io.IOException;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

/**
 * The command line: {@code [--config=FILE] [--identities=FILE] OUTPUT_DIR}. The server
 * configuration is always written, from the defaults when no --config is given; the identities
 * only with --identities.
 */
@ApplicationScoped
public class Main implements QuarkusApplication {
   static final String USAGE = "usage: config-generator [--config=FILE] [--identities=FILE] OUTPUT_DIR";

   @Inject
   ConfigGenerator configGenerator;

   @Inject
   IdentitiesGenerator identitiesGenerator;

   /**
    * Returns the exit code: 1 after the usage line or an {@code error:} line on stderr, else 0.
    */
   public int run(String[] args) {
      File config = null;
      File identities = null;
      File outputDir = null;
      for (String arg : args) {
         // A repeated option keeps its last value.
         if (arg.startsWith("--config=")) {
            config = new File(arg.substring("--config=".length()));
         } else if (arg.startsWith("--identities=")) {
            identities = new File(arg.substring("--identities=".length()));
         } else if (arg.startsWith("--") || outputDir != null) {
            System.err.println(USAGE);
            return 1;
         } else {
            outputDir = new File(arg);
         }
      }
      if (outputDir == null) {
         System.err.println(USAGE);
         return 1;
      }
      try {
         // The config is written first. If it fails, the identities are never processed. If the
         // identities fail, the server files are already written.
         configGenerator.process(config, outputDir);
         if (identities != null) {
            identitiesGenerator.process(identities, outputDir);
         }
         return 0;
      } catch (IOException e) {
         // For a YAML parse error, the message already starts with the file's path.
         System.err.println("error: " + e.getMessage());
         return 1;
      }
   }
}
