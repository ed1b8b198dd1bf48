/*
 * Makes the QuteRecorder.QuteContext injectable by taking it from a Supplier stored in
 * ArcRecorder.supplierMap, rather than constructing it. The constructor records the bean types
 * once. Each create and get call looks the supplier up again under one fixed key.
 * TemplateProducer_Bean takes this context as its second constructor dependency.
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
 * Synthetic bean for the QuteContext that QuteProcessor.initialize recorded. Its instance comes from
 * the supplier that SyntheticBeansProcessor.initStatic put into ArcRecorder.supplierMap.
 */
public class QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2_Synthetic_Bean implements InjectableBean, Supplier {
   /**
    * Holds QuteContext and Object, frozen in an unmodifiable set when the bean is constructed.
    */
   private final Set types;

   public QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2_Synthetic_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         Set beanTypes = new HashSet();
         // The nested class is named with '$', the binary name Class.forName needs. A dotted
         // nested name would not load.
         beanTypes.add(Class.forName("io.quarkus.qute.runtime.QuteRecorder$QuteContext", true, contextClassLoader));
         beanTypes.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public String getIdentifier() {
      return "62c304882df3b12a298c51fbfc87f2f1a782e5f2";
   }

   public Object get() {
      // Returning itself lets the bean serve as its own Supplier.
      return this;
   }

   public QuteRecorder.QuteContext create(CreationalContext context) {
      // The key must have a Supplier stored under it before the first injection, because the
      // looked-up value is cast and called directly. The cast fails with ClassCastException if
      // that supplier gives anything other than a QuteContext.
      return (QuteRecorder.QuteContext) ((Supplier) ArcRecorder.supplierMap.get("io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c")).get();
   }

   public QuteRecorder.QuteContext get(CreationalContext context) {
      // Goes straight to create with no scope lookup, so any reuse of one context object depends
      // on the stored supplier.
      return this.create(context);
   }

   public Set getTypes() {
      return this.types;
   }

   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.SYNTHETIC;
   }

   public Class getBeanClass() {
      return QuteRecorder.QuteContext.class;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Equality depends only on the other bean's identifier, not on its class or types.
         return other instanceof InjectableBean
                 ? "62c304882df3b12a298c51fbfc87f2f1a782e5f2".equals(((InjectableBean) other).getIdentifier())
                 : false;
      }
   }

   public int hashCode() {
      return 1929505718;
   }

   /**
    * The generic trick lets checked exceptions from Class.forName leave the constructor unwrapped.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
