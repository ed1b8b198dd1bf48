/*
 * Creates the runtime executor: deploy_0 takes the thread pool configuration from Config and
 * passes it, with the ShutdownContext stored in the startup context and the NORMAL launch mode, to
 * ExecutorRecorder.setupRunTime. The returned value is stored under "proxykey9" for other tasks to
 * read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {
    private static final int CONST_2 = 2;

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        final Object[] os = new Object[CONST_2];

        deploy_0(startupContext, os);
    }

    public void deploy_0(StartupContext startupContext, Object[] os) {
        os[1] = Config.ThreadPoolConfig;
        os[0] = new ExecutorRecorder();
        // LaunchMode.valueOf resolves the constant by its exact name and throws
        // IllegalArgumentException for any name not in the enum; the last two arguments are passed
        // as null.
        startupContext.putValue("proxykey9", ((ExecutorRecorder) os[0]).setupRunTime(
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                (ThreadPoolConfig) os[1], LaunchMode.valueOf("NORMAL"), null, null));
    }
}
