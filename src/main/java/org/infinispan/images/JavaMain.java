package org.infinispan.images;

import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.annotations.QuarkusMain;

/**
 * The jar's entry point. Quarkus.run boots the container and exits with the code that
 * {@link Main#run(String[])} returns.
 */
@QuarkusMain
public class JavaMain {

   public static void main(String... args) {
      // Main is obtained as a bean, so its @Inject fields are set before run is called.
      Quarkus.run(Main.class, args);
   }
}
