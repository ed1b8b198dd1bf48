package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that fires StartupEvent, whose observer creates the template engine. It runs last,
 * once the executor and the runtime synthetic beans are in place.
 */
public class LifecycleEventsBuildStep$startupEvent_1316706796 implements StartupTask {
    private static final int CONST_1 = 1;

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        final Object[] os = new Object[CONST_1];

        deploy_0(startupContext, os);
    }

    public void deploy_0(StartupContext startupContext, Object[] os) {
        // LaunchMode.valueOf throws IllegalArgumentException for a name that is not a constant.
        // NORMAL is one, so the lookup cannot fail here.
        os[0] = new ArcRecorder();
        ((ArcRecorder) os[0]).handleLifecycleEvents(
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                LaunchMode.valueOf("NORMAL"), false);
    }
}
