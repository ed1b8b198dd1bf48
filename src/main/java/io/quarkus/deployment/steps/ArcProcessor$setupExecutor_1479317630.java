/*
 * Calls ArcRecorder.initExecutor with the ExecutorService that an earlier startup task stored in
 * the startup context, so that task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

/**
 * Startup task that hands the executor that ThreadPoolSetup stored under "proxykey9" to the
 * container.
 */
public class ArcProcessor$setupExecutor_1479317630 implements StartupTask {
    private static final int CONST_1 = 1;

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        final Object[] os = new Object[CONST_1];

        deploy_0(startupContext, os);
    }

    public void deploy_0(StartupContext startupContext, Object[] os) {
        // A new recorder is made on each run and kept in slot 0 of the object array, which deploy
        // sizes to one entry.
        os[0] = new ArcRecorder();
        ((ArcRecorder) os[0]).initExecutor((ExecutorService) startupContext.getValue("proxykey9"));
    }
}
