/*
 * Registers Main with the ArC container as an application-scoped bean, exposed as
 * QuarkusApplication, Main and Object. Callers of get never receive a Main directly but a shared
 * client proxy. The real Main is built by create, which fills its configGenerator and then its
 * identitiesGenerator from the two reference-provider suppliers given to the constructor. Equality
 * and hashing depend only on the fixed identifier and a constant.
 */
package org.infinispan.images;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class Main_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Marked volatile so that a proxy written by one thread is visible to others.
    */
   private volatile Main_ClientProxy proxy;
   /**
    * Each supplier yields the InjectableReferenceProvider for one injected field; it is unwrapped
    * on every create call, not in the constructor.
    */
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;

   // Lazily creates the client proxy handed out for this bean.
   private Main_ClientProxy proxy() {
      Main_ClientProxy proxy = this.proxy;
      // Concurrent first calls may each build a proxy, and the last write stays; every proxy
      // delegates to this same bean, so callers reach the same contextual instance.
      if (proxy == null) {
         proxy = new Main_ClientProxy(this);
         this.proxy = proxy;
      }
      return proxy;
   }

   public String getIdentifier() {
      return "3a05879d70f22dda092feb7523273c5c394f10fc";
   }

   public Object get() {
      return this;
   }

   public Main_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.injectProviderSupplier2 = injectProviderSupplier2;
         HashSet typeSet = new HashSet();
         typeSet.add(Class.forName("io.quarkus.runtime.QuarkusApplication", true, contextClassLoader));
         typeSet.add(Class.forName("org.infinispan.images.Main", true, contextClassLoader));
         typeSet.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(typeSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Main create(CreationalContext context) {
      try {
         Main main = new Main();
         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
            // The child context ties the creation of the injected ConfigGenerator to the context
            // that this Main is being created in.
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            main.configGenerator = (ConfigGenerator) provider.get(childContext);
         } catch (RuntimeException e) {
            // Wrapping names the failing field; the outer catch then rethrows this wrapper
            // unchanged, and identitiesGenerator is never looked up.
            throw new RuntimeException("Error injecting org.infinispan.images.ConfigGenerator org.infinispan.images.Main.configGenerator", e);
         }
         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
            main.identitiesGenerator = (IdentitiesGenerator) provider.get(childContext);
            return main;
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.infinispan.images.IdentitiesGenerator org.infinispan.images.Main.identitiesGenerator", e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Main get(CreationalContext context) {
      // Returns the proxy rather than the result of create; the proxy resolves the real instance
      // from the application context on each call.
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return Main.class;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         return other instanceof InjectableBean
                 ? "3a05879d70f22dda092feb7523273c5c394f10fc".equals(((InjectableBean) other).getIdentifier())
                 : false;
      }
   }

   public int hashCode() {
      return 740249729;
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
