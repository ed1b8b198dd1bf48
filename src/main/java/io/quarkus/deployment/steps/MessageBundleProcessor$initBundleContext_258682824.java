package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Startup task that records the message bundle context under "proxykey17". The application
 * declares no message bundles, so both maps stay empty.
 */
public class MessageBundleProcessor$initBundleContext_258682824 implements StartupTask {
    private static final int CONST_3 = 3;

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MessageBundleProcessor.initBundleContext");
        final Object[] os = new Object[CONST_3];

        deploy_0(startupContext, os);
    }

    public void deploy_0(StartupContext startupContext, Object[] os) {
        os[1] = new HashMap();
        os[2] = new HashMap();
        // os[0] holds the recorder and os[1] and os[2] the two maps, hence three slots.
        os[0] = new MessageBundleRecorder();
        // Later tasks read the context from proxykey17, so they must run after this one.
        startupContext.putValue("proxykey17", ((MessageBundleRecorder) os[0]).createContext((Map) os[1], (Map) os[2]));
    }
}
