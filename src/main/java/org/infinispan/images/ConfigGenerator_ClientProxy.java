/*
 * Stands in for the application-scoped ConfigGenerator: each forwarded call asks the context saved
 * at construction for the bean's current instance and runs there, so holders of the proxy reach
 * whatever instance that context holds.
 */
package org.infinispan.images;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.File;
import java.io.IOException;

/**
 * Client proxy of the application-scoped ConfigGenerator. Only process is forwarded: the static
 * template helpers need no instance.
 */
public class ConfigGenerator_ClientProxy extends ConfigGenerator implements ClientProxy {
   private final ConfigGenerator_Bean bean;
   private final InjectableContext context;

   public ConfigGenerator_ClientProxy(ConfigGenerator_Bean bean) {
      this.bean = bean;
      // The active context for the bean's scope is looked up once, here, and reused by every later
      // delegate lookup.
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   private ConfigGenerator delegate() {
      return (ConfigGenerator)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
   }

   public Object arc_contextualInstance() {
      return this.delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public void process(File source, File target) throws IOException {
      // With no bean, the proxy runs its own inherited generator code instead of a contextual
      // instance.
      if (this.bean != null) {
         delegate().process(source, target);
      } else {
         super.process(source, target);
      }
   }

   public String toString() {
      return this.bean != null ? this.delegate().toString() : super.toString();
   }
}
