/*
 * Produces the LaunchMode by calling mode() on a LaunchModeProducer obtained from the declaring
 * provider. The provider supplier is stored unresolved and read on each create and
 * getDeclaringBean call, so the declaring bean need not exist when this one is constructed.
 * Because get simply calls create, each lookup asks the declaring provider again and calls mode()
 * again.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.LaunchMode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean for the dependent LaunchMode that LaunchModeProducer.mode() produces.
 */
public class LaunchModeProducer_ProducerMethod_mode_9913ab433ca3ea8b40395d995b554e68a7ae9d00_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * This supplier's result is cast both to InjectableReferenceProvider and to InjectableBean, so
    * it must be both.
    */
   private final Supplier declaringProviderSupplier;

   public LaunchModeProducer_ProducerMethod_mode_9913ab433ca3ea8b40395d995b554e68a7ae9d00_Bean(Supplier declaringProviderSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.declaringProviderSupplier = declaringProviderSupplier;
         Set beanTypes = new HashSet();
         beanTypes.add(Class.forName("io.quarkus.runtime.LaunchMode", true, contextClassLoader));
         beanTypes.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public String getIdentifier() {
      return "58bcfb2c10d37a21b2e4b6595e7a2c2b98bc26d2";
   }

   public Object get() {
      return this;
   }

   public LaunchMode create(CreationalContext context) {
      InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
      // The declaring instance is obtained with a child of the caller's creational context, so it
      // belongs to the same creation as the produced LaunchMode.
      LaunchModeProducer declaring = (LaunchModeProducer) declaringProvider.get(CreationalContextImpl.child(declaringProvider, context));
      return declaring.mode();
   }

   public LaunchMode get(CreationalContext context) {
      return this.create(context);
   }

   public Set getTypes() {
      return this.types;
   }

   public InjectableBean.Kind getKind() {
      // Together with getDeclaringBean, this exposes the bean that owns mode().
      return InjectableBean.Kind.PRODUCER_METHOD;
   }

   public InjectableBean getDeclaringBean() {
      return (InjectableBean) this.declaringProviderSupplier.get();
   }

   public Class getBeanClass() {
      return LaunchModeProducer.class;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         return other instanceof InjectableBean
                 ? "58bcfb2c10d37a21b2e4b6595e7a2c2b98bc26d2".equals(((InjectableBean) other).getIdentifier())
                 : false;
      }
   }

   public int hashCode() {
      return 173477420;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
