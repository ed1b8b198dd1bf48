/*
 * Describes MessageBundles as a dependent bean whose types are its own class and Object. get
 * delegates to create, which builds a new instance through Reflections.newInstance with an empty
 * parameter list, so every lookup gets a new object. The two MessageBundles observer classes
 * report this bean's identifier as their declaring bean, although they only make static calls.
 */
package io.quarkus.qute.i18n;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean for MessageBundles, which declares the two static observers. Its constructor is private, so
 * create goes through reflection.
 */
public class MessageBundles_Bean implements InjectableBean, Supplier {
   private final Set types;

   public MessageBundles_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         Set beanTypes = new HashSet();
         beanTypes.add(Class.forName("io.quarkus.qute.i18n.MessageBundles", true, contextClassLoader));
         beanTypes.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public String getIdentifier() {
      return "9756e18dce948e43b7fd922c8806e3ac0a2e0852";
   }

   public Object get() {
      return this;
   }

   public MessageBundles create(CreationalContext context) {
      // The empty Class and Object arrays select the no-argument constructor.
      return (MessageBundles) Reflections.newInstance(MessageBundles.class, new Class[0], new Object[0]);
   }

   public MessageBundles get(CreationalContext context) {
      return this.create(context);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getBeanClass() {
      return MessageBundles.class;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Identity depends on the identifier string, the same one the observers return from
         // getDeclaringBeanIdentifier.
         return other instanceof InjectableBean
                 ? "9756e18dce948e43b7fd922c8806e3ac0a2e0852".equals(((InjectableBean) other).getIdentifier())
                 : false;
      }
   }

   public int hashCode() {
      // The value is fixed, which keeps it equal for every instance of this class, as equals
      // requires for them.
      return -822916932;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
