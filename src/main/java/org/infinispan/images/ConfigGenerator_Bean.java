/*
 * Describes the application-scoped ConfigGenerator bean to the ArC container and builds its
 * instances. The constructor turns three template suppliers into injection-point providers, each
 * carrying its type, qualifiers, annotations and target field, and fixes the bean's type set.
 * create makes a ConfigGenerator and fills its infinispan, jgroupsRelay and log4j2 fields in that
 * order from those providers. get hands out one cached client proxy instead of an instance, and
 * bean equality rests on the identifier string alone.
 */
package org.infinispan.images;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.qute.Location_Shared_AnnotationLiteral;
import io.quarkus.qute.Template;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

public class ConfigGenerator_Bean implements InjectableBean, Supplier {
   /**
    * Bean types, Object and ConfigGenerator, wrapped unmodifiable so callers of getTypes cannot
    * change them.
    */
   private final Set types;
   /**
    * Client proxy, created on first use by proxy(); volatile so a proxy written by one thread is
    * seen fully built by others.
    */
   private volatile ConfigGenerator_ClientProxy proxy;
   /**
    * Fixed suppliers of the injection-point providers: 1 is infinispan, 2 is jgroupsRelay and 3 is
    * log4j2, matching their use in create.
    */
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier3;
   private final Supplier injectProviderSupplier1;

   public ConfigGenerator_Bean(Supplier infinispanSupplier, Supplier jgroupsRelaySupplier, Supplier log4j2Supplier) {
      try {
         // Every Class.forName below uses this loader with initialization on, so a class that
         // cannot be loaded fails in the constructor rather than at first injection.
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();

         // injection point for the "infinispan" template
         Set infinispanQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Set infinispanAnnotations = new HashSet();
         infinispanAnnotations.add(InjectLiteral.INSTANCE);
         Field infinispanField = Reflections.findField(ConfigGenerator.class, "infinispan");
         Class infinispanType = Class.forName("io.quarkus.qute.Template", true, contextClassLoader);
         // Wraps the raw template supplier so the injected Template can see which field, type and
         // annotations requested it.
         CurrentInjectionPointProvider infinispanProvider = new CurrentInjectionPointProvider(this,
               infinispanSupplier, infinispanType, infinispanQualifiers, infinispanAnnotations, infinispanField, -1);
         this.injectProviderSupplier1 = new FixedValueSupplier(infinispanProvider);

         // injection point for the "jgroupsRelay" template, located at jgroups-relay.xml
         Set jgroupsRelayQualifiers = new HashSet();
         // Unlike the other two fields, this one carries a Location qualifier naming
         // jgroups-relay.xml, so it is matched to that template rather than by the default
         // qualifiers; the same literal also goes into the annotation set.
         jgroupsRelayQualifiers.add(new Location_Shared_AnnotationLiteral("jgroups-relay.xml"));
         Set jgroupsRelayAnnotations = new HashSet();
         jgroupsRelayAnnotations.add(new Location_Shared_AnnotationLiteral("jgroups-relay.xml"));
         jgroupsRelayAnnotations.add(InjectLiteral.INSTANCE);
         Field jgroupsRelayField = Reflections.findField(ConfigGenerator.class, "jgroupsRelay");
         Class jgroupsRelayType = Class.forName("io.quarkus.qute.Template", true, contextClassLoader);
         CurrentInjectionPointProvider jgroupsRelayProvider = new CurrentInjectionPointProvider(this,
               jgroupsRelaySupplier, jgroupsRelayType, jgroupsRelayQualifiers, jgroupsRelayAnnotations, jgroupsRelayField, -1);
         this.injectProviderSupplier2 = new FixedValueSupplier(jgroupsRelayProvider);

         // injection point for the "log4j2" template
         Set log4j2Qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Set log4j2Annotations = new HashSet();
         log4j2Annotations.add(InjectLiteral.INSTANCE);
         Field log4j2Field = Reflections.findField(ConfigGenerator.class, "log4j2");
         Class log4j2Type = Class.forName("io.quarkus.qute.Template", true, contextClassLoader);
         CurrentInjectionPointProvider log4j2Provider = new CurrentInjectionPointProvider(this,
               log4j2Supplier, log4j2Type, log4j2Qualifiers, log4j2Annotations, log4j2Field, -1);
         this.injectProviderSupplier3 = new FixedValueSupplier(log4j2Provider);

         Set beanTypes = new HashSet();
         beanTypes.add(Class.forName("java.lang.Object", true, contextClassLoader));
         beanTypes.add(Class.forName("org.infinispan.images.ConfigGenerator", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable t) {
         // Any failure, including ClassNotFoundException from Class.forName, is rethrown unchanged
         // and undeclared instead of being wrapped.
         throw sneakyThrow(t);
      }
   }

   public String getIdentifier() {
      return "69bdd55b3c6249010963ddbf44b8655efd103542";
   }

   /**
    * Supplier view of this object: returns the bean descriptor itself, not a ConfigGenerator.
    */
   public Object get() {
      return this;
   }

   /**
    * Builds a fresh ConfigGenerator and injects its three Template fields. Each provider gets its
    * own child of the given creational context, so objects made for that dependency are tracked
    * under this instance. A RuntimeException at any step is wrapped in a message naming the field,
    * and the fields after it are never set.
    */
   public ConfigGenerator create(CreationalContext context) {
      try {
         ConfigGenerator generator = new ConfigGenerator();
         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
            CreationalContextImpl child = CreationalContextImpl.child(provider, context);
            generator.infinispan = (Template) provider.get(child);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.qute.Template org.infinispan.images.ConfigGenerator.infinispan", e);
         }
         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
            CreationalContextImpl child = CreationalContextImpl.child(provider, context);
            generator.jgroupsRelay = (Template) provider.get(child);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.qute.Template org.infinispan.images.ConfigGenerator.jgroupsRelay", e);
         }
         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
            CreationalContextImpl child = CreationalContextImpl.child(provider, context);
            generator.log4j2 = (Template) provider.get(child);
            return generator;
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.qute.Template org.infinispan.images.ConfigGenerator.log4j2", e);
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Returns the shared client proxy, not a new instance; the real object is reached through the
    * proxy when it is used.
    */
   public ConfigGenerator get(CreationalContext context) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return ConfigGenerator.class;
   }

   /**
    * Two beans are equal when the other is any InjectableBean with the same identifier string,
    * whatever its class; hashCode returns a matching constant.
    */
   public boolean equals(Object other) {
      if (other != this) {
         if (other != null) {
            if (other instanceof InjectableBean) {
               InjectableBean bean = (InjectableBean)other;
               return "69bdd55b3c6249010963ddbf44b8655efd103542".equals(bean.getIdentifier());
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      return -709450463;
   }

   /**
    * Reads the volatile field once into a local, and builds and stores a new proxy only while it
    * is still null.
    */
   private ConfigGenerator_ClientProxy proxy() {
      ConfigGenerator_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new ConfigGenerator_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   /**
    * Throws the given throwable as it is. The unchecked cast to T lets checked exceptions pass
    * without a throws clause, and the RuntimeException return type only lets callers write throw
    * sneakyThrow(t).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
