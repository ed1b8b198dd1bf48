/*
 * Describes the LaunchModeProducer class as a bean whose types are its own class and Object. Each
 * get(CreationalContext) call goes straight to create, which builds a new LaunchModeProducer with
 * its no-argument constructor. Nothing is cached, so every caller receives a separate instance.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean for the dependent LaunchModeProducer, the declaring bean of the LaunchMode producer.
 */
public class LaunchModeProducer_Bean implements InjectableBean, Supplier {
   private final Set types;

   public LaunchModeProducer_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         Set beanTypes = new HashSet();
         beanTypes.add(Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", true, contextClassLoader));
         beanTypes.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public String getIdentifier() {
      return "fd521c951f69340fe14c9191f2ddfd8b9d3465f2";
   }

   /**
    * As a Supplier, the bean returns itself, so other bean classes can take it as a constructor
    * argument and resolve it only when they need it.
    */
   public Object get() {
      return this;
   }

   public LaunchModeProducer create(CreationalContext context) {
      return new LaunchModeProducer();
   }

   public LaunchModeProducer get(CreationalContext context) {
      return this.create(context);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getBeanClass() {
      return LaunchModeProducer.class;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Any InjectableBean that reports the same identifier counts as equal, whatever its
         // class.
         return other instanceof InjectableBean
                 ? "fd521c951f69340fe14c9191f2ddfd8b9d3465f2".equals(((InjectableBean) other).getIdentifier())
                 : false;
      }
   }

   public int hashCode() {
      return -1569670098;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
