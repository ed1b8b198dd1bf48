/*
 * On StartupEvent, ignores the event payload and asks the container for the EngineProducer bean by
 * identifier. It then calls get on an instance handle, which makes the singleton context create
 * the producer if it has not done so yet.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;

import javax.enterprise.inject.spi.EventContext;
import javax.interceptor.Interceptor;

/**
 * Synthetic StartupEvent observer that creates the singleton EngineProducer, and with it the
 * engine, before any other startup observer runs.
 */
public class EngineProducer_Observer_Synthetic_5ca7449e3ab1631e7e8ed910338051c00d29a79b implements InjectableObserverMethod {

   public Class getBeanClass() {
      return EngineProducer.class;
   }

   public String getDeclaringBeanIdentifier() {
      // A null identifier means there is no declaring bean instance to obtain before notify.
      return null;
   }

   public Type getObservedType() {
      return StartupEvent.class;
   }

   public int getPriority() {
      // Observers are ordered by this value, lower first; PLATFORM_BEFORE is 0.
      return Interceptor.Priority.PLATFORM_BEFORE;
   }

   public void notify(EventContext eventContext) {
      ArcContainer container = Arc.container();
      InjectableBean bean = container.bean("80f487c919f9e73d18568c759df63392f3e385a5");
      container.instance(bean).get();
   }
}
