/*
 * Hands out the QuteRuntimeConfig object kept in the static field Config.QuteRuntimeConfig, so
 * injection points of that type receive it directly. The bean types are resolved once in the
 * constructor. create reads the field each time and get forwards to create, while equals compares
 * only the identifier string.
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
 * Synthetic bean for the QuteRuntimeConfig config root, read from the generated Config class.
 */
public class QuteRuntimeConfig_de4d6dae239fe8c58d2d179d0c986c7157dd40bb_Synthetic_Bean implements InjectableBean, Supplier {
   /**
    * Holds QuteRuntimeConfig and Object, unmodifiable once the constructor finishes.
    */
   private final Set types;

   public QuteRuntimeConfig_de4d6dae239fe8c58d2d179d0c986c7157dd40bb_Synthetic_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         Set beanTypes = new HashSet();
         // Loads and initializes the config class through the thread context class loader. A
         // failure here aborts construction through sneakyThrow.
         beanTypes.add(Class.forName("io.quarkus.qute.runtime.QuteRuntimeConfig", true, contextClassLoader));
         beanTypes.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public String getIdentifier() {
      return "de4d6dae239fe8c58d2d179d0c986c7157dd40bb";
   }

   /**
    * Supplier view of the bean itself.
    */
   public Object get() {
      return this;
   }

   public QuteRuntimeConfig create(CreationalContext context) {
      // Returns the reference the static field holds at call time. Nothing is created and nothing
      // is stored in this bean.
      return Config.QuteRuntimeConfig;
   }

   public QuteRuntimeConfig get(CreationalContext context) {
      // Same result as create; no scope is consulted.
      return this.create(context);
   }

   public Set getTypes() {
      return this.types;
   }

   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.SYNTHETIC;
   }

   public Class getBeanClass() {
      return QuteRuntimeConfig.class;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Any InjectableBean reporting this identifier compares equal.
         return other instanceof InjectableBean
                 ? "de4d6dae239fe8c58d2d179d0c986c7157dd40bb".equals(((InjectableBean) other).getIdentifier())
                 : false;
      }
   }

   public int hashCode() {
      // A fixed hash with no per-instance input.
      return -2042561732;
   }

   /**
    * Lets the constructor's catch block rethrow any Throwable unwrapped, so a
    * ClassNotFoundException stays recognisable to callers.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
