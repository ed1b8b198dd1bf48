/*
 * Makes a MessageBundleRecorder.BundleContext injectable without ever constructing one. create
 * fetches a Supplier from ArcRecorder.supplierMap under one fixed key and returns what it
 * supplies. The constructor fixes the bean types once. get(CreationalContext) just forwards to
 * create, and equality rests on the identifier string alone.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Synthetic bean for the message bundle context that MessageBundleProcessor.initBundleContext
 * recorded, taken from ArcRecorder.supplierMap.
 */
public class MessageBundleRecorder_BundleContext_b98132898322f0f81b9c7f3e6d6dafcf648b2680_Synthetic_Bean implements InjectableBean, Supplier {
   /**
    * Holds BundleContext and Object in an unmodifiable set, so callers of getTypes cannot change
    * the bean types after construction.
    */
   private final Set types;

   public MessageBundleRecorder_BundleContext_b98132898322f0f81b9c7f3e6d6dafcf648b2680_Synthetic_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         Set beanTypes = new HashSet();
         // Each type is loaded and initialized through the thread context class loader. A missing
         // class raises ClassNotFoundException, which sneakyThrow passes on without wrapping.
         beanTypes.add(Class.forName("io.quarkus.qute.runtime.MessageBundleRecorder$BundleContext", true, contextClassLoader));
         beanTypes.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public String getIdentifier() {
      return "b98132898322f0f81b9c7f3e6d6dafcf648b2680";
   }

   /**
    * Returning itself lets this bean be handed out wherever a Supplier of the bean is expected.
    */
   public Object get() {
      return this;
   }

   public MessageBundleRecorder.BundleContext create(CreationalContext context) {
      // The supplier must already be stored under this exact key before the first create call,
      // because the lookup result is cast and called with no null check.
      return (MessageBundleRecorder.BundleContext) ((Supplier) ArcRecorder.supplierMap.get("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_97d170e1550eee4afc0af065b78cda302a97674c")).get();
   }

   public MessageBundleRecorder.BundleContext get(CreationalContext context) {
      // Nothing is cached here: every call repeats the map lookup and returns whatever the
      // supplier yields that time.
      return this.create(context);
   }

   public Set getTypes() {
      return this.types;
   }

   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.SYNTHETIC;
   }

   public Class getBeanClass() {
      return MessageBundleRecorder.BundleContext.class;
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
                 ? "b98132898322f0f81b9c7f3e6d6dafcf648b2680".equals(((InjectableBean) other).getIdentifier())
                 : false;
      }
   }

   public int hashCode() {
      return -914599541;
   }

   /**
    * The generic throws clause lets a checked Throwable escape unwrapped. Callers write throw
    * sneakyThrow(t), so the compiler sees the catch path end there and accepts the final field as
    * always assigned.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
