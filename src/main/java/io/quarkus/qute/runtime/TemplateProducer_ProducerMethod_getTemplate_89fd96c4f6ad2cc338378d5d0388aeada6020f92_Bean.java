/*
 * Produces a Template through TemplateProducer.getTemplate for injection points qualified with
 * Location. create hands the producer the injection point current at call time, and that call
 * works out the template from it. The declaring producer comes from a constructor Supplier, which
 * is used both as an InjectableReferenceProvider and as an InjectableBean. getQualifiers builds a
 * new set on each call, holding a Location literal and Any. get forwards to create, so each call
 * runs the producer method again.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.qute.Location_Shared_AnnotationLiteral;
import io.quarkus.qute.Template;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

/**
 * Bean for the dependent {@code @Location} Template that TemplateProducer.getTemplate produces from
 * the location of the current injection point.
 */
public class TemplateProducer_ProducerMethod_getTemplate_89fd96c4f6ad2cc338378d5d0388aeada6020f92_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Supplies the TemplateProducer's bean, looked up again on each create and each
    * getDeclaringBean call.
    */
   private final Supplier declaringProviderSupplier;

   public TemplateProducer_ProducerMethod_getTemplate_89fd96c4f6ad2cc338378d5d0388aeada6020f92_Bean(Supplier declaringProviderSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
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
      return "e58c3a2789b51fca11fed865dc53380fdd9f7917";
   }

   public Object get() {
      return this;
   }

   public Template create(CreationalContext context) {
      InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
      // Reaches the producer through its provider, with a child creational context tied to this
      // call's context.
      TemplateProducer declaring = (TemplateProducer) declaringProvider.get(CreationalContextImpl.child(declaringProvider, context));
      // The injection point is taken from InjectionPointProvider at call time. The qualifier
      // literal built in getQualifiers is never read here, so the location reaching getTemplate
      // comes from the injection point alone.
      return declaring.getTemplate(InjectionPointProvider.get());
   }

   public Template get(CreationalContext context) {
      // Same as create; this bean has no scope lookup of its own.
      return this.create(context);
   }

   public Set getTypes() {
      return this.types;
   }

   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.PRODUCER_METHOD;
   }

   public InjectableBean getDeclaringBean() {
      // Expects the supplied object to implement InjectableBean as well as the
      // InjectableReferenceProvider that create casts it to.
      return (InjectableBean) this.declaringProviderSupplier.get();
   }

   public Set getQualifiers() {
      // A new mutable set is built on every call, so callers that change it do not affect later
      // calls.
      Set qualifiers = new HashSet();
      // The literal's value is the fixed string "ignored"; create ignores it and gets the location
      // from the injection point.
      qualifiers.add(new Location_Shared_AnnotationLiteral("ignored"));
      // Adding Any keeps this bean among the matches for lookups qualified with Any.
      qualifiers.add(Any.Literal.INSTANCE);
      return qualifiers;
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
                 ? "e58c3a2789b51fca11fed865dc53380fdd9f7917".equals(((InjectableBean) other).getIdentifier())
                 : false;
      }
   }

   public int hashCode() {
      return 1610148916;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
