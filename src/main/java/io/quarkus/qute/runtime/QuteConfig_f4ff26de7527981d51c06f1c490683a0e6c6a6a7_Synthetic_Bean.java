/*
 * Hands out the QuteConfig object kept in the static field Config.QuteConfig, so every injection
 * of that type gets that existing object rather than a new one. The constructor resolves the bean
 * types once. create and get both just read the static field, and equals compares only the
 * identifier.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Synthetic bean for the QuteConfig config root, read from the generated Config class.
 */
public class QuteConfig_f4ff26de7527981d51c06f1c490683a0e6c6a6a7_Synthetic_Bean implements InjectableBean, Supplier {
   /**
    * Holds an unmodifiable set of QuteConfig and Object, built once in the constructor and
    * returned as-is by getTypes.
    */
   private final Set types;

   public QuteConfig_f4ff26de7527981d51c06f1c490683a0e6c6a6a7_Synthetic_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         Set beanTypes = new HashSet();
         // Loading goes through the thread context class loader. A class that cannot be found
         // escapes through sneakyThrow as the original checked exception.
         beanTypes.add(Class.forName("io.quarkus.qute.runtime.QuteConfig", true, contextClassLoader));
         beanTypes.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public String getIdentifier() {
      return "f4ff26de7527981d51c06f1c490683a0e6c6a6a7";
   }

   /**
    * Lets the bean object act as a Supplier of itself.
    */
   public Object get() {
      return this;
   }

   public QuteConfig create(CreationalContext context) {
      // The field is read on every call, so the result is whatever reference it holds at that
      // moment.
      return Config.QuteConfig;
   }

   public QuteConfig get(CreationalContext context) {
      // No scope handling: get is the same as create.
      return this.create(context);
   }

   public Set getTypes() {
      return this.types;
   }

   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.SYNTHETIC;
   }

   public Class getBeanClass() {
      return QuteConfig.class;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Only the identifier decides equality, so another bean type with this identifier would
         // match too.
         return other instanceof InjectableBean
                 ? "f4ff26de7527981d51c06f1c490683a0e6c6a6a7".equals(((InjectableBean) other).getIdentifier())
                 : false;
      }
   }

   public int hashCode() {
      // Returns a fixed value that does not depend on any instance state.
      return 886036471;
   }

   /**
    * Rethrows checked throwables unwrapped, since T is erased. The throw at the call site tells
    * the compiler the constructor cannot go on.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
