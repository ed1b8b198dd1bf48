/*
 * Produces a Template by calling getDefaultTemplate on the TemplateProducer, passing the injection
 * point that is current when create runs. The declaring TemplateProducer is reached through a
 * Supplier given to the constructor. That object is cast both to InjectableReferenceProvider in
 * create and to InjectableBean in getDeclaringBean, so it has to implement both. get forwards to
 * create with no scope lookup, so each call asks the producer for a template again.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.qute.Template;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean for the dependent Template that TemplateProducer.getDefaultTemplate produces, named after
 * the injection point that CurrentInjectionPointProvider has set for this call.
 */
public class TemplateProducer_ProducerMethod_getDefaultTemplate_53387d3d1bebac71cbca4d1839b28cb23fcb9a21_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Supplies the TemplateProducer's bean. It is called on every create and every
    * getDeclaringBean, not once.
    */
   private final Supplier declaringProviderSupplier;

   public TemplateProducer_ProducerMethod_getDefaultTemplate_53387d3d1bebac71cbca4d1839b28cb23fcb9a21_Bean(Supplier declaringProviderSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // Only the Supplier is stored; the declaring bean is not resolved during construction.
         this.declaringProviderSupplier = declaringProviderSupplier;
         Set beanTypes = new HashSet();
         beanTypes.add(Class.forName("io.quarkus.qute.Template", true, contextClassLoader));
         beanTypes.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public String getIdentifier() {
      return "84dde47640808021ecaf9678eff5bdd4191c4769";
   }

   public Object get() {
      return this;
   }

   public Template create(CreationalContext context) {
      // The cast requires the supplied object to be a reference provider for TemplateProducer.
      InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
      // The declaring provider's get decides whether the producer is shared.
      // TemplateProducer_Bean.get returns the instance held in the Singleton context, so templates
      // produced through it share one producer.
      TemplateProducer declaring = (TemplateProducer) declaringProvider.get(CreationalContextImpl.child(declaringProvider, context));
      // InjectionPointProvider.get() is read at call time, so create must run while the container
      // has the current injection point set; otherwise getDefaultTemplate gets whatever that call
      // returns outside an injection.
      return declaring.getDefaultTemplate(InjectionPointProvider.get());
   }

   public Template get(CreationalContext context) {
      // No caching: every lookup of this bean goes through the producer method again.
      return this.create(context);
   }

   public Set getTypes() {
      return this.types;
   }

   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.PRODUCER_METHOD;
   }

   public InjectableBean getDeclaringBean() {
      // Uses the same Supplier as create, so it works only if the object is both an InjectableBean
      // and an InjectableReferenceProvider, as a bean whose get() returns itself is.
      return (InjectableBean) this.declaringProviderSupplier.get();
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
         // Equality goes by identifier only.
         return other instanceof InjectableBean
                 ? "84dde47640808021ecaf9678eff5bdd4191c4769".equals(((InjectableBean) other).getIdentifier())
                 : false;
      }
   }

   public int hashCode() {
      return 1484666424;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
