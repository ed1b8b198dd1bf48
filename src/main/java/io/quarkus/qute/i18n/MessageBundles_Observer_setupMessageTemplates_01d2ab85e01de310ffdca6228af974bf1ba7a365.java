/*
 * Each notification builds a new creational context with no owner and takes a child of it to
 * obtain the BundleContext. It releases the parent once the static call returns, so dependent
 * objects made for the call do not outlive it. The declaring-provider constructor argument is
 * accepted but never stored.
 */
package io.quarkus.qute.i18n;

import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.qute.Engine;
import io.quarkus.qute.runtime.MessageBundleRecorder.BundleContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

/**
 * Observer of the Engine event that calls the static MessageBundles.setupMessageTemplates with the
 * BundleContext bean.
 */
public class MessageBundles_Observer_setupMessageTemplates_01d2ab85e01de310ffdca6228af974bf1ba7a365 implements InjectableObserverMethod {
   private final Supplier bundleContextProviderSupplier;

   public MessageBundles_Observer_setupMessageTemplates_01d2ab85e01de310ffdca6228af974bf1ba7a365(Supplier declaringProviderSupplier, Supplier bundleContextProviderSupplier) {
      this.bundleContextProviderSupplier = bundleContextProviderSupplier;
   }

   public Class getBeanClass() {
      return MessageBundles.class;
   }

   /**
    * This matches MessageBundles_Bean's identifier, which ties this observer to that bean.
    */
   public String getDeclaringBeanIdentifier() {
      return "9756e18dce948e43b7fd922c8806e3ac0a2e0852";
   }

   public Type getObservedType() {
      return Engine.class;
   }

   public void notify(EventContext eventContext) {
      // The null owner means this context belongs to the call, not to a bean.
      CreationalContextImpl context = new CreationalContextImpl(null);
      InjectableReferenceProvider provider = (InjectableReferenceProvider) this.bundleContextProviderSupplier.get();
      BundleContext bundleContext = (BundleContext) provider.get(CreationalContextImpl.child(provider, context));
      // The event payload is cast to Engine, matching getObservedType.
      MessageBundles.setupMessageTemplates((Engine) eventContext.getEvent(), bundleContext);
      context.release();
   }
}
