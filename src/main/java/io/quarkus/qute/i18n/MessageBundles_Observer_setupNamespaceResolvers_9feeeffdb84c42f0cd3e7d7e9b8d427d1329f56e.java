/*
 * Handles the EngineBuilder event by resolving the BundleContext through its provider and passing
 * both to MessageBundles.setupNamespaceResolvers, a static method. The creational context made at
 * the start of notify is released at its end, so dependent objects created for the lookup last
 * only for that call.
 */
package io.quarkus.qute.i18n;

import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.qute.EngineBuilder;
import io.quarkus.qute.runtime.MessageBundleRecorder.BundleContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

/**
 * Observer of the EngineBuilder event that calls the static MessageBundles.setupNamespaceResolvers
 * with the BundleContext bean. The declaring bean is never instantiated.
 */
public class MessageBundles_Observer_setupNamespaceResolvers_9feeeffdb84c42f0cd3e7d7e9b8d427d1329f56e implements InjectableObserverMethod {
   /**
    * This supplier is read on each notification, so the BundleContext provider is resolved lazily
    * rather than at construction.
    */
   private final Supplier bundleContextProviderSupplier;

   public MessageBundles_Observer_setupNamespaceResolvers_9feeeffdb84c42f0cd3e7d7e9b8d427d1329f56e(Supplier declaringProviderSupplier, Supplier bundleContextProviderSupplier) {
      this.bundleContextProviderSupplier = bundleContextProviderSupplier;
   }

   public Class getBeanClass() {
      return MessageBundles.class;
   }

   public String getDeclaringBeanIdentifier() {
      return "9756e18dce948e43b7fd922c8806e3ac0a2e0852";
   }

   public Type getObservedType() {
      // EngineBuilder is the event type of the first EventProvider that EngineProducer_Bean
      // builds, so this observer can receive what that Event fires.
      return EngineBuilder.class;
   }

   public void notify(EventContext eventContext) {
      CreationalContextImpl context = new CreationalContextImpl(null);
      InjectableReferenceProvider provider = (InjectableReferenceProvider) this.bundleContextProviderSupplier.get();
      BundleContext bundleContext = (BundleContext) provider.get(CreationalContextImpl.child(provider, context));
      MessageBundles.setupNamespaceResolvers((EngineBuilder) eventContext.getEvent(), bundleContext);
      context.release();
   }
}
