/*
 * Provides the command-line String[] as a synthetic bean qualified with CommandLineArguments and
 * Any. The constructor resolves the bean types once. Each lookup then goes through create, which
 * asks the supplier stored in ArcRecorder.supplierMap for the value, so that entry must be
 * recorded before the first lookup. Equality depends on the identifier string alone.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.annotations.CommandLineArguments;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.util.AnnotationLiteral;

/**
 * Synthetic bean for the {@code @CommandLineArguments String[]}, taken at run time from the supplier
 * that SyntheticBeansProcessor.initRuntime put into ArcRecorder.supplierMap.
 */
public class Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean implements InjectableBean, Supplier {
   private final Set types;

   public Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         Set beanTypes = new HashSet();
         // This is the JVM name of String[]; together with the Object entry, it lets injection
         // points of either type match this bean.
         beanTypes.add(Class.forName("[Ljava.lang.String;", true, contextClassLoader));
         beanTypes.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable t) {
         // sneakyThrow rethrows a checked ClassNotFoundException without wrapping it; the throw
         // keyword tells the compiler the constructor ends here, so the final field stays
         // definitely assigned.
         throw sneakyThrow(t);
      }
   }

   public String getIdentifier() {
      return "1db071b8dcb8b723de56cb86df6920a2d21e0e9c";
   }

   public Object get() {
      return this;
   }

   public Object create(CreationalContext context) {
      // No instance is cached here; each call goes back to the recorded supplier, and whatever it
      // returns becomes the bean instance.
      return ((Supplier) ArcRecorder.supplierMap.get("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707")).get();
   }

   public Object get(CreationalContext context) {
      return this.create(context);
   }

   public Set getTypes() {
      return this.types;
   }

   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.SYNTHETIC;
   }

   public Set getQualifiers() {
      // A new mutable set is built on each call, so callers should not expect to get the same set
      // object twice.
      Set qualifiers = new HashSet();
      qualifiers.add(new AnnotationLiteral<CommandLineArguments>() {});
      qualifiers.add(Any.Literal.INSTANCE);
      return qualifiers;
   }

   public Class getBeanClass() {
      return Object.class;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         return other instanceof InjectableBean
                 ? "1db071b8dcb8b723de56cb86df6920a2d21e0e9c".equals(((InjectableBean) other).getIdentifier())
                 : false;
      }
   }

   public int hashCode() {
      return -409783088;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
