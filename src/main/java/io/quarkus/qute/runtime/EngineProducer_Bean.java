/*
 * Creates the singleton EngineProducer by resolving five values from injected providers and two
 * Event objects from providers built in the constructor. It then passes all seven to
 * EngineProducer in the order quteContext, config, runtimeConfig, builderReady, engineReady,
 * contentTypes, launchMode. get(CreationalContext) hands lookups to the Singleton context, which
 * calls create only when it has no instance.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.qute.Engine;
import io.quarkus.qute.EngineBuilder;
import io.quarkus.runtime.LaunchMode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.inject.Singleton;

/**
 * Bean for the singleton EngineProducer, created at startup. Besides the five beans, its constructor
 * takes an Event of EngineBuilder and an Event of Engine; their qualifier sets must be mutable, as
 * each Event adds Any to its own.
 */
public class EngineProducer_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * As create's casts show, the five suppliers hold, in order, the providers for QuteContext,
    * QuteConfig, QuteRuntimeConfig, ContentTypes and LaunchMode; swapping the constructor
    * arguments would cause a ClassCastException at creation.
    */
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier3;
   private final Supplier injectProviderSupplier4;
   private final Supplier injectProviderSupplier5;
   /**
    * The two EventProviders are built once per bean object, for EngineBuilder and Engine, and
    * every create call reuses them.
    */
   private final InjectableReferenceProvider builderReadyProvider;
   private final InjectableReferenceProvider engineReadyProvider;

   public EngineProducer_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3,
         Supplier injectProviderSupplier4, Supplier injectProviderSupplier5) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.injectProviderSupplier2 = injectProviderSupplier2;
         this.injectProviderSupplier3 = injectProviderSupplier3;
         this.injectProviderSupplier4 = injectProviderSupplier4;
         this.injectProviderSupplier5 = injectProviderSupplier5;
         this.builderReadyProvider = new EventProvider(EngineBuilder.class, new HashSet());
         this.engineReadyProvider = new EventProvider(Engine.class, new HashSet());
         Set beanTypes = new HashSet();
         beanTypes.add(Class.forName("io.quarkus.qute.runtime.EngineProducer", true, contextClassLoader));
         beanTypes.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * The synthetic StartupEvent observer looks up this bean by this exact string, so the two must
    * change together.
    */
   public String getIdentifier() {
      return "80f487c919f9e73d18568c759df63392f3e385a5";
   }

   public Object get() {
      return this;
   }

   public EngineProducer create(CreationalContext context) {
         // Dependencies are resolved in constructor-argument order, and each gets a child of the
         // given creational context, so all of them belong to this EngineProducer creation.
         InjectableReferenceProvider quteContextProvider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
         QuteRecorder.QuteContext quteContext = (QuteRecorder.QuteContext) quteContextProvider.get(CreationalContextImpl.child(quteContextProvider, context));
         InjectableReferenceProvider configProvider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
         QuteConfig config = (QuteConfig) configProvider.get(CreationalContextImpl.child(configProvider, context));
         InjectableReferenceProvider runtimeConfigProvider = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
         QuteRuntimeConfig runtimeConfig = (QuteRuntimeConfig) runtimeConfigProvider.get(CreationalContextImpl.child(runtimeConfigProvider, context));
         // Each create asks the event providers for Event references; builderReady can reach
         // observers of EngineBuilder, such as the setupNamespaceResolvers observer, and
         // engineReady can reach observers of Engine.
         Event builderReady = (Event) this.builderReadyProvider.get(CreationalContextImpl.child(this.builderReadyProvider, context));
         Event engineReady = (Event) this.engineReadyProvider.get(CreationalContextImpl.child(this.engineReadyProvider, context));
         InjectableReferenceProvider contentTypesProvider = (InjectableReferenceProvider) this.injectProviderSupplier4.get();
         // Unlike ContentTypes_Bean.create, this method does not wrap failures, so exceptions from
         // a provider propagate unchanged.
         ContentTypes contentTypes = (ContentTypes) contentTypesProvider.get(CreationalContextImpl.child(contentTypesProvider, context));
         InjectableReferenceProvider launchModeProvider = (InjectableReferenceProvider) this.injectProviderSupplier5.get();
         LaunchMode launchMode = (LaunchMode) launchModeProvider.get(CreationalContextImpl.child(launchModeProvider, context));
         // Nothing is injected after construction; all state reaches EngineProducer through this
         // constructor call.
         return new EngineProducer(quteContext, config, runtimeConfig, builderReady, engineReady, contentTypes, launchMode);
   }

   public EngineProducer get(CreationalContext context) {
      // A new context owned by this bean is made on each call; if the singleton context already
      // holds an instance, it returns that instance and the new context goes unused.
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      return (EngineProducer) Arc.container().getActiveContext(Singleton.class)
              .get(this, creationalContext);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      // Singleton is a pseudo-scope, so callers get the instance itself, not a proxy.
      return Singleton.class;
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
                 ? "80f487c919f9e73d18568c759df63392f3e385a5".equals(((InjectableBean) other).getIdentifier())
                 : false;
      }
   }

   public int hashCode() {
      return 482511626;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
