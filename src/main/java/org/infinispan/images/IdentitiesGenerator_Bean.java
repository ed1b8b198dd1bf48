/*
 * Describes the application-scoped IdentitiesGenerator bean to the ArC container. It has no
 * injected fields, so create just calls the no-argument constructor. get returns one cached client
 * proxy that reaches the real instance on use, and equality is by identifier string.
 */
package org.infinispan.images;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class IdentitiesGenerator_Bean implements InjectableBean, Supplier {
   /**
    * Unmodifiable set of the bean types IdentitiesGenerator and Object, fixed in the constructor.
    */
   private final Set types;
   private volatile IdentitiesGenerator_ClientProxy proxy;

   public IdentitiesGenerator_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         Set beanTypes = new HashSet();
         beanTypes.add(Class.forName("org.infinispan.images.IdentitiesGenerator", true, contextClassLoader));
         beanTypes.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable t) {
         // A class that fails to load surfaces here as its original exception, rethrown without
         // wrapping.
         throw sneakyThrow(t);
      }
   }

   public String getIdentifier() {
      return "85aea2aa843b6daf4e6f5b5a8fcb4564ef2d64fd";
   }

   public Object get() {
      return this;
   }

   /**
    * Each call yields a new instance; the shared one is kept by the application context, not by
    * this descriptor.
    */
   public IdentitiesGenerator create(CreationalContext context) {
      return new IdentitiesGenerator();
   }

   public IdentitiesGenerator get(CreationalContext context) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return IdentitiesGenerator.class;
   }

   /**
    * Any InjectableBean with the same identifier counts as equal, so hashCode returns one constant
    * for all equal beans.
    */
   public boolean equals(Object other) {
      if (other != this) {
         if (other != null) {
            if (other instanceof InjectableBean) {
               InjectableBean bean = (InjectableBean)other;
               return "85aea2aa843b6daf4e6f5b5a8fcb4564ef2d64fd".equals(bean.getIdentifier());
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      return -546667291;
   }

   /**
    * Builds the proxy on the first request and caches it in the volatile field.
    */
   private IdentitiesGenerator_ClientProxy proxy() {
      IdentitiesGenerator_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new IdentitiesGenerator_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
