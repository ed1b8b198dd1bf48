package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that starts the container, which loads its beans and observers from the
 * components provider. The synthetic bean values must be recorded before this step.
 */
public class ArcProcessor$initializeContainer647015011 implements StartupTask {
    private static final int CONST_1 = 1;

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        // One slot, for the recorder in deploy_0.
        final Object[] os = new Object[CONST_1];

        deploy_0(startupContext, os);
    }

    public void deploy_0(StartupContext startupContext, Object[] os) {
        try {
            // The recorder starts the container with the ShutdownContext stored under that class
            // name.
            os[0] = new ArcRecorder();
            ((ArcRecorder) os[0]).getContainer((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
        } catch (Throwable t) {
            // Checked exceptions pass through unchanged, since deploy declares none.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
