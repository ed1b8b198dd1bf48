/*
 * Produces the Engine by obtaining the EngineProducer from the declaring provider and calling
 * getEngine() on it. Lookups through get(CreationalContext) go to the active application context,
 * which calls create only while it holds no Engine, so getEngine() runs once per context lifetime
 * and all callers share the result. The declaring provider is stored as a supplier and resolved on
 * each create and getDeclaringBean call.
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

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean for the application-scoped Engine that EngineProducer.getEngine() produces. No client
 * proxy exists for Engine, so get hands out the instance from the application context.
 */
public class EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * This supplier must yield an object that is both an InjectableReferenceProvider and an
    * InjectableBean, because create and getDeclaringBean cast it to each.
    */
   private final Supplier declaringProviderSupplier;

   public EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_Bean(Supplier declaringProviderSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.declaringProviderSupplier = declaringProviderSupplier;
         Set beanTypes = new HashSet();
         beanTypes.add(Class.forName("io.quarkus.qute.Engine", true, contextClassLoader));
         beanTypes.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public String getIdentifier() {
      return "165f12e94049de99105a7bf41d730c6e744503f2";
   }

   public Object get() {
      return this;
   }

   public Engine create(CreationalContext context) {
      InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
      // The declaring bean is obtained with a child of the creational context that the application
      // context passed in, which ties it to the Engine's creation.
      EngineProducer declaring = (EngineProducer) declaringProvider.get(CreationalContextImpl.child(declaringProvider, context));
      return declaring.getEngine();
   }

   public Engine get(CreationalContext context) {
      // The caller's context is not used; a new one owned by this bean is handed to the
      // application context, which uses it only if it creates the Engine.
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      return (Engine) Arc.container().getActiveContext(ApplicationScoped.class)
              .get(this, creationalContext);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public InjectableBean.Kind getKind() {
      // Together with getDeclaringBean, this lets the container see EngineProducer as the owner of
      // the producer method.
      return InjectableBean.Kind.PRODUCER_METHOD;
   }

   public InjectableBean getDeclaringBean() {
      return (InjectableBean) this.declaringProviderSupplier.get();
   }

   public Class getBeanClass() {
      return EngineProducer.class;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         return other instanceof InjectableBean
                 ? "165f12e94049de99105a7bf41d730c6e744503f2".equals(((InjectableBean) other).getIdentifier())
                 : false;
      }
   }

   public int hashCode() {
      return -1151481937;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
