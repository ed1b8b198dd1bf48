/*
 * Builds the single TemplateProducer from three dependencies and keeps it in the Singleton
 * context. Three Suppliers come in through the constructor in a fixed order: Engine, QuteContext,
 * ContentTypes. Each is asked for its provider only inside create, so those providers need to
 * exist by the first creation rather than when this bean is built. get never calls create itself;
 * it asks the active Singleton context, which calls create only when it holds no instance yet. The
 * producer-method beans for Template obtain their TemplateProducer through this bean.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.qute.Engine;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Bean for the singleton TemplateProducer, built from the Engine, the QuteContext and the
 * ContentTypes beans, in the order of its constructor.
 */
public class TemplateProducer_Bean implements InjectableBean, Supplier {
   /**
    * Holds TemplateProducer and Object, fixed in the constructor.
    */
   private final Set types;
   /**
    * Supplies the provider of the Engine passed as the first constructor argument.
    */
   private final Supplier injectProviderSupplier1;
   /**
    * Supplies the provider of the QuteRecorder.QuteContext passed second.
    */
   private final Supplier injectProviderSupplier2;
   /**
    * Supplies the provider of the ContentTypes passed third.
    */
   private final Supplier injectProviderSupplier3;

   /**
    * The argument order must match create's casts. Swapping two suppliers would make create fail
    * with ClassCastException.
    */
   public TemplateProducer_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // Only the Supplier objects are kept here; none is called until create runs.
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.injectProviderSupplier2 = injectProviderSupplier2;
         this.injectProviderSupplier3 = injectProviderSupplier3;
         Set beanTypes = new HashSet();
         beanTypes.add(Class.forName("io.quarkus.qute.runtime.TemplateProducer", true, contextClassLoader));
         beanTypes.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public String getIdentifier() {
      return "b14657d670102a2cf49f762a10493797e72fb13b";
   }

   public Object get() {
      return this;
   }

   public TemplateProducer create(CreationalContext context) {
         // Dependencies are resolved one after another in constructor order. If one throws, the
         // later providers are never asked.
         InjectableReferenceProvider engineProvider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
         // Each dependency gets a child of the incoming creational context, which links its
         // creation to this TemplateProducer's.
         Engine engine = (Engine) engineProvider.get(CreationalContextImpl.child(engineProvider, context));
         InjectableReferenceProvider quteContextProvider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
         QuteRecorder.QuteContext quteContext = (QuteRecorder.QuteContext) quteContextProvider.get(CreationalContextImpl.child(quteContextProvider, context));
         InjectableReferenceProvider contentTypesProvider = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
         ContentTypes contentTypes = (ContentTypes) contentTypesProvider.get(CreationalContextImpl.child(contentTypesProvider, context));
         // Always constructs a new producer. Reuse comes only from get going through the Singleton
         // context.
         return new TemplateProducer(engine, quteContext, contentTypes);
   }

   public TemplateProducer get(CreationalContext context) {
      // The context passed in is ignored; a fresh CreationalContextImpl bound to this bean is
      // handed to the Singleton context instead.
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      // A CDI Context returns its stored instance for this bean, or creates one via create and
      // stores it, so repeated calls yield the same TemplateProducer.
      return (TemplateProducer) Arc.container().getActiveContext(Singleton.class)
              .get(this, creationalContext);
   }

   public Set getTypes() {
      return this.types;
   }

   /**
    * Reports the same scope whose context get reads from, so the container and get agree on where
    * the instance lives.
    */
   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return TemplateProducer.class;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Equality goes by identifier only, as in the other beans.
         return other instanceof InjectableBean
                 ? "b14657d670102a2cf49f762a10493797e72fb13b".equals(((InjectableBean) other).getIdentifier())
                 : false;
      }
   }

   public int hashCode() {
      return -1520512336;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
