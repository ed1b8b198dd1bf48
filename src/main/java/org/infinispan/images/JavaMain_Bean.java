/*
 * Describes JavaMain to the ArC container as a singleton bean with the QuarkusMain stereotype.
 * create builds a plain JavaMain, while get asks the active Singleton context for the instance and
 * passes this bean so the context can build it on first use. The type and stereotype sets are
 * filled once in the constructor and only read afterwards.
 */
package org.infinispan.images;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.annotations.QuarkusMain;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class JavaMain_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Set stereotypes;

   public String getIdentifier() {
      return "1561479adc12c3a1af6542f0dcda3cee8179f8db";
   }

   public Object get() {
      return this;
   }

   public JavaMain_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         HashSet typeSet = new HashSet();
         // Loading with initialize true runs the class's static initializers; a missing class or a
         // failed initializer reaches rethrow and leaves the constructor unchanged.
         typeSet.add(Class.forName("org.infinispan.images.JavaMain", true, contextClassLoader));
         typeSet.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(typeSet);
         HashSet stereotypeSet = new HashSet();
         stereotypeSet.add(QuarkusMain.class);
         this.stereotypes = Collections.unmodifiableSet(stereotypeSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public JavaMain create(CreationalContext context) {
      return new JavaMain();
   }

   public JavaMain get(CreationalContext context) {
      ArcContainer container = Arc.container();
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      return (JavaMain) container.getActiveContext(Singleton.class)
              .get(this, creationalContext);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Set getStereotypes() {
      return this.stereotypes;
   }

   public Class getBeanClass() {
      return JavaMain.class;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Any InjectableBean that reports the same identifier counts as equal, even when it is a
         // different object.
         return other instanceof InjectableBean
                 ? "1561479adc12c3a1af6542f0dcda3cee8179f8db".equals(((InjectableBean) other).getIdentifier())
                 : false;
      }
   }

   public int hashCode() {
      return -40629075;
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates as is; the RuntimeException
      // return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
