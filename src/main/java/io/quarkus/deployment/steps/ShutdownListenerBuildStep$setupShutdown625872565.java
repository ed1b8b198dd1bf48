package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task that registers the shutdown listeners, none here. Application.stop runs them, and
 * fails on a list that was never set.
 */
public class ShutdownListenerBuildStep$setupShutdown625872565 implements StartupTask {
    private static final int CONST_3 = 3;

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        final Object[] os = new Object[CONST_3];

        deploy_0(startupContext, os);
    }

    public void deploy_0(StartupContext startupContext, Object[] os) {
        // An empty list still sets the listeners, so stop has a list to walk.
        os[1] = new ArrayList();
        // Shutdown settings come from the static field of the generated Config class.
        os[2] = Config.ShutdownConfig;
        os[0] = new ShutdownRecorder();
        ((ShutdownRecorder) os[0]).setListeners((List) os[1], (ShutdownConfig) os[2]);
    }
}
