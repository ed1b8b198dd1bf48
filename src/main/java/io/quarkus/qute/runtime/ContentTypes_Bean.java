/*
 * Builds ContentTypes with its no-argument constructor and then assigns its config field from the
 * QuteConfig provider, so the constructor runs before config is set. Lookups through
 * get(CreationalContext) go to the active Singleton context, which calls create only when it holds
 * no instance yet. That single instance is then shared by every caller.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Bean for the singleton ContentTypes, whose config field is injected with the QuteConfig bean.
 */
public class ContentTypes_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * This supplier provides the provider for the config field; it is read inside create, not at
    * construction, so that provider may be set up later.
    */
   private final Supplier injectProviderSupplier1;

   public ContentTypes_Bean(Supplier injectProviderSupplier1) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         Set beanTypes = new HashSet();
         beanTypes.add(Class.forName("io.quarkus.qute.runtime.ContentTypes", true, contextClassLoader));
         beanTypes.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public String getIdentifier() {
      return "ec928e095cf4570db60b2fe2cfcf4bb89077d7f1";
   }

   public Object get() {
      return this;
   }

   public ContentTypes create(CreationalContext context) {
      ContentTypes contentTypes = new ContentTypes();
      try {
         InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
         // The dependency is taken with a child of the given creational context, which ties its
         // dependent objects to this ContentTypes creation.
         contentTypes.config = (QuteConfig) provider.get(CreationalContextImpl.child(provider, context));
         return contentTypes;
      } catch (RuntimeException e) {
         // Any RuntimeException from resolving the dependency is wrapped with a message naming the
         // injected field, and the original is kept as the cause.
         throw new RuntimeException("Error injecting io.quarkus.qute.runtime.QuteConfig io.quarkus.qute.runtime.ContentTypes.config", e);
      }
   }

   public ContentTypes get(CreationalContext context) {
      // The caller's context is ignored; a new one owned by this bean is passed so the singleton
      // context can use it if it has to create the instance.
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      return (ContentTypes) Arc.container().getActiveContext(Singleton.class)
              .get(this, creationalContext);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return ContentTypes.class;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         return other instanceof InjectableBean
                 ? "ec928e095cf4570db60b2fe2cfcf4bb89077d7f1".equals(((InjectableBean) other).getIdentifier())
                 : false;
      }
   }

   public int hashCode() {
      return 869819429;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
