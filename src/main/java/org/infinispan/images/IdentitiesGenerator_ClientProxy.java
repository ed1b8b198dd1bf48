/*
 * Stands in for the IdentitiesGenerator bean by extending the bean class. Each call is forwarded
 * to the current application-scoped instance, fetched from the context captured at construction.
 */
package org.infinispan.images;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.File;
import java.io.IOException;

public class IdentitiesGenerator_ClientProxy extends IdentitiesGenerator implements ClientProxy {
   private final IdentitiesGenerator_Bean bean;
   private final InjectableContext context;

   public IdentitiesGenerator_ClientProxy(IdentitiesGenerator_Bean bean) {
      this.bean = bean;
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   private IdentitiesGenerator delegate() {
      return (IdentitiesGenerator)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
   }

   public Object arc_contextualInstance() {
      return this.delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public void process(File source, File target) throws IOException {
      // bean is still null while the superclass constructor runs, so calls made then use the
      // proxy's own inherited code instead of a delegate.
      if (this.bean != null) {
         delegate().process(source, target);
      } else {
         super.process(source, target);
      }
   }

   public String toString() {
      // Same null check as process, for calls made during superclass construction.
      return this.bean != null ? this.delegate().toString() : super.toString();
   }
}
