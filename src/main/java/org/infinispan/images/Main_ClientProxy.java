/*
 * Stands in for Main wherever the bean is injected. run and toString look up the current
 * application-scoped Main through the context captured at construction and forward to it, so
 * callers can hold this object before the real Main is created.
 */
package org.infinispan.images;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class Main_ClientProxy extends Main implements ClientProxy {
   private final Main_Bean bean;
   private final InjectableContext context;

   public Main_ClientProxy(Main_Bean bean) {
      this.bean = bean;
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   private Main arc$delegate() {
      return (Main) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public int run(String[] args) {
      // bean is still null while Main's constructor runs, so calls made then use Main's own code.
      if (this.bean != null) {
         return this.arc$delegate().run(args);
      }
      return super.run(args);
   }

   public String toString() {
      if (this.bean != null) {
         return this.arc$delegate().toString();
      }
      return super.toString();
   }
}
